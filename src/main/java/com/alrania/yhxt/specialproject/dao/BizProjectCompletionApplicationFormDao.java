package com.alrania.yhxt.specialproject.dao;

import com.alrania.yhxt.specialproject.model.BizProjectCompletionApplicationForm;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * 【建设竣工验收申请表】扩展接口
 */
public interface BizProjectCompletionApplicationFormDao extends BaseMapper<BizProjectCompletionApplicationForm> {
    /**
     * 查询【建设竣工验收申请表】
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<BizProjectCompletionApplicationForm> queryBizProjectCompletionApplicationForm(IPage<BizProjectCompletionApplicationForm> page,@Param("ew") Wrapper<BizProjectCompletionApplicationForm> queryWrapper);

}
