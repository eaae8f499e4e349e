/*
 * Service behind WorkOrderExportController. Its six export operations each take the filter VO and
 * write their output directly to the servlet response instead of returning data.
 */
package com.alrania.yhxt.contract.manager;

import com.alrania.yhxt.contract.vo.WorkOrderParamVo;

import javax.servlet.http.HttpServletResponse;

/**
 * 工单的主表  服务类
 *
 *
 */
public interface WorkOrderExportManager {
	/**
	 * Returns nothing: the result exists only as what the implementation writes into the response,
	 * and a failure surfaces as a thrown Exception.
	 */
	void exportWorkOrders(WorkOrderParamVo workOrderParamVo, HttpServletResponse response) throws Exception;

	/**
	 * Each Construction method pairs with the method just above it and takes the same parameters.
	 */
	void exportWorkOrdersConstruction(WorkOrderParamVo workOrderParamVo, HttpServletResponse response) throws Exception;

	void exportWorkOrdersQuantities(WorkOrderParamVo workOrderParamVo, HttpServletResponse response) throws Exception;

	void exportWorkOrdersQuantitiesConstruction(WorkOrderParamVo workOrderParamVo, HttpServletResponse response) throws Exception;

	void exportWorkOrdersDebitRecord(WorkOrderParamVo workOrderParamVo, HttpServletResponse response) throws Exception;

	void exportWorkOrdersDebitRecordConstruction(WorkOrderParamVo workOrderParamVo, HttpServletResponse response) throws Exception;
}
