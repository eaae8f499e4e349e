/*
 * Serves REST endpoints for vehicle records. Reads through the manager and writes soft deletes as
 * is_dele_ = "1". The list endpoint adds an is_dele_ = "0" filter and, when an organisation is in
 * context, a permission filter from PermissionUtils. Saves create or update depending on whether
 * an id is present, with no sequence number. Hard and soft deletes work as in the roadside
 * controller. Vehicle data sync and photo upload or delete are delegated to the manager and
 * baseService, with the upload returning the stored file's URL.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.StringUtil;
import com.alrania.yhxt.basedata.manager.BizVehicleManager;
import com.alrania.yhxt.basedata.model.BizVehicle;
import com.alrania.yhxt.basedata.vo.BizRoadIndexCodeVO;
import com.alrania.yhxt.basedata.vo.VehicleCountVo;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <pre>
 * 车辆管理
 * 控制器类
 * </pre>
 *
 */
@RestController
@RequestMapping("/bizVehicle/v1/")
@Api(tags = "车辆管理")
@ApiGroup(group = "group_biz")
public class BizVehicleController extends BaseController<BizVehicleManager, BizVehicle> {
	@Resource
    BizVehicleManager bizVehicleManager;
	/**
	 * Used only by list, to decide whether a current organisation id exists.
	 */
	@Resource
	BaseContext baseContext;
	/**
	 * Used only by list, to add permission conditions to the query filter.
	 */
	@Resource
	PermissionUtils permissionUtils;

	@RequestMapping(value = "getVehicleCountVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
	@ApiOperation(value = "获取车辆统计", httpMethod = "POST", notes = "获取车辆统计")
	public List<VehicleCountVo> getVehicleCountVo() throws Exception {
		return baseService.getVehicleCountVo();
	}
	/**
	 * <p>
	 * 描述：获取车辆管理管理列表
	 * </p>
	 *
	 * @param queryFilter  查询对象
	 */
	@PostMapping("/list")
	@ApiOperation(value = "车辆管理数据列表", httpMethod = "POST", notes = "获取车辆管理列表")
	public PageList<BizVehicle> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<BizVehicle> queryFilter) throws Exception {
    	// Hides soft-deleted vehicles before any permission filter is added.
    	queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
		// Permission filtering applies only when the current org id is non-empty. Without one, the
		// query is limited by is_dele_ alone.
		if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
			permissionUtils.addPermission(queryFilter);
		}
		return bizVehicleManager.query(queryFilter);
	}

	@GetMapping("/synCarData")
	@ApiOperation(value = "车辆信息同步", httpMethod = "GET", notes = "车辆信息同步")
	public CommonResult synCarData() throws Exception {
		// Runs the sync synchronously within the request, so the success response is sent only
		// after synchronizationCarData returns. Any exception it throws propagates instead.
		bizVehicleManager.synchronizationCarData();
		return new CommonResult(true,"成功");
	}

	@GetMapping("/getCarList")
	@ApiOperation(value = "车辆设备", httpMethod = "GET", notes = "车辆设备")
	public CommonResult<List<BizRoadIndexCodeVO>> getCarList() throws Exception {
		// The raw CommonResult constructor wraps findAll() as the data with an empty message.
		return new CommonResult(true,"",bizVehicleManager.findAll());
	}

	/**
	 * <p>
	 * 描述：获取车辆管理单个数据
	 * </p>
	 *
	 * @param id  业务主键
	 */
	@GetMapping("/get/{id}")
	@ApiOperation(value = "车辆管理数据详情", httpMethod = "GET", notes = "车辆管理数据详情")
	public BizVehicle get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Unlike the roadside controller, this uses the manager's generic get, which applies no
        // is_dele_ check here.
        return bizVehicleManager.get(id);
	}


	/**
	 * <p>
	 * 描述：新增,更新车辆管理数据
	 * </p>
	 *
	 * @param bizVehicle  业务对象
	 */
	@PostMapping("/save")
	@ApiOperation(value = "新增,更新车辆管理数据", httpMethod = "POST", notes = "新增,更新车辆管理数据")
	public CommonResult<String> save(@ApiParam(name = "BizVehicle", value = "车辆管理业务对象", required = true) @RequestBody BizVehicle bizVehicle) throws Exception {
		String msg = "添加车辆管理成功";
		// The null test runs first because String.valueOf(null) gives "null", which would
		// otherwise count as a present id.
		if (bizVehicle.getId() == null || StringUtil.isEmpty(String.valueOf(bizVehicle.getId()))) {
			// New vehicles start with isDele "0" so the list, getList and getJson filters show
			// them.
			bizVehicle.setIsDele("0");
			bizVehicleManager.create(bizVehicle);
		}else{
			// The update path does not touch isDele, so a soft-deleted vehicle stays hidden unless
			// the body resets it.
			bizVehicleManager.update(bizVehicle);
			msg = "更新车辆管理成功";
		}

		return new CommonResult<>(msg);
	}

	/**
	 * <p>
	 * 描述：删除车辆管理记录
	 * </p>
	 *
	 * @param id  业务主键
	 */
	@DeleteMapping("/remove/{id}")
	@ApiOperation(value = "删除车辆管理记录", httpMethod = "DELETE", notes = "删除车辆管理记录")
	public CommonResult<String> remove(@ApiParam(name = "id", value = "业务主键", required = true) @PathVariable String id) throws Exception {
        // Physical deletion, unlike updateVehicle, which only flags rows.
        bizVehicleManager.remove(id);
		return new CommonResult<>(true, "删除成功");
	}

	/**
	 * <p>
	 * 描述：批量删除车辆管理记录
	 * </p>
	 *
	 * @param ids  多个主键之间用逗号分隔
	 */
	@DeleteMapping("/removes")
	@ApiOperation(value = "批量删除车辆管理记录", httpMethod = "DELETE", notes = "批量删除车辆管理记录")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Accepts ids=a,b or repeated ids parameters; both give one array passed to removeByIds.
        bizVehicleManager.removeByIds(Arrays.asList(ids));
		return new CommonResult<>(true, "删除成功");
	}

	@RequestMapping(value = "/getList", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "不分页查询涵洞明细信息", httpMethod = "POST")
    public PageList<BizVehicle> getList(@ApiParam(name = "queryFilter",value = "不分页查询信息") @RequestBody QueryFilter<BizVehicle> queryFilter) {
		// Excludes soft-deleted vehicles regardless of the caller's filters.
		queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
        PageBean pageBean = queryFilter.getPageBean();
        // Forces one page holding all matches by setting WITHOUT_PAGE and page 1 on the request's
        // own PageBean.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        PageList<BizVehicle> road = baseService.queryBizVehicle(queryFilter);
        return road;
    }


	@RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
	@ApiOperation(value = "分页查询涵洞明细信息", httpMethod = "POST")
	public PageList<BizVehicle> getJson(@ApiParam(name = "queryFilter",value = "分页查询信息") @RequestBody QueryFilter<BizVehicle> queryFilter) {
		// Keeps the caller's paging but still excludes soft-deleted rows.
		queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
		PageList<BizVehicle> pageList = baseService.queryBizVehicle(queryFilter);
		return pageList;
	}


	@RequestMapping(value = "updateVehicle", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
	@ApiOperation(value = "批量逻辑删除", httpMethod = "DELETE", notes = "批量逻辑删除")
	public CommonResult<String> updateVehicle(@ApiParam(name = "ids", value = "涵洞ID集合以，隔开", required = true)@RequestParam(value = "ids", required = true)String ids)throws Exception{
		if(StringUtils.isNotBlank(ids)){
			// Splits on "," without trimming, so "a,b" gives two ids, while "a, b" gives "a" and "
			// b". A blank value skips the update entirely but still answers success.
			List<String> idsList = Arrays.asList(ids.split(","));
			UpdateWrapper<BizVehicle> updateWrapper = new UpdateWrapper<>();
			updateWrapper.in("id_", idsList);
			updateWrapper.set("is_dele_", "1");
			// The null entity makes the wrapper's set clause the only change: is_dele_ = "1" for
			// ids in the list.
			bizVehicleManager.update(null, updateWrapper);
		}
		return new CommonResult<>(true, "批量删除成功");
	}



	@PostMapping("/minioDrawingUpload")
	@ApiOperation("上传照片")
	public String minioDrawingUpload(MultipartFile file){
		// The file comes from the multipart part named file. The returned string is passed back as
		// the response body, with no CommonResult wrapper.
		String fileurl = baseService.minioDrawingUpload(file);
		return fileurl;
	}

	@PostMapping("/minioVehicleDelete")
	@ApiOperation("删除照片")
	public CommonResult<String> minioVehicleDelete(String url){
		// With no annotation, url binds as a plain request parameter. The response reports success
		// once minioDrawingDelete returns.
		baseService.minioDrawingDelete(url);
		return new CommonResult<>(true, "删除成功");
	}
}
