package com.alrania.yhxt.specialproject.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.yhxt.specialproject.manager.MeasurementPaymentDetailsManager;
import com.alrania.yhxt.specialproject.model.MeasurementPaymentDetails;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 计量支付  明细表 前端控制器
 *
 */

@RestController
@RequestMapping("/measurement/payment/details/v1/")
@Api(tags = "计量支付-明细")
@ApiGroup(group = "group_biz")
public class MeasurementPaymentDetailsController extends BaseController<MeasurementPaymentDetailsManager, MeasurementPaymentDetails>
{

}
