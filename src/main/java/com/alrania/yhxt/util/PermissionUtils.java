/*
 * Narrows a QueryFilter to what the logged-in user's org may see, either by road segment or by the
 * creating org. Both public methods read the current org through currentOrgId and add nothing when
 * it returns null; otherwise each appends an IN condition joined with AND. Road ids are looked up
 * on every call, so each filtered query first runs org and road queries of its own.
 */
package com.alrania.yhxt.util;

import com.alrania.base.context.BaseContext;
import com.alrania.base.query.FieldRelation;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.model.Road;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 数据权限:按当前登录人所在机构收窄查询条件。
 * 没有当前机构(为空或"0")时不加条件。
 */
@Component
public class PermissionUtils {

    @Resource
    private BaseContext baseContext;
    @Resource
    private OrgDao orgDao;
    @Resource
    private OrgManager orgManager;
    @Resource
    private RoadDao roadDao;

    /**
     * 只看当前机构所管路段的数据:ROAD_SEGMENT_ID_ in (可见路段)。
     * 四级以上机构(级别小于4)管其 COMPANY_IDS_ 含本机构id 的路段,四级机构管与其同名的路段,
     * 更低级的机构按其所属四级机构算。没有可见路段时查不到数据。
     */
    public void addPermission(QueryFilter queryFilter) {
        String orgId = currentOrgId();
        if (orgId == null) {
            return;
        }
        queryFilter.addFilter("ROAD_SEGMENT_ID_", getRoadIds(orgId), QueryOP.IN, FieldRelation.AND);
    }

    /**
     * 只看当前机构及其所有下级机构创建的数据:CREATE_ORG_ID_ in (本机构及下级机构)。
     */
    public void addPermissionByCreateOrgId(QueryFilter queryFilter) {
        String orgId = currentOrgId();
        if (orgId == null) {
            return;
        }
        // Copied into an ArrayList so the org's own id can be appended, whatever collection the
        // manager returns; the result covers the org and all of its sub-orgs.
        List<String> orgIds = new ArrayList<>(orgManager.getSubOrgByIds(Collections.singleton(orgId)));
        orgIds.add(orgId);
        queryFilter.addFilter("CREATE_ORG_ID_", orgIds, QueryOP.IN, FieldRelation.AND);
    }

    private String currentOrgId() {
        String orgId = baseContext.getCurrentOrgId();
        if (StringUtils.isEmpty(orgId) || "0".equals(orgId)) {
            // null tells both callers to add no restriction.
            return null;
        }
        return orgId;
    }

    /**
     * 机构可见的路段id
     */
    private List<String> getRoadIds(String orgId) {
        Org org = orgDao.selectById(orgId);
        // 五级及以下机构向上找到所属的四级机构
        while (org != null && grade(org) > 4 && StringUtils.isNotEmpty(org.getParentId())) {
            org = orgDao.selectById(org.getParentId());
        }
        // An ancestor that cannot be loaded, or a topmost org still below grade 4, leaves no
        // visible roads.
        if (org == null || grade(org) > 4) {
            return new ArrayList<>();
        }
        QueryWrapper<Road> roadQueryWrapper = new QueryWrapper<>();
        if (grade(org) < 4) {
            roadQueryWrapper.like("COMPANY_IDS_", org.getId());
        } else {
            roadQueryWrapper.eq("NAME_", org.getName());
        }
        return roadDao.selectList(roadQueryWrapper).stream().map(Road::getId).collect(Collectors.toList());
    }

    /**
     * 机构级别,未填或非数字时按最高级(1)算
     */
    private int grade(Org org) {
        // Example: null, "" or "4a" all give 1, so such an org matches roads by COMPANY_IDS_.
        return StringUtils.isNumeric(org.getGrade()) ? Integer.parseInt(org.getGrade()) : 1;
    }
}
