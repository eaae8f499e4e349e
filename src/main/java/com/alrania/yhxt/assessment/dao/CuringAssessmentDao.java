package com.alrania.yhxt.assessment.dao;

import com.alrania.yhxt.assessment.model.CuringAssessment;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 养护考核dao接口
 * </p>
 */
public interface CuringAssessmentDao extends BaseMapper<CuringAssessment> {

}
