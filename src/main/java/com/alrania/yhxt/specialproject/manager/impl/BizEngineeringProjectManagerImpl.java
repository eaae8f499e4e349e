/*
 * Keeps engineering projects with their attachments and builds project statistics over the
 * organisation tree and its roads. Save and update follow the record-then-attachments flow of the
 * other managers, replacing all attachments on update. The statistics methods load every
 * non-deleted organisation once, walk the tree in memory from the current organisation's children,
 * and for each organisation query its roads, the projects on those roads for a year, and those
 * projects' measurement payments. Grade decides how roads are found: below 4 by company id, 4 by
 * road name, deeper grades through their grade 4 ancestor.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.specialproject.dao.BizEngineeringProjectDao;
import com.alrania.yhxt.specialproject.dao.MeasurementPaymentDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizEngineeringProjectManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.alrania.yhxt.specialproject.model.MeasurementPayment;
import com.alrania.yhxt.specialproject.vo.BizEngineeringProjectVo;
import com.alrania.yhxt.specialproject.vo.ProjectMoneyListVO;
import com.alrania.yhxt.specialproject.vo.ProjectMoneyVO;
import com.alrania.yhxt.specialproject.vo.ProjectReportVO;
import com.alrania.yhxt.statistics.vo.Org4ProjectMoneyVO;
import com.alrania.yhxt.statistics.vo.Org4ProjectVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description BizEngineeringProjectManager实现类
 */
@Service
public class BizEngineeringProjectManagerImpl extends BaseManagerImpl<BizEngineeringProjectDao, BizEngineeringProject> implements BizEngineeringProjectManager {

    /**
     * Reads and replaces the attachment records whose source id is a project id.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;
    /**
     * Source of the payment amounts summed per project.
     */
    @Resource
    private MeasurementPaymentDao measurementPaymentDao;
    @Resource
    private RoadDao roadDao;
    @Resource
    private OrgDao orgDao;
    /**
     * Supplies the current organisation id that roots the trees and the road lookups.
     */
    @Resource
    private BaseContext baseContext;

    /**
     * 分页查询，persent 为项目已计量金额占项目金额的百分比
     */
    @Override
    public PageList<BizEngineeringProject> queryBizEngineeringProject(QueryFilter<BizEngineeringProject> queryFilter) {
        // The page bean and filter conditions go to the mapper's own paged query; the page is
        // returned as a PageList.
        IPage<BizEngineeringProject> result = this.baseMapper.queryBizEngineeringProject(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizEngineeringProject>(result);
    }

    @Override
    public BizEngineeringProject getBizEngineeringProjectById(String id) {
        // Primary key lookup; null when nothing matches.
        return this.baseMapper.selectById(id);
    }

    /**
     * 把 ids（逗号分隔）的有效标志改为 flag
     */
    @Override
    public void updateFlag(String ids, Integer flag) {
        UpdateWrapper<BizEngineeringProject> updateWrapper = new UpdateWrapper<>();
        // "p1,p2" becomes an IN over both ids; ids with no row change nothing.
        updateWrapper.in("ID_", Arrays.asList(ids.split(",")));
        updateWrapper.set("VALID_FLAG_", flag);
        // With a null entity, only the VALID_FLAG_ set in the wrapper is written to the matching
        // rows.
        this.update(null, updateWrapper);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizEngineeringProjectVo vo) {
        BizEngineeringProject project = vo.getBizEngineeringProject();
        this.create(project);
        // The project id read after create becomes the attachments' source id; the transaction
        // rolls back on checked exceptions too.
        saveAccessories(project.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizEngineeringProjectVo vo) {
        BizEngineeringProject project = vo.getBizEngineeringProject();
        this.update(project);
        // Removal runs before the save, so an empty attachment list leaves the project with none.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(project.getId());
        saveAccessories(project.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public BizEngineeringProjectVo getVo(String id) {
        BizEngineeringProjectVo vo = new BizEngineeringProjectVo();
        vo.setBizEngineeringProject(this.getById(id));
        // Only attachments marked not deleted, oldest first; a missing project gives a null
        // project in the view object.
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    private void saveAccessories(String sourceId, List<BizEngineeringAccessories> list) {
        // Null or empty returns before the batch call; otherwise each item's source id and valid
        // flag 1 overwrite the caller's values.
        if (list == null || list.isEmpty()) {
            return;
        }
        list.forEach(s -> {
            s.setSourceId(sourceId);
            s.setValidFlag(1);
        });
        bizEngineeringAccessoriesManager.saveOrUpdateBatch(list);
    }

    /**
     * 当前机构下级机构树，各机构为其路段上 year 年的项目数；没有路段的机构不列出，四级机构不再展开
     */
    @Override
    public List<Org4ProjectVO> getProjectCount(String year) {
        // The current organisation itself is not a row, only its children and everything below
        // them.
        return countTree(allOrgs(), rootOrgId(), year);
    }

    private List<Org4ProjectVO> countTree(List<Org> all, String parentId, String year) {
        List<Org4ProjectVO> result = new ArrayList<>();
        for (Org org : childrenOf(all, parentId)) {
            // Each organisation costs one road query and, when it has roads, one project query.
            List<String> roadIds = roadsOf(org).stream().map(Road::getId).collect(Collectors.toList());
            // An organisation without roads is dropped along with its whole subtree, even if
            // deeper organisations have roads.
            if (roadIds.isEmpty()) {
                continue;
            }
            Org4ProjectVO vo = new Org4ProjectVO();
            BeanUtils.copyProperties(org, vo);
            vo.setCount(projectsOn(roadIds, year).size());
            // Grade 4 is a leaf carrying its first road in SN_ order; any other grade recurses
            // with its own id as the parent.
            if (grade(org) == 4) {
                vo.setRoadSegmentId(roadIds.get(0));
            } else {
                vo.setChirldren(countTree(all, org.getId(), year));
            }
            result.add(vo);
        }
        return result;
    }

    /**
     * 同 getProjectCount 的机构树，各机构为项目金额、已计量金额及其比例
     */
    @Override
    public List<Org4ProjectMoneyVO> getProjectMoneyCount(String year) {
        // Same root and ordering as getProjectCount.
        return moneyTree(allOrgs(), rootOrgId(), year);
    }

    private List<Org4ProjectMoneyVO> moneyTree(List<Org> all, String parentId, String year) {
        List<Org4ProjectMoneyVO> result = new ArrayList<>();
        for (Org org : childrenOf(all, parentId)) {
            List<String> roadIds = roadsOf(org).stream().map(Road::getId).collect(Collectors.toList());
            if (roadIds.isEmpty()) {
                continue;
            }
            Org4ProjectMoneyVO vo = new Org4ProjectMoneyVO();
            BeanUtils.copyProperties(org, vo);
            List<BizEngineeringProject> projects = projectsOn(roadIds, year);
            // Payment totals keyed by project id, one payment query per organisation.
            Map<String, BigDecimal> paid = paidByProject(projects);
            vo.setProjectMoney(sumMoney(projects));
            // Example: projects of 100 and 100 with payments of 30 and 20 give project money 200,
            // pay money 50 and pay rate 0.25.
            vo.setPayMoney(paid.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
            vo.setPayRate(rate(vo.getPayMoney(), vo.getProjectMoney()));
            if (grade(org) == 4) {
                vo.setRoadSegmentId(roadIds.get(0));
            } else {
                vo.setChirldren(moneyTree(all, org.getId(), year));
            }
            result.add(vo);
        }
        return result;
    }

    /**
     * 机构 orgId（未给出时为当前机构，都没有时为全部路段）各路段 year 年的项目数、金额，
     * 政策型（specialType "0"）与非政策型（"1"）的数量、金额，开工与未开工数及开工比例
     */
    @Override
    public List<ProjectReportVO> getReport(String year, String orgId) {
        // A null or empty orgId falls back to the current organisation, and then to all roads.
        List<Road> roads = roadsOf(orgId);
        // One project query covers every road, and the results are grouped by road id.
        Map<String, List<BizEngineeringProject>> byRoad = byRoad(roads, year);
        List<ProjectReportVO> result = new ArrayList<>();
        for (Road road : roads) {
            // Roads without projects still get a row, with zero counts and amounts.
            List<BizEngineeringProject> projects = byRoad.getOrDefault(road.getId(), new ArrayList<>());
            // Projects whose specialType is neither "0" nor "1" count only in the totals.
            List<BizEngineeringProject> special = projects.stream().filter(p -> "0".equals(p.getSpecialType())).collect(Collectors.toList());
            List<BizEngineeringProject> daily = projects.stream().filter(p -> "1".equals(p.getSpecialType())).collect(Collectors.toList());
            // A null or other startup flag counts as not started; 5 projects with 2 flagged 1 give
            // 3 unstarted and a start rate of 0.40.
            int start = (int) projects.stream().filter(p -> Integer.valueOf(1).equals(p.getStartupFlag())).count();
            ProjectReportVO vo = new ProjectReportVO();
            vo.setRoadName(road.getName());
            vo.setProjectCount(projects.size());
            vo.setProjectMoney(sumMoney(projects));
            vo.setSpecialCount(special.size());
            vo.setSpecialMoney(sumMoney(special));
            vo.setDailyCount(daily.size());
            vo.setDailyMoney(sumMoney(daily));
            vo.setStartCount(start);
            vo.setUnStartCount(projects.size() - start);
            vo.setStartRate(rate(BigDecimal.valueOf(start), BigDecimal.valueOf(projects.size())));
            result.add(vo);
        }
        return result;
    }

    /**
     * 机构 orgId 各路段 year 年的项目数、项目金额、计量金额及计量比例
     */
    @Override
    public List<ProjectMoneyVO> getMoneyReport(String year, String orgId) {
        List<Road> roads = roadsOf(orgId);
        Map<String, List<BizEngineeringProject>> byRoad = byRoad(roads, year);
        List<ProjectMoneyVO> result = new ArrayList<>();
        for (Road road : roads) {
            List<BizEngineeringProject> projects = byRoad.getOrDefault(road.getId(), new ArrayList<>());
            ProjectMoneyVO vo = new ProjectMoneyVO();
            vo.setRoadName(road.getName());
            vo.setProjectCount(projects.size());
            vo.setProjectMoney(sumMoney(projects));
            // Sum of all payments recorded against this road's projects.
            vo.setPayMoney(paidByProject(projects).values().stream().reduce(BigDecimal.ZERO, BigDecimal::add));
            vo.setPayRate(rate(vo.getPayMoney(), vo.getProjectMoney()));
            result.add(vo);
        }
        return result;
    }

    /**
     * 机构 orgId 路段上 year 年的各项目的项目金额、计量金额及计量比例
     */
    @Override
    public List<ProjectMoneyListVO> getMoneyListReport(String year, String orgId) {
        List<Road> roads = roadsOf(orgId);
        Map<String, List<BizEngineeringProject>> byRoad = byRoad(roads, year);
        List<ProjectMoneyListVO> result = new ArrayList<>();
        for (Road road : roads) {
            List<BizEngineeringProject> projects = byRoad.getOrDefault(road.getId(), new ArrayList<>());
            // One payment query per road, used for every project row of that road.
            Map<String, BigDecimal> paid = paidByProject(projects);
            for (BizEngineeringProject project : projects) {
                ProjectMoneyListVO vo = new ProjectMoneyListVO();
                vo.setRoadName(road.getName());
                vo.setProjectName(project.getProjectName());
                vo.setProjectMoney(project.getProjectMoney());
                // A project with no payments shows zero paid; a null project money makes its rate
                // zero.
                vo.setPayMoney(paid.getOrDefault(project.getId(), BigDecimal.ZERO));
                vo.setPayRate(rate(vo.getPayMoney(), vo.getProjectMoney()));
                result.add(vo);
            }
        }
        return result;
    }

    private List<Org> allOrgs() {
        QueryWrapper<Org> queryWrapper = new QueryWrapper<>();
        // childrenOf keeps this ORDER_NO_ order, so every level of the trees is ordered by it.
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.orderByAsc("ORDER_NO_");
        return orgDao.selectList(queryWrapper);
    }

    /**
     * 当前机构 id；没有当前机构（或为 "0"）时为 null，即从顶级机构开始
     */
    private String rootOrgId() {
        String orgId = baseContext.getCurrentOrgId();
        return StringUtils.isEmpty(orgId) || "0".equals(orgId) ? null : orgId;
    }

    /**
     * parentId 的直接下级；parentId 为 null 时为没有上级（空或 "0"）的机构
     */
    private static List<Org> childrenOf(List<Org> all, String parentId) {
        return all.stream().filter(o -> parentId == null ? StringUtils.isEmpty(o.getParentId()) || "0".equals(o.getParentId())
                : parentId.equals(o.getParentId())).collect(Collectors.toList());
    }

    /**
     * 机构 orgId（空时取当前机构）管的路段；五级及以下机构按所属四级机构算；都没有时为全部路段
     */
    private List<Road> roadsOf(String orgId) {
        // An explicit orgId takes precedence over the current organisation.
        if (StringUtils.isEmpty(orgId)) {
            orgId = rootOrgId();
        }
        // With neither an explicit nor a current organisation, every road is returned, ordered by
        // SN_.
        if (orgId == null) {
            QueryWrapper<Road> queryWrapper = new QueryWrapper<>();
            queryWrapper.orderByAsc("SN_");
            return roadDao.selectList(queryWrapper);
        }
        Org org = orgDao.selectById(orgId);
        // Example: a grade 6 organisation climbs to its grade 5 parent, then to the grade 4
        // grandparent, whose roads are used; the climb stops at an organisation with no parent id,
        // and if that one is still above grade 4 it has no roads.
        while (org != null && grade(org) > 4 && StringUtils.isNotEmpty(org.getParentId())) {
            org = orgDao.selectById(org.getParentId());
        }
        // An unknown id, or a parent id with no row, gives an empty list.
        return org == null ? new ArrayList<>() : roadsOf(org);
    }

    /**
     * 四级以上机构管 COMPANY_IDS_ 含其 id 的路段，四级机构管与其同名的路段，其余机构没有路段
     */
    private List<Road> roadsOf(Org org) {
        int grade = grade(org);
        if (grade > 4) {
            return new ArrayList<>();
        }
        QueryWrapper<Road> queryWrapper = new QueryWrapper<>();
        if (grade < 4) {
            // like matches the organisation id anywhere inside the COMPANY_IDS_ text.
            queryWrapper.like("COMPANY_IDS_", org.getId());
        } else {
            // A grade 4 organisation gets only roads whose name equals its own exactly.
            queryWrapper.eq("NAME_", org.getName());
        }
        queryWrapper.orderByAsc("SN_");
        return roadDao.selectList(queryWrapper);
    }

    /**
     * 机构级别，未填或非数字时按最高级（1）算
     */
    private static int grade(Org org) {
        // Example: "4" gives 4, while null, "" or "x" give 1, so such organisations search by
        // company id and keep being expanded.
        return StringUtils.isNumeric(org.getGrade()) ? Integer.parseInt(org.getGrade()) : 1;
    }

    /**
     * 路段上 year 年（year 为空时不限年份）未删除的项目
     */
    private List<BizEngineeringProject> projectsOn(List<String> roadIds, String year) {
        // Returns before building an IN condition with no values.
        if (roadIds.isEmpty()) {
            return new ArrayList<>();
        }
        QueryWrapper<BizEngineeringProject> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.in("ROAD_SEGMENT_ID_", roadIds);
        // The year condition is added only when year is non-empty.
        queryWrapper.eq(StringUtils.isNotEmpty(year), "PROJECT_YEAR_", year);
        queryWrapper.orderByAsc("CREATE_TIME_");
        return this.list(queryWrapper);
    }

    private Map<String, List<BizEngineeringProject>> byRoad(List<Road> roads, String year) {
        List<String> roadIds = roads.stream().map(Road::getId).collect(Collectors.toList());
        // Every fetched project has a road id from this list, so each grouping key is set; roads
        // without projects get no entry.
        return projectsOn(roadIds, year).stream().collect(Collectors.groupingBy(BizEngineeringProject::getRoadSegmentId));
    }

    /**
     * 各项目未删除的计量支付金额之和（没有计量支付的项目不在其中）
     */
    private Map<String, BigDecimal> paidByProject(List<BizEngineeringProject> projects) {
        Map<String, BigDecimal> paid = new HashMap<>();
        if (projects.isEmpty()) {
            return paid;
        }
        QueryWrapper<MeasurementPayment> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("IS_DELE_", "0");
        // One query for all the projects' ids.
        queryWrapper.in("PROJECT_ID_", projects.stream().map(BizEngineeringProject::getId).collect(Collectors.toList()));
        for (MeasurementPayment payment : measurementPaymentDao.selectList(queryWrapper)) {
            if (payment.getPaymentCashs() != null) {
                // Example: payments of 10 and 15.5 for one project merge to 25.5; payments with a
                // null amount are skipped.
                paid.merge(payment.getProjectId(), payment.getPaymentCashs(), BigDecimal::add);
            }
        }
        return paid;
    }

    private static BigDecimal sumMoney(List<BizEngineeringProject> projects) {
        // Null amounts are skipped, and an empty list sums to zero.
        return projects.stream().map(BizEngineeringProject::getProjectMoney).filter(m -> m != null).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * part / total，保留两位小数；total 为空或 0 时为 0
     */
    private static BigDecimal rate(BigDecimal part, BigDecimal total) {
        if (part == null || total == null || total.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // Rounds HALF_UP to two places, giving a fraction rather than a percent: 1/3 gives 0.33,
        // 2/3 gives 0.67, 50/200 gives 0.25.
        return part.divide(total, 2, RoundingMode.HALF_UP);
    }
}
