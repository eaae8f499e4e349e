package com.alrania.yhxt.assessment.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.assessment.dao.CuringAssessmentDetailedDao;
import com.alrania.yhxt.assessment.manager.CuringAssessmentDetailedManager;
import com.alrania.yhxt.assessment.model.CuringAssessmentDetailed;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 养护考核明细 服务实现类
 * </p>
 */
@Service
public class CuringAssessmentDetailedManagerImpl extends BaseManagerImpl<CuringAssessmentDetailedDao, CuringAssessmentDetailed> implements CuringAssessmentDetailedManager {

}
