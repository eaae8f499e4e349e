/*
 * Handles tunnel special check records under /bizTunnelSpecialCheck/v1/, delegating create,
 * update, paged query, lookup and deletion to the inherited BizTunnelSpecialCheckManager. Both
 * save endpoints choose between insert and update by whether the record's id is empty. A new
 * record is stamped with is_dele "0", the value getJson filters on, so it gets listed.
 * updateBridge hides records by setting the flag to "1", whereas removes deletes them through
 * removeByIds. No state is held beyond the service.
 */
package com.alrania.yhxt.specialcheck.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialcheck.manager.BizTunnelSpecialCheckManager;
import com.alrania.yhxt.specialcheck.model.BizTunnelSpecialCheck;
import com.alrania.yhxt.specialcheck.vo.BizTunnelSpecialCheckVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 隧道专项检查
 */
@RestController
@RequestMapping("/bizTunnelSpecialCheck/v1/")
@Api(tags = "隧道专项检查接口")
@ApiGroup(group = "group_biz")
public class BizTunnelSpecialCheckController extends BaseController<BizTunnelSpecialCheckManager, BizTunnelSpecialCheck> {
    /**
     * 保存信息
     *
     * @param bizTunnelSpecialCheck
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/saveTunnel", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改隧道专项检查信息", httpMethod = "POST")
    public CommonResult<BizTunnelSpecialCheck> saveTunnel(@ApiParam(name = "bizTunnelSpecialCheck", value = "隧道专项检查对象") @RequestBody BizTunnelSpecialCheck bizTunnelSpecialCheck) throws Exception {
        // The message starts as the insert text and is replaced only on the update branch, so it
        // matches the path taken.
        String msg = "添加成功";
        // An id that is null or "" means a new record. Any other value, even one that matches no
        // row, goes to update.
        if (StringUtils.isEmpty(bizTunnelSpecialCheck.getId())) {
            // Sets the flag getJson filters on, so the new row shows up in the paged query.
            bizTunnelSpecialCheck.setIsDele("0");
            baseService.create(bizTunnelSpecialCheck);
        } else {
            baseService.update(bizTunnelSpecialCheck);
            msg = "修改成功";
        }
        // The same object that was passed in is returned as the data.
        return new CommonResult<BizTunnelSpecialCheck>(true, msg, bizTunnelSpecialCheck);
    }

    /**
     * 保存信息
     *
     * @param bizTunnelSpecialCheckVo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改隧道专项检查、附件信息", httpMethod = "POST")
    public CommonResult<BizTunnelSpecialCheckVo> saveVo(@ApiParam(name = "bizTunnelSpecialCheckVo", value = "隧道专项检查、附件对象") @RequestBody BizTunnelSpecialCheckVo bizTunnelSpecialCheckVo) throws Exception {
        String msg = "添加成功";
        // The nested entity is required: a body without it fails with a NullPointerException on
        // the next line.
        BizTunnelSpecialCheck bizTunnelSpecialCheck = bizTunnelSpecialCheckVo.getBizTunnelSpecialCheck();
        if (StringUtils.isEmpty(bizTunnelSpecialCheck.getId())) {
            // The flag is set on the nested entity before saveVo, so the manager receives it
            // already marked as not deleted. The update branch leaves the flag as the client sent
            // it.
            bizTunnelSpecialCheck.setIsDele("0");
            baseService.saveVo(bizTunnelSpecialCheckVo);
        } else {
            // Existing records go to updateVo, and only new ones go to saveVo.
            baseService.updateVo(bizTunnelSpecialCheckVo);
            msg = "修改成功";
        }
        return new CommonResult<BizTunnelSpecialCheckVo>(true, msg, bizTunnelSpecialCheckVo);
    }

    /**
     * 查询信息
     *
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询隧道专项检查信息", httpMethod = "POST")
    public PageList<BizTunnelSpecialCheck> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizTunnelSpecialCheck> queryFilter) {
        //只查询未删除的信息
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // Only the is_dele_ condition is added before the filter reaches the manager. Other
        // conditions and paging come from the client's filter.
        PageList<BizTunnelSpecialCheck> pageList = baseService.queryBizTunnelSpecialCheck(queryFilter);
        return pageList;
    }

    /**
     * 根据ID获取信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询隧道专项检查信息", httpMethod = "GET", notes = "根据ID查询隧道专项检查信息")
    public BizTunnelSpecialCheck get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getBizBridgeSpecialById(id);
    }

    /**
     * 根据ID获业务数据信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询隧道专项检查、附件信息", httpMethod = "GET", notes = "根据ID查询隧道专项检查、附件信息")
    public BizTunnelSpecialCheckVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getVo(id);
    }

    /**
     * 批量删除信息
     *
     * @param ids
     * @return
     * @throws Exception
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除隧道专项检查信息", httpMethod = "DELETE", notes = "批量删除隧道专项检查信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring accepts ids as repeated parameters or as one comma-separated value, so ids=a,b
        // gives ["a","b"]. These ids are passed to removeByIds regardless of is_dele_.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 根据id删除信息
     *
     * @param ids
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/updateBridge", method = RequestMethod.DELETE, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "逻辑删除隧道专项检查信息", httpMethod = "DELETE", notes = "逻辑删除隧道专项检查信息")
    public CommonResult<String> updateBridge(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)) {
            // String.split drops trailing empty strings, so "a,b," yields ["a","b"]. An input of
            // "a,,b" keeps an empty id that matches nothing.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizTunnelSpecialCheck> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // A null entity makes MyBatis-Plus build the UPDATE from the wrapper alone, changing
            // only is_dele_ on the rows whose id_ is listed.
            baseService.update(null, updateWrapper);
        }
        // Success is reported even when ids is blank and no update runs.
        return new CommonResult<String>(true, "删除成功");
    }
}
