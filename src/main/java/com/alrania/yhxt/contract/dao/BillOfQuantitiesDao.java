/*
 * MyBatis-Plus mapper for BillOfQuantities. BaseMapper supplies single-table CRUD, and the three
 * declared methods bind by name to custom mapper statements: one is paged with a map-and-wrapper
 * filter, and two fetch rows for a list of work order ids.
 */
package com.alrania.yhxt.contract.dao;

import com.alrania.yhxt.contract.model.BillOfQuantities;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 计量清单 Dao接口
 *
 *
 */
public interface BillOfQuantitiesDao extends BaseMapper<BillOfQuantities> {


    /**
     * 查询列表
     * @param page 分页
     * @param map 查询条件
     * @param ew 筛选条件
     * @return
     */
    IPage<BillOfQuantities> queryBillOfQuantities(IPage<BillOfQuantities> page, @Param("map") Map<String, Object> map, @Param("ew") Wrapper<BillOfQuantities> ew);

    /**
     * The id list reaches the SQL under the name workOrderIds, which the mapper statement of the
     * same name uses.
     */
    List<BillOfQuantities> listBillOfQuantities(@Param("workOrderIds") List<String> workOrderIds);

    /**
     * Uses the same workOrderIds binding as listBillOfQuantities; only its own mapper statement
     * sets the two results apart.
     */
    List<BillOfQuantities> listBillOfQuantitiesTime(@Param("workOrderIds") List<String> workOrderIds);
}
