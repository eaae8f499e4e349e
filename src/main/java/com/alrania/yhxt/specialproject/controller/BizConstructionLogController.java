/*
 * Serves the REST endpoints for construction logs, either the bare log entity or a VO that bundles
 * the log with its attachments, and passes each call to the manager exposed as baseService. A save
 * creates the record when the id is empty and updates it otherwise, and new records get is_dele_
 * "0". Paged queries hide logically deleted rows and, when the context holds a current
 * organisation id, apply the creator-organisation permission filter. Deletion is either physical
 * by primary key or logical by setting is_dele_ to "1" on rows matched by id_.
 */
package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.context.BaseContext;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.specialproject.manager.BizConstructionLogManager;
import com.alrania.yhxt.specialproject.model.BizConstructionLog;
import com.alrania.yhxt.specialproject.vo.BizConstructionLogVo;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import net.hasor.utils.StringUtils;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 施工日志管理控制器
 * <pre>
 *  业务类型，施工日志、附件信息
 * </pre>
 */
@RestController
@RequestMapping("/bizConstructionLog/v1/")
@Api(tags = "施工日志管理")
@ApiGroup(group = "group_biz")
public class BizConstructionLogController extends BaseController<BizConstructionLogManager, BizConstructionLog> {
    /**
     * Adds the creator-organisation permission condition to the paged query.
     */
    @Resource
    private PermissionUtils permissionUtils;
    /**
     * Its current organisation id decides whether getJson adds the permission filter at all.
     */
    @Resource
    private BaseContext baseContext;

    /**
     * 保存施工日志
     *
     * @param bizConstructionLog 施工日志对象
     * @return CommonResult<String>
     * @throws Exception
     */
    @RequestMapping(value = "/saveConstructionLog", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改施工日志信息", httpMethod = "POST")
    public CommonResult<String> saveEngineeringProject(@ApiParam(name = "bizConstructionLog", value = "施工日志对象")
                                                           @RequestBody BizConstructionLog bizConstructionLog) throws Exception {
        String msg = "添加成功";
        // An empty id creates a new log flagged as not deleted. Otherwise the whole submitted
        // entity replaces the stored one by id.
        if (StringUtils.isEmpty(bizConstructionLog.getId())) {
            bizConstructionLog.setIsDele("0");
            baseService.create(bizConstructionLog);
        }else{
            baseService.update(bizConstructionLog);
            msg = "修改成功";
        }
        return new CommonResult(msg);
    }

    /**
     * 保存施工日志
     *
     * @param bizConstructionLogVo 对象
     * @return CommonResult<String>
     * @throws Exception
     */
    @RequestMapping(value = "/saveVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改施工日志、附件信息", httpMethod = "POST")
    public CommonResult<String> saveVo(@ApiParam(name = "bizConstructionLog", value = "施工日志对象")
                                                       @RequestBody BizConstructionLogVo bizConstructionLogVo) throws Exception {
        String msg = "添加成功";
        // The VO must carry a log object; a body without one fails on the id check that follows.
        BizConstructionLog bizConstructionLog = bizConstructionLogVo.getBizConstructionLog();
        // The not-deleted flag is set on the nested log before saveVo, so the flag is stored along
        // with the log and its attachments.
        if (StringUtils.isEmpty(bizConstructionLog.getId())) {
            bizConstructionLog.setIsDele("0");
            baseService.saveVo(bizConstructionLogVo);
        }else{
            // Edits go through updateVo, so the attachment handling is the manager's concern and
            // not this controller's.
            baseService.updateVo(bizConstructionLogVo);
            msg = "修改成功";
        }
        return new CommonResult(msg);
    }

    /**
     * 根据ID查询施工日志信息
     * <pre>
     *  1.根据ID查询施工日志
     * </pre>
     * @param id 主键
     * @return 施工日志
     * @throws Exception
     */
    @GetMapping("getVo/{id}")
    @ApiOperation(value = "根据ID查询施工日志、附件信息", httpMethod = "GET", notes = "根据ID查询施工日志、附件信息")
    public BizConstructionLogVo getVo(@ApiParam(name = "id", value = "业务对象主键", required = true)
                                   @PathVariable String id) throws Exception {
        // Returns the log together with its attachment data, unlike get, which returns only the
        // log entity.
        BizConstructionLogVo bizConstructionLogVo = baseService.getVo(id);
        return bizConstructionLogVo;
    }

    /**
     * 分页查询施工日志信息
     * <pre>
     *  1.分页查询施工日志
     * </pre>
     * @param queryFilter 分页查询信息
     * @return PageList<BizConstructionLog>
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "分页查询施工日志", httpMethod = "POST")
    public PageList<BizConstructionLog> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息")
                                                      @RequestBody QueryFilter<BizConstructionLog> queryFilter) {
        // Logically deleted logs are excluded from every page.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        // With no current organisation id, the permission filter is skipped and all non-deleted
        // logs are queryable.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(baseContext.getCurrentOrgId())) {
            permissionUtils.addPermissionByCreateOrgId(queryFilter);
        }
        PageList<BizConstructionLog> pageList = baseService.queryBizConstructionLog(queryFilter);
        return pageList;
    }

    /**
     * 根据ID查询施工日志信息
     * <pre>
     *  1.根据ID查询施工日志
     * </pre>
     * @param id 主键
     * @return 施工日志
     * @throws Exception
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询施工日志信息", httpMethod = "GET", notes = "根据ID查询施工日志")
    public BizConstructionLog get(@ApiParam(name = "id", value = "业务对象主键", required = true)
                                            @PathVariable String id) throws Exception {
        // Only the log entity is returned; use getVo to get the attachments.
        BizConstructionLog bizConstructionLog = baseService.getBizConstructionLogById(id);
        return bizConstructionLog;
    }

    /**
     * 批量删除施工日志
     * <pre>
     *  1.批量删除施工日志
     * </pre>
     * @param ids 主键
     * @return CommonResult<String>
     * @throws Exception
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除施工日志", httpMethod = "DELETE", notes = "批量删除施工日志")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "对各主键用逗号分隔", required = true)
                                            @RequestParam String... ids) throws Exception {
        // Physically removes rows by primary key, with no is_dele_ flag involved.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 逻辑删除施工日志
     *<pre>
     * 1. 逻辑删除施工日志
     *</pre>
     * @param ids 主键ID集合
     * @return CommonResult<String>
     * @throws Exception
     */
    @RequestMapping(value = "/updateConstructionLog", method = RequestMethod.DELETE, produces = "application/json;charset=utf-8")
    @ApiOperation(value = "逻辑删除施工日志", httpMethod = "DELETE", notes = "逻辑删除施工日志")
    public CommonResult<String> updateProject(@ApiParam(name = "ids", value = "ID集合以，隔开", required = true)
                                                 @RequestParam(value = "ids", required = true) String ids) throws Exception {
        // A blank ids value makes no change, yet the response still reports success.
        if (StringUtils.isNotBlank(ids)) {
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<BizConstructionLog> updateWrapper = new UpdateWrapper<>();
            // Matches on the primary key column id_, unlike the contract-change logical delete,
            // which matches CONTRACT_ID_.
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // A null entity means only the wrapper's is_dele_ "1" assignment is written to the
            // matched rows.
            baseService.update(null, updateWrapper);
        }

        return new CommonResult<String>(true, "删除成功");
    }

    
}
