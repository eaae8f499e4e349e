/*
 * Stores maintenance units in biz_company and builds unit trees from user-centre organisations.
 * The three tree methods differ only in their start nodes and the predicate they pass to tree().
 * tree() walks down depth-first and runs one child query for each node it keeps. getTreeNewCompany
 * and getCompany scope their results to the logged-in user's organisation, taken from BaseContext;
 * both treat an empty id or "0" as no organisation.
 */
package com.alrania.yhxt.businessdata.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.businessdata.dao.CompanyDao;
import com.alrania.yhxt.businessdata.manager.CompanyManager;
import com.alrania.yhxt.businessdata.model.Company;
import com.alrania.yhxt.businessdata.vo.CompanyVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 养护单位管理 服务实现类
 * 单位的增删改查在 biz_company 上；单位树取自用户中心的组织（uc_org）：维度 demId 下上级为空或 "0" 的组织为根，
 * 逐级按上级ID取下级。级别（GRADE_）1-3 为公司，4 为路段级机构；级别不是数字时按 1 算。
 */
@Service
public class CompanyManagerImpl extends BaseManagerImpl<CompanyDao, Company> implements CompanyManager {

    @Resource
    private OrgDao orgDao;
    @Resource
    private OrgManager orgManager;
    @Resource
    private BaseContext baseContext;

    @Override
    public PageList<Company> queryCompany(QueryFilter<Company> queryFilter) {
        IPage<Company> result = baseMapper.getCompany(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 逻辑删除所列主键的养护单位。
     */
    @Override
    public void removeCompanyByIds(List<String> ids, String code) throws Exception {
        UpdateWrapper<Company> updateWrapper = new UpdateWrapper<>();
        updateWrapper.in("ID_", ids);
        // Soft delete: the rows stay and are only flagged, and ids that match no row change
        // nothing.
        updateWrapper.set("IS_DELE_", "1");
        update(null, updateWrapper);
    }

    @Override
    public void saveCompany(Company company) throws Exception {
        company.setIsDele("0");
        create(company);
    }

    @Override
    public void updateCompany(Company company) throws Exception {
        update(company);
    }

    /**
     * 维度下的整棵单位树，级别在 grades 中的节点禁用。
     */
    @Override
    public List<CompanyVo> getTree(String demId, List<String> grades) {
        // Every node is kept; grades only marks nodes as disabled. For example, grades ["4"]
        // leaves level-4 nodes and their children in the tree but disabled.
        return tree(roots(demId), org -> true, grades);
    }

    /**
     * 维度下的公司树（级别 1-3）。
     */
    @Override
    public List<CompanyVo> getTreeCompany(String demId) {
        // Each node is tested before its children are fetched, so a level-4 node is dropped
        // together with its whole subtree. A grade such as "x" counts as 1 and is kept.
        return tree(roots(demId), org -> grade(org) < 4, null);
    }

    /**
     * 统计报表用：当前登录人所在机构（没有时为维度的根）及其下级，到路段级机构（级别 4）为止。
     */
    @Override
    public List<CompanyVo> getTreeNewCompany(String demId) {
        String orgId = baseContext.getCurrentOrgId();
        // If the id matches no row, selectById gives null and the tree starts from the dimension's
        // roots instead.
        Org current = StringUtils.isEmpty(orgId) || "0".equals(orgId) ? null : orgDao.selectById(orgId);
        List<Org> roots = current != null ? Collections.singletonList(current) : roots(demId);
        // The start node is tested as well, so a current organisation of grade 5 yields an empty
        // list. Below it, levels 5 and up are cut off with their subtrees.
        return tree(roots, org -> grade(org) <= 4, null);
    }

    /**
     * 当前登录人所在机构及其所有下级中满足查询条件的未删除组织；没有当前机构时不限机构。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Org> getCompany(QueryFilter queryFilter) {
        QueryWrapper<Org> wrapper = queryFilter == null ? new QueryWrapper<>() : queryFilter.toWrapper(Org.class);
        wrapper.eq("IS_DELE_", "0");
        String orgId = baseContext.getCurrentOrgId();
        if (StringUtils.isNotEmpty(orgId) && !"0".equals(orgId)) {
            // The current organisation is added beside its subordinates, in a copied list so that
            // it can be extended.
            List<String> orgIds = new ArrayList<>(orgManager.getSubOrgByIds(Collections.singleton(orgId)));
            orgIds.add(orgId);
            wrapper.in("ID_", orgIds);
        }
        return orgDao.selectList(wrapper);
    }

    private List<Org> roots(String demId) {
        QueryWrapper<Org> wrapper = new QueryWrapper<>();
        wrapper.eq("DEM_ID_", demId).eq("IS_DELE_", "0");
        // Roots are organisations whose parent is null, empty or "0". Ordering by ORDER_NO_ and
        // then ID_ keeps siblings with equal order numbers in a stable order.
        wrapper.and(w -> w.isNull("PARENT_ID_").or().in("PARENT_ID_", "", "0"));
        wrapper.orderByAsc("ORDER_NO_", "ID_");
        return orgDao.selectList(wrapper);
    }

    private List<CompanyVo> tree(List<Org> orgs, Predicate<Org> keep, List<String> grades) {
        List<CompanyVo> list = new ArrayList<>();
        for (Org org : orgs) {
            if (!keep.test(org)) {
                continue;
            }
            CompanyVo vo = new CompanyVo();
            vo.setId(org.getId());
            vo.setName(org.getName());
            vo.setCode(org.getCode());
            vo.setGrade(org.getGrade());
            vo.setParentId(org.getParentId());
            // Grades are compared as raw strings, so "04" does not match "4"; a null grades list
            // disables nothing.
            vo.setDisabled(grades != null && grades.contains(org.getGrade()));
            vo.setChildren(tree(baseMapper.getOrgsByparentId(org.getId()), keep, grades));
            list.add(vo);
        }
        return list;
    }

    private int grade(Org org) {
        // Null, empty and non-digit grades become 1. isNumeric does not limit length, so a digit
        // string beyond int range makes parseInt throw.
        return StringUtils.isNumeric(org.getGrade()) ? Integer.parseInt(org.getGrade()) : 1;
    }
}
