/*
 * Serves REST endpoints for course detail records arranged as a tree, where each row names its
 * parent through pcode. Creating or physically removing a row calls updateByPcode with that row's
 * parent code after the write, so the parent is refreshed. New rows get the next sort number,
 * scoped to the current user's tenant when a user is present. Logical deletion sets is_dele_ to
 * "1" and calls checkHasChildren beforehand and updateHasChildren afterwards. Only getJson and
 * getList exclude deleted rows.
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
import com.alrania.yhxt.basedata.dao.BizCourseDetailsDao;
import com.alrania.yhxt.basedata.manager.BizCourseDetailsManager;
import com.alrania.yhxt.basedata.model.BizCourseDetails;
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
 * 科目明细 控制器类
 */
@RestController
@RequestMapping("/bizCourseDetails/v1/")
@Api(tags="科目明细管理")
@ApiGroup(group = "group_biz")
public class BizCourseDetailsController extends BaseController<BizCourseDetailsManager, BizCourseDetails> {

    @Resource
    BizCourseDetailsManager bizCourseDetailsManager;
    @Resource
    BizCourseDetailsDao bizCourseDetailsDao;
    /**
     * 科目明细数据列表
     *
     * @param queryFilter 分页查询对象
     * @return
     * @throws Exception
     */
    @PostMapping("/list")
    @ApiOperation(value = "科目明细数据列表", httpMethod = "POST", notes = "获取科目明细列表")
    public PageList<BizCourseDetails> list(@ApiParam(name = "queryFilter", value = "查询对象")
                                        @RequestBody QueryFilter<BizCourseDetails> queryFilter) throws Exception {

        // Runs the caller's filter as sent, with no is_dele_ condition, so deleted rows can appear
        // here.
        return bizCourseDetailsManager.query(queryFilter);
        
    }

    /**
     * 科目明细数据详情
     *
     * @param id      业务主键
     * @return
     * @throws Exception
     */
    @GetMapping("/get/{id}")
    @ApiOperation(value = "科目明细数据详情", httpMethod = "GET", notes = "科目明细数据详情")
    public BizCourseDetails get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return bizCourseDetailsManager.get(id);
    }

    /**
     * 保存科目明细数据
     *
     * @param bizCourseDetails 科目明细业务对象
     * @return
     * @throws Exception
     */
    @PostMapping("/save")
    @ApiOperation(value = "新增,更新科目明细数据", httpMethod = "POST", notes = "新增,更新科目明细数据")
    public CommonResult<String> save(@ApiParam(name = "BizCourseDetails", value = "科目明细业务对象", required = true) @RequestBody BizCourseDetails bizCourseDetails) throws Exception {
        String msg = "添加科目明细成功";
        // The code check runs before the branch, so it applies to updates as well as inserts.
        baseService.checkCode(bizCourseDetails);
        if (StringUtil.isEmpty(bizCourseDetails.getId())) {
            bizCourseDetails.setIsDele("0");
            // When there is no current user the map stays empty, and the next sequence is taken
            // without a tenant condition.
            HashMap<String, Object> map = new HashMap<>();
            IUser user = ContextUtil.getCurrentUser();
            if(ObjectUtils.isNotEmpty(user)){
                map.put("tenant_id_",user.getTenantId());
            }
            int nextSequence = baseService.getNextSequence(map);
            // Only new rows get a sequence number. Updates keep the sn the client sends.
            bizCourseDetails.setSn(nextSequence);

            // The insert comes before updateByPcode so the parent is refreshed with its new child
            // already stored.
            bizCourseDetailsManager.create(bizCourseDetails);
            String pcode = bizCourseDetails.getPcode();
            baseService.updateByPcode(pcode);
        }else {
            bizCourseDetailsManager.update(bizCourseDetails);
            msg="更新科目明细成功";
        }
        return new CommonResult(msg);
    }

    /**
     * 删除
     *
     * @param id      业务主键
     * @return
     * @throws Exception
     */
    @DeleteMapping("/remove/{id}")
    @ApiOperation(value = "删除科目明细记录", httpMethod = "DELETE", notes = "删除科目明细记录")
    public  CommonResult<String> remove(@ApiParam(name = "id", value = "业务主键", required = true) @PathVariable String id) throws Exception {
        // The row is loaded first because its pcode is needed after deletion. An unknown id
        // deletes nothing but still reports success.
        BizCourseDetails bizCourseDetails = baseService.get(id);
        if(bizCourseDetails != null){
            String pcode = bizCourseDetails.getPcode();
            bizCourseDetailsManager.remove(id);
            baseService.updateByPcode(pcode);
        }
        return new CommonResult(true,"删除成功");
    }

    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除科目明细记录", httpMethod = "DELETE", notes = "批量删除科目明细记录")
    public  CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Each id is removed and its parent refreshed on its own, so siblings sharing a pcode
        // cause that parent to be refreshed once per id. Unknown ids are skipped.
        for (int i = 0; i < ids.length; i++) {
            BizCourseDetails bizCourseDetails = baseService.get(ids[i]);
            if(bizCourseDetails != null){
                String pcode = bizCourseDetails.getPcode();
                bizCourseDetailsManager.removeByIds(Arrays.asList(ids[i]));
                baseService.updateByPcode(pcode);
            }
        }
        return new CommonResult(true,"删除成功");
    }

    /**
     * 不分页查询
     *
     * @param queryFilter 不分页查询对象
     * @return
     */
    @RequestMapping(value = "/getList", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "不分页查询科目明细信息", httpMethod = "POST")
    public PageList<BizCourseDetails> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息")
                                             @RequestBody QueryFilter<BizCourseDetails> queryFilter) {
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageBean pageBean = queryFilter.getPageBean();
        // WITHOUT_PAGE with page 1 returns every matching non-deleted row in one page, whatever
        // paging the client asked for.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        PageList<BizCourseDetails> road = baseService.queryBizCourseDetails(queryFilter);
        return road;
    }

    /**
     * 分页查询
     *
     * @param queryFilter 分页查询对象
     * @return
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询科目明细信息", httpMethod = "POST")
    public PageList<BizCourseDetails> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                       @RequestBody QueryFilter<BizCourseDetails> queryFilter) {
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // Same query as getList, but the caller's page size and page number are kept.
        PageList<BizCourseDetails> pageList = baseService.queryBizCourseDetails(queryFilter);
        return pageList;
    }

    /**
     * 删除
     *
     * @param id id主键
     * @return
     * @throws Exception
     */
    @RequestMapping(value = {"updateBatch"}, method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除", httpMethod = "POST", notes = "逻辑删除")
    public CommonResult<String> updateBatchBizCourseDetails(
            @ApiParam(name = "id", value = "科目明细ID", required = true)@RequestParam(value = "id", required = true) String id) throws Exception {
        if (StringUtils.isNotBlank(id)){
            // Marks the single id through the manager. A blank id reports success without doing
            // anything.
            bizCourseDetailsManager.updateBizCourseDetails(id);
        }
        return new CommonResult(true, "删除成功");
    }
    /**
     * 删除
     *
     * @param ids id主键
     * @return
     * @throws Exception
     */

    @RequestMapping(value = "updateCourseDetails", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "批量逻辑删除", httpMethod = "DELETE", notes = "批量逻辑删除")
    public CommonResult<String> updateCourseDetails(@ApiParam(name = "ids", value = "科目明细ID集合以，隔开", required = true)
                                                        @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)){
            List<String> idsList = Arrays.asList(ids.split(","));
            // This check comes before the update, so if it throws, no row is marked deleted.
            baseService.checkHasChildren(idsList);
            UpdateWrapper<BizCourseDetails> updateWrapper=new UpdateWrapper<>();
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");
            // As in the other logical deletes, the split is not trimmed, and only is_dele_ is set
            // for the listed id_ values.
            bizCourseDetailsManager.update(null,updateWrapper);
        }
        // This runs outside the blank check and receives the raw comma-separated string rather
        // than the split list.
        baseService.updateHasChildren(ids);
        return new CommonResult(true, "批量删除成功");
    }
    /**
     * 根据父id获取科目明细树形结构
     *
     * @param pCode 科目明细数据父id
     * @return
     */
    @RequestMapping(value = "get/getByParentId", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取树形结构", httpMethod = "GET", notes = "根据父id获取获取树形结构")
    public List<BizCourseDetails> getByParentId(
            @ApiParam(name = "pCode", value = "父id", required = true)
            @RequestParam String pCode){
        // Delegates to the manager with pCode as given, which returns the direct lookup for that
        // parent code.
        return bizCourseDetailsManager.getByParentId(pCode);
    }

    /**
     * 根据pcde和路段id查询子集
     *
     * @param pCode
     * @param roadSegmentId
     * @return
     */
    @RequestMapping(value = "get/getByParentIdRoad", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据pcde和路段id查询子集", httpMethod = "GET", notes = "根据pcde和路段id查询子集")
    public List<BizCourseDetails> getByParentIdRoad(
            @ApiParam(name = "pCode", value = "父id", required = false)
            @RequestParam String pCode,
            @ApiParam(name = "roadSegmentId", value = "父id", required = true)
            @RequestParam String roadSegmentId ){
        // Filters the children by both the parent code and the road segment id.
        return bizCourseDetailsManager.getByParentIdRoad(pCode,roadSegmentId);
    }

    /**
     * 修改排序号
     *
     * @param params 排序参数：Key：ID，Value：排序号
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/updateBySn", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改排序号", httpMethod = "POST")
    public CommonResult<String> updateBySn(@ApiParam(name = "params", value = "排序参数：Key：ID，Value：排序号") @RequestBody HashMap<String, Integer> params) throws Exception {
        // Each entry maps a record id to its new sort number, for example {"a":1,"b":2} puts a
        // before b. Ids not in the map keep their current numbers.
        baseService.updateSequence(params);
        return new CommonResult(true, "排序完成");
    }
}
