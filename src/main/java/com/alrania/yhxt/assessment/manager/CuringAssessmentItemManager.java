package com.alrania.yhxt.assessment.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.assessment.model.CuringAssessmentItem;

/**
 * <p>
 * CuringAssessmentItem管理接口
 * </p>
 */
public interface CuringAssessmentItemManager extends BaseManager<CuringAssessmentItem> {

}
