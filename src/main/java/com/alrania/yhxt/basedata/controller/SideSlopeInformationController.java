/*
 * Serves REST endpoints for side-slope records, all routed through the inherited baseService:
 * create or update, a statistics list, paged queries of records and of two check views,
 * sort-number changes, lookup by id, and physical and logical delete. Logical deletion sets
 * is_dele_ to "1". getJson and getJsonRegularVo add an is_dele_ = "0" condition; getJsonVo and get
 * add none. New records get is_dele_ "0" and an sn from baseService.getSn before they are saved.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.basedata.manager.SideSlopeInformationManager;
import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.alrania.yhxt.basedata.vo.SideSlopCheckVo;
import com.alrania.yhxt.basedata.vo.SideSlopeRegularVo;
import com.alrania.yhxt.statistics.vo.Org4sideSlopelVO;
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
 * 边坡信息 控制器类
 */
@RestController
@RequestMapping("/bizSideSlopeInformation/v1/")
@Api(tags = {"边坡管理"})
@ApiGroup(group = "group_biz")
public class SideSlopeInformationController extends BaseController<SideSlopeInformationManager, SideSlopeInformation> {
    /**
     * 保存边坡信息
     *
     * @param sideSlopeInformation 边坡对象
     */
    @RequestMapping(value = "/saveSideSlope", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改边坡信息", httpMethod = "POST")
    public CommonResult<String> saveSideSlope(@ApiParam(name = "sideSlopeInformation", value = "桥梁对象") @RequestBody SideSlopeInformation sideSlopeInformation) throws Exception {
        String msg = "添加成功";
        // A null or empty id selects the create path; any other id goes to updateSideSlope.
        if (StringUtils.isEmpty(sideSlopeInformation.getId())) {
            // New rows start as not deleted, so the is_dele_ = "0" filters in the query endpoints
            // include them.
            sideSlopeInformation.setIsDele("0");
            // sn is assigned before saveSideSlope so the row is stored with its sort number.
            sideSlopeInformation.setSn(baseService.getSn());
            baseService.saveSideSlope(sideSlopeInformation);
        } else {
            // The update path leaves isDele and sn as they arrive in the request body.
            baseService.updateSideSlope(sideSlopeInformation);
            msg = "修改成功";
        }
        return new CommonResult<>(msg);
    }

    /**
     * 获取边坡统计
     */
    @RequestMapping(value = "getSideSlopeVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取边坡统计", httpMethod = "POST", notes = "获取边坡统计")
    public List<Org4sideSlopelVO> getSideSlopeVo() throws Exception {
        // Takes no input; the result comes entirely from baseService.getsideSlopelCount.
        return baseService.getsideSlopelCount();
    }

    /**
     * 分页查询边坡信息
     *
     * @param queryFilter 分页信息
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询边坡信息", httpMethod = "POST")
    public PageList<SideSlopeInformation> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                                  @RequestBody QueryFilter<SideSlopeInformation> queryFilter) {
        // Excludes logically deleted records and keeps the caller's paging.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageList<SideSlopeInformation> pageList = baseService.querySideSlopeInformation(queryFilter);
        return pageList;
    }


    /**
     * 修改排序号
     */
    @RequestMapping(value = "/updateBySn", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改排序号", httpMethod = "POST")
    public CommonResult<String> updateBySn(@ApiParam(name = "params", value = "排序参数：Key：ID，Value：排序号")
                                           @RequestBody HashMap<String, Integer> params) throws Exception {
        // Each map entry assigns a new sn to the record with that id, e.g. {"x": 3} moves x to
        // position 3.
        baseService.updateSequence(params);
        return new CommonResult<>(true, "排序完成");
    }


    /**
     * 根据ID查询边坡信息
     *
     * @param id 主键
     * @return 数据详情
     */
    @GetMapping(value = "get/{id}")
    @ApiOperation(value = "根据ID查询边坡信息", httpMethod = "GET", notes = "根据ID查询边坡信息")
    public SideSlopeInformation get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Fetches by id with no is_dele_ check, so a logically deleted record can still be
        // returned.
        return baseService.getSideSlopeById(id);
    }


    /**
     * 批量删除边坡信息
     *
     * @param ids 主键ids
     * @return 返回自定信息
     */
    @DeleteMapping(value = "/removes")
    @ApiOperation(value = "批量删除边坡信息", httpMethod = "DELETE", notes = "批量删边坡信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Physical delete of every listed id, as opposed to updateBridge, which only sets the
        // flag.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<>(true, "删除成功");
    }

    // Logical delete; a blank ids value skips the update, yet the response still reports success.
    @RequestMapping(value = "/updateBridge", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除边坡信息", httpMethod = "DELETE", notes = "逻辑删除边坡信息")
    public CommonResult<String> updateBridge(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)) {
            // Splits only on the ASCII comma, e.g. "p,q" becomes [p, q].
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<SideSlopeInformation> updateWrapper = new UpdateWrapper();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // A null entity means only the wrapper's set is_dele_ = '1' is written, for rows whose
            // id_ is in the list.
            baseService.update(null,updateWrapper);
        }
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 分页查询边坡经常检查信息
     *
     * @param queryFilter 分页信息
     */
    @RequestMapping(value = "/getJsonVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询边坡经常检查信息", httpMethod = "POST")
    public PageList<SideSlopCheckVo> getJsonVo(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                                  @RequestBody QueryFilter<SideSlopeInformation> queryFilter) throws Exception {
        // The caller's filter is passed on unchanged; no is_dele_ condition is added here, unlike
        // getJson and getJsonRegularVo.
        PageList<SideSlopCheckVo> pageList = baseService.querySideSlope(queryFilter);
        return pageList;
    }

    /**
     * 分页查询边坡定期检查信息
     *
     * @param queryFilter 分页信息
     */
    @RequestMapping(value = "/getJsonRegularVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询边坡定期检查信息", httpMethod = "POST")
    public PageList<SideSlopeRegularVo> getJsonRegularVo(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                               @RequestBody QueryFilter<SideSlopeInformation> queryFilter) throws Exception {
        // Excludes logically deleted records before the regular-check query.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageList<SideSlopeRegularVo> pageList = baseService.queryRegularSideSlope(queryFilter);
        return pageList;
    }
}
