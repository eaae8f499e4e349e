/*
 * Saves and updates yearly road-segment budgets with their itemised rows, keeps a per-year,
 * per-road summary row in step, rejects duplicates, and reports budget totals over an organisation
 * tree. Saves and updates call synchronizationBudget after writing the budget. The report runs
 * getBudgetCount, then getOrgChild to collect descendants, then getChild to nest them, and finally
 * setCount, which prunes roadless nodes and fills totals through newCountWorkOrder.
 */
package com.alrania.yhxt.budget.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.budget.dao.YearBudgetDao;
import com.alrania.yhxt.budget.dao.YearBudgetDetailedDao;
import com.alrania.yhxt.budget.manager.YearBudgetDetailedManager;
import com.alrania.yhxt.budget.manager.YearBudgetManager;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.budget.model.YearBudgetDetailed;
import com.alrania.yhxt.budget.vo.YearBudgetVo;
import com.alrania.yhxt.statistics.dao.YearBudgetSumDao;
import com.alrania.yhxt.statistics.model.YearBudgetSum;
import com.alrania.yhxt.statistics.vo.Org4BudgetVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 * 描述：综合帐户年度预算总表 处理实现类
 * </pre>
 */
@Service
public class YearBudgetManagerImpl extends BaseManagerImpl<YearBudgetDao, YearBudget> implements YearBudgetManager {
    /**
     * Detailed rows are read through this mapper and batch-written through
     * yearBudgetDetailedManager.
     */
    @Resource
    YearBudgetDetailedDao yearBudgetDetailedDao;
    @Resource
    YearBudgetDetailedManager yearBudgetDetailedManager;
    @Resource
    YearBudgetSumDao yearBudgetSumDao;
    @Resource
    private OrgDao orgDao;
    @Resource
    BaseContext baseContext;
    @Resource
    private RoadManager roadManager;


    /**
     * Year must be a numeric string, since it is parsed while filling totals.
     */
    @Override
    public List<Org4BudgetVO> getBudgetCount(String year) {
        String orgId;
        // An empty id or "0" counts as no current organisation.
        if (StringUtils.isNotEmpty(baseContext.getCurrentOrgId()) && !"0".equals(baseContext.getCurrentOrgId())) {
            orgId = baseContext.getCurrentOrgId();
        } else {
            // 无当前机构时使用默认根机构
            orgId = "1419863231459102720";
        }
        List<Org4BudgetVO> lists = new ArrayList<>();
        List<Org> rtnList = new ArrayList<>();
        QueryWrapper<Org> rgQueryWrapper = new QueryWrapper();
        rgQueryWrapper.eq("is_dele_", "0");
        // All non-deleted organisations are loaded once; the tree is then built in memory.
        List<Org> allList = orgDao.selectList(rgQueryWrapper);
        List<Org> list = getOrgChild(allList, orgId, rtnList);
        for (Org org : list) {
            Org4BudgetVO fvo = new Org4BudgetVO();
            BeanUtils.copyProperties(org, fvo);
            lists.add(fvo);
        }
        // The root itself is not collected, so its direct children become the top-level entries.
        lists = getChild(lists, orgId);
        return setCount(lists, year);
    }

    /**
     * Walks the tree in place, removing through the iterator any node without matching roads.
     * Totals are not rolled up: each node sums only budgets on roads matched to itself.
     */
    public List<Org4BudgetVO> setCount(List<Org4BudgetVO> list, String year) {
        Iterator<Org4BudgetVO> it = list.iterator();
        while (it.hasNext()) {
            Org4BudgetVO orgVO = it.next();
            // Grade is text; a non-numeric grade throws here.
            Integer grade = Integer.valueOf(orgVO.getGrade());
            List<String> roadList = new ArrayList<>();
            // Below grade 4, roads match when their company ids contain this org id as a
            // substring; grade 4 matches roads by exact name; higher grades match none and are
            // removed.
            if (grade < 4) {
                QueryWrapper<Road> roadQueryWrapper = new QueryWrapper();
                roadQueryWrapper.like("COMPANY_IDS_", orgVO.getId());
                roadList = roadManager.list(roadQueryWrapper).stream().map(Road::getId).collect(Collectors.toList());
            } else if (grade == 4) {
                QueryWrapper<Road> roadQueryWrapper = new QueryWrapper();
                roadQueryWrapper.eq("NAME_", orgVO.getName());
                roadList = roadManager.list(roadQueryWrapper).stream().map(Road::getId).collect(Collectors.toList());
            }
            // So the IN query in newCountWorkOrder never gets an empty list.
            if (roadList.size() > 0) {
                orgVO = newCountWorkOrder(roadList, orgVO, year);
            } else {
                it.remove();
            }
            // Children of grade-4 nodes are returned without totals or pruning.
            if (orgVO.getChirldren().size() > 0 && Integer.valueOf(orgVO.getGrade()) < 4) {
                setCount(orgVO.getChirldren(), year);
            }
        }
        return list;
    }


    /**
     * Sums budgetSum and alreadyCount over non-deleted budgets of the year on these roads,
     * skipping nulls: budgets of 100, null and 50 give 150. No match gives zero for both. Grade-4
     * nodes also take the first budget's road segment id.
     */
    public Org4BudgetVO newCountWorkOrder(List<String> ids, Org4BudgetVO orgVO, String year) {
        QueryWrapper<YearBudget> orderQueryWrapper = new QueryWrapper();
        orderQueryWrapper.in("ROAD_SEGMENT_ID_", ids);
        orderQueryWrapper.eq("IS_DELE_", 0);
        orderQueryWrapper.eq("ASCRIPTION_YEAR_", year);
        orgVO.setAscriptionYear(Integer.valueOf(year));
        List<YearBudget> list = list(orderQueryWrapper);
        if (list.size() > 0) {
            orgVO.setBudgetSum(list.stream().map(p -> p.getBudgetSum()).filter(b -> b != null).reduce(BigDecimal.ZERO, (b1, b2) -> b1.add(b2)));
            orgVO.setAlreadyCount(list.stream().map(p -> p.getAlreadyCount()).filter(b -> b != null).reduce(BigDecimal.ZERO, (b1, b2) -> b1.add(b2)));
            if ("4".equals(orgVO.getGrade())) {
                orgVO.setRoadSegmentId(list.get(0).getRoadSegmentId());
            }
        } else {
            orgVO.setBudgetSum(new BigDecimal("0"));
            orgVO.setAlreadyCount(new BigDecimal("0"));
        }
        return orgVO;
    }

    /**
     * 查询所有的子机构
     */
    public static List<Org> getOrgChild(List<Org> orgList, String parentId, List<Org> rtnList) {
        // Depth first, each organisation is added after its own descendants; rtnList is both
        // accumulator and result.
        for (Org org : orgList) {
            if (parentId.equals(org.getParentId())) {
                getOrgChild(orgList, org.getId(), rtnList);
                rtnList.add(org);
            }
        }
        return rtnList;
    }

    /**
     * 封装树形结构
     */
    public static List<Org4BudgetVO> getChild(List<Org4BudgetVO> allList, String pCode) {
        // Every nested entry gets a children list, empty for leaves, which setCount relies on;
        // each level rescans the whole list.
        List<Org4BudgetVO> returnList = new ArrayList<>();
        for (Org4BudgetVO entity : allList) {
            if (pCode.equals(entity.getParentId())) {
                entity.setChirldren(getChild(allList, entity.getId()));
                returnList.add(entity);
            }
        }
        return returnList;
    }


    /**
     * Throws when another non-deleted budget has the same year, company and road segment; a budget
     * with an id excludes its own row, so updating it does not clash with itself.
     */
    @Override
    public void checkYear(YearBudget yearBudget) {
        QueryWrapper<YearBudget> queryWrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(yearBudget.getId())) {
            queryWrapper.notIn("ID_", yearBudget.getId());
        }
        queryWrapper.eq("ASCRIPTION_YEAR_", yearBudget.getAscriptionYear());
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.eq("COMPANY_ID_", yearBudget.getCompanyId());
        queryWrapper.eq("ROAD_SEGMENT_ID_", yearBudget.getRoadSegmentId());
        List<YearBudget> list = baseMapper.selectList(queryWrapper);
        if (list.size() > 0) {
            throw new RuntimeException("该年份预算已经添加");
        }
    }

    @Override
    public YearBudget getYearBudgetById(String id) {
        return baseMapper.selectById(id);
    }

    /**
     * Sets BUDGET_SUM_ on every row of that year, whatever its deletion flag, company or road; the
     * null entity leaves only the wrapper's set clause.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateYear(BigDecimal bigDecimal, Integer ascriptionYear) {
        UpdateWrapper<YearBudget> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ASCRIPTION_YEAR_",ascriptionYear);
        updateWrapper.set("BUDGET_SUM_",bigDecimal);
        baseMapper.update(null,updateWrapper);
    }


    /**
     * Converts the filter's paging and conditions to MyBatis-Plus form for the mapper's custom
     * paged query.
     */
    @Override
    public PageList<YearBudget> queryYearBuget(QueryFilter<YearBudget> queryFilter) {
        IPage<YearBudget>  result = baseMapper.queryYearBuget(this.convert2IPage(queryFilter.getPageBean()), this.convert2Wrapper(queryFilter, this.currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * Detailed rows are the non-deleted ones ordered by SORT_, and the list is set only when some
     * exist.
     */
    @Override
    public YearBudgetVo getYearBudgetVoById(String id) {
        YearBudgetVo yearBudgetVo = new YearBudgetVo();
        YearBudget yearBudget = this.getById(id);
        yearBudgetVo.setYearBudget(yearBudget);

        QueryWrapper<YearBudgetDetailed> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("YEAR_BUDGET_ID_", id);
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.orderByAsc("SORT_");
        List<YearBudgetDetailed> list = yearBudgetDetailedDao.selectList(queryWrapper);
        if (list.size() > 0) {
            yearBudgetVo.setYearBudgetDetaileds(list);
        }
        return yearBudgetVo;
    }

    /**
     * Does nothing without a budget and rejects one without a year before writing. The budget is
     * inserted as not deleted with already-counted 0.00, then its detailed rows with zero image
     * progress, all in one transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveYearBudgetVo(YearBudgetVo yearBudgetVo) {
        YearBudget yearBudget = yearBudgetVo.getYearBudget();
        if(yearBudget != null && yearBudget.getAscriptionYear()==null){
            throw new RuntimeException("请填写对应的年份");
        }
        if (yearBudget != null) {
            yearBudget.setIsDele("0");
            yearBudget.setAlreadyCount(new BigDecimal("0.00"));
            this.save(yearBudget);
            synchronizationBudget(yearBudget);
            List<YearBudgetDetailed> detailedList = yearBudgetVo.getYearBudgetDetaileds();
            if (detailedList.size() > 0) {
                for (YearBudgetDetailed y : detailedList) {
                    // Relies on save having assigned the budget id.
                    y.setYearBudgetId(yearBudget.getId());
                    y.setIsDele("0");
                    y.setImageProgress(new BigDecimal("0.00"));
                }
                yearBudgetDetailedManager.saveBatch(detailedList);
            }
        }
    }

    /**
     * Everything is skipped when the detail list is empty, including the budget update. Otherwise
     * the budget's already-counted value becomes the total image progress of its rows before both
     * are written.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateYearBudgetVo(YearBudgetVo yearBudgetVo) {
        YearBudget yearBudget = yearBudgetVo.getYearBudget();
        if (yearBudget != null) {
            List<YearBudgetDetailed> detailedList = yearBudgetVo.getYearBudgetDetaileds();
            if (detailedList.size() > 0) {
                for (YearBudgetDetailed y : detailedList) {
                    y.setYearBudgetId(yearBudget.getId());
                    y.setIsDele("0");
                }
                // Null rows and values are skipped: progress 10.5, null and 4.5 gives 15.0.
                BigDecimal imageProgress = detailedList.stream().filter(s->s!=null&&s.getImageProgress()!=null)
                        .map(YearBudgetDetailed::getImageProgress)
                        .reduce(BigDecimal.ZERO,BigDecimal::add);
                yearBudget.setAlreadyCount(imageProgress);
                yearBudgetDetailedManager.saveOrUpdateBatch(detailedList);
                this.update(yearBudget);
                synchronizationBudget(yearBudget);
            }
        }
    }

    /**
     * Creates the summary for the budget's year and road segment, copying road and company
     * identity, when none exists; otherwise only refreshes its total. The total is stored as text
     * and left as is when the budget has none.
     */
    @Async
    public void synchronizationBudget(YearBudget yearBudget) {
        QueryWrapper<YearBudgetSum> yearBudgetSumQueryWrapper = new QueryWrapper<>();
        yearBudgetSumQueryWrapper.eq("ACC_DATE_YEAR_", yearBudget.getAscriptionYear());
        yearBudgetSumQueryWrapper.eq("ROAD_SEGMENT_ID_", yearBudget.getRoadSegmentId());
        // selectOne expects at most one summary per year and road segment.
        YearBudgetSum yearBudgetSum = yearBudgetSumDao.selectOne(yearBudgetSumQueryWrapper);
        if (null == yearBudgetSum) {
            yearBudgetSum = new YearBudgetSum();
            yearBudgetSum.setAccDateYear(yearBudget.getAscriptionYear());
            yearBudgetSum.setRoadSegmentId(yearBudget.getRoadSegmentId());
            yearBudgetSum.setRoadSegmentName(yearBudget.getRoadSegmentName());
            yearBudgetSum.setCompanyId(yearBudget.getCompanyId());
            yearBudgetSum.setCompanyName(yearBudget.getCompanyName());
            if (yearBudget.getBudgetSum() != null) {
                yearBudgetSum.setBudgetSum(yearBudget.getBudgetSum().toString());
            }
            yearBudgetSumDao.insert(yearBudgetSum);
        } else {
            if (yearBudget.getBudgetSum() != null) {
                yearBudgetSum.setBudgetSum(yearBudget.getBudgetSum().toString());
            }
            yearBudgetSumDao.updateById(yearBudgetSum);
        }
    }

}
