/*
 * Builds the workbench dashboard figures as ordered maps of counts for the current user and
 * organization. getWorkOrder and getOverdue read the user or organization straight from
 * BaseContext and ask the workflow engine and WorkbenchDao for totals. getRegularCheck and
 * getOftenCheck first resolve the organization's road ids through roadIds. They then pass that one
 * list to each DAO query through count or size, which return zero without querying when the list
 * is empty. Nothing is kept between calls except the injected collaborators.
 */
package com.alrania.yhxt.statistics.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.bpm.persistence.model.DefaultBpmTask;
import com.alrania.workflow.runtime.manager.IFlowManager;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.statistics.dao.WorkbenchDao;
import com.alrania.yhxt.statistics.manager.WorkbenchManager;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 工作台统计 服务实现类，范围为当前用户及其机构：机构的路段为所属公司是该机构或 COMPANY_IDS_ 含其id 的未删除路段，
 * 没有当前机构时为全部路段。
 * 定期检查数为本年(桥梁另计近三年)有检查记录的结构物数；经常检查数为本月(桥梁另计近两个月、近三个月)有检查记录的
 * 结构物数，隧道按等级计：n 级隧道近 n 个月有检查记录的数。
 * </p>
 */
@Service
public class WorkbenchManagerImpl implements WorkbenchManager {

    /** 养护工单流程定义 key */
    private static final String WORK_ORDER_PROC_DEF_KEY = "yhgd";

    @Resource
    private WorkbenchDao workbenchDao;
    @Resource
    private RoadDao roadDao;
    @Resource
    private BaseContext baseContext;
    @Resource
    private IFlowManager iFlowManager;

    /**
     * workOrder：当前用户养护工单流程的待办任务数；site：待完成的巡检任务数；disease：其上报的未处理病害数
     */
    @Override
    public Map<String, Object> getWorkOrder() {
        // LinkedHashMap keeps insertion order, so the keys come out in the order they are put
        // here.
        Map<String, Object> map = new LinkedHashMap<>();
        QueryFilter<DefaultBpmTask> filter = QueryFilter.build();
        filter.addFilter("PROC_DEF_KEY_", WORK_ORDER_PROC_DEF_KEY, QueryOP.EQUAL);
        try {
            map.put("workOrder", iFlowManager.getTodoList(baseContext.getCurrentUserAccout(), filter).get().getTotal());
        } catch (InterruptedException e) {
            // Restores the interrupt flag before failing, so callers further up can still see that
            // the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            // Unwraps the cause, so the caller sees the workflow engine's own failure rather than
            // the ExecutionException wrapper.
            throw new IllegalStateException(e.getCause());
        }
        String userId = baseContext.getCurrentUserId();
        map.put("site", workbenchDao.selectSiteCount(userId));
        map.put("disease", workbenchDao.selectDiseaseCount(userId));
        return map;
    }

    /**
     * 机构路段上的工单数与其中逾期数、病害数与其中已过处理期限未处理完的数
     */
    @Override
    public Map<String, Object> getOverdue() {
        String orgId = baseContext.getCurrentOrgId();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("workOrderCount", workbenchDao.selectWorkOrderOverdueCount(orgId));
        map.put("workOrderOverdueCount", workbenchDao.workOrderOverdueCountTrue(orgId));
        map.put("diseaseCount", workbenchDao.selectDiseaseOverdueCount(orgId));
        map.put("diseaseOverdueCount", workbenchDao.selectDiseaseOverdueCountTrue(orgId));
        return map;
    }

    /**
     * Each value goes through count, so every key is 0 when the organization has an empty road
     * list; otherwise it is the Long total returned by the DAO.
     */
    @Override
    public Map<String, Object> getRegularCheck() {
        List<String> ids = roadIds();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("bridgeOne", count(ids, workbenchDao::brideOneCount));
        map.put("bridgeThree", count(ids, workbenchDao::brideThreeCount));
        map.put("culvert", count(ids, workbenchDao::culvertCount));
        map.put("tunnel", count(ids, workbenchDao::tunnelCount));
        map.put("sideSlope", count(ids, workbenchDao::sideSlopeCount));
        return map;
    }

    /**
     * Unlike the periodic figures, these DAO methods return id lists, and size reports how many
     * entries came back, so each value here is an int.
     */
    @Override
    public Map<String, Object> getOftenCheck() {
        List<String> ids = roadIds();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("bridgeOne", size(ids, workbenchDao::brideOneOftenCount));
        map.put("bridgeTwo", size(ids, workbenchDao::brideTwoOftenCount));
        map.put("bridgeThree", size(ids, workbenchDao::brideThreeOftenCount));
        map.put("culvert", size(ids, workbenchDao::culvertOftenCount));
        map.put("tunnelOne", size(ids, workbenchDao::tunnelOneOftenCount));
        map.put("tunnelTwo", size(ids, workbenchDao::tunnelTwoOftenCount));
        map.put("tunnelThree", size(ids, workbenchDao::tunnelThreeOftenCount));
        map.put("sideSlope", size(ids, workbenchDao::sideSlopeOftenCount));
        return map;
    }

    /**
     * 当前机构的路段id；没有当前机构时为 null(不限路段)
     */
    private List<String> roadIds() {
        String orgId = baseContext.getCurrentOrgId();
        // A null or empty org id gives null, which count and size hand to the DAO unchanged; an
        // empty list instead means the org exists but owns no roads.
        if (StringUtils.isEmpty(orgId)) {
            return null;
        }
        QueryWrapper<Road> wrapper = new QueryWrapper<>();
        // The and(...) lambda puts the OR in parentheses, so IS_DELE_ = '0' applies to both
        // branches; without it the delete filter would bind only to the COMPANY_ID_ test. like
        // wraps orgId in % wildcards, so it matches any COMPANY_IDS_ that contains it, and
        // select("ID_") loads only the id column.
        wrapper.select("ID_").eq("IS_DELE_", "0").and(w -> w.eq("COMPANY_ID_", orgId).or().like("COMPANY_IDS_", orgId));
        return roadDao.selectList(wrapper).stream().map(Road::getId).collect(Collectors.toList());
    }

    /**
     * 机构没有路段时为 0
     */
    private long count(List<String> ids, Function<List<String>, Long> query) {
        // Example: an org with no roads gives ids = [], so the result is 0 and no DAO call is
        // made; with no current org, ids is null and the query runs with null.
        return ids != null && ids.isEmpty() ? 0L : query.apply(ids);
    }

    /**
     * Same short-circuit as count, but it counts the entries of the returned list, so an id the
     * DAO returns twice is counted twice.
     */
    private int size(List<String> ids, Function<List<String>, List<String>> query) {
        return ids != null && ids.isEmpty() ? 0 : query.apply(ids).size();
    }
}
