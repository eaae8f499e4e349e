/*
 * MyBatis-Plus mapper for biz_car_equipment with two annotated queries keyed by
 * road_index_code_id_. carNames lists the distinct name_ values under one road, and selectdetail
 * returns the device rows that match both a road and one of those names.
 */
package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizCarEquipment;
import com.alrania.yhxt.basedata.vo.BizRoadIndexCodeVO;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface BizCarEquipmentDao extends BaseMapper<BizCarEquipment> {

    /**
     * Aliases map the columns onto BizRoadIndexCodeVO properties, e.g. camera_name_ AS name; #{}
     * values bind as statement parameters, and a road and name pair with no rows gives an empty
     * list.
     */
    @Select("SELECT\n" +
            "\tcamera_index_code_ AS cameraIndexCode,\n" +
            "\tgb_index_code_ AS gbIndexCode,\n" +
            "\tdevice_index_code_ AS deviceIndexCode,\n" +
            "\troad_index_code_id_ AS roadIndexCodeId,\n" +
            "\tcamera_name_ AS name,\n" +
            "\tlongitude,\n" +
            "\tlatitude,\n" +
            "\tSTATUS,\n" +
            "\ttrans_type AS transType \n" +
            "FROM\n" +
            "\tbiz_car_equipment \n" +
            "WHERE\n" +
            "\troad_index_code_id_ = #{roadId} \n" +
            "\tAND name_ = #{name}")
    List<BizRoadIndexCodeVO> selectdetail(@Param("roadId") String roadId , @Param("name") String name);

    /**
     * GROUP BY name_ gives one row per distinct name, and only the name property of each result is
     * filled.
     */
    @Select("SELECT\n" +
            "\tname_ as name\n" +
            "FROM\n" +
            "\tbiz_car_equipment \n" +
            "WHERE\n" +
            "\troad_index_code_id_ = #{roadId} \n" +
            "GROUP BY\n" +
            "\tname_")
    List<BizRoadIndexCodeVO> carNames(@Param("roadId") String roadId);
}
