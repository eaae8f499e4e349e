/*
 * REST controller for curing assessment detail records under
 * /assessment/curingAssessmentDetailed/v1/. It declares no handlers of its own, so any endpoints
 * it serves come from the inherited BaseController, which is bound here to
 * CuringAssessmentDetailedManager and the CuringAssessmentDetailed entity.
 */
package com.alrania.yhxt.assessment.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.yhxt.assessment.manager.CuringAssessmentDetailedManager;
import com.alrania.yhxt.assessment.model.CuringAssessmentDetailed;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 养护考核明细控制器类
 * </p>
 */
@RestController
@RequestMapping("/assessment/curingAssessmentDetailed/v1/")
@Api(tags = "养护考核明细接口")
@ApiGroup(group = "group_biz")
public class CuringAssessmentDetailedController extends BaseController<CuringAssessmentDetailedManager, CuringAssessmentDetailed> {

    private static final Logger log = LoggerFactory.getLogger(CuringAssessmentDetailedController.class);

}
