/*
 * Mapper for BIZ_CULVERT_INFORMATION with three paged queries that share one shape: an IPage
 * holding page number and size, a map bound as map, and a wrapper bound as ew. They differ only in
 * the row type they return.
 */
package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.alrania.yhxt.basedata.vo.CulvertCheckVo;
import com.alrania.yhxt.basedata.vo.CulvertRegularVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 表 BIZ_CULVERT_INFORMATION 对应的数据处理接口
 *
 */
public interface BizCulvertInformationDao extends BaseMapper<BizCulvertInformation> {

    /**
     * Returns rows as BizCulvertInformation entities.
     */
    IPage<BizCulvertInformation> getBizCulvertInformation(IPage<BizCulvertInformation> page, @Param("map") Map<String,Object> map,@Param("ew") Wrapper<BizCulvertInformation> ew);

    /**
     * The page is typed on the entity, but the rows come back as CulvertCheckVo.
     */
    IPage<CulvertCheckVo> queryBizCulvert(IPage<BizCulvertInformation> page,@Param("map") Map<String,Object> map,@Param("ew") Wrapper<BizCulvertInformation> queryWrapper);

    /**
     * Same inputs as above, with rows returned as CulvertRegularVo.
     */
    IPage<CulvertRegularVo> queryCulvertRegularCheckVo(IPage<BizCulvertInformation> page, @Param("map")Map<String,Object> map,@Param("ew") Wrapper<BizCulvertInformation> queryWrapper);
}
