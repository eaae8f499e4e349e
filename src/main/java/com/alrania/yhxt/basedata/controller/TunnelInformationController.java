/*
 * Exposes REST endpoints under /bizTunnelInformation/v1/ for tunnel records, each handing its work
 * to the inherited baseService, a TunnelInformationManager. Records carry an is_dele_ flag.
 * saveTunnel sets it to "0" on insert and updateBridge sets it to "1", while getJson and
 * getJsonRegularVo add an is_dele_ = "0" condition so flagged rows drop out of their pages.
 * Whether a save inserts or updates depends only on whether the posted id is empty. Removal comes
 * in two forms: removes passes the ids to removeByIds, while updateBridge only changes the flag.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.basedata.manager.TunnelInformationManager;
import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.alrania.yhxt.basedata.vo.TunnelCheckVo;
import com.alrania.yhxt.basedata.vo.TunnelRegularVo;
import com.alrania.yhxt.statistics.vo.Org4tunnelVO;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.HashMap;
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
 * 隧道管理控制类
 */
@RestController
@RequestMapping("/bizTunnelInformation/v1/")
@Api(tags = "隧道管理")
@ApiGroup(group = "group_biz")
public class TunnelInformationController extends BaseController<TunnelInformationManager, TunnelInformation> {

    /**
     * Reads no request body or parameters and returns the list from getTunnelCount as the JSON
     * response, although it is mapped as POST.
     */
    @RequestMapping(value = "getTunnelVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取隧道统计", httpMethod = "POST", notes = "获取隧道统计")
    public List<Org4tunnelVO> getTunnelVo() throws Exception {
        return baseService.getTunnelCount();
    }

    /**
     * 保存或修改隧道信息
     *
     * @param tunnelInformation
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/saveTunnel", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改隧道信息", httpMethod = "POST")
    public CommonResult<String> saveTunnel(@ApiParam(name = "tunnelInformation", value = "隧道对象") @RequestBody TunnelInformation tunnelInformation) throws Exception {
        String msg = "添加成功";
        // StringUtils.isEmpty is true for null or "", so a missing id means insert; an id of only
        // spaces, such as " ", is not empty and goes to updateTunnel.
        if (StringUtils.isEmpty(tunnelInformation.getId())) {
            // New records start with is_dele_ "0", the value that getJson and getJsonRegularVo
            // filter on, so the record appears in their pages.
            tunnelInformation.setIsDele("0");
            // The sn comes from baseService.getSn() and overwrites any sn the client sent; on the
            // update branch the sent sn passes through unchanged.
            tunnelInformation.setSn(baseService.getSn());
            baseService.saveTunnel(tunnelInformation);
        } else {
            baseService.updateTunnel(tunnelInformation);
            msg = "修改成功";
        }
        // The message shows which branch ran: 添加成功 after an insert, 修改成功 after an update.
        return new CommonResult<String>(msg);
    }

    /**
     * 分页查询未删除的隧道信息
     *
     * @param queryFilter
     * @return
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询隧道信息", httpMethod = "POST")
    public PageList<TunnelInformation> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TunnelInformation> queryFilter) {
        // Changes the caller's filter in place by adding is_dele_ = "0", so rows flagged "1" by
        // updateBridge are left out whatever other conditions were sent.
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
        PageList<TunnelInformation> pageList = baseService.queryTunnelInformation(queryFilter);
        return pageList;
    }

    /**
     * 修改隧道对应排序号
     *
     * @param params
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/updateBySn", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改排序号", httpMethod = "POST")
    public CommonResult<String> updateBySn(@ApiParam(name = "params", value = "排序参数：Key：ID，Value：排序号") @RequestBody HashMap<String, Integer> params) throws Exception {
        // Keys are tunnel ids and values their new sort numbers, e.g. {"a":1,"b":2}; the success
        // text is sent only after updateSequence returns, and any exception it throws propagates
        // instead.
        baseService.updateSequence(params);
        return new CommonResult<String>(true, "排序完成");
    }

    /**
     * 根据ID查询隧道信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询隧道信息", httpMethod = "GET", notes = "根据ID查询隧道信息")
    public TunnelInformation get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // No is_dele_ condition is added here; whatever getTunnelById returns is sent back as it
        // is.
        return baseService.getTunnelById(id);
    }


    /**
     * 批量删除隧道信息
     *
     * @param ids
     * @return
     * @throws Exception
     */
    @DeleteMapping(value = "/removes")
    @ApiOperation(value = "批量删除隧道信息", httpMethod = "DELETE", notes = "批量删除隧道信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring splits a comma-separated ids value into the array, so ids=a,b gives [a, b];
        // unlike updateBridge, nothing sets is_dele_ here and the list goes straight to
        // removeByIds.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 逻辑删除隧道信息
     *
     * @param ids
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/updateBridge", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除隧道信息", httpMethod = "DELETE", notes = "逻辑删除隧道信息")
    public CommonResult<String> updateBridge(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank or missing-content ids string skips the update entirely but still reports
        // success.
        if (StringUtils.isNotBlank(ids)) {
            // split does not trim, so "a, b" yields "a" and " b", and the second id is compared
            // with its leading space.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<TunnelInformation> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity the wrapper alone supplies the change: is_dele_ becomes "1" for
            // every row whose id_ is in the list, and the rows stay in the table.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<>(true, "删除成功");
    }

    @RequestMapping(value = "/getJsonVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询隧道经常检查信息", httpMethod = "POST")
    public PageList<TunnelCheckVo> getJsonVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TunnelInformation> queryFilter) throws Exception {
        // Unlike getJson and getJsonRegularVo, no is_dele_ condition is added, so the caller's
        // filter reaches queryTunnel unchanged.
        PageList<TunnelCheckVo> pageList = baseService.queryTunnel(queryFilter);
        return pageList;
    }


    @RequestMapping(value = "/getJsonRegularVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询隧道定期检查信息", httpMethod = "POST")
    public PageList<TunnelRegularVo> getJsonRegularVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TunnelInformation> queryFilter) throws Exception {
        // Applies the same is_dele_ = "0" restriction as getJson to the caller's filter before
        // queryTunnelRegular runs.
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
        PageList<TunnelRegularVo> pageList = baseService.queryTunnelRegular(queryFilter);
        return pageList;
    }
}
