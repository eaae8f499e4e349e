/*
 * MyBatis-Plus mapper for site inspections. Besides BaseMapper CRUD, it offers paged queries that
 * map rows into several view types, a single-record lookup, and an inline query over the task
 * handling history. Most paged methods bind "ew" for wrapper conditions; some also bind "map" for
 * extra values.
 */
package com.alrania.yhxt.specialcheck.dao;

import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.alrania.yhxt.specialcheck.vo.DefaultBpmCheckOpinionVo;
import com.alrania.yhxt.specialcheck.vo.SiteDiseaseVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionTaskVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 现场巡检 Mapper 接口
 * </p>
 *
 */
public interface SiteInspectionDao extends BaseMapper<SiteInspection> {


    /**
     * Paged list of SiteInspectionVo, with filter values under "map" and conditions under "ew".
     */
    IPage<SiteInspectionVo> querySiteInspection(IPage<SiteInspection> page, @Param("map") Map<String,Object> map, @Param("ew") Wrapper<SiteInspection> queryWrapper);

    /**
     * Single-argument lookup that maps the result into SiteDiseaseVo instead of the entity.
     */
    SiteDiseaseVo getSiteInspectionById(String id);

    /**
     * Pages come back as DefaultBpmCheckOpinionVo. Only the wrapper is bound.
     */
    IPage<DefaultBpmCheckOpinionVo> getSiteInspectionStatus(IPage<SiteInspection> page, @Param("ew") Wrapper<SiteInspection> queryWrapper);

    /**
     * Pages come back as SiteInspectionTaskVo. Only the wrapper is bound.
     */
    IPage<SiteInspectionTaskVo> getSiteInspectionTask(IPage<SiteInspection> page, @Param("ew") Wrapper<SiteInspection> queryWrapper);

    /**
     * Returns each BIZ_ID at most once across rows where the user is either receiver or sender.
     * The same userId fills both placeholders.
     */
    @Select("SELECT DISTINCT BIZ_ID FROM biz_task_already_handle_history WHERE RECEIVE_USER_ID =#{userId} OR SEND_USER_ID=#{userId}")
    List<String> selectBizId(String userId);

    /**
     * Same parameter binding as querySiteInspection, applied to the task history query.
     */
    IPage<SiteInspectionVo> queryTaskHistory(IPage<SiteInspection> page, @Param("map") Map<String,Object> map, @Param("ew") Wrapper<SiteInspection> queryWrapper);

    /**
     * Same parameter binding and result type as querySiteInspection.
     */
    IPage<SiteInspectionVo> querySiteInspectionList(IPage<SiteInspection> page, @Param("map") Map<String, Object> map, @Param("ew") Wrapper<SiteInspection> queryWrapper);
}
