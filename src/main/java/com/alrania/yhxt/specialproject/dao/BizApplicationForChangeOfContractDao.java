package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizApplicationForChangeOfContract;
import com.alrania.yhxt.specialproject.vo.ProjectContractVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 合同变更申请数据扩展类
 */
public interface BizApplicationForChangeOfContractDao extends BaseMapper<BizApplicationForChangeOfContract> {
    /***
     * 获取合同变更申请详情
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizApplicationForChangeOfContract> queryBizApplicationForChangeOfContract(IPage<BizApplicationForChangeOfContract> page,@Param("ew") Wrapper<BizApplicationForChangeOfContract> queryWrapper);

    /**
     * 获取所有合同变更申请内容
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<ProjectContractVo> queryApplicationForChangeOfContractVo(IPage<BizApplicationForChangeOfContract> page, @Param("ew") Wrapper<BizApplicationForChangeOfContract> queryWrapper);

}
