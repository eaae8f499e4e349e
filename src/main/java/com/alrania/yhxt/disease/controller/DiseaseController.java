/*
 * Exposes disease records over REST under /disease/v1/ and passes every request to the inherited
 * baseService (the DiseaseManager) or to PushTaskService. The paged query endpoints share one
 * rule: when the caller has a current org id, PermissionUtils adds a restriction to the incoming
 * QueryFilter before the manager runs it. The two save endpoints choose create or update by
 * whether the id is empty, and fill server-side defaults only on create. The delete endpoints take
 * one comma-separated string of ids and split it into a list before delegating.
 */
package com.alrania.yhxt.disease.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.disease.manager.DiseaseManager;
import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.disease.vo.DiseaseReportVO;
import com.alrania.yhxt.push.service.PushTaskService;
import com.alrania.yhxt.statistics.vo.Org4DiseaseVO;
import com.alrania.yhxt.util.PermissionUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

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
 * 描述：bsnDisease处理器类
 * </pre>
 */
@RestController
@RequestMapping("/disease/v1/")
@Api(tags = "病害管理接口")
@ApiGroup(group = {"group_biz"})
public class DiseaseController extends BaseController<DiseaseManager, Disease> {
    // Source of the current org id, which gates permission filtering, and of the user account
    // stamped on new records.
    @Resource
    private BaseContext baseContext;
    // Used only by save, to look up a road's company when the incoming disease has no company id.
    @Resource
    private RoadManager roadManager;
    // Narrows a QueryFilter by the caller's permissions; called only when a current org id is
    // present.
    @Resource
    private PermissionUtils permissionUtils;
    // Used only by the diseaseCount endpoint.
    @Resource
    private PushTaskService pushTaskService;

    // year and orgId have no binding annotations, so Spring fills them from request parameters of
    // the same name; both may be null if omitted.
    @RequestMapping(value = "diseaseReport", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取病害报表", httpMethod = "GET", notes = "获取病害报表")
    public List<DiseaseReportVO> diseaseReport(String year,String orgId)throws Exception{
        return baseService.diseaseReport(year,orgId);
    }

    // Although mapped to POST, year is read from a request parameter, not from the body.
    @RequestMapping(value = "getDiseaseCountVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取病害数量", httpMethod = "POST", notes = "获取病害数量")
    public List<Org4DiseaseVO> getDiseaseCountVo(String year)throws Exception{
        return baseService.getDiseaseCount(year);
    }

    /**
     * <pre>
     * 描述：分页查询病害信息
     * </pre>
     * @param queryFilter
     * @return
     *
     */
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询病害信息", httpMethod = "POST")
    public PageList<Disease> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<Disease> queryFilter) {
        // With a null or empty org id the filter goes to the manager unchanged, so the permission
        // restriction applies only to callers with an org.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermission(queryFilter);
        }
        return baseService.queryDisease(queryFilter);
    }

    /**
     * <pre>
     * 描述：保存,修改病害信息
     * </pre>
     * @param
     * @param disease
     * @return
     * @throws Exception
     *
     */
    @RequestMapping(value = "/saveDisease", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改病害信息", httpMethod = "POST")
    public CommonResult<String> saveDisease(@ApiParam(name = "disease", value = "病害对象") @RequestBody Disease disease) throws Exception {
        String msg = "添加成功";
        // StringUtils.isEmpty treats both null and "" as missing, so either one means a new
        // record.
        if (StringUtils.isEmpty(disease.getId())) {
            // The deadline, handling situation 0 and creator account are set only on create; an
            // update keeps whatever values the client sent.
            disease.setDeadline(baseService.calculateDeadline(LocalDateTime.now()));
            disease.setHandlingSituation(0);
            disease.setCreateAccount(baseContext.getCurrentUserAccout());
            baseService.create(disease);
        } else {
            baseService.update(disease);
            msg = "修改成功";
        }
        // The id is read after create, so for a new record the response carries whatever id the
        // create call leaves on the object.
        return new CommonResult<String>(true, msg, disease.getId());
    }

    /**
     * <pre>
     * 描述：保存,修改病害、附件信息
     * </pre>
     * @param
     * @param disease
     * @return
     * @throws Exception
     *
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改病害、附件信息", httpMethod = "POST")
    public CommonResult<String> save(@ApiParam(name = "disease", value = "病害对象") @RequestBody Disease disease) throws Exception {
        String msg = "添加成功";
        // Unlike saveDisease, this path keeps a client-supplied checkDate and falls back to now
        // only when it is null.
        if (StringUtils.isEmpty(disease.getId())) {
            if (disease.getCheckDate() == null) disease.setCheckDate(LocalDateTime.now());
            disease.setHandlingSituation(0);
            disease.setDeadline(baseService.calculateDeadline(LocalDateTime.now()));
            disease.setCreateAccount(baseContext.getCurrentUserAccout());
            // 未指定公司时取所属路段的公司
            if (disease.getCompanyId() == null) {
                // Example: companyId null and roadId R gives the disease the company id and name
                // of road R; the name is overwritten even if the client sent one.
                Road road = roadManager.getById(disease.getRoadId());
                disease.setCompanyId(road.getCompanyId());
                disease.setCompanyName(road.getCompanyName());
            }
            // Goes through saveDiseaseVo and updateDiseaseVo rather than the plain create and
            // update used by saveDisease, so the two save endpoints reach different manager
            // methods.
            baseService.saveDiseaseVo(disease);
        } else {
            baseService.updateDiseaseVo(disease);
            msg = "修改成功";
        }
        return new CommonResult<String>(true, msg, disease.getId());
    }

    /**
     * <pre>
     * 描述：批量删除病害记录
     * 请求路径：/disease/v1/removes
     * </pre>
     * @param ids 多个用逗号分隔
     * @return
     *
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除病害信息", httpMethod = "DELETE", notes = "批量删除病害信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String ids) throws Exception {
        // Example: "a,b" becomes ["a","b"]. Parts are not trimmed, so "a, b" gives " b". An empty
        // string gives the one-element list [""].
        baseService.removeByIds(Arrays.asList(ids.split(",")));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * <pre>
     * 描述：根据ID查询记录
     * 请求路径：/disease/v1/get/{id}
     * </pre>
     * @param id 业务对象主键
     * @return Disease
     *
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询病害信息", httpMethod = "GET", notes = "根据ID查询病害信息")
    public Disease get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        // Uses the manager's getByIdDisease instead of a generic lookup, so the shape of the
        // result is decided there.
        return baseService.getByIdDisease(id);
    }


    /**
     * <pre>
     * 描述：此方法验证桥梁定期经常之前是否有上报未处理的病害
     * </pre>
     * @param queryFilter
     * @return
     * @throws Exception
     *
     */
    @RequestMapping(value = "getJsonBridgeDiseaseCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询病害,桥梁定期经常信息", httpMethod = "POST")
    public PageList<Disease> getJsonBridgeDiseaseCheck(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<Disease> queryFilter) throws Exception {
        // Same org-gated permission step as getJson. The bridge, culvert, tunnel and side-slope
        // check endpoints differ only in which manager query they call.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermission(queryFilter);
        }
        return baseService.getJsonBridgeDiseaseCheck(queryFilter);
    }

    /**
     * <pre>
     * 描述：此方法验证涵洞定期经常之前是否有上报未处理的病害
     * </pre>
     * @param queryFilter
     * @return
     * @throws Exception
     *
     */
    @RequestMapping(value = "getJsonCulvertDiseaseCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询病害,涵洞定期经常信息", httpMethod = "POST")
    public PageList<Disease> getJsonCulvertDiseaseCheck(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<Disease> queryFilter) throws Exception {
        // Same gating as the other check endpoints; changing the permission rule means changing
        // every copy.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermission(queryFilter);
        }
        return baseService.getJsonCulvertDiseaseCheck(queryFilter);
    }
    /**
     * <pre>
     * 描述：此方法验证隧道定期经常之前是否有上报未处理的病害
     * </pre>
     * @param queryFilter
     * @return
     * @throws Exception
     *
     */
    @RequestMapping(value = "getJsonTunnelDiseaseCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询病害,隧道定期经常信息", httpMethod = "POST")
    public PageList<Disease> getJsonTunnelDiseaseCheck(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<Disease> queryFilter) throws Exception {
        // Same gating as the other check endpoints; only the manager query differs.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermission(queryFilter);
        }
        return baseService.getJsonTunnelDiseaseCheck(queryFilter);
    }
    /**
     * <pre>
     * 描述：此方法验证边坡定期经常之前是否有上报未处理的病害
     * </pre>
     * @param queryFilter
     * @return
     * @throws Exception
     *
     */
    @RequestMapping(value = "getJsonSideDiseaseCheck", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询病害,边坡定期经常信息", httpMethod = "POST")
    public PageList<Disease> getJsonSideDiseaseCheck(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<Disease> queryFilter) throws Exception {
        // Same gating as the other check endpoints; only the manager query differs.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermission(queryFilter);
        }
        return baseService.getJsonSideDiseaseCheck(queryFilter);
    }

    /**
     * <pre>
     * 描述：病害图片上传接口
     * </pre>
     * @param file
     * @param sourceId
     * @return
     *
     */
    @PostMapping({"/minioDrawingUpload"})
    @ApiOperation("病害图片上传接口")
    public Accessory minioDiseaseUpload(MultipartFile file, @ApiParam(name = "sourceId", value = "资源id", required = true) String sourceId) {
        // file comes from the multipart part named file and sourceId from a request parameter. The
        // Accessory the manager builds is returned as is.
        Accessory accessory = baseService.minioDiseaseUpload(file, sourceId);
        return accessory;
    }

    /**
     * <pre>
     * 描述：删除病害图片
     * 请求路径：/disease/v1/removesDisease
     * </pre>
     * @param ids 多个用逗号分隔
     * @return
     *
     */
    @DeleteMapping("/removesDisease")
    @ApiOperation(value = "删除病害图片", httpMethod = "DELETE", notes = "删除病害图片")
    public CommonResult<String> minioDiseaseDel(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String ids) throws Exception {
        // Ids are split the same way as in removes, but the list goes to minioDiseaseDel rather
        // than removeByIds.
        baseService.minioDiseaseDel(Arrays.asList(ids.split(",")));
        return new CommonResult<String>(true, "删除成功");
    }
    /**
     * 下载
     *
     * @throws Exception
     */
    @RequestMapping("/downloadDiseaseUpload")
    @ApiOperation(value = "病害图片下载接口", httpMethod = "POST", notes = "病害图片下载接口")
    public void downloadContractUpload(@ApiParam(name = "ids", value = "附件ID集合以，隔开") @RequestParam(value = "ids", required = true) String ids, HttpServletResponse response) throws Exception {
        // The ids string is passed unsplit, and the manager writes the download straight into
        // response, so the method returns nothing. The mapping names no HTTP method, so it accepts
        // any verb even though the API docs say POST.
        baseService.minIoDiseaseDownFile(ids, response);
    }

    // Triggers pushTaskService.diseaseCount and returns no body; unlike the query endpoints, it
    // applies no org or permission check.
    @GetMapping("diseaseCount")
    @ApiOperation(value = "根据ID查询病害信息", httpMethod = "GET", notes = "根据ID查询病害信息")
    public void diseaseCount() throws Exception {
        pushTaskService.diseaseCount();
    }
}
