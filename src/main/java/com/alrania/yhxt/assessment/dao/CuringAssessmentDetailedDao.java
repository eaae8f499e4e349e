package com.alrania.yhxt.assessment.dao;

import com.alrania.yhxt.assessment.model.CuringAssessmentDetailed;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 养护考核明细 Dao 接口
 * </p>
 */
public interface CuringAssessmentDetailedDao extends BaseMapper<CuringAssessmentDetailed> {

}
