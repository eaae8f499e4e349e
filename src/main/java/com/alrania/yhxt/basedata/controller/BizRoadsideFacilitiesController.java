/*
 * Exposes REST endpoints for roadside facility records, working through two services: the injected
 * bizRoadsideFacilitiesManager and the inherited baseService. New records are saved with isDele
 * "0" and a sequence number drawn for the current user's tenant. Existing ids are updated in
 * place. Removal is either a hard delete by id or a soft delete that sets is_dele_ to "1". The
 * getList and getJson queries hide soft-deleted rows by adding an is_dele_ = "0" filter. The
 * getList, getJson, save and updateBySn endpoints rely on baseService, so its queries and
 * sequencing must agree with the manager's writes.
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
import com.alrania.yhxt.basedata.manager.BizRoadsideFacilitiesManager;
import com.alrania.yhxt.basedata.model.BizRoadsideFacilities;
import com.alrania.yhxt.statistics.vo.Org4roadSideVO;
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
 * <pre>
 * 沿线设施管理
 * 控制器类
 * </pre>
 *
 */
@RestController
@Api(tags = "沿线设施管理")
@ApiGroup(group = "group_biz")
@RequestMapping("/bizRoadsideFacilities/bizRoadsideFacilitiesManager/v1/")
public class BizRoadsideFacilitiesController extends BaseController<BizRoadsideFacilitiesManager, BizRoadsideFacilities> {
	/**
	 * Handles list, get, save, hard delete and soft delete. Statistics, filtered queries, sequence
	 * numbers and reordering go through baseService instead.
	 */
	@Resource
	BizRoadsideFacilitiesManager bizRoadsideFacilitiesManager;

	/**
	 * <p>
	 * 描述：获取沿线设施管理管理列表
	 * </p>
	 *
	 * @param queryFilter  查询对象
	 */
	@PostMapping("/list")
	@ApiOperation(value = "沿线设施管理数据列表", httpMethod = "POST", notes = "获取沿线设施管理列表")
	public PageList<BizRoadsideFacilities> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<BizRoadsideFacilities> queryFilter) throws Exception {
		// Passes the caller's filter through unchanged and adds no is_dele_ condition itself,
		// unlike getList and getJson.
		return bizRoadsideFacilitiesManager.query(queryFilter);
	}

	@RequestMapping(value = "getCountVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
	@ApiOperation(value = "获取沿线设施统计", httpMethod = "POST", notes = "获取沿线设施统计")
	public List<Org4roadSideVO> getCountVo() throws Exception {
		// Takes no request input, so every caller gets the same statistics from
		// baseService.getRoadSideCount().
		return baseService.getRoadSideCount();
	}

	/**
	 * <p>
	 * 描述：获取沿线设施管理单个数据
	 * </p>
	 *
	 * @param id  业务主键
	 */
	@GetMapping("/get/{id}")
	@ApiOperation(value = "沿线设施管理数据详情", httpMethod = "GET", notes = "沿线设施管理数据详情")
	public BizRoadsideFacilities get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
		// Looks the record up with getByFacilitiesId rather than the inherited generic get.
		return bizRoadsideFacilitiesManager.getByFacilitiesId(id);
	}


	/**
	 * <p>
	 * 描述：新增,更新沿线设施管理数据
	 * </p>
	 *
	 * @param bizRoadsideFacilities  业务对象
	 */
	@PostMapping("/save")
	@ApiOperation(value = "新增,更新沿线设施管理数据", httpMethod = "POST", notes = "新增,更新沿线设施管理数据")
	public CommonResult<String> save(@ApiParam(name = "BizRoadsideFacilities", value = "沿线设施管理业务对象", required = true) @RequestBody BizRoadsideFacilities bizRoadsideFacilities) throws Exception {
		String msg = "添加沿线设施管理成功";
		// The null test must come first, because String.valueOf(null) yields the text "null",
		// which is not empty and would route a new record into the update branch.
		if (bizRoadsideFacilities.getId() == null || StringUtil.isEmpty(String.valueOf(bizRoadsideFacilities.getId()))) {
			// New records start as not deleted, so the is_dele_ = "0" filters in getList and
			// getJson include them.
			bizRoadsideFacilities.setIsDele("0");
			// Carries the tenant condition for the sequence lookup. When no user is in context,
			// the map stays empty and getNextSequence receives no tenant key.
			HashMap<String, Object> map = new HashMap<>();
			IUser user = ContextUtil.getCurrentUser();
			if (ObjectUtils.isNotEmpty(user)) {
				map.put("tenant_id_",user.getTenantId());
			}
			// The sequence is assigned before saving. For example, if getNextSequence returns 12,
			// the new facility is stored with sn 12. The updateBySn endpoint can later change that
			// value.
			int nextSequence = baseService.getNextSequence(map);
			bizRoadsideFacilities.setSn(nextSequence);
			bizRoadsideFacilitiesManager.saveRoadside(bizRoadsideFacilities);
		}else{
			// Updates keep whatever sn and isDele the request body carries; neither is reassigned
			// here.
			bizRoadsideFacilitiesManager.updateRoadside(bizRoadsideFacilities);
			msg = "更新沿线设施管理成功";
		}

		return new CommonResult<>(msg);
	}

	/**
	 * <p>
	 * 描述：删除沿线设施管理记录
	 * </p>
	 *
	 * @param id  业务主键
	 */
	@DeleteMapping("/remove/{id}")
	@ApiOperation(value = "删除沿线设施管理记录", httpMethod = "DELETE", notes = "删除沿线设施管理记录")
	public CommonResult<String> remove(@ApiParam(name = "id", value = "业务主键", required = true) @PathVariable String id) throws Exception {
		// Hard delete through the manager, in contrast to updateBatch and
		// updateRoadsideFacilities, which only flag rows with is_dele_.
		bizRoadsideFacilitiesManager.remove(id);
		return new CommonResult<>(true, "删除成功");
	}

	/**
	 * <p>
	 * 描述：批量删除沿线设施管理记录
	 * </p>
	 *
	 * @param ids  多个主键之间用逗号分隔
	 */
	@DeleteMapping("/removes")
	@ApiOperation(value = "批量删除沿线设施管理记录", httpMethod = "DELETE", notes = "批量删除沿线设施管理记录")
	public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
		// Spring binds ids either from repeated ids parameters or from one comma-separated value.
		// For example, ids=a,b becomes ["a","b"] before removeByIds.
		bizRoadsideFacilitiesManager.removeByIds(Arrays.asList(ids));
		return new CommonResult<>(true, "删除成功");
	}

	@RequestMapping(value = "/getList", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
	@ApiOperation(value = "不分页查询沿线设施明细信息", httpMethod = "POST")
	public PageList<BizRoadsideFacilities> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息") @RequestBody QueryFilter<BizRoadsideFacilities> queryFilter) {
		// Restricts results to rows not soft-deleted, whatever filters the caller sent.
		queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
		PageBean pageBean = queryFilter.getPageBean();
		// Overwrites the request's own paging: WITHOUT_PAGE plus page 1 asks for all matching rows
		// in one page. The request's PageBean object is modified and set back onto the filter.
		pageBean.setPageSize(PageBean.WITHOUT_PAGE);
		pageBean.setPage(1);
		queryFilter.setPageBean(pageBean);
		PageList<BizRoadsideFacilities> road = baseService.queryBizRoadsideFacilities(queryFilter);
		return road;
	}


	@RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
	@ApiOperation(value = "分页查询沿线设施明细信息", httpMethod = "POST")
	public PageList<BizRoadsideFacilities> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizRoadsideFacilities> queryFilter) {
		// The caller's PageBean is kept as sent, so paging is controlled by the request body.
		queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
		PageList<BizRoadsideFacilities> pageList = baseService.queryBizRoadsideFacilities(queryFilter);
		return pageList;
	}


	/**
	 * <p>
	 * 描述：逻辑删除
	 * </p>
	 *
	 * @param id  业务主键
	 */
	@RequestMapping(value = "updateBatch", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
	@ApiOperation(value ="逻辑删除", httpMethod = "POST", notes = "逻辑删除")
	public CommonResult<String> updateBatchBizRoadsideFacilities(@ApiParam(name = "id", value = "沿线设施ID", required = true)@RequestParam(value = "id", required = true)String id)throws Exception{
		// A blank id skips the update, yet the response still reports success.
		if(StringUtils.isNotBlank(id)){
			bizRoadsideFacilitiesManager.updateBizRoadsideFacilities(id);
		}
		return new CommonResult<>(true, "删除成功");
	}

	@RequestMapping(value = "updateRoadsideFacilities", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
	@ApiOperation(value = "批量逻辑删除", httpMethod = "DELETE", notes = "批量逻辑删除")
	public CommonResult<String> updateRoadsideFacilities(@ApiParam(name = "ids", value = "沿线设施ID集合以，隔开", required = true)@RequestParam(value = "ids", required = true)String ids)throws Exception{
		if(StringUtils.isNotBlank(ids)){
			// Splits on "," without trimming. For example, "a,b" yields ["a","b"], while "a, b"
			// yields ["a"," b"].
			List<String> idsList = Arrays.asList(ids.split(","));
			UpdateWrapper<BizRoadsideFacilities> updateWrapper = new UpdateWrapper<>();
			updateWrapper.in("id_", idsList);
			updateWrapper.set("is_dele_", "1");
			// Passing null as the entity means the UPDATE sets only what the wrapper holds:
			// is_dele_ = "1" for rows whose id_ is in the list.
			bizRoadsideFacilitiesManager.update(null, updateWrapper);
		}
		return new CommonResult<>(true, "批量删除成功");
	}

	@RequestMapping(value = "/updateBySn", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
	@ApiOperation(value = "修改排序号", httpMethod = "POST")
	public CommonResult<String> updateBySn(@ApiParam(name = "params", value = "排序参数：Key：ID，Value：排序号") @RequestBody HashMap<String,Integer> params)throws Exception{
		// Each map entry pairs a record ID with its new sort number, for example {"x":3} gives
		// record x sort number 3. How the numbers are written is left entirely to updateSequence.
		baseService.updateSequence(params);
		return new CommonResult<>(true, "排序完成");
	}


}
