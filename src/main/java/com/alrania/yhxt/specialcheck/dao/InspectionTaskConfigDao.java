/*
 * MyBatis-Plus mapper for inspection task arrangements. It adds a paged query that returns view
 * objects, and an inline lookup of a user's full name from the uc_user table.
 */
package com.alrania.yhxt.specialcheck.dao;

import com.alrania.yhxt.specialcheck.model.InspectionTaskConfig;
import com.alrania.yhxt.specialcheck.vo.InspectionTaskConfigVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 巡检任务安排 Mapper 接口
 * </p>
 *
 */
public interface InspectionTaskConfigDao extends BaseMapper<InspectionTaskConfig> {

    /**
     * The page is typed to the entity, but the rows come back as InspectionTaskConfigVo. The query
     * binds its map as "map" and its wrapper as "ew".
     */
    IPage<InspectionTaskConfigVo> queryInspectionTaskConfig(IPage<InspectionTaskConfig> page,@Param("map") Map<String,Object> map, @Param("ew") Wrapper<InspectionTaskConfig> queryWrapper);

    /**
     * Reads fullname_ from the uc_user row whose id_ equals rummagerId. The single unannotated
     * parameter fills the placeholder. If no row matches, MyBatis returns null.
     */
    @Select("select fullname_ AS 'rummagerName' from uc_user where id_=#{rummagerId}")
    String getRummagerName(String rummagerId);
}
