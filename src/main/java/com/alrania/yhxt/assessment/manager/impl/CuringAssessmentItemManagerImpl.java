package com.alrania.yhxt.assessment.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.assessment.dao.CuringAssessmentItemDao;
import com.alrania.yhxt.assessment.manager.CuringAssessmentItemManager;
import com.alrania.yhxt.assessment.model.CuringAssessmentItem;

import org.springframework.stereotype.Service;

/**
 * <p>
 * CuringAssessmentItem 服务实现类
 * </p>
 */
@Service
public class CuringAssessmentItemManagerImpl extends BaseManagerImpl<CuringAssessmentItemDao, CuringAssessmentItem> implements CuringAssessmentItemManager {

}
