/*
 * REST endpoints for BizEngineeringAccessories records, with file upload and download alongside
 * the usual save, page, fetch and delete calls. Each endpoint hands its work to baseService, the
 * manager from the base controller; storage of files and the download stream are handled there.
 * Soft deletion uses is_dele_: new records get "0", updateEngineeringAccessories sets "1", and
 * getJson lists only "0" rows. The request context and permission helper are used only by getJson,
 * to narrow the query when a current organisation is known.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import net.hasor.utils.StringUtils;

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
 * 工程附件 前端控制器
 *
 */
@RestController
@RequestMapping("/bizEngineeringAccessories/v1/")
@Api(tags = "工程附件管理")
@ApiGroup(group = "group_biz")
public class BizEngineeringAccessoriesController extends BaseController<BizEngineeringAccessoriesManager, BizEngineeringAccessories> {

    /**
     * Used only in getJson to add its permission condition to the query filter.
     */
    @Resource
    private PermissionUtils permissionUtils;

    /**
     * Gives getJson the current organisation id that decides whether the permission condition
     * applies.
     */
    @Resource
    private BaseContext baseContext;

    /**
     * Multipart upload; the file and the required sourceId go to the manager together.
     */
    @PostMapping("/minioDrawingUpload")
    @ApiOperation("工程图纸文件上传接口")
    public CommonResult<String> minioDrawingUpload(MultipartFile file, @ApiParam(name = "sourceId", value = "资源Id", required = true) @RequestParam(value = "sourceId", required = true) String sourceId) {
        // The manager's string result becomes the CommonResult payload; a request without sourceId
        // is rejected by Spring before this line runs.
        return new CommonResult<String>(baseService.minioDrawingUpload(file, sourceId));
    }

    /**
     * Shares its method name with the upload endpoint but is a separate GET route that streams
     * files instead of returning JSON.
     */
    @GetMapping("/minIoAllDownFile")
    @ApiOperation("专项通用下载接口")
    public void minioDrawingUpload(@ApiParam(name = "ids", value = "ids", required = true) @RequestParam(value = "ids", required = true) String ids,
                                   @ApiParam(name = "bizPath", value = "bizPath", required = true) @RequestParam(value = "bizPath", required = true) String bizPath, HttpServletResponse response) throws Exception {
            // The manager writes the files to the servlet response itself, so the method returns
            // nothing; ids and bizPath are passed on unparsed.
            baseService.minIoAllDownFile(ids, bizPath, response);
    }

    @RequestMapping(value = "/saveConstructionLog", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改工程附件信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizEngineeringAccessories", value = "工程附件对象") @RequestBody BizEngineeringAccessories bizEngineeringAccessories) throws Exception {
        // Holds the create message unless the update branch below replaces it.
        String msg = "添加成功";
        // A null or empty id means a new record; a non-empty id sends the object to update as an
        // existing row.
        if (StringUtils.isEmpty(bizEngineeringAccessories.getId())) {
            // Setting "0" on creation is what lets getJson's is_dele_ filter list the new record;
            // updates leave the flag as sent.
            bizEngineeringAccessories.setIsDele("0");
            baseService.create(bizEngineeringAccessories);
        } else {
            baseService.update(bizEngineeringAccessories);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = {"application/json;charset=utf-8"})
    @ApiOperation(value = "分页查询工程附件", httpMethod = "POST")
    public PageList<BizEngineeringAccessories> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizEngineeringAccessories> queryFilter) {

        // Rows soft-deleted by updateEngineeringAccessories have "1" and are excluded from every
        // page.
        queryFilter.addFilter("is_dele_","0", QueryOP.EQUAL);
		// Without a current organisation id no permission condition is added, so only the caller's
		// filters and the deletion flag apply.
		if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
			permissionUtils.addPermissionByCreateOrgId(queryFilter);
		}
        // The filter is complete here; the manager runs the query and builds the page.
        PageList<BizEngineeringAccessories> pageList = baseService.queryBizEngineeringAccessories(queryFilter);
        return pageList;
    }

    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询工程附件信息", httpMethod = "GET", notes = "根据ID查询工程附件")
    public BizEngineeringAccessories get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // The id reaches the manager with no deletion-flag or permission condition added at this
        // level.
        return baseService.getBizEngineeringAccessoriesById(id);
    }

    @DeleteMapping(value = "/removes")
    @ApiOperation(value = "批量删除工程附件", httpMethod = "DELETE", notes = "批量删除工程附件")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring fills the array from ids=a,b or repeated ids parameters; these go to removeByIds
        // instead of the is_dele_ update used by the logical delete.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    @RequestMapping(value = "/updateEngineeringAccessories", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除工程附件", httpMethod = "DELETE", notes = "逻辑删除工程附件")
    public CommonResult<String> updateEngineeringAccessories(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // Blank ids skip the update, yet the success message is still returned.
        if (StringUtils.isNotBlank(ids)) {
            // No trimming is done: "a,b" gives "a" and "b", but "a, b" gives "a" and " b".
            List<String> idsList = Arrays.asList(ids.split(","));
            // Builds UPDATE ... SET is_dele_ = '1' WHERE id_ IN (the listed ids), hiding those
            // rows from getJson without removing them.
            UpdateWrapper<BizEngineeringAccessories> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_","1");
            // With a null entity MyBatis-Plus builds the SET clause from the wrapper alone, so
            // only is_dele_ changes.
            baseService.update(null,updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }

}
