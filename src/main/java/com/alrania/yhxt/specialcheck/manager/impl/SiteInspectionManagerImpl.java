/*
 * Manages site inspections, the diseases reported from them and the pending tasks sent to
 * inspectors. saveSite creates an inspection with a job number and inspector names and then issues
 * tasks; an edit goes through only while the stored status is still 1, and tasks are reissued if
 * the inspector changed. saveSiteDiseaseVo saves an inspection and fills defaults for its new
 * diseases from the stored row. updateSitestatus changes the status and hands the task update to
 * the task manager. exportSite writes one spreadsheet row per disease to the current HTTP
 * response. The three writing methods each run in a transaction rolled back on any exception.
 */
package com.alrania.yhxt.specialcheck.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.sysConfig.persistence.manager.SysIdentityManager;
import com.alrania.uc.dao.UserDao;
import com.alrania.uc.model.User;
import com.alrania.yhxt.disease.manager.DiseaseManager;
import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.specialcheck.dao.SiteInspectionDao;
import com.alrania.yhxt.specialcheck.manager.SiteInspectionManager;
import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.alrania.yhxt.specialcheck.vo.DefaultBpmCheckOpinionVo;
import com.alrania.yhxt.specialcheck.vo.SiteDiseaseVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionDiseaseVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionTaskVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionVo;
import com.alrania.yhxt.specialcheck.vo.SiteTaskVo;
import com.alrania.yhxt.task.manager.TaskWaitHandleManager;
import com.alrania.yhxt.task.model.TaskWaitHandle;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 现场巡检 服务实现类。
 * 新建的巡检为状态 1（创建），巡检人各得一条待办；巡检人接受（2）前可修改。
 * 巡检上报的病害检查类型为“日常”，来源检查记录ID为巡检ID。审批状态取自以巡检ID为业务主键的流程实例。
 */
@Service
public class SiteInspectionManagerImpl extends BaseManagerImpl<SiteInspectionDao, SiteInspection> implements SiteInspectionManager {

    @Resource
    private TaskWaitHandleManager taskWaitHandleManager;
    @Resource
    private DiseaseManager diseaseManager;
    @Resource
    private SysIdentityManager sysIdentityManager;
    @Resource
    private UserDao userDao;
    @Resource
    private BaseContext baseContext;

    @Override
    public PageList<SiteInspectionVo> querySiteInspection(QueryFilter<SiteInspection> queryFilter) {
        return new PageList<>(baseMapper.querySiteInspection(convert2IPage(queryFilter.getPageBean()), new HashMap<>(queryFilter.getParams()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public SiteDiseaseVo getSiteInspectionById(String id) {
        return baseMapper.getSiteInspectionById(id);
    }

    /**
     * 巡检与其流程的审批意见；审批意见的列以 O_ 开头（如 O_STATUS_）
     */
    @Override
    public PageList<DefaultBpmCheckOpinionVo> getSiteInspectionStatus(QueryFilter queryFilter) {
        return new PageList<>(baseMapper.getSiteInspectionStatus(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 巡检与其流程的待办任务；任务的列以 T_ 开头（如 T_ASSIGNEE_ID_）
     */
    @Override
    public PageList<SiteInspectionTaskVo> getSiteInspectionTask(QueryFilter queryFilter) {
        return new PageList<>(baseMapper.getSiteInspectionTask(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 保存巡检（无ID新增、有ID修改）及其上报的病害（无ID新增、有ID修改）；新病害未填路段、公司时取巡检的
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public SiteInspectionDiseaseVo saveSiteDiseaseVo(SiteInspectionDiseaseVo vo) {
        SiteInspection site = vo.getSiteInspection();
        // An ID that is null or empty means a new inspection; the diseases below read
        // site.getId(), so create must leave the generated ID on this object.
        if (StringUtils.isEmpty(site.getId())) {
            site.setIsDele("0");
            create(site);
        } else {
            update(site);
        }
        if (vo.getDiseaseList() != null) {
            // Reloaded so the road segment and company defaults come from the stored row; after an
            // update, the request object may carry only the fields that were sent.
            site = getById(site.getId());
            for (Disease disease : vo.getDiseaseList()) {
                disease.setCheckId(site.getId());
                // A disease with an ID is only updated; none of the defaults below touch it.
                if (StringUtils.isNotEmpty(disease.getId())) {
                    diseaseManager.updateDiseaseVo(disease);
                    continue;
                }
                if (disease.getCheckType() == null) {
                    disease.setCheckType("日常");
                }
                // Road ID and name are filled as a pair but triggered by the ID alone, so a
                // disease with a road ID and no name keeps its null name; the company pair works
                // the same way.
                if (disease.getRoadId() == null) {
                    disease.setRoadId(site.getRoadSegmentId());
                    disease.setRoadName(site.getRoadSegmentName());
                }
                if (disease.getCompanyId() == null) {
                    disease.setCompanyId(site.getCompanyId());
                    disease.setCompanyName(site.getCompanyName());
                }
                if (disease.getCheckDate() == null) {
                    disease.setCheckDate(LocalDateTime.now());
                }
                // Handling situation 0, the deadline and the creator account are set on every new
                // disease whatever the request sent; the deadline is computed from the current
                // time by the disease manager.
                disease.setHandlingSituation(0);
                disease.setDeadline(diseaseManager.calculateDeadline(LocalDateTime.now()));
                disease.setCreateAccount(baseContext.getCurrentUserAccout());
                diseaseManager.saveDiseaseVo(disease);
            }
        }
        return vo;
    }

    /**
     * 新增：状态 1，编号取流水号 xcxj，巡检人姓名取自用户，巡检人各得一条由创建人发出的待办，返回新巡检。
     * 修改：已接受（状态不是 1）或不存在的巡检返回 null；否则修改，巡检人变了时原待办作废、新巡检人得到待办，
     * 返回 ID 为 "1" 的对象。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public SiteInspection saveSite(SiteInspection site) {
        if (StringUtils.isEmpty(site.getId())) {
            site.setHandStatus("1");
            site.setIsDele("0");
            // A job number sent by the caller is kept; only an empty one draws from the serial.
            if (StringUtils.isEmpty(site.getJobNumber())) {
                site.setJobNumber(sysIdentityManager.nextId("xcxj"));
            }
            fillFullname(site);
            create(site);
            taskWaitHandleManager.saveTask(site, site.getCreateBy());
            return site;
        }
        SiteInspection old = getById(site.getId());
        // The status is compared as a string, so a null stored status also refuses the edit.
        if (old == null || !"1".equals(old.getHandStatus())) {
            return null;
        }
        // Changed only when a non-null sent ID differs from the stored one as plain text: stored
        // "a,b" with sent "a,b" gives false, but sent "b,a" gives true.
        boolean rummagerChanged = site.getRummagerId() != null && !site.getRummagerId().equals(old.getRummagerId());
        if (rummagerChanged) {
            // fillFullname writes only when the request left fullname empty, so a changed
            // inspector sent together with names keeps those names.
            fillFullname(site);
        }
        update(site);
        if (rummagerChanged) {
            // All undeleted pending tasks of this inspection are soft-deleted first; the new tasks
            // take the reloaded full row and the original creator as sender.
            taskWaitHandleManager.update(null, new UpdateWrapper<TaskWaitHandle>().eq("BIZ_ID", site.getId()).eq("IS_DELE_", "0").set("IS_DELE_", "1"));
            taskWaitHandleManager.saveTask(getById(site.getId()), old.getCreateBy());
        }
        // An accepted edit returns an object holding only ID "1", which callers can tell apart
        // from the null of a refused edit.
        SiteInspection modified = new SiteInspection();
        modified.setId("1");
        return modified;
    }

    /** 未填巡检人姓名时取巡检人（多个用逗号分隔）的姓名 */
    private void fillFullname(SiteInspection site) {
        // Each comma-separated ID is looked up without trimming, and IDs with no user are dropped:
        // for "u1,x,u2" with no user x, the result is the names of u1 and u2 joined by a comma.
        if (StringUtils.isEmpty(site.getFullname()) && StringUtils.isNotEmpty(site.getRummagerId())) {
            site.setFullname(Arrays.stream(site.getRummagerId().split(",")).map(userDao::selectById)
                    .filter(Objects::nonNull).map(User::getFullname).collect(Collectors.joining(",")));
        }
    }

    /**
     * 巡检（siteTaskVo.id）改为新状态；除接受（2）外，其待办记入已办
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSitestatus(SiteTaskVo siteTaskVo) {
        SiteInspection site = new SiteInspection();
        site.setId(siteTaskVo.getId());
        site.setHandStatus(siteTaskVo.getHandStatus());
        update(site);
        if (!"2".equals(siteTaskVo.getHandStatus())) {
            taskWaitHandleManager.updateTask(siteTaskVo);
        }
    }

    /**
     * 当前用户发出或收到过待办的巡检
     */
    @Override
    public PageList<SiteInspectionVo> queryTaskHistory(QueryFilter<SiteInspection> queryFilter) {
        // The IN filter on the IDs that selectBizId returns for the current user is added before
        // the wrapper is built, so the query is limited to them.
        queryFilter.addFilter("a.ID_", baseMapper.selectBizId(baseContext.getCurrentUserId()), QueryOP.IN);
        return new PageList<>(baseMapper.queryTaskHistory(convert2IPage(queryFilter.getPageBean()), new HashMap<>(queryFilter.getParams()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 把巡检记录（每个病害一行，没有病害时一行）导出为“现场巡检记录.xls”，写入当前请求的响应
     */
    @Override
    public void exportSite(String id) {
        SiteDiseaseVo vo = baseMapper.getSiteInspectionById(id);
        Map<String, String> columns = new LinkedHashMap<>();
        // Each key names both a row map entry below and a sheet column; the LinkedHashMap keeps
        // this array's order as the column order.
        String[][] heads = {{"jobNumber", "巡检编号"}, {"roadSegmentName", "所属路段"}, {"patrolDate", "巡查日期"}, {"startTime", "开始时间"},
                {"endTime", "结束时间"}, {"weatherValue", "天气"}, {"rummagerName", "巡检人"}, {"problem", "巡查情况及存在问题"},
                {"pegK", "桩号"}, {"position", "病害位置"}, {"description", "病害描述"}};
        for (String[] head : heads) {
            columns.put(head[0], head[1]);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (vo != null) {
            SiteInspectionVo site = vo.getSiteInspectionVo();
            // A null or empty disease list still yields one row, built from a blank Disease with
            // null disease columns; an unknown id leaves no rows.
            List<Disease> diseases = vo.getDiseaseList() == null || vo.getDiseaseList().isEmpty() ? Arrays.asList(new Disease()) : vo.getDiseaseList();
            for (Disease disease : diseases) {
                Map<String, Object> row = new HashMap<>();
                row.put("jobNumber", site.getJobNumber());
                row.put("roadSegmentName", site.getRoadSegmentName());
                row.put("patrolDate", site.getPatrolDate());
                row.put("startTime", site.getStartTime());
                row.put("endTime", site.getEndTime());
                row.put("weatherValue", site.getWeatherValue());
                row.put("rummagerName", site.getRummagerName());
                row.put("problem", site.getProblem());
                row.put("pegK", disease.getPegK());
                row.put("position", disease.getPosition());
                row.put("description", disease.getDescription());
                rows.add(row);
            }
        }
        try {
            // The workbook goes to the response of the request bound to this thread; outside a
            // request, currentRequestAttributes throws IllegalStateException, which is caught and
            // wrapped below.
            ExcelUtil.downloadExcel(ExcelUtil.exportExcel("现场巡检记录", 18, columns, rows), "现场巡检记录",
                    ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getResponse());
        } catch (Exception e) {
            // Any failure, checked or not, is rethrown unchecked with the cause kept.
            throw new RuntimeException("导出失败", e);
        }
    }
}
