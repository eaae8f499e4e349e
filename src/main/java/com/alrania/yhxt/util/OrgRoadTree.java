/*
 * Builds the org tree that the statistics views use and converts it into VO trees. build loads all
 * non-deleted orgs in one query and links them in memory through children; fill then queries each
 * node's roads top-down and prunes nodes that have none, changing the Node objects in place. toVo
 * must receive a tree that fill has already processed, because it reads roadIds to choose which
 * nodes get figures.
 */
package com.alrania.yhxt.util;

import com.alrania.base.context.BaseContext;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.statistics.vo.OrgTreeVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;

/**
 * 驾驶舱统计用的组织机构树：当前机构（无当前机构时为默认根机构）下的未删除机构，按 parentId 组装成树，
 * 每个机构带上其路段（四级以上按 COMPANY_IDS_ 包含机构 id 查找，四级按路段名称等于机构名称查找）。
 * 没有路段的机构从树中去掉；四级机构的下级不再统计（roadIds 为 null）。
 */
public final class OrgRoadTree {

    /** 无当前机构时使用的默认根机构 */
    private static final String DEFAULT_ROOT_ORG_ID = "1419863231459102720";

    /** 树节点 */
    public static final class Node {
        final Org org;
        /** 机构的未删除路段 id；未统计的节点为 null */
        List<String> roadIds;
        /**
         * Starts empty so every node has a list; children replaces it with the node's real
         * subnodes.
         */
        List<Node> children = new ArrayList<>();

        Node(Org org) {
            this.org = org;
        }

        /**
         * Exact string match, so only a grade stored as "4" counts.
         */
        boolean isGrade4() {
            return "4".equals(org.getGrade());
        }
    }

    private OrgRoadTree() {
    }

    /**
     * 当前机构 id；为空或为 "0" 时为默认根机构
     */
    public static String currentOrRootOrgId(BaseContext baseContext) {
        String orgId = baseContext.getCurrentOrgId();
        // Example: null, "" and "0" all yield the default root id.
        return StringUtils.isEmpty(orgId) || "0".equals(orgId) ? DEFAULT_ROOT_ORG_ID : orgId;
    }

    public static List<Node> build(BaseContext baseContext, OrgDao orgDao, RoadDao roadDao) {
        QueryWrapper<Org> orgQueryWrapper = new QueryWrapper<>();
        orgQueryWrapper.eq("IS_DELE_", "0");
        List<Node> all = orgDao.selectList(orgQueryWrapper).stream().map(Node::new).collect(Collectors.toList());
        // The list holds the current org's direct children; the org itself is never a node.
        List<Node> tree = children(all, currentOrRootOrgId(baseContext));
        fill(tree, roadDao);
        return tree;
    }

    /**
     * 机构的未删除路段 id（按排序号）：四级以上（级别小于 4）为 COMPANY_IDS_ 含机构 id 的路段，四级为名称等于机构名的路段，
     * 其余级别没有
     */
    public static List<String> roadIds(Org org, RoadDao roadDao) {
        // A missing or non-numeric grade becomes MAX_VALUE, so such an org gets no roads.
        int grade = StringUtils.isNumeric(org.getGrade()) ? Integer.parseInt(org.getGrade()) : Integer.MAX_VALUE;
        if (grade > 4) {
            return new ArrayList<>();
        }
        QueryWrapper<Road> roadQueryWrapper = new QueryWrapper<>();
        roadQueryWrapper.eq("IS_DELE_", "0");
        if (grade < 4) {
            roadQueryWrapper.like("COMPANY_IDS_", org.getId());
        } else {
            roadQueryWrapper.eq("NAME_", org.getName());
        }
        // The order matters, because toVo takes the first id as a grade-4 org's road segment.
        roadQueryWrapper.orderByAsc("SN_");
        return roadDao.selectList(roadQueryWrapper).stream().map(Road::getId).collect(Collectors.toList());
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

    private static void fill(List<Node> nodes, RoadDao roadDao) {
        Iterator<Node> it = nodes.iterator();
        while (it.hasNext()) {
            Node node = it.next();
            node.roadIds = roadIds(node.org, roadDao);
            if (node.roadIds.isEmpty()) {
                // Iterator.remove avoids the ConcurrentModificationException that removing from
                // the list inside this loop would raise; the node's whole subtree goes with it.
                it.remove();
            } else if (!node.isGrade4()) {
                // The children of a grade-4 node are skipped, so their roadIds stay null and toVo
                // gives them no figures.
                fill(node.children, roadDao);
            }
        }
    }

    /**
     * 机构树转为统计 VO 树：复制机构的 id、name、grade、parentId，统计过的节点由 fill 按其路段填上数字，
     * 四级机构另带其第一个路段
     */
    public static <V extends OrgTreeVO<V>> List<V> toVo(List<Node> nodes, Supplier<V> newVo, BiConsumer<V, List<String>> fill) {
        List<V> list = new ArrayList<>();
        for (Node node : nodes) {
            V vo = newVo.get();
            BeanUtils.copyProperties(node.org, vo);
            if (node.roadIds != null) {
                fill.accept(vo, node.roadIds);
                if (node.isGrade4()) {
                    // get(0) cannot fail: fill removed every node whose list was empty, so a
                    // non-null list here always has at least one id.
                    vo.setRoadSegmentId(node.roadIds.get(0));
                }
            }
            // Children are converted even when roadIds is null, so subtrees that were not counted
            // still appear.
            vo.setChirldren(toVo(node.children, newVo, fill));
            list.add(vo);
        }
        return list;
    }
}
