/*
 * Computes business statistics from the work order, inspection, check, disease, budget and project
 * tables. Most public methods first copy the filter params with params, read single values through
 * param (which treats blank text as absent), and may add keys to that private copy for per-road
 * queries. Methods that report per road list the filtered, undeleted roads with roads, then query
 * once per road, or in countSpecialProject once for all of them. The work, site and money methods
 * instead choose one of three mapper queries, depending on which of roadSegmentId and companyId is
 * set. countTypeDisease and newCountWorkOrder aggregate raw rows in memory with insertion-ordered
 * maps.
 */
package com.alrania.yhxt.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.manager.BizCourseDetailsManager;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.contract.vo.WorkOrderCountVO;
import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.specialproject.dao.BizEngineeringProjectDao;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.alrania.yhxt.statistics.dao.WorkStatisticDao;
import com.alrania.yhxt.statistics.manager.WorkStatisticManager;
import com.alrania.yhxt.statistics.model.SiteStatistic;
import com.alrania.yhxt.statistics.model.WorkStatistic;
import com.alrania.yhxt.statistics.model.YearBudgetSum;
import com.alrania.yhxt.statistics.vo.CheckRoadVo;
import com.alrania.yhxt.statistics.vo.CheckVo;
import com.alrania.yhxt.statistics.vo.CountDayDisease;
import com.alrania.yhxt.statistics.vo.CountDisease;
import com.alrania.yhxt.statistics.vo.CountSpecialProject;
import com.alrania.yhxt.statistics.vo.CountTypeDisease;
import com.alrania.yhxt.statistics.vo.CountWorkOrder;
import com.alrania.yhxt.statistics.vo.MoneyVo;
import com.alrania.yhxt.statistics.vo.NewCountWorkOrderVo;
import com.alrania.yhxt.statistics.vo.NewWorkCountVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

/**
 * <p>
 * 业务数据统计 服务实现类：按工单、巡检、检查、病害、预算、工程项目等源表现算。
 * 筛选参数取 queryFilter 的 params：companyId(机构：路段所属公司为该机构或 COMPANY_IDS_ 含其id)、roadSegmentId(路段)、
 * accDateYear(yyyy)、accDateMonth(yyyy-MM)，空值不筛选。
 * 工单、巡检、金额统计按范围分级：给出路段时为该路段一行，给出机构时为机构的各路段一行，都没有时为各公司一行。
 * 检查类型编码(siteCode)：1 日巡检、2 夜巡检、3 桥梁经常检查、4 桥梁定期检查、5 涵洞经常检查、6 涵洞定期检查、
 * 7 隧道经常检查、8 隧道定期检查、9 边坡经常检查、10 边坡定期检查。
 * </p>
 */
@Service
public class WorkStatisticManagerImpl extends BaseManagerImpl<WorkStatisticDao, WorkStatistic> implements WorkStatisticManager {

    /**
     * Parameter keys read through param; roads and the three-way dispatch depend on them.
     */
    private static final String ROAD_SEGMENT_ID = "roadSegmentId";
    private static final String COMPANY_ID = "companyId";

    /**
     * Supplies the road list for roads and the road name in countWorkOrder.
     */
    @Resource
    private RoadDao roadDao;
    /**
     * Resolves a disease category id to its subject name in countTypeDisease.
     */
    @Resource
    private BizCourseDetailsManager bizCourseDetailsManager;
    /**
     * Loads engineering projects for countSpecialProject.
     */
    @Resource
    private BizEngineeringProjectDao bizEngineeringProjectDao;

    @Override
    public List<WorkStatistic> getWorkJson(QueryFilter<WorkStatistic> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        String roadId = param(map, ROAD_SEGMENT_ID);
        // A road segment takes precedence over a company. A set road returns its single summary
        // row, or an empty list when the mapper finds none. Otherwise a company gives its per-road
        // rows, and no filter gives one row per company. A blank roadSegmentId counts as unset.
        if (roadId != null) {
            return nonNull(baseMapper.countWorkStatistic(map, roadId));
        }
        return param(map, COMPANY_ID) != null ? baseMapper.getWorkJson(map) : baseMapper.getCompanyWorkJson(map);
    }

    /**
     * 日、夜巡检的完成(状态 3、4、5)与未完成数，每个范围(公司或路段)日巡检、夜巡检各一行
     */
    @Override
    public List<SiteStatistic> getSiteJson(QueryFilter<WorkStatistic> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        String roadId = param(map, ROAD_SEGMENT_ID);
        if (roadId != null) {
            List<SiteStatistic> list = new ArrayList<>();
            // Runs the site query once with siteCode 1 and once with 2 on the private map, so the
            // result holds at most a day row and a night row; null results are left out.
            for (int siteCode = 1; siteCode <= 2; siteCode++) {
                map.put("siteCode", siteCode);
                SiteStatistic statistic = baseMapper.countSiteStatistic(map, roadId);
                if (statistic != null) {
                    list.add(statistic);
                }
            }
            return list;
        }
        return param(map, COMPANY_ID) != null ? baseMapper.getSiteJson(map) : baseMapper.getCompanySiteJson(map);
    }

    /**
     * 筛选范围内各经常/定期检查类型的检查次数
     */
    @Override
    public List<CheckVo> getCheckJson(QueryFilter<WorkStatistic> queryFilter) {
        return baseMapper.getCheckJson(params(queryFilter));
    }

    /**
     * 养护金额：工单金额之和
     */
    @Override
    public List<MoneyVo> getMoneyJson(QueryFilter<WorkStatistic> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        String roadId = param(map, ROAD_SEGMENT_ID);
        if (roadId != null) {
            return nonNull(baseMapper.countMoneyRoadSegment(map, roadId));
        }
        return param(map, COMPANY_ID) != null ? baseMapper.getMoneyRoadSegmentIdJson(map) : baseMapper.getMoneyCompanyJson(map);
    }

    /**
     * 各路段的预算与计费金额
     */
    @Override
    public List<YearBudgetSum> getYearBudgetJson(QueryFilter<WorkStatistic> queryFilter) {
        return baseMapper.getYearBudgetJson(params(queryFilter));
    }

    /**
     * 各路段已处理(处理情况 2)与其余病害数
     */
    @Override
    public List<CountDisease> countAmountDisease(QueryFilter queryFilter) {
        Map<String, Object> map = params(queryFilter);
        List<CountDisease> list = new ArrayList<>();
        // roads(map) runs once before the loop, so writing each road's id into map afterwards only
        // steers the two count queries, not the road list.
        for (Road road : roads(map)) {
            map.put(ROAD_SEGMENT_ID, road.getId());
            CountDisease count = new CountDisease();
            count.setRoadId(road.getId());
            count.setRoadName(road.getName());
            count.setCountDisFinished(String.valueOf(baseMapper.countAmountDiseaseFinished(map)));
            count.setCountDisUnFinished(String.valueOf(baseMapper.countAmountDiseaseUnFinished(map)));
            list.add(count);
        }
        return list;
    }

    /**
     * 各路段有病害的各病害类别(类别编码 CATEGORY_ID_，名称取养护科目)的病害数
     */
    @Override
    public List<CountTypeDisease> countTypeDisease(QueryFilter queryFilter) {
        Map<String, String> subjectNames = new HashMap<>();
        // Keyed by the pair [roadId, categoryId]. Arrays.asList compares by elements and allows
        // null, and the LinkedHashMap keeps the order in which pairs first appear in the mapper
        // rows.
        Map<List<String>, CountTypeDisease> counts = new LinkedHashMap<>();
        for (Disease disease : baseMapper.countTypeDisease(params(queryFilter))) {
            CountTypeDisease count = counts.computeIfAbsent(Arrays.asList(disease.getRoadId(), disease.getCategoryId()), k -> {
                CountTypeDisease c = new CountTypeDisease();
                c.setRoadSegmentId(disease.getRoadId());
                c.setRoadSegmentName(disease.getRoadName());
                c.setSubjectCode(disease.getCategoryId());
                // subjectNames caches each category's name, so getByName runs once per distinct
                // category id; a null category gets no name and no lookup.
                c.setSubjectName(disease.getCategoryId() == null ? null
                        : subjectNames.computeIfAbsent(disease.getCategoryId(), bizCourseDetailsManager::getByName));
                return c;
            });
            // Each disease row adds one to its pair's count, which is kept as text. For example,
            // rows (R1, C1), (R1, C1), (R1, C2) give two entries, raised twice and once.
            count.setCountTypeDis(String.valueOf(Integer.parseInt(count.getCountTypeDis()) + 1));
        }
        return new ArrayList<>(counts.values());
    }

    /**
     * 各路段已处理病害从检查到处理完成(最后修改)的平均天数，两位小数；没有已处理病害时为 "0"
     */
    @Override
    public List<CountDayDisease> countDayDisease(QueryFilter queryFilter) {
        Map<String, Object> map = params(queryFilter);
        List<CountDayDisease> list = new ArrayList<>();
        for (Road road : roads(map)) {
            map.put(ROAD_SEGMENT_ID, road.getId());
            CountDayDisease count = new CountDayDisease();
            count.setRoadId(road.getId());
            count.setRoadName(road.getName());
            Integer diseases = baseMapper.countDiseaseSum(map);
            // Skips the division when the count is null or 0, leaving countDayAvg as the vo holds
            // it. Otherwise the day sum is divided by the count; for example, 7 days over 3
            // diseases gives 2.33 (HALF_UP).
            if (diseases != null && diseases > 0) {
                count.setCountDayAvg(BigDecimal.valueOf(baseMapper.countDayDiseaseSum(map))
                        .divide(BigDecimal.valueOf(diseases), 2, RoundingMode.HALF_UP).toPlainString());
            }
            list.add(count);
        }
        return list;
    }

    /**
     * 筛选范围内各状态的工单数与逾期数；给出路段时带其id与名称
     */
    @Override
    public CountWorkOrder countWorkOrder(QueryFilter<WorkStatistic> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        CountWorkOrder count = new CountWorkOrder();
        String roadId = param(map, ROAD_SEGMENT_ID);
        if (roadId != null) {
            // Fetched only for the name; an unknown id still sets the id and leaves the name null.
            Road road = roadDao.selectById(roadId);
            count.setRoadSegmentId(roadId);
            count.setRoadSegmentName(road == null ? null : road.getName());
        }
        long overdue = 0;
        // Each row carries one status with its total and overdue count. Totals go to the matching
        // setter and statuses outside 1–5 are dropped, but overdue is summed over all rows. For
        // example, (status 1, total 4, overdue 1) and (status 5, total 10, overdue 0) give backlog
        // "4", finish "10" and overdue "1".
        for (Map<String, Object> row : baseMapper.countWorkOrder(map)) {
            String total = String.valueOf(row.get("total"));
            // Objects.toString maps a null status to "", which falls to default instead of making
            // the switch throw.
            String status = Objects.toString(row.get("status"), "");
            switch (status) {
                case "1":
                    count.setBacklogWorkOrder(total);
                    break;
                case "2":
                    count.setConstructionWorkOrder(total);
                    break;
                case "3":
                    count.setDebitWorkOrder(total);
                    break;
                case "4":
                    count.setAuditWorkOrder(total);
                    break;
                case "5":
                    count.setFinishWorkOrder(total);
                    break;
                default:
                    break;
            }
            overdue += ((Number) row.get("overdue")).longValue();
        }
        count.setOverdueWorkOrder(String.valueOf(overdue));
        return count;
    }

    /**
     * 有待办任务的工单按流程节点计数，并按路段细分
     */
    @Override
    public List<NewCountWorkOrderVo> newCountWorkOrder(QueryFilter<WorkStatistic> queryFilter) {
        // byTask holds one vo per task key, in first-seen order. byTaskRoad indexes each task's
        // road entries, so a road is found again without scanning the vo's list.
        Map<String, NewCountWorkOrderVo> byTask = new LinkedHashMap<>();
        Map<String, Map<String, NewWorkCountVo>> byTaskRoad = new HashMap<>();
        for (WorkOrderCountVO row : baseMapper.countWorkOrder4New(params(queryFilter))) {
            NewCountWorkOrderVo vo = byTask.computeIfAbsent(row.getTaskKey(), k -> {
                NewCountWorkOrderVo v = new NewCountWorkOrderVo();
                v.setTaskKey(row.getTaskKey());
                v.setTaskName(row.getTaskName());
                return v;
            });
            vo.setNumber(vo.getNumber() + 1);
            // A road entry is appended to its task's roadCounts only when first created, so each
            // road appears once per task and later rows only raise its number.
            NewWorkCountVo road = byTaskRoad.computeIfAbsent(row.getTaskKey(), k -> new LinkedHashMap<>())
                    .computeIfAbsent(row.getRoadId(), k -> {
                        NewWorkCountVo r = new NewWorkCountVo();
                        r.setRoadId(row.getRoadId());
                        r.setRoadName(row.getRoadName());
                        vo.getRoadCounts().add(r);
                        return r;
                    });
            road.setNumber(road.getNumber() + 1);
        }
        return new ArrayList<>(byTask.values());
    }

    /**
     * 各路段各状态的工单数与逾期数
     */
    @Override
    public List<CountWorkOrder> countWorkOrders(QueryFilter<WorkStatistic> queryFilter) {
        // The mapper already returns one row per road with each count as a column; here the values
        // are only copied over as text.
        return baseMapper.countWorkOrder4Open(params(queryFilter)).stream().map(row -> {
            CountWorkOrder count = new CountWorkOrder();
            count.setRoadSegmentId((String) row.get("roadSegmentId"));
            count.setRoadSegmentName((String) row.get("roadSegmentName"));
            count.setBacklogWorkOrder(String.valueOf(row.get("backlogWorkOrder")));
            count.setConstructionWorkOrder(String.valueOf(row.get("constructionWorkOrder")));
            count.setDebitWorkOrder(String.valueOf(row.get("debitWorkOrder")));
            count.setAuditWorkOrder(String.valueOf(row.get("auditWorkOrder")));
            count.setFinishWorkOrder(String.valueOf(row.get("finishWorkOrder")));
            count.setOverdueWorkOrder(String.valueOf(row.get("overdueWorkOrder")));
            return count;
        }).collect(Collectors.toList());
    }

    /**
     * 各路段各经常/定期检查类型的检查次数
     */
    @Override
    public List<CheckRoadVo> getCheckRodeJson(QueryFilter<WorkStatistic> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        List<CheckRoadVo> list = new ArrayList<>();
        for (Road road : roads(map)) {
            CheckRoadVo vo = new CheckRoadVo();
            vo.setRoadSegmentId(road.getId());
            vo.setRoadSegmentName(road.getName());
            // The road id is passed as its own argument, so map itself is not changed from road to
            // road.
            vo.setCheckVos(baseMapper.countcheckVo(map, road.getId()));
            list.add(vo);
        }
        return list;
    }

    /**
     * 各路段未删除工程项目(给出年份时为该项目年份的)数、已交工(是否交工为 "1")数、已开工未交工数
     */
    @Override
    public List<CountSpecialProject> countSpecialProject(QueryFilter<WorkStatistic> queryFilter) {
        Map<String, Object> map = params(queryFilter);
        List<Road> roads = roads(map);
        Map<String, List<BizEngineeringProject>> byRoad = new HashMap<>();
        // With no roads the query is skipped, so the IN list is never empty. Otherwise one query
        // loads the projects of all listed roads, and groupingBy splits them by road.
        if (!roads.isEmpty()) {
            QueryWrapper<BizEngineeringProject> wrapper = new QueryWrapper<>();
            wrapper.eq("IS_DELE_", "0").in("ROAD_SEGMENT_ID_", roads.stream().map(Road::getId).collect(Collectors.toList()));
            String year = param(map, "accDateYear");
            // The year filter is added only when accDateYear is set; accDateMonth is not applied
            // here.
            wrapper.eq(year != null, "PROJECT_YEAR_", year);
            byRoad = bizEngineeringProjectDao.selectList(wrapper).stream().collect(Collectors.groupingBy(BizEngineeringProject::getRoadSegmentId));
        }
        List<CountSpecialProject> list = new ArrayList<>();
        for (Road road : roads) {
            // A road with no projects gets an empty list and so reports zeros.
            List<BizEngineeringProject> projects = byRoad.getOrDefault(road.getId(), new ArrayList<>());
            CountSpecialProject count = new CountSpecialProject();
            count.setRoadSegmentId(road.getId());
            count.setRoadSegmentName(road.getName());
            // planned counts all loaded projects, finish counts those with isDeliver "1", and
            // running counts those with startupFlag 1 that are not delivered. For example,
            // projects (delivered), (started, not delivered) and (not started) give 3, 1 and 1.
            count.setPlannedProject(String.valueOf(projects.size()));
            count.setFinishProject(String.valueOf(projects.stream().filter(p -> "1".equals(p.getIsDeliver())).count()));
            count.setRunningProject(String.valueOf(projects.stream()
                    .filter(p -> Integer.valueOf(1).equals(p.getStartupFlag()) && !"1".equals(p.getIsDeliver())).count()));
            list.add(count);
        }
        return list;
    }

    @Override
    public List<YearBudgetSum> countYearBudgetData(QueryFilter<WorkStatistic> queryFilter) {
        return baseMapper.countYearBudgetData(params(queryFilter));
    }

    /**
     * 全部路段各经常/定期检查类型的检查次数，一个路段一个类型一行：complete 为次数，completeNo 为 "0"(检查记录都是已完成的)
     */
    @Override
    public List<SiteStatistic> countCheckJsonDetail() {
        // An empty map means no filters, so every undeleted road is listed and checked.
        Map<String, Object> map = new HashMap<>();
        List<SiteStatistic> list = new ArrayList<>();
        for (Road road : roads(map)) {
            for (CheckVo check : baseMapper.countcheckVo(map, road.getId())) {
                SiteStatistic statistic = new SiteStatistic();
                statistic.setCompanyId(road.getCompanyId());
                statistic.setCompanyName(road.getCompanyName());
                statistic.setRoadSegmentId(road.getId());
                statistic.setRoadSegmentName(road.getName());
                statistic.setSiteCode(check.getSiteCode());
                statistic.setSiteName(check.getSiteName());
                statistic.setComplete(String.valueOf(check.getSiteCodeTotal()));
                // complete holds the check count and completeNo is fixed at "0", matching the
                // SiteStatistic shape that getSiteJson returns.
                statistic.setCompleteNo("0");
                list.add(statistic);
            }
        }
        return list;
    }

    /**
     * 查询参数(params 的副本)
     */
    private Map<String, Object> params(QueryFilter<?> queryFilter) {
        // The copy keeps the callers' per-road puts off the QueryFilter's own params; a null
        // filter or null params gives an empty map.
        Map<String, Object> map = new HashMap<>();
        if (queryFilter != null && queryFilter.getParams() != null) {
            map.putAll(queryFilter.getParams());
        }
        return map;
    }

    /**
     * 参数的文本值，空白时为 null
     */
    private String param(Map<String, Object> map, String key) {
        Object value = map.get(key);
        // toString lets non-text values through; for example, an Integer 2023 for accDateYear
        // becomes "2023". null, "" and whitespace all become null.
        return value == null || StringUtils.isBlank(value.toString()) ? null : value.toString();
    }

    /**
     * 筛选出的未删除路段，按排序号
     */
    private List<Road> roads(Map<String, Object> map) {
        String companyId = param(map, COMPANY_ID);
        String roadId = param(map, ROAD_SEGMENT_ID);
        QueryWrapper<Road> wrapper = new QueryWrapper<>();
        wrapper.eq("IS_DELE_", "0");
        // Each condition flag skips its clause when the value is null, so with no roadId and no
        // companyId every undeleted road is listed.
        wrapper.eq(roadId != null, "ID_", roadId);
        // and(...) wraps the OR in parentheses, so IS_DELE_ = 0 still applies to both
        // alternatives: a company matches its own roads, or roads whose COMPANY_IDS_ contains its
        // id.
        wrapper.and(companyId != null, w -> w.eq("COMPANY_ID_", companyId).or().like("COMPANY_IDS_", companyId));
        // ID_ breaks ties between equal SN_ values, so the order stays the same between calls.
        wrapper.orderByAsc("SN_", "ID_");
        return roadDao.selectList(wrapper);
    }

    /**
     * Turns a single mapper result into a list: one element, or an empty list when the result is
     * null.
     */
    private static <T> List<T> nonNull(T value) {
        List<T> list = new ArrayList<>();
        if (value != null) {
            list.add(value);
        }
        return list;
    }
}
