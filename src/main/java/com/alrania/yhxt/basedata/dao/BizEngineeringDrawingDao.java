package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizEngineeringDrawing;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 表 biz_engineering_drawing 对应的数据处理接口
 *
 */
public interface BizEngineeringDrawingDao extends BaseMapper<BizEngineeringDrawing> {
    /**
     * 查询列表数据
     * @param ew
     * @return
     */
    IPage<BizEngineeringDrawing> getBizEngineeringDrawing(IPage<BizEngineeringDrawing> page,@Param("ew") Wrapper<BizEngineeringDrawing> ew);
}
