/*
 * Central work order service on top of BaseManager. It covers create and update through
 * WorkOrderInformationVo, lookups by id, paged listings filtered by department, road or structure
 * type, process history, statistics, and reports. Query methods return a PageList or a List of
 * dedicated VOs, while export methods return void and write into the servlet response.
 */
package com.alrania.yhxt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.model.User;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.contract.vo.OrderCashVo;
import com.alrania.yhxt.contract.vo.OrderCheckVO;
import com.alrania.yhxt.contract.vo.OrderItemCountVo;
import com.alrania.yhxt.contract.vo.OrderMoneyVO;
import com.alrania.yhxt.contract.vo.OrderMonthVO;
import com.alrania.yhxt.contract.vo.OrderReportVO;
import com.alrania.yhxt.contract.vo.OrderSpecialCashVo;
import com.alrania.yhxt.contract.vo.OrderWorkFinishVO;
import com.alrania.yhxt.contract.vo.WorkOrderAndBaseIdVo;
import com.alrania.yhxt.contract.vo.WorkOrderDiseaseVo;
import com.alrania.yhxt.contract.vo.WorkOrderInformationVo;
import com.alrania.yhxt.contract.vo.WorkOrderParamVo;
import com.alrania.yhxt.contract.vo.WorkOrderVo;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.alrania.yhxt.statistics.vo.Org4AppVO;
import com.alrania.yhxt.statistics.vo.OrgVO;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.servlet.http.HttpServletResponse;

/**
 * 工单的主表  服务类
 *
 *
 */
public interface WorkOrderInformationManager extends BaseManager<WorkOrderInformation> {
	/**
	 * 查询列表
	 * @param queryFilter 查询条件
	 * @return
	 * */
	PageList<WorkOrderInformation> queryWorkOrderInformation(QueryFilter<WorkOrderInformation> queryFilter);

	/**
	 * Returns the bare entity, whereas getVo returns the composite WorkOrderInformationVo.
	 */
	WorkOrderInformation getWorkOrderInformationById(String id);

	/**
	 * saveVo and updateVo take the same VO type that getVo returns, so a read-modify-write round
	 * trip uses one shape.
	 */
	void saveVo(WorkOrderInformationVo workOrderInformationVo);
	void updateVo(WorkOrderInformationVo workOrderInformationVo);

	WorkOrderInformationVo getVo(String id);


	/**
	 * Takes a raw QueryFilter, so the filter's entity type is not checked at compile time.
	 */
	PageList<WorkOrderVo> getWorkOrderVo(QueryFilter queryFilter);

	List<OrgVO> getWorkOrderCount(String orgId, String year);

	/**
	 * Gives a single aggregate; getWorkOrderCountList4App takes the same year, date and type
	 * arguments and returns a list of the same VO.
	 */
	Org4AppVO getWorkOrderCount4App(String year, String date, String type);

	List<Org4AppVO> getWorkOrderCountList4App(String year, String date, String type);

	PageList<WorkOrderDiseaseVo> getWorkOrder(QueryFilter query);

	/**
	 * Runs asynchronously: the caller gets a CompletableFuture and must join it or chain on it to
	 * obtain the page. A failure can be thrown at call time or carried inside the future.
	 */
	CompletableFuture<PageList<Map<String, Object>>> getDoneInstList(String procDefKey, QueryFilter filter, String appName) throws Exception;

	String getBizkey(String roadName);

    Road getRoad(String roadId);

    /**
     * The four structure listings (bridge, tunnel, culvert, side slope) share the
     * WorkOrderAndBaseIdVo input and the WorkOrderVo page output.
     */
    PageList<WorkOrderVo> getWorkOrderVoByBridge(WorkOrderAndBaseIdVo workOrderVo);

	PageList<WorkOrderVo> getWorkOrderVoByTunnel(WorkOrderAndBaseIdVo workOrderVo);

	PageList<WorkOrderVo> getWorkOrderVoByCulvert(WorkOrderAndBaseIdVo workOrderVo);

	PageList<WorkOrderVo> getWorkOrderVoBySideSlope(WorkOrderAndBaseIdVo workOrderVo);

	/**
	 * Exports a single work order by id. exportWorkOrders below exports many, filtered by type,
	 * flag, search text and department code, and declares no checked exception.
	 */
	void exportWorkOrder(String id, HttpServletResponse response) throws IOException;

	void exportWorkOrders(String type, String flag, String searchText, String depCode, HttpServletResponse response);

	List<User> getPrincipal(String id);

	/**
	 * Receives every id in one String and reports the outcome as a boolean.
	 */
	boolean deleWorkOrderInformation(String ids);

	/**
	 * listFinishWork and listWorkAll take the same depCode, searchText and type filter.
	 */
	List<WorkOrderInformation> listFinishWork(String depCode, String searchText, String type);

	List<WorkOrderInformation> listWorkAll(String depCode, String searchText, String type);

	/**
	 * Filters work orders by contract code together with the export filter VO.
	 */
	List<WorkOrderInformation> getWorkOrderContract(String contractCode, WorkOrderParamVo workOrderParamVo);

	List<OrderReportVO> getReport(String detail, String title);

	List<OrderMoneyVO> getMoneyReport(String title, String detail);

	List<OrderCheckVO> getCheckReport(String year, String roadName);

	List<OrderMonthVO> getMonthReport(String name, String padId);

	List<OrderWorkFinishVO> getWorkFinishReport(String year, String id);

	/**
	 * The two cash reports filter on budget and project entities rather than on work orders, and
	 * each has a matching export method below.
	 */
	PageList<OrderCashVo> getOrderCashReport(QueryFilter<YearBudget> queryFilter);

	PageList<OrderSpecialCashVo> getOrderSpecialCashReport(QueryFilter<BizEngineeringProject> queryFilter);

	void exportOrderCashReport(QueryFilter<YearBudget> queryFilter, HttpServletResponse response);

	void exportOrderSpecialCashReport(QueryFilter<BizEngineeringProject> queryFilter, HttpServletResponse response);

	/**
	 * money is a boxed Integer, so a caller can pass null.
	 */
	void approve(String workId, Integer money);

	PageList<OrderItemCountVo> orderItemCountReport(QueryFilter<WorkOrderInformation> queryFilter);

	/**
	 * Export counterpart of orderItemCountReport, taking the same filter.
	 */
	void orderItemCountReportExport(QueryFilter<WorkOrderInformation> queryFilter, HttpServletResponse response) throws IOException;

	/**
	 * String-parameter counterpart of exportWorkOrders for handled orders; unlike that method, it
	 * declares Exception.
	 */
	void exportWorkOrdersConstruction(String type, String flag, String searchText, String depCode, HttpServletResponse response) throws Exception;
}
