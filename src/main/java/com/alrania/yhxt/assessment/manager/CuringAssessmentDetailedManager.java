package com.alrania.yhxt.assessment.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.assessment.model.CuringAssessmentDetailed;

/**
 * <p>
 *  养护考核明细服务类
 * </p>
 */
public interface CuringAssessmentDetailedManager extends BaseManager<CuringAssessmentDetailed> {

}
