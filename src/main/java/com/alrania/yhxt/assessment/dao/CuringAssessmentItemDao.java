package com.alrania.yhxt.assessment.dao;

import com.alrania.yhxt.assessment.model.CuringAssessmentItem;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 养护考核项目dao接口
 * </p>
 */
public interface CuringAssessmentItemDao extends BaseMapper<CuringAssessmentItem> {

}
