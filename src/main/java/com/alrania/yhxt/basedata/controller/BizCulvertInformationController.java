/*
 * Exposes HTTP endpoints for culvert records under one base path: paged and unpaged listing,
 * detail lookup, create or update, physical and logical deletion, reordering, statistics, and the
 * two inspection views. Each endpoint delegates to either the injected
 * bizCulvertInformationManager or the inherited baseService. The controller holds no state between
 * calls. Listing endpoints that hide deleted rows add an is_dele_ = "0" condition to the client's
 * QueryFilter before delegating, while logical deletion writes is_dele_ = "1". New records get the
 * soft-delete flag "0" and a tenant-scoped sequence number before they are saved.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.StringUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IUser;
import com.alrania.yhxt.basedata.manager.BizCulvertInformationManager;
import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.alrania.yhxt.basedata.vo.CulvertCheckVo;
import com.alrania.yhxt.basedata.vo.CulvertRegularVo;
import com.alrania.yhxt.statistics.vo.Org4culvertVO;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 涵洞信息管理 Controller
 *
 */
@RestController
@RequestMapping("/bizCulvertInformation/bizCulvertInformationmanager/v1/")
@Api(tags = "涵洞信息管理")
@ApiGroup(group = "group_biz")
public class BizCulvertInformationController extends BaseController<BizCulvertInformationManager, BizCulvertInformation> {
    @Resource
    BizCulvertInformationManager bizCulvertInformationManager;

    @PostMapping("/list")
    @ApiOperation(value = "涵洞管理数据列表", httpMethod = "POST", notes = "获取涵洞管理列表")
    public PageList<BizCulvertInformation> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<BizCulvertInformation> queryFilter) throws Exception {
        // Passes the client's filter through unchanged, so unlike getJson and getList no is_dele_
        // condition is added and logically deleted rows can appear.
        return bizCulvertInformationManager.query(queryFilter);
    }

    @RequestMapping(value = "getCulvertVo", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取涵洞统计", httpMethod = "POST", notes = "获取涵洞统计")
    public List<Org4culvertVO> getCulvertVo() throws Exception {
        // Takes no input and returns one culvert statistic row per organisation element, as built
        // by getCulvertCount.
        return baseService.getCulvertCount();
    }

    @GetMapping("/get/{id}")
    @ApiOperation(value = "涵洞管理数据详情", httpMethod = "GET", notes = "涵洞管理数据详情")
    public BizCulvertInformation get(
            @ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Looks up through getByCulvertId rather than the generic base get, so the path value is
        // handed to the manager as a plain string.
        return bizCulvertInformationManager.getByCulvertId(id);
    }

    @PostMapping("/save")
    @ApiOperation(value = "新增,更新涵洞管理数据", httpMethod = "POST", notes = "新增,更新涵洞管理数据")
    public CommonResult<String> save(@ApiParam(name = "BizCulvertInformation", value = "涵洞管理业务对象", required = true) @RequestBody BizCulvertInformation bizCulvertInformation) throws Exception {
        String msg = "添加涵洞管理成功";
        // A missing id, or one whose string form is empty, means insert. The null test must come
        // first because String.valueOf(null) yields "null", which is not empty and would otherwise
        // route a new record to update.
        if (bizCulvertInformation.getId() == null || StringUtil.isEmpty(String.valueOf(bizCulvertInformation.getId()))) {
            // New records always start as not logically deleted, so they show up in the is_dele_ =
            // "0" queries below.
            bizCulvertInformation.setIsDele("0");
            //初始化数据序列号
            HashMap<String, Object> map = new HashMap<>();
            IUser user = ContextUtil.getCurrentUser();
            // Without a current user the map stays empty and getNextSequence is called with no
            // tenant_id_ key.
            if (ObjectUtils.isNotEmpty(user)) {
                map.put("tenant_id_", user.getTenantId());
            }
            int nextSequence = baseService.getNextSequence(map);
            // The sequence number becomes the record's sort order (sn), which updateBySn can later
            // overwrite.
            bizCulvertInformation.setSn(nextSequence);
            bizCulvertInformationManager.saveCulvert(bizCulvertInformation);
        } else {
            // Any non-empty id is treated as an update; isDele and sn are not touched here and
            // keep whatever the client sent.
            bizCulvertInformationManager.updateCulvert(bizCulvertInformation);
            msg = "更新涵洞管理成功";
        }
        return new CommonResult<String>(msg);
    }

    @DeleteMapping("/remove/{id}")
    @ApiOperation(value = "删除涵洞管理记录", httpMethod = "DELETE", notes = "删除涵洞管理记录")
    public CommonResult<String> remove(@ApiParam(name = "id", value = "业务主键", required = true) @PathVariable String id) throws Exception {
        // Physical delete of one row, as opposed to the is_dele_ flag used by updateBatch and
        // updateCulvertInformation.
        bizCulvertInformationManager.remove(id);
        return new CommonResult<String>(true, "删除成功");
    }

    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除涵洞管理记录", httpMethod = "DELETE", notes = "批量删除涵洞管理记录")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring binds a comma-separated ids parameter into the varargs array, so "a,b" removes
        // both rows physically in one call.
        bizCulvertInformationManager.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    @RequestMapping(value = "/getList", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "不分页查询涵洞明细信息", httpMethod = "POST")
    public PageList<BizCulvertInformation> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息") @RequestBody QueryFilter<BizCulvertInformation> queryFilter) {
        // Hides logically deleted rows before the paging settings are overridden.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageBean pageBean = queryFilter.getPageBean();
        // WITHOUT_PAGE together with page 1 asks for all matching rows in one page, whatever
        // paging the client sent.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        PageList<BizCulvertInformation> road = baseService.queryBizCulvertInformation(queryFilter);
        return road;
    }

    @RequestMapping(value = "/getJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询涵洞明细信息", httpMethod = "POST")
    public PageList<BizCulvertInformation> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizCulvertInformation> queryFilter) {
        // Same deleted-row filter as getList, but the client's own PageBean is kept, so the result
        // is paged.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageList<BizCulvertInformation> pageList = baseService.queryBizCulvertInformation(queryFilter);
        return pageList;
    }

    /**
     * 逻辑删除
     *
     * @param id
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "updateBatch", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "逻辑删除", httpMethod = "POST", notes = "逻辑删除")
    public CommonResult<String> updateBatchBizCulvertInformation(@ApiParam(name = "id", value = "涵洞ID", required = true) @RequestParam(value = "id", required = true) String id) throws Exception {
        // A blank or whitespace-only id skips the update, yet the response still reports success.
        if (StringUtils.isNotBlank(id)) {
            bizCulvertInformationManager.updateBizCulvertInformation(id);
        }
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 批量逻辑删除
     *
     * @param ids
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "updateCulvertInformation", method = {RequestMethod.DELETE}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "批量逻辑删除", httpMethod = "DELETE", notes = "批量逻辑删除")
    public CommonResult<String> updateCulvertInformation(@ApiParam(name = "ids", value = "涵洞ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)) {
            // Splits on commas with no trimming; for "a,b" the wrapper produces an id_ IN
            // ('a','b') condition.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizCulvertInformation> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // Passing null as the entity means only the wrapper's set clause is written, so
            // is_dele_ is the one column changed on every matched row.
            bizCulvertInformationManager.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "批量删除成功");
    }

    @RequestMapping(value = "/updateBySn", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "修改排序号", httpMethod = "POST")
    public CommonResult<String> updateBySn(@ApiParam(name = "params", value = "排序参数：Key：ID，Value：排序号") @RequestBody HashMap<String, Integer> params) throws Exception {
        // Each map entry pairs a record id with its new sort number, e.g. {"x": 3} moves record x
        // to position 3.
        baseService.updateSequence(params);
        return new CommonResult<>(true, "排序完成");
    }

    @RequestMapping(value = "/getJsonVo", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询涵洞经常检查信息", httpMethod = "POST")
    public PageList<CulvertCheckVo> getJsonVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizCulvertInformation> queryFilter) throws Exception {
        // Unlike getJsonRegularVo, no is_dele_ condition is added here, so the filter reaches
        // queryBizCulvert exactly as the client sent it.
        PageList<CulvertCheckVo> pageList = baseService.queryBizCulvert(queryFilter);
        return pageList;
    }

    @RequestMapping(value = "/getJsonRegularVo", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询涵洞定期检查信息", httpMethod = "POST")
    public PageList<CulvertRegularVo> getJsonRegularVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizCulvertInformation> queryFilter) throws Exception {
        // Adds the deleted-row filter before delegating to the regular-inspection query, which
        // returns CulvertRegularVo rows instead of culvert entities.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageList<CulvertRegularVo> pageList = baseService.queryCulvertRegular(queryFilter);
        return pageList;
    }



}
