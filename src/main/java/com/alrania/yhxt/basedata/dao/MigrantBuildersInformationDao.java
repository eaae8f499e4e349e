package com.alrania.yhxt.basedata.dao;

import com.alrania.yhxt.basedata.model.MigrantBuildersInformation;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 表 Migrant_BUILDERS_INFORMATION 对应的数据处理接口
 *
 */
public interface MigrantBuildersInformationDao extends BaseMapper<MigrantBuildersInformation> {
    /**
     * 查询建设行业表数据
     * @param ew
     * @return
     */
    IPage<MigrantBuildersInformation> queryMigrantBuildersInformation(IPage<MigrantBuildersInformation> page,@Param("ew") Wrapper<MigrantBuildersInformation> ew);
}
