/*
 * Mapper for BIZ_COURSE_DETAILS that extends BaseMapper with a lookup by parent code, a paged
 * query whose wrapper is bound as ew, and an int-returning call taking a code.
 */
package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizCourseDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 全省路线分道路编码表 BIZ_COURSE_DETAILS Dao类
 *
 */
public interface BizCourseDetailsDao extends BaseMapper<BizCourseDetails> {

    /**
     * 通过父节点下的全省路线分道路编码数据
     * @param pcode
     * @return
     */
    List<BizCourseDetails> getByParentId(@Param("pcode")String pcode);

    /**
     * 查询全省路线分道路编码表
     *
     * @param ew
     * @return
     */
    IPage<BizCourseDetails> getBizCourseDetails(IPage<BizCourseDetails> page, @Param("ew") Wrapper<BizCourseDetails> ew);

    /**
     * The lone unannotated String is bound by MyBatis under whatever name the mapped statement
     * uses.
     */
    int bizCourseDetails(String code);
}
