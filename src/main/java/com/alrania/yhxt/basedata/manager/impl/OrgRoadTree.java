package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.statistics.vo.OrgCountVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * 驾驶舱统计用的组织机构树：当前机构（无当前机构时为默认根机构）下的未删除机构，按 parentId 组装成树，
 * 每个机构带上其路段（四级以上按 COMPANY_IDS_ 包含机构 id 查找，四级按路段名称等于机构名称查找）。
 * 没有路段的机构从树中去掉；四级机构的下级不再统计（roadIds 为 null）。
 */
final class OrgRoadTree {

    /** 无当前机构时使用的默认根机构 */
    private static final String DEFAULT_ROOT_ORG_ID = "1419863231459102720";

    /** 树节点 */
    static final class Node {
        final Org org;
        /** 机构的未删除路段 id；未统计的节点为 null */
        List<String> roadIds;
        List<Node> children = new ArrayList<>();

        Node(Org org) {
            this.org = org;
        }

        boolean isGrade4() {
            return "4".equals(org.getGrade());
        }
    }

    private OrgRoadTree() {
    }

    static List<Node> build(BaseContext baseContext, OrgDao orgDao, RoadManager roadManager) {
        String orgId = baseContext.getCurrentOrgId();
        if (StringUtils.isEmpty(orgId) || "0".equals(orgId)) {
            orgId = DEFAULT_ROOT_ORG_ID;
        }
        QueryWrapper<Org> orgQueryWrapper = new QueryWrapper<>();
        orgQueryWrapper.eq("IS_DELE_", "0");
        List<Node> all = orgDao.selectList(orgQueryWrapper).stream().map(Node::new).collect(Collectors.toList());
        List<Node> tree = children(all, orgId);
        fill(tree, roadManager);
        return tree;
    }

    private static List<Node> children(List<Node> all, String parentId) {
        List<Node> list = new ArrayList<>();
        for (Node node : all) {
            if (parentId.equals(node.org.getParentId())) {
                node.children = children(all, node.org.getId());
                list.add(node);
            }
        }
        return list;
    }

    private static void fill(List<Node> nodes, RoadManager roadManager) {
        Iterator<Node> it = nodes.iterator();
        while (it.hasNext()) {
            Node node = it.next();
            int grade = StringUtils.isNumeric(node.org.getGrade()) ? Integer.parseInt(node.org.getGrade()) : Integer.MAX_VALUE;
            QueryWrapper<Road> roadQueryWrapper = new QueryWrapper<>();
            roadQueryWrapper.eq("IS_DELE_", "0");
            if (grade < 4) {
                roadQueryWrapper.like("COMPANY_IDS_", node.org.getId());
            } else if (grade == 4) {
                roadQueryWrapper.eq("NAME_", node.org.getName());
            } else {
                it.remove();
                continue;
            }
            roadQueryWrapper.orderByAsc("SN_");
            node.roadIds = roadManager.list(roadQueryWrapper).stream().map(Road::getId).collect(Collectors.toList());
            if (node.roadIds.isEmpty()) {
                it.remove();
            } else if (grade < 4) {
                fill(node.children, roadManager);
            }
        }
    }

    /**
     * 机构树转为统计 VO 树：复制机构的 id、name、grade、parentId，统计过的节点带 counter 按其路段算出的数量，
     * 四级机构另带其第一个路段
     */
    static <V extends OrgCountVO<V>> List<V> toVo(List<Node> nodes, Supplier<V> newVo, Function<List<String>, Integer> counter) {
        List<V> list = new ArrayList<>();
        for (Node node : nodes) {
            V vo = newVo.get();
            BeanUtils.copyProperties(node.org, vo);
            if (node.roadIds != null) {
                vo.setCount(counter.apply(node.roadIds));
                if (node.isGrade4()) {
                    vo.setRoadSegmentId(node.roadIds.get(0));
                }
            }
            vo.setChirldren(toVo(node.children, newVo, counter));
            list.add(vo);
        }
        return list;
    }
}
