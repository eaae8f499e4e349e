/*
 * Serves HTTP endpoints for emergency material depots: per-organisation statistics, paged listing,
 * save or update with or without goods quantities, material lookup by depot, and file import of
 * depot detail. Most calls go straight to the inherited baseService. The material lookup instead
 * queries a separately injected materials manager and wraps the result in a VO. The controller
 * keeps no state of its own, and each endpoint returns whatever its delegate produces, or a fixed
 * success message.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.BizEmergeMaterialManagementManager;
import com.alrania.yhxt.basedata.manager.BizMaterialsManagementManager;
import com.alrania.yhxt.basedata.model.BizEmergeMaterialManagement;
import com.alrania.yhxt.basedata.model.BizMaterialsManagement;
import com.alrania.yhxt.basedata.vo.BizEmergeMaterialManagementVO;
import com.alrania.yhxt.contract.vo.BizEmergeMaterialManagementGoodsVo;
import com.alrania.yhxt.statistics.vo.Org4emergeVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 *
 * 应急物资库管理 管理类
 *
 */

@RestController
@RequestMapping("/bizEmergeMaterialManagement/v1/")
@Api(tags = "应急物资库管理")
@ApiGroup(group = "group_biz")
public class BizEmergeMaterialManagementController extends BaseController<BizEmergeMaterialManagementManager, BizEmergeMaterialManagement> {

    /**
     * A second manager used only by getByManId to read material rows that belong to a depot.
     */
    @Resource
    private BizMaterialsManagementManager bizMaterialsManagementManager;

    @RequestMapping(value = "getEmergeVo", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取物资库统计", httpMethod = "POST", notes = "获取物资库统计")
    public List<Org4emergeVO> getEmergeVo() throws Exception {
        return baseService.getEmergeCount();
    }

    @RequestMapping(value = "getByManId", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据id获取物资库明细", httpMethod = "POST", notes = "获取物资库统计")
    public BizEmergeMaterialManagementVO getByManId(String id) throws Exception {
        BizEmergeMaterialManagementVO vo = new BizEmergeMaterialManagementVO();
        QueryWrapper<BizMaterialsManagement> queryWrapper = new QueryWrapper<>();
        // Matches material rows whose STRUCTURAL_ID_ column equals the given depot id.
        queryWrapper.eq("STRUCTURAL_ID_", id);
        List<BizMaterialsManagement> list = bizMaterialsManagementManager.list(queryWrapper);
        // Only the materials list is filled; the VO's other fields are left at their defaults.
        vo.setMaterialsManagements(list);
        return vo;
    }

    @PostMapping("/query")
    @ApiOperation(value = "应急物资库管理-分页", httpMethod = "POST", notes = "应急物资库管理-分页")
    public PageList<BizEmergeMaterialManagementVO> queryEmergeMaterialManagement(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<BizEmergeMaterialManagement> queryFilter) {
        return baseService.queryEmergeMaterialManagement(queryFilter);
    }

    @PostMapping("save")
    @ApiOperation(value = "保存或修改应急物资库", httpMethod = "POST", notes = "保存或修改应急物资库")
    public CommonResult<String> save(@RequestBody BizEmergeMaterialManagement bizEmergeMaterialManagement) {
        // Whether this inserts or updates is decided inside saveOrUpdate, and the response is the
        // same fixed success message either way.
        baseService.saveOrUpdate(bizEmergeMaterialManagement);
        return new CommonResult<String>(true, "操作成功");
    }

    @PostMapping("saveVo")
    @ApiOperation(value = "保存或修改应急物资库包括物资数量", httpMethod = "POST", notes = "保存或修改应急物资库")
    public CommonResult<String> saveVo(@RequestBody BizEmergeMaterialManagementGoodsVo vo) {
        // Takes the combined depot-and-goods VO, so depot data and material quantities are saved
        // in one delegated call.
        baseService.saveOrUpdateManagementGoodsVo(vo);
        return new CommonResult<String>(true, "操作成功");
    }

    @RequestMapping(value = "/importData", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "应急物资库管理明细导入", httpMethod = "POST", notes = "应急物资库管理明细导入")
    public CommonResult<String> importData(@ApiParam(name = "manId", value = "应急物资库ID", required = true) @RequestParam String manId,
                                           @ApiParam(name = "file", value = "上传的文件流") @RequestBody MultipartFile file) throws Exception {
        // manId names the depot the imported rows belong to. The manager's CommonResult, including
        // any failure message, is returned as is.
        CommonResult<String> commonResult = baseService.importData(manId, file);
        return commonResult;
    }

}
