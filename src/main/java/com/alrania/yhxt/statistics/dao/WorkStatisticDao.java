package com.alrania.yhxt.statistics.dao;

import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.contract.vo.WorkOrderCountVO;
import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.statistics.model.SiteStatistic;
import com.alrania.yhxt.statistics.model.WorkStatistic;
import com.alrania.yhxt.statistics.model.YearBudgetSum;
import com.alrania.yhxt.statistics.vo.CheckVo;
import com.alrania.yhxt.statistics.vo.MoneyVo;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 业务数据统计表 Mapper 接口
 *
 */
public interface WorkStatisticDao extends BaseMapper<WorkStatistic> {

    /**
     * @param param
     * @description 查询工单信息
     */
    List<WorkStatistic> getWorkJson(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 查询日/夜巡检信息
     */
    List<SiteStatistic> getSiteJson(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 查询经常、定期检查信息
     */
    List<CheckVo> getCheckJson(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 查询日/夜巡检信息
     */
    List<SiteStatistic> getCompanySiteJson(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 按单位查询养护金额
     */
    List<MoneyVo> getMoneyCompanyJson(@Param(value = "map") Map<String, Object> param);

    /**
     * @description 查询预算金额
     */
    List<YearBudgetSum> getYearBudgetJson(@Param(value = "map") Map<String, Object> param);

    /**
     * This returns WorkStatistic rows like getWorkJson, from the same map-bound filter. Its mapper
     * statement is separate, so the filter keys it honours are defined there and may differ from
     * getWorkJson's.
     */
    List<WorkStatistic> getCompanyWorkJson(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 按路段查询养护金额
     */
    List<MoneyVo> getMoneyRoadSegmentIdJson(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 已处理病害数量
     */
    Integer countAmountDiseaseFinished(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 未处理病害数量
     */
    Integer countAmountDiseaseUnFinished(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 查询各类病害信息
     */
    List<Disease> countTypeDisease(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 病害处理天数总和
     */
    Integer countDayDiseaseSum(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 病害总数
     */
    Integer countDiseaseSum(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 养护工单状态
     */
    List<Map<String, Object>> countWorkOrder(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 查询工单
     */
    List<WorkOrderInformation> selectWordOrder(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 统计养护工单信息
     */
    WorkStatistic countWorkStatistic(@Param(value = "map") Map param, @Param("id") String id);

    /**
     * @param param
     * @description 查询日/夜巡检信息
     */
    SiteStatistic countSiteStatistic(@Param(value = "map") Map param, @Param("id") String id);

    /**
     * @param param
     * @description 查询经常/定期检查信息
     */
    List<CheckVo> countcheckVo(@Param(value = "map") Map param, @Param("id") String id);

    /**
     * @param param
     * @description 查询养护金额总数
     */
    MoneyVo countMoneyRoadSegment(@Param(value = "map") Map param, @Param("id") String id);

    /**
     * @description 根据年份的到当前年份预算资金
     */
    List<YearBudgetSum> countYearBudgetData(@Param(value = "map") Map<String, Object> param);

    /**
     * @param param
     * @description 养护工单\巡检工单
     */
    List<Map<String, Object>> countWorkOrder4Open(@Param("map") Map<String, Object> param);

    /**
     * @param param
     * @description 养护工单执行状况
     */
    List<WorkOrderCountVO> countWorkOrder4New(@Param("map") Map<String, Object> param);

    /**
     * @param param
     * @description 管理机构/施工单位年度下达金额
     */
    BigDecimal countWorkOrderFinishMoney(@Param("map") Map<String, Object> param);
}
