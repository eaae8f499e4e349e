/*
 * Maintains a tree of course-detail rows in which a child's PCODE_ holds its parent's CODE_, rows
 * are deleted logically by setting IS_DELE_ to "1", and each parent carries a HAS_CHILDREN_ string
 * flag. In the deletion flow, checkHasChildren runs before the removal. updateHasChildren or
 * updateBizCourseDetails runs afterwards, and both end in updateByPcode to recount the parent.
 * checkCode keeps codes unique among undeleted rows.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.dao.BizCourseDetailsDao;
import com.alrania.yhxt.basedata.manager.BizCourseDetailsManager;
import com.alrania.yhxt.basedata.model.BizCourseDetails;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 科目明细（全省路线分道路编码）服务实现类：按 CODE_/PCODE_ 组成树，HAS_CHILDREN_ 为 "true"/"false"。
 * </p>
 */
@Service
public class BizCourseDetailsManagerImpl extends BaseManagerImpl<BizCourseDetailsDao, BizCourseDetails> implements BizCourseDetailsManager {

    @Override
    public PageList<BizCourseDetails> queryBizCourseDetails(QueryFilter<BizCourseDetails> queryFilter) {
        // Paging and filter conditions come from the QueryFilter, while the SQL itself lives in
        // the mapper's getBizCourseDetails.
        IPage<BizCourseDetails> result = baseMapper.getBizCourseDetails(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 逻辑删除一条科目明细，并重算其父节点是否还有子节点
     */
    @Override
    public void updateBizCourseDetails(String id) {
        BizCourseDetails details = getById(id);
        // For an unknown id, nothing is changed.
        if (details == null) {
            return;
        }
        UpdateWrapper<BizCourseDetails> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", id);
        updateWrapper.set("IS_DELE_", "1");
        // update(null, wrapper) writes only the columns named in set.
        update(null, updateWrapper);
        // This must follow the delete so that the parent's recount sees this node as deleted; for
        // example, removing the last child of "01" turns the flag on "01" to "false".
        updateByPcode(details.getPcode());
    }

    @Override
    public List<BizCourseDetails> getByParentId(String parentId) {
        return baseMapper.getByParentId(parentId);
    }

    /**
     * 编码为 pcode 的节点按其未删除的子节点数重设 HAS_CHILDREN_
     */
    @Override
    public void updateByPcode(String pcode) {
        // A root row has no parent code, so there is nothing to recount.
        if (StringUtils.isEmpty(pcode)) {
            return;
        }
        UpdateWrapper<BizCourseDetails> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("CODE_", pcode);
        // Only undeleted rows with that code are updated, so a deleted parent keeps its old flag.
        updateWrapper.eq("IS_DELE_", "0");
        updateWrapper.set("HAS_CHILDREN_", baseMapper.bizCourseDetails(pcode) > 0 ? "true" : "false");
        update(null, updateWrapper);
    }

    /**
     * 编码在未删除的科目明细中不能重复（更新时不与自己比较）
     */
    @Override
    public void checkCode(BizCourseDetails courseDetails) {
        QueryWrapper<BizCourseDetails> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("CODE_", courseDetails.getCode());
        queryWrapper.eq("IS_DELE_", "0");
        // The id exclusion applies only when an id is present. On create, any undeleted row with
        // the same code conflicts; on update, the row itself is skipped.
        queryWrapper.ne(StringUtils.isNotEmpty(courseDetails.getId()), "ID_", courseDetails.getId());
        if (count(queryWrapper) > 0) {
            throw new RuntimeException("编码已存在");
        }
    }

    /**
     * 删除后调用：parentId 为被删节点的 id（逗号分隔），重算它们的父节点是否还有子节点
     */
    @Override
    public void updateHasChildren(String parentId) {
        if (StringUtils.isBlank(parentId)) {
            return;
        }
        // For example, "a,b" recounts the parents of a and of b; ids with no row are skipped.
        for (String id : parentId.split(",")) {
            BizCourseDetails details = getById(id);
            if (details != null) {
                updateByPcode(details.getPcode());
            }
        }
    }

    /**
     * 删除前调用：有未删除子节点的节点不能删除
     */
    @Override
    public void checkHasChildren(List<String> ids) {
        for (String id : ids) {
            BizCourseDetails details = getById(id);
            // Stops at the first node that still has children. Nothing is deleted here, so the
            // earlier ids are unaffected.
            if (details != null && baseMapper.bizCourseDetails(details.getCode()) > 0) {
                throw new RuntimeException("“" + details.getName() + "”下存在子节点，不能删除");
            }
        }
    }

    /**
     * 编码为 parentsId 的未删除节点的名称，没有时为 null（调用方传入的是工单的类别编码）
     */
    @Override
    public String getByName(String parentsId) {
        if (StringUtils.isEmpty(parentsId)) {
            return null;
        }
        QueryWrapper<BizCourseDetails> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("CODE_", parentsId);
        queryWrapper.eq("IS_DELE_", "0");
        List<BizCourseDetails> list = list(queryWrapper);
        // When several rows match, the name of the first returned row is used.
        return list.isEmpty() ? null : list.get(0).getName();
    }

    /**
     * 父编码为 parentId、所属路段为 roadSegmentId 的未删除子节点，按排序号排列
     */
    @Override
    public List<BizCourseDetails> getByParentIdRoad(String parentId, String roadSegmentId) {
        QueryWrapper<BizCourseDetails> queryWrapper = new QueryWrapper<>();
        // parentId is compared with PCODE_, so it is a parent code, not a row id.
        queryWrapper.eq("PCODE_", parentId);
        queryWrapper.eq("ROAD_SEGMENT_ID_", roadSegmentId);
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.orderByAsc("SN_");
        return list(queryWrapper);
    }
}
