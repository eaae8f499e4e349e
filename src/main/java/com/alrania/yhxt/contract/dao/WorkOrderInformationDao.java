package com.alrania.yhxt.contract.dao;

import com.alrania.bpm.persistence.model.DefaultBpmCheckOpinion;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.contract.vo.OrderCashVo;
import com.alrania.yhxt.contract.vo.OrderSpecialCashVo;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.alrania.yhxt.statistics.vo.Org4AppVO;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 工单的主表 Dao接口
 *
 *
 */
public interface WorkOrderInformationDao extends BaseMapper<WorkOrderInformation> {

    /**
     * 引擎流程实例ID（bpm_pro_inst.BPMN_INST_ID_）对应的业务主键（工单ID）；没有时为 null
     */
    String getBizKey(@Param("bpmnInstId") String bpmnInstId);

    /**
     * 流程实例（bpm_pro_inst.ID_）最近的一条审批意见；没有时为 null
     */
    DefaultBpmCheckOpinion getLastOpinion(@Param("procInstId") String procInstId);

    /**
     * 路段内未删除工单按状态计数（id、name、grade 为空）。roadIds 为空时各数为 0。
     * 日期按创建日期（yyyy-MM-dd）：startDate/endDate 含当天，datePrefix 为日期前缀（如 2024、2024-05）；为空时不限
     */
    Org4AppVO countStatus(@Param("roadIds") List<String> roadIds, @Param("startDate") String startDate,
                          @Param("endDate") String endDate, @Param("datePrefix") String datePrefix);

    /**
     * 各路段某年（创建年份，为空时不限）的工单数：键 roadId, orderCount, diseaseOrderCount, finishCount,
     * overCount, workCount, issuedMoney, workMoney
     */
    List<Map<String, Object>> countOrderByRoad(@Param("roadIds") List<String> roadIds, @Param("year") String year);

    /**
     * 各路段某年上报的病害数：键 roadId, diseaseCount, finishDiseaseCount（关联已完成工单的病害）
     */
    List<Map<String, Object>> countDiseaseByRoad(@Param("roadIds") List<String> roadIds, @Param("year") String year);

    /**
     * 各路段某年预算：键 roadId, budgetSum, alreadyCount, dailyMoney, speMoney, dailyFinish, speFinish
     */
    List<Map<String, Object>> sumBudgetByRoad(@Param("roadIds") List<String> roadIds, @Param("year") String year);

    /**
     * 各合同已完成工单的金额：键 contractId, finishMoney（结束年份为 year，为空时不限）, monthMoney（结束月份为 month，yyyy-MM）
     */
    List<Map<String, Object>> sumContractMoney(@Param("contractIds") List<String> contractIds, @Param("year") String year,
                                               @Param("month") String month);

    /**
     * 年度预算的养护资金计划与执行（金额取预算明细，日常为预算类型 RCJF，其余为专项）
     */
    IPage<OrderCashVo> queryOrderCash(IPage<OrderCashVo> page, @Param("ew") Wrapper<YearBudget> ew);

    /**
     * 重大养护专项情况（合同金额、计量支付比例、开工时间取专项合同、计量支付、开工申请）
     */
    IPage<OrderSpecialCashVo> queryOrderSpecialCash(IPage<OrderSpecialCashVo> page, @Param("ew") Wrapper<BizEngineeringProject> ew);
}
