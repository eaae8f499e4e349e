package com.alrania.yhxt.contract.dao;

import com.alrania.yhxt.contract.model.ContractItem;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 合同子项（标段） Dao接口
 *
 *
 */
public interface ContractItemDao extends BaseMapper<ContractItem> {


    /**
     * 查询列表
     * @param page 分页
     * @param map 查询条件
     * @param ew 筛选条件
     * @return
     */
    IPage<ContractItem> queryContractItem(IPage<ContractItem> page, @Param("map") Map<String, Object> map, @Param("ew") Wrapper<ContractItem> ew);

}
