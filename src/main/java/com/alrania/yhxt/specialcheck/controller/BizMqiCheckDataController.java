/*
 * Exposes REST endpoints under /bizMqiCheckData/v1/ for saving, querying and deleting MQI data
 * check records. Each endpoint is a thin wrapper that hands its input to the inherited baseService
 * (a BizMqiCheckDataManager) and returns or wraps the result. Records carry an is_dele_ flag: the
 * paged query returns only rows where it is "0", and updateBridge sets it to "1". removes, by
 * contrast, deletes rows by id through the service. The paged query also consults the injected
 * BaseContext and PermissionUtils, the only state held beyond the service.
 */
package com.alrania.yhxt.specialcheck.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialcheck.manager.BizMqiCheckDataManager;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckData;
import com.alrania.yhxt.specialcheck.vo.BizMqiCheckDataVo;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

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
 * MQI数据检查
 */
@RestController
@RequestMapping("/bizMqiCheckData/v1/")
@Api(tags = "MQI数据检查接口")
@ApiGroup(group = "group_biz")
public class BizMqiCheckDataController extends BaseController<BizMqiCheckDataManager, BizMqiCheckData> {

    @Resource
    PermissionUtils permissionUtils;
    /**
     * Supplies the current org id, which decides whether getJson applies permission filtering.
     */
    @Resource
    private BaseContext baseContext;

    /**
     * 保存信息
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存MQI数据检查信息", httpMethod = "POST", notes = "保存MQI数据检查信息")
    public CommonResult<String> save(@ApiParam(name = "vo", value = "MQI数据检查对象") @RequestBody BizMqiCheckDataVo vo) throws Exception {
        // Any exception from the manager propagates out of this endpoint, unlike saveVo below,
        // which turns failures into a false result.
        baseService.saveBizMqiCheckDataVo(vo);
        return new CommonResult<String>(true, "保存成功");
    }

    /**
     * 保存信息
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存MQI数据检查、附件信息", httpMethod = "POST", notes = "保存MQI数据检查、附件信息")
    public CommonResult<String> saveVo(@ApiParam(name = "vo", value = "MQI数据检查对象") @RequestBody BizMqiCheckDataVo vo) throws Exception {
        try {
            baseService.saveVo(vo);
            return new CommonResult<String>(true, "保存成功");
        } catch (Exception e) {
            // The failure is printed and swallowed, so the client gets a normal response with
            // success false and a fixed message that carries no detail of the cause.
            e.printStackTrace();
            return new CommonResult<String>(false, "保存失败");
        }

    }

    /**
     * 查询信息
     *
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询MQI数据检查信息", httpMethod = "POST")
    public PageList<BizMqiCheckData> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizMqiCheckData> queryFilter) {
        //只查询未删除的信息
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // Permission conditions are applied to the same filter only when the context has a
        // non-empty org id. With a null or empty org id, the query runs with just the is_dele_
        // condition plus whatever the client sent.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermission(queryFilter);
        }
        PageList<BizMqiCheckData> pageList = baseService.queryBizMqiCheckData(queryFilter);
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
    @ApiOperation(value = "根据ID查询MQI数据检查信息", httpMethod = "GET", notes = "根据ID查询MQI数据检查信息")
    public BizMqiCheckDataVo get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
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
    @ApiOperation(value = "根据ID查询MQI数据检查、附件信息", httpMethod = "GET", notes = "根据ID查询MQI数据检查、附件信息")
    public BizMqiCheckDataVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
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
    @ApiOperation(value = "批量删除MQI数据检查信息", httpMethod = "DELETE", notes = "批量删除MQI数据检查信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring binds ids from repeated parameters or from one comma-separated value, so ids=a,b
        // yields ["a","b"]. These rows are removed through removeByIds regardless of the is_dele_
        // flag.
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
    @RequestMapping(value = "/updateBridge", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "逻辑删除MQI数据检查信息", httpMethod = "POST", notes = "逻辑删除MQI数据检查信息")
    public CommonResult<String> updateBridge(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)) {
            // String.split drops trailing empty strings, so "a,b," gives ["a","b"]. An input of
            // "a,,b" keeps an empty id in the middle, which simply matches no row.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizMqiCheckData> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity, MyBatis-Plus builds the UPDATE from the wrapper alone, so only
            // is_dele_ changes, on every row whose id_ is in the list. The rows stay in the table
            // but drop out of getJson.
            baseService.update(null, updateWrapper);
        }
        // A blank ids string skips the update, yet success is still reported.
        return new CommonResult<String>(true, "删除成功");
    }
}
