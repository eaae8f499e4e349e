/*
 * Exposes six POST endpoints under /workOrder/export/v1/, and each one hands its validated
 * WorkOrderParamVo JSON body and the servlet response to the matching WorkOrderExportManager
 * method. The controller has no logic of its own: the manager writes the export straight into the
 * response, so every handler returns void. The endpoints come in three pairs. Going by their API
 * labels, the "Construction" member of each pair exports the handled (已办) list instead of the
 * general one.
 */
package com.alrania.yhxt.contract.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.yhxt.contract.manager.WorkOrderExportManager;
import com.alrania.yhxt.contract.vo.WorkOrderParamVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工单的主表 控制器
 *
 *
 */
@RestController
@RequestMapping("/workOrder/export/v1/")
@Api(tags = "工单导出")
@ApiGroup(group = "group_biz")
public class WorkOrderExportController {

	@Resource
	private WorkOrderExportManager workOrderExportManager;

	/**
	 * 导出 工单的主表excel
	 */
	@RequestMapping(value = "exportWorkOrders", method = RequestMethod.POST,produces = "application/json; charset=utf-8")
	@ApiOperation(value = "工程(中期计量、完工结算)清单表", httpMethod = "POST", notes = "工程(中期计量、完工结算)清单表")
	public void exportWorkOrders(@RequestBody  @Validated WorkOrderParamVo param, HttpServletResponse response) throws Exception {
		// By this point the body has passed the @Validated constraint checks, because Spring
		// rejects a failing body before the handler runs. Any exception thrown by the manager
		// propagates out of the handler.
		workOrderExportManager.exportWorkOrders(param,response);
	}

	/**
	 * 导出 工单的主表excel
	 */
	@RequestMapping(value = "exportWorkOrdersConstruction", method = RequestMethod.POST,produces = "application/json; charset=utf-8")
	@ApiOperation(value = "工程(中期计量、完工结算)清单表-已办工单", httpMethod = "POST", notes = "工程(中期计量、完工结算)清单表")
	public void exportWorkOrdersConstruction(@RequestBody @Validated WorkOrderParamVo param, HttpServletResponse response) throws Exception {
		// Takes the same filter body as exportWorkOrders but goes to the handled-orders variant,
		// at path /workOrder/export/v1/exportWorkOrdersConstruction.
		workOrderExportManager.exportWorkOrdersConstruction(param,response);
	}

	/**
	 * 导出 工单的主表excel
	 */
	@RequestMapping(value = "exportWorkOrdersQuantities", method = RequestMethod.POST,produces = "application/json; charset=utf-8")
	@ApiOperation(value = "工程量汇总表", httpMethod = "POST", notes = "工程量汇总表")
	public void exportWorkOrdersQuantities(@RequestBody  @Validated WorkOrderParamVo param, HttpServletResponse response) throws Exception {
		// Builds the quantity summary sheet (工程量汇总表) from the same WorkOrderParamVo filter.
		workOrderExportManager.exportWorkOrdersQuantities(param,response);
	}

	/**
	 * 导出 工单的主表excel
	 */
	@RequestMapping(value = "exportWorkOrdersQuantitiesConstruction", method = RequestMethod.POST,produces = "application/json; charset=utf-8")
	@ApiOperation(value = "工程量汇总表-已办清单", httpMethod = "POST", notes = "工程量汇总表")
	public void exportWorkOrdersQuantitiesConstruction(@RequestBody  @Validated WorkOrderParamVo param, HttpServletResponse response) throws Exception {
		// Handled-list counterpart of the quantity summary, taking identical input.
		workOrderExportManager.exportWorkOrdersQuantitiesConstruction(param,response);
	}

	/**
	 * 导出 工单的主表excel
	 */
	@RequestMapping(value = "exportWorkOrdersDebitRecord", method = RequestMethod.POST,produces = "application/json; charset=utf-8")
	@ApiOperation(value = "工程收方记录表（施工类）", httpMethod = "POST", notes = "工程收方记录表（施工类）")
	public void exportWorkOrdersDebitRecord(@RequestBody  @Validated WorkOrderParamVo param, HttpServletResponse response) throws Exception {
		// Builds the construction-type record sheet labelled 工程收方记录表.
		workOrderExportManager.exportWorkOrdersDebitRecord(param,response);
	}

	/**
	 * 导出 工单的主表excel
	 */
	@RequestMapping(value = "exportWorkOrdersDebitRecordConstruction", method = RequestMethod.POST,produces = "application/json; charset=utf-8")
	@ApiOperation(value = "工程收方记录表（施工类）-已办清单", httpMethod = "POST", notes = "工程收方记录表（施工类）")
	public void exportWorkOrdersDebitRecordConstruction(@RequestBody  @Validated WorkOrderParamVo param, HttpServletResponse response) throws Exception {
		// Handled-list counterpart of the record sheet, taking identical input.
		workOrderExportManager.exportWorkOrdersDebitRecordConstruction(param,response);
	}
}
