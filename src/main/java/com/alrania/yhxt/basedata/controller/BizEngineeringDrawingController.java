/*
 * REST endpoints for engineering drawing records, each handing its work to the manager that the
 * base controller exposes as baseService. Each endpoint returns the manager's result, or a
 * CommonResult with a flag and a message. Records carry a soft-delete flag in column is_dele_:
 * creation paths set it to "0", getList and getJson return only rows where it is "0", and the two
 * logical-delete endpoints set it to "1" instead of removing rows. The plain remove endpoints call
 * the manager's remove methods directly. The VO endpoints read and write a drawing together with
 * its wrapper in one call. Further endpoints write map coordinates by structure type and upload
 * drawing files.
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
import com.alrania.yhxt.basedata.manager.BizEngineeringDrawingManager;
import com.alrania.yhxt.basedata.model.BizEngineeringDrawing;
import com.alrania.yhxt.basedata.vo.BizEngineeringDrawingVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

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
 * 工程图纸
 *
 */
@RestController
@RequestMapping("/bizEngineeringDrawing/v1/")
@Api(tags = "工程图纸管理")
@ApiGroup(group = "group_biz")
public class BizEngineeringDrawingController extends BaseController<BizEngineeringDrawingManager, BizEngineeringDrawing> {

    /**
     * Passes the caller's filter to the generic query unchanged, so soft-deleted rows are not
     * excluded here, unlike in getList and getJson.
     */
    @PostMapping("/list")
    @ApiOperation(value = "工程图纸管理数据列表", httpMethod = "POST", notes = "获取工程图纸管理列表")
    public PageList<BizEngineeringDrawing> list(@ApiParam(name = "queryFilter", value = "查询对象") @RequestBody QueryFilter<BizEngineeringDrawing> queryFilter) throws Exception {
        return this.baseService.query(queryFilter);
    }

    @GetMapping("/get/{id}")
    @ApiOperation(value = "工程图纸管理数据详情", httpMethod = "GET", notes = "工程图纸管理数据详情")
    public BizEngineeringDrawing get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return this.baseService.get(id);
    }

    /**
     * Returns the VO built by the manager, which wraps the drawing entity, instead of the bare
     * entity that get returns.
     */
    @GetMapping("/getVo/{id}")
    @ApiOperation(value = "工程图纸管理、图纸数据详情", httpMethod = "GET", notes = "工程图纸管理数据详情")
    public BizEngineeringDrawingVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return this.baseService.getVo(id);
    }

    @PostMapping("/save")
    @ApiOperation(value = "新增,更新工程图纸管理数据", httpMethod = "POST", notes = "新增,更新工程图纸管理数据")
    public CommonResult<BizEngineeringDrawing> save(@ApiParam(name = "BizEngineeringDrawing", value = "工程图纸管理业务对象", required = true) @RequestBody BizEngineeringDrawing bizEngineeringDrawing) throws Exception {
        String msg = "添加工程图纸管理成功";
        // An id that is null or renders as an empty string marks a new record; the null test must
        // come first, because String.valueOf(null) yields the text "null", which is not empty. New
        // records get the soft-delete flag "0" so the filtered queries will list them, while an
        // existing id goes to update and changes the message.
        if (bizEngineeringDrawing.getId() == null || StringUtil.isEmpty(String.valueOf(bizEngineeringDrawing.getId()))) {
            bizEngineeringDrawing.setIsDele("0");
            this.baseService.create(bizEngineeringDrawing);
        } else {
            this.baseService.update(bizEngineeringDrawing);
            msg = "更新工程图纸管理成功";
        }
        return new CommonResult(true, msg, bizEngineeringDrawing);
    }

    @PostMapping("/saveVo")
    @ApiOperation(value = "新增,更新工程图纸管理、附件数据", httpMethod = "POST", notes = "新增,更新工程图纸管理数据")
    public CommonResult<BizEngineeringDrawingVo> saveVo(@ApiParam(name = "bizEngineeringDrawingVo", value = "工程图纸", required = true) @RequestBody BizEngineeringDrawingVo bizEngineeringDrawingVo) throws Exception {
        String msg = "添加工程图纸管理成功";
        // The drawing inside the VO decides between create and update by the same id rule as save,
        // and its flag is set before saveVo so it is stored as active. The whole VO, not just the
        // drawing, goes to the manager and is echoed back.
        BizEngineeringDrawing bizEngineeringDrawing = bizEngineeringDrawingVo.getBizEngineeringDrawing();
        if (bizEngineeringDrawing.getId() == null || StringUtil.isEmpty(String.valueOf(bizEngineeringDrawing.getId()))) {
            bizEngineeringDrawing.setIsDele("0");
            this.baseService.saveVo(bizEngineeringDrawingVo);
        } else {
            this.baseService.updateVo(bizEngineeringDrawingVo);
            msg = "更新工程图纸管理成功";
        }
        return new CommonResult(true, msg, bizEngineeringDrawingVo);
    }

    @DeleteMapping("/remove/{id}")
    @ApiOperation(value = "删除工程图纸管理记录", httpMethod = "DELETE", notes = "删除工程图纸管理记录")
    public CommonResult<String> remove(@ApiParam(name = "id", value = "业务主键", required = true) @PathVariable String id) throws Exception {
        // Calls the manager's remove directly without touching is_dele_, unlike the logical-delete
        // endpoints updateBatch and updateEngineeringDrawing.
        this.baseService.remove(id);
        return new CommonResult(true, "删除成功");
    }

    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除工程图纸管理记录", httpMethod = "DELETE", notes = "批量删除工程图纸管理记录")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring binds the ids request parameter into the array, so ids=a&ids=b gives a and b;
        // Spring's conversion also splits a single comma-separated value, as the parameter note
        // expects.
        Collection<String> idList = Arrays.asList(ids);
        this.baseService.removeByIds(idList);
        return new CommonResult(true, "删除成功");
    }
    @RequestMapping(value = "/getList", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "不分页查询工程图纸明细信息", httpMethod = "POST")
    public PageList<BizEngineeringDrawing> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息") @RequestBody QueryFilter<BizEngineeringDrawing> queryFilter){
        // Restricts results to active rows by adding is_dele_ = "0" to whatever conditions the
        // caller sent.
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
        PageBean pageBean = queryFilter.getPageBean();
        // Overrides any paging the caller requested with the base library's WITHOUT_PAGE size
        // starting at page 1.
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        PageList<BizEngineeringDrawing> bizEngineeringDrawing = baseService.queryBizEngineeringDrawing(queryFilter);
        return  bizEngineeringDrawing;
    }




    @RequestMapping(value = "/getJson", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询工程图纸明细信息", httpMethod = "POST")
    public PageList<BizEngineeringDrawing> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizEngineeringDrawing> queryFilter){
        // Uses the same active-row filter as getList, but keeps the caller's page settings.
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
        PageList<BizEngineeringDrawing> pageList = baseService.queryBizEngineeringDrawing(queryFilter);
        return  pageList;
    }
    @RequestMapping(value = "updateBatch", method = {RequestMethod.POST}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "逻辑删除", httpMethod = "POST", notes = "逻辑删除")
    public CommonResult<String> updateBatchBizEngineeringDrawing(@ApiParam(name = "id", value = "工程图纸ID", required = true) @RequestParam(value = "id", required = true) String id) throws Exception{
        // A blank id skips the manager call, yet the response still reports success.
        if(StringUtils.isNotBlank(id)){
            baseService.updateBizEngineeringDrawing(id);
        }
        return new CommonResult(true, "删除成功");
    }

    @RequestMapping(value = "updateEngineeringDrawing", method = {RequestMethod.DELETE}, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "批量逻辑删除", httpMethod = "DELETE", notes = "批量逻辑删除")
    public CommonResult<String> updateEngineeringDrawing(@ApiParam(name = "ids", value = "工程图纸ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception{
        if(StringUtils.isNotBlank(ids)){
            // Splits on commas, so "a,b" yields the ids a and b.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizEngineeringDrawing> updateWrapper = new UpdateWrapper<>();
            // Builds one UPDATE that sets is_dele_ to "1" for every row whose id_ is in the list;
            // passing null as the entity makes MyBatis-Plus apply only the wrapper's set clause,
            // so no other column changes.
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");
            baseService.update(null,updateWrapper);
        }
        return new CommonResult(true, "批量删除成功");
    }


    @PostMapping("/maptools")
    @ApiOperation(value="地图工具修改接口",httpMethod="POST",notes ="地图工具修改接口")
    public CommonResult<String> mapTools(@ApiParam(name = "x", value = "横坐标", required = true) @RequestParam String x,
                                         @ApiParam(name = "y", value = "纵坐标", required = true) @RequestParam String y,
                                         @ApiParam(name = "type", value = "类型 1桥梁 2隧道 3 边坡 4涵洞", required = true) @RequestParam Integer type,
                                         @ApiParam(name = "id", value = "主键", required = true) @RequestParam String id) throws Exception {
        // Each type code from 1 to 4 routes the id and coordinates to the manager method for that
        // kind of structure (bridge, tunnel, side slope, culvert per the parameter note); any
        // other code updates nothing but still returns success.
        if (type==1) {
            baseService.updateByBridgeCoordinate( id, x, y );
        }
        if (type==2) {
            baseService.updateByTunnelCoordinate( id, x, y );
        }
        if (type==3) {
            baseService.updateBySideSlopeCoordinate(id, x, y);
        }
        if (type==4) {
            baseService.updateByCulvertCoordinate( id, x, y );
        }
        return new CommonResult(true, "修改成功");
    }

    @PostMapping("/minioDrawingUpload")
    @ApiOperation(("上传照片"))
    public String minioDrawingUpload(MultipartFile file){
        // Hands the multipart file to the manager and returns its string result as the raw
        // response body rather than a CommonResult.
        String fileurl = baseService.minioDrawingUpload( file );
        return fileurl;
    }
}
