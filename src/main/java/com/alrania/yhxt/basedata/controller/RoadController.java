/*
 * Provides REST endpoints under /road/roadmanage/v1 to create, read, list, reorder and delete road
 * segment records, mostly by handing work to the inherited baseService manager. New records are
 * flagged is_dele_ = "0" and given the next sort number, looked up with the current user's tenant
 * id when there is a user. Records can be soft-deleted by setting is_dele_ to "1", or removed
 * through remove and removeByIds. getList and getJson filter out soft-deleted rows, while /list
 * and get/{id} apply no such filter. One endpoint also maps an org code to that organization's id
 * plus its sub-organization ids, using the injected OrgManager.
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
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.statistics.vo.Org4RoadVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

@RestController
@RequestMapping("/road/roadmanage/v1")
@Api(tags = "路段管理")
@ApiGroup(group = "group_biz")
public class RoadController extends BaseController<RoadManager, Road> {

    /**
     * Organization manager used only by the code-to-org-id lookup; road operations go through
     * baseService.
     */
    @Resource
    private OrgManager orgManager;

    @RequestMapping(value = "getRoadCountVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取路段统计数量", httpMethod = "POST", notes = "获取路段统计数量")
    public List<Org4RoadVO> getRoadCountVo() throws Exception {
        // Returns the manager's road counts as is, with no filter applied here.
        return baseService.getRoadCount();
    }

    /**
     * 招商跳转转换
     */
    @GetMapping("/getZSId")
    @ApiOperation(value = "招商跳转转换", httpMethod = "GET",notes = "招商跳转转换")
    public List<String> list(String code){
        // Finds a non-deleted organization whose zs_code_ equals code; the raw "limit 1" suffix is
        // appended to the SQL so only one row is fetched even if several share the code.
        QueryWrapper<Org> wrapper = new QueryWrapper<>();
        wrapper.eq("is_dele_","0");
        wrapper.eq("zs_code_",code);
        wrapper.last("limit 1");
        Org org = orgManager.getOne(wrapper);
        // An unknown code yields an empty list rather than null, so callers can iterate the result
        // directly.
        if (org == null) {
            return new ArrayList<String>();
        }
        // getSubOrgByIds takes a set of parent ids; here it holds just the matched organization.
        Set<String> pid = new HashSet<String>();
        pid.add(org.getId());
        List<String> ids = orgManager.getSubOrgByIds(pid);
        // The matched id is appended after whatever getSubOrgByIds returns, so that list must be
        // modifiable; for a match with id "o1" the result ends with "o1".
        ids.add(org.getId());
        return ids;
    }

    /**
     * 路段管理数据列表
     */
    @PostMapping("/list")
    @ApiOperation(value = "路段管理数据列表", httpMethod = "POST",notes = "获取路段管理列表")
    public PageList<Road> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<Road> queryFilter) throws Exception {
        // The caller's filter is passed through unchanged, so soft-deleted rows are included
        // unless the client filters on is_dele_ itself.
        return this.baseService.query(queryFilter);
    }

    /**
     * 获取路段管理详情
     */
    @GetMapping("/get/{id}")
    @ApiOperation(value = "路段管理数据详情", httpMethod = "GET",notes = "路段管理数据详情")
    public Road get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Fetches by primary key without checking is_dele_.
        return baseService.get(id);
    }

    /**
     * 保存、修改路段管理信息
     */
    @PostMapping("/save")
    @ApiOperation(value = "新增,更新路段管理数据", httpMethod = "POST",notes = "新增,更新路段管理数据")
    public CommonResult<String> save(@ApiParam(name = "Road", value = "路段管理业务对象", required = true) @RequestBody Road road) throws Exception {
        String msg = "添加路段管理成功";
        // An absent id creates a record; any other id updates the existing one.
        if (StringUtil.isEmpty(road.getId())) {
            //初始化添加标识
            road.setIsDele("0");
            //判断当前用户  是否有租户Id
            HashMap<String, Object> map = new HashMap<>();
            // The tenant id goes into the map only when a current user exists; with no user,
            // getNextSequence receives an empty map.
            IUser user = ContextUtil.getCurrentUser();
            if (ObjectUtils.isNotEmpty(user)) {
                map.put("tenant_id_", user.getTenantId());
            }
            //获取下一个排序值
            int nextSequence = this.baseService.getNextSequence(map);
            //设置排序值
            road.setSn(nextSequence);
            // The record is created with isDele "0" and the computed sn already set.
            this.baseService.create(road);
        } else {
            // The update branch leaves sn and isDele as the client sent them.
            this.baseService.update(road);
            msg = "更新路段管理成功";
        }
        return new CommonResult<String>(msg);
    }

    /**
     * 删除路段管理
     * @param id 业务主键
     */
    @DeleteMapping("/remove/{id}")
    @ApiOperation(value = "删除路段管理记录", httpMethod = "DELETE",notes = "删除路段管理记录")
    public CommonResult<String> remove(@ApiParam(name = "id", value = "业务主键", required = true) @PathVariable String id) throws Exception {
        // Removes through the manager's remove by id, not by setting is_dele_.
        this.baseService.remove(id);
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 批量删除路段管理
     * @param ids 多个主键之间用逗号分隔
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除路段管理记录", httpMethod = "DELETE",notes = "批量删除路段管理记录")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring splits a comma-separated ids value into the array, and all the ids go to
        // removeByIds in a single call.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * @methodName getList
     * @description：不分页查询路段信息
     */

    @RequestMapping(value = "/getList", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "不分页查询路段信息", httpMethod = "POST")
    public PageList<Road> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息") @RequestBody QueryFilter<Road> queryFilter) {
        //重写查询队列
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        //重写分页参数
        PageBean pageBean = queryFilter.getPageBean();
        // A page size of WITHOUT_PAGE with page 1 makes queryRoad return all non-deleted matches,
        // whatever paging the client sent.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        PageList<Road> road = baseService.queryRoad(queryFilter);
        return road;
    }


    /**
     * @param queryFilter
     * @return PageList<Road>
     * @methodName getJson
     * @description：分页查询路段信息
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询路段信息", httpMethod = "POST")
    public PageList<Road> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<Road> queryFilter) {
        //加上排除逻辑删除数据
        String sdeFle = "is_dele_";
        // Restricting to is_dele_ = "0" hides roads soft-deleted by updateRoad, while the client's
        // paging in the filter is kept.
        queryFilter.addFilter(sdeFle, "0", QueryOP.EQUAL);
        PageList<Road> pageList = baseService.queryRoad(queryFilter);
        return pageList;
    }



    /**
     * 修改排序号
     * 只修改sn字段，传入需要修改的数据
     *
     * @param params 排序参数：Key：ID，Value：排序号
     * @return 成功提示
     * @throws Exception
     */
    @RequestMapping(value = "/updateBySn", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "修改排序号", httpMethod = "POST")
    public CommonResult<String> updateBySn(@ApiParam(name = "params", value = "排序参数：Key：ID，Value：排序号") @RequestBody HashMap<String, Integer> params) throws Exception {
        // Each entry maps a road id to its new sort number; for example {"r1": 2, "r2": 1} sets r1
        // to 2 and r2 to 1. The map is passed on as received.
        baseService.updateSequence(params);
        return new CommonResult<String>(true, "排序完成");
    }

    /**
     * 逻辑删除
     */
    @RequestMapping(value = "updateBatch", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "逻辑删除", httpMethod = "POST", notes = "逻辑删除")
    public CommonResult<String> updateBatchRoute(@ApiParam(name = "id", value = "路线ID", required = true) @RequestParam(value = "id", required = true) String id) throws Exception {
        // A blank id skips the call to updateRoad(id), but the reply still reports success.
        if (StringUtils.isNotBlank(id)){
            //调用service修改方法
            baseService.updateRoad(id);
        }
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 批量逻辑删除路段
     * @param ids
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "updateRoad", method = RequestMethod.DELETE, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "批量逻辑删除", httpMethod = "DELETE", notes = "批量逻辑删除")
    public CommonResult<String> updateRoad(@ApiParam(name = "ids", value = "路线ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // Blank ids skip the update yet still report success; "r1,r2" becomes ["r1","r2"], with no
        // trimming of entries.
        if (StringUtils.isNotBlank(ids)) {
            List<String> idsList = Arrays.asList(ids.split(","));
            //根据id数组删除
            UpdateWrapper<Road> updateWrapper = new UpdateWrapper<>();
            // Because the later update call passes a null entity, only this wrapper's set clause
            // is written, so rows whose id_ is listed get is_dele_ = "1" and keep their other
            // columns.
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            //调用service修改方法
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "批量删除成功");
    }
}
