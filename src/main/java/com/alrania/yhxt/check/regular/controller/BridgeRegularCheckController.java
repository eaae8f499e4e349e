/*
 * Exposes REST endpoints under /bridgeRegularCheck/v1/ for bridge regular checks, passing each
 * request to the BridgeRegularCheckManager inherited as baseService. Records are soft-deleted:
 * deleteBridgeRegularCheck sets is_dele_ to 1, and getJson always filters on IS_DELE_ = 0. Save
 * and update accept a BridgeRegularCheckFjVo, while get/{id} returns a BridgeRegularCheckVo.
 * Attachments go through their own endpoints: a file uploaded against a sourceId comes back as an
 * Accessory, whose ids are later used to remove or download it. The Excel import works in two
 * steps: fetch the template from downModel, then post the filled file with the parent record as
 * JSON.
 */
package com.alrania.yhxt.check.regular.controller;

import com.alibaba.fastjson.JSON;
import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.FileUtil;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.regular.manager.BridgeRegularCheckManager;
import com.alrania.yhxt.check.regular.model.BridgeRegularCheck;
import com.alrania.yhxt.check.regular.vo.BridgeRegularCheckFjVo;
import com.alrania.yhxt.check.regular.vo.BridgeRegularCheckVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.ClassPathResource;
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
 * <p>
 * 桥梁定期检查 前端控制器
 * </p>
 *
 */

@RestController
@RequestMapping("/bridgeRegularCheck/v1/")
@Api(tags = {"桥梁定期检查接口"})
@ApiGroup(group = {"group_biz"})
public class BridgeRegularCheckController extends BaseController<BridgeRegularCheckManager, BridgeRegularCheck> {

    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询桥梁定期检查", httpMethod = "POST")
    public PageList<BridgeRegularCheck> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BridgeRegularCheck> queryFilter) {
        // The filter is added to whatever conditions the client supplied, so deleted records never
        // appear in this paged listing.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        PageList<BridgeRegularCheck> pageList = this.baseService.queryBridgeRegularCheck(queryFilter);
        return pageList;
    }

    @RequestMapping(value = "saveBridgeRegularCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存桥梁定期检查信息", httpMethod = "POST")
    public CommonResult<String> saveBridgeRegularCheck(
            @ApiParam(name = "vo", value = "定期检查vo") @RequestBody BridgeRegularCheckFjVo vo) throws Exception {
        // Saving goes through the Fj variant of the manager method, and the fixed message is
        // returned only if it does not throw.
        String msg = "添加成功";
        this.baseService.saveBridgeRegularFjCheck(vo);
        return new CommonResult<String>(msg);
    }

    @PostMapping("/importExcelData")
    @ApiOperation("Excel批量导入桥梁定期检查详情数据")
    public CommonResult importExcelData(
            @ApiParam("上传文件") @RequestParam("file") MultipartFile file,
            @ApiParam(name = "mainJson", value = "主数据JSON字符数据")
            @RequestParam("mainJson") String mainJson) {
        // mainJson is parsed by fastjson into a BridgeRegularCheck before the import, so invalid
        // JSON throws here and the uploaded file is not processed.
        baseService.importExcelData(file, JSON.parseObject(mainJson, BridgeRegularCheck.class));
        return new CommonResult("导入成功");
    }

    @ApiOperation("下载导入模板")
    @GetMapping("/downModel")
    public void downTemplate(HttpServletResponse response) throws Exception {
        // The template is loaded from model/bridgeRegularCheckDetail.xlsx on the classpath; a
        // missing resource makes getInputStream throw FileNotFoundException before anything is
        // written to the response.
        ClassPathResource classPathResource = new ClassPathResource("model/bridgeRegularCheckDetail.xlsx");
        FileUtil.fileDownload(response, classPathResource.getInputStream(), "桥梁定期检查导入模板.xlsx");
    }

    @RequestMapping(value = "updateBridgeRegularCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "修改桥梁定期检查信息", httpMethod = "POST")
    public CommonResult<String> updateBridgeRegularCheck(
            @ApiParam(name = "vo", value = "定期检查vo") @RequestBody BridgeRegularCheckFjVo vo) throws Exception {
        String msg = "修改成功";
        // The update takes the same Fj VO as saving, and the success message is returned only when
        // the manager completes.
        this.baseService.updateBridgeRegularCheck(vo);
        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "get/{id}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "根据ID查询桥梁定期检查信息", httpMethod = "GET", notes = "根据ID查询桥梁定期检查信息")
    public BridgeRegularCheckVo get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // The VO type returned here differs from the Fj VO used by save and update.
        return this.baseService.getBridgeRegularCheckById(id);
    }

    @RequestMapping(value = "deleteBridgeRegularCheck", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除桥梁定期检查信息", httpMethod = "DELETE", notes = "逻辑删除桥梁定期检查信息")
    public CommonResult<String> deleteBridgeRegularCheck(
            @ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids)
            throws Exception {
        // A blank ids value performs no update, but the method still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // Example: "r1,r2" becomes ["r1","r2"], and a trailing comma adds nothing because
            // split discards trailing empty strings.
            List<String> idsList = Arrays.asList(ids.split(","));

            UpdateWrapper<BridgeRegularCheck> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity the SET comes only from the wrapper, so a single UPDATE marks
            // every listed id_ as deleted.
            this.baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "删除成功");
    }

    @PostMapping("/minioRegularCheckUpload")
    @ApiOperation("定期检查附件上传接口")
    public Accessory minioDiseaseUpload(MultipartFile file,
                                        @ApiParam(name = "sourceId", value = "资源id", required = true) String sourceId) {
        // Neither parameter has @RequestParam: Spring binds the multipart part named file and the
        // request parameter sourceId by name, and required = true in @ApiParam only documents the
        // rule without enforcing it.
        Accessory accessory = baseService.minioRegularCheckUpload(file, sourceId);
        return accessory;
    }

    @DeleteMapping("/removesRegularCheck")
    @ApiOperation(value = "删除定期检查附件", httpMethod = "DELETE", notes = "删除定期检查附件")
    public CommonResult<String> minioRegularCheck(
            @ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String ids)
            throws Exception {
        // Unlike the record delete, this does no blank check; an empty ids value becomes a
        // one-element list holding an empty string, and that list goes straight to the manager.
        this.baseService.minioRegularCheck(Arrays.asList(ids.split(",")));
        return new CommonResult<String>(true, "删除成功");
    }

    // The mapping names no HTTP method, so the endpoint answers any method, whatever the
    // documentation says.
    @RequestMapping("/downloadRegularCheckUpload")
    @ApiOperation(value = "定期检查附件下载接口", httpMethod = "POST", notes = "定期检查附件下载接口")
    public void downloadRegularCheckUpload(
    @ApiParam(name = "ids", value = "附件ID集合以，隔开") @RequestParam(value = "ids", required = true) String ids, HttpServletResponse response) throws Exception {
        // The ids string goes to the manager unsplit, and the manager writes the file output
        // directly to the response.
        this.baseService.downloadRegularCheckUpload(ids, response);
    }
}
