/*
 * Pulls organizations and users from the data bus into the user-centre tables. Organizations are
 * matched by ZS_CODE_ and users by ACCOUNT_, which decides between insert and update.
 * Organizations take two passes: the first builds an unsaved Org for each bus row, the second
 * saves them through place. place saves a parent before its child, so the child can take the
 * parent's id and dimension. A user's orgId is looked up among saved organizations, so
 * synchronizationOrg needs to run first. Each method runs in one transaction, rolled back on any
 * exception.
 */
package com.alrania.yhxt.push.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.dao.UserDao;
import com.alrania.uc.model.Org;
import com.alrania.uc.model.User;
import com.alrania.yhxt.push.service.SynchronizationDataService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 从数据总线同步组织机构（GET /org/list）和人员（GET /user/list）到用户中心（uc_org、uc_user）。
 * 机构以其在总线上的机构代码对应 uc_org.ZS_CODE_，人员以账号对应 uc_user.ACCOUNT_：有则更新，无则新增。
 */
@Service
public class SynchronizationDataServiceImpl implements SynchronizationDataService {

    @Resource
    private DataBusClient dataBusClient;
    @Resource
    private OrgDao orgDao;
    @Resource
    private UserDao userDao;

    /**
     * 总线机构：orgCode、orgName、parentCode（空为根）、grade、orderNo、isDele。新增的机构编码也取机构代码；
     * 上级按上级代码找（先同步上级），找不到时为根（"0"）；新增的机构没有维度时取上级的维度。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void synchronizationOrg() throws Exception {
        // Both maps are keyed by orgCode in bus order. A repeated code keeps the later row but
        // stays at its first position.
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        Map<String, Org> orgs = new LinkedHashMap<>();
        for (Object item : dataBusClient.list("/org/list")) {
            JSONObject row = (JSONObject) item;
            String code = row.getString("orgCode");
            // An existing org keeps its id, code and dimension; only the fields set below are
            // overwritten.
            Org org = orgByCode(code);
            if (org == null) {
                org = new Org();
                org.setCode(code);
                org.setZsCode(code);
            }
            org.setName(row.getString("orgName"));
            org.setGrade(row.getString("grade"));
            org.setOrderNo(row.getLong("orderNo"));
            // An empty or missing isDele is stored as "0".
            org.setIsDele(StringUtils.defaultIfEmpty(row.getString("isDele"), "0"));
            rows.put(code, row);
            orgs.put(code, org);
        }
        // A worked parent cycle A→B→A: placing A marks it and recurses to B, and B's recursion to
        // A returns at once. B is saved while A has no id yet, so B gets parent "0".
        Set<String> placed = new HashSet<>();
        for (String code : rows.keySet()) {
            place(code, rows, orgs, placed);
        }
    }

    /**
     * 总线人员：account、fullname、mobile、email、orgCode（所属机构代码）、isDele
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void synchronizationUser() throws Exception {
        for (Object item : dataBusClient.list("/user/list")) {
            JSONObject row = (JSONObject) item;
            // If an account repeats, it matches one existing row; limit 1 keeps selectOne from
            // throwing when several rows match.
            User user = userDao.selectOne(new QueryWrapper<User>().eq("ACCOUNT_", row.getString("account")).last("limit 1"));
            if (user == null) {
                user = new User();
                user.setAccount(row.getString("account"));
            }
            // An org that is not yet saved, or an empty orgCode, leaves orgId null.
            Org org = orgByCode(row.getString("orgCode"));
            user.setFullname(row.getString("fullname"));
            user.setMobile(row.getString("mobile"));
            user.setEmail(row.getString("email"));
            user.setOrgId(org == null ? null : org.getId());
            user.setIsDele(StringUtils.defaultIfEmpty(row.getString("isDele"), "0"));
            // A null id means no user was found, so the user is inserted; found users are updated
            // by id.
            if (user.getId() == null) {
                userDao.insert(user);
            } else {
                userDao.updateById(user);
            }
        }
    }

    /** 先放好上级，再定下 code 的上级与维度并保存 */
    private void place(String code, Map<String, JSONObject> rows, Map<String, Org> orgs, Set<String> placed) {
        // add returns false for a code already handled. This skips repeats from the loop and ends
        // the recursion.
        if (!placed.add(code)) {
            return;
        }
        String parentCode = rows.get(code).getString("parentCode");
        Org parent = null;
        // An empty parentCode makes the org a root.
        if (StringUtils.isNotEmpty(parentCode)) {
            // A parent in the same batch is placed first so that it has an id by now. A parent
            // outside the batch is read from the database.
            if (orgs.containsKey(parentCode)) {
                place(parentCode, rows, orgs, placed);
                parent = orgs.get(parentCode);
            } else {
                parent = orgByCode(parentCode);
            }
        }
        Org org = orgs.get(code);
        // A missing parent, or one without an id, gives root "0".
        org.setParentId(parent == null || parent.getId() == null ? "0" : parent.getId());
        // Only an org without a dimension inherits one, and a parent without a dimension passes on
        // null.
        if (org.getDemId() == null && parent != null) {
            org.setDemId(parent.getDemId());
        }
        // Children read this org's id after it is saved, so a new org needs insert to set its id.
        if (org.getId() == null) {
            orgDao.insert(org);
        } else {
            orgDao.updateById(org);
        }
    }

    private Org orgByCode(String code) {
        // Empty codes skip the query. limit 1 keeps selectOne from throwing when several orgs
        // share a ZS_CODE_.
        return StringUtils.isEmpty(code) ? null : orgDao.selectOne(new QueryWrapper<Org>().eq("ZS_CODE_", code).last("limit 1"));
    }
}
