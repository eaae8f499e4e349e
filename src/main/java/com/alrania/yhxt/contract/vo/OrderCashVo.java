/*
 * Holds one row of annual maintenance-fund figures for a company and a road: planned amounts,
 * executed amounts and completion percentages, each split into daily, special and total. The
 * easypoi @Excel annotations name and size the spreadsheet columns, and the Swagger
 * @ApiModelProperty annotations describe the fields in the API. ascriptionYear has only the
 * Swagger annotation, so it is not written as an export column. Nothing here computes totals or
 * percentages: callers set every value, and the percentages are kept as ready-formatted strings
 * rather than numbers. equals, hashCode and toString all read the fields through the getters, so
 * changing a getter changes all three.
 */
package com.alrania.yhxt.contract.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description: 合同金额实体类
 */
public class OrderCashVo {
    /**
     * 管理单位
     */
    @ApiModelProperty(value = "运营管理单位")
    @Excel(name = "运营管理单位", width = 20)
    private String companyName;
    /**
     * 年度
     */
    @ApiModelProperty(value = "所属年限")
    private Integer ascriptionYear;

    /**
     * 路段
     */
    @ApiModelProperty(value = "路段名称")
    @Excel(name = "路段名称", width = 20)
    private String roadName;
    /**
     * 年度养护资金计划-日常
     */
    @ApiModelProperty(value = "养护资金计划-日常")
    @Excel(name = "年度养护资金计划(日常)", width = 20)
    private BigDecimal fundDaily;
    /**
     * 年度养护资金计划-专项
     */
    @ApiModelProperty(value = "养护资金计划-专项")
    @Excel(name = "年度养护资金计划(专项)", width = 20)
    private BigDecimal fundSpecial;
    /**
     * 年度养护资金计划-合计
     */
    @ApiModelProperty(value = "养护资金计划-合计")
    @Excel(name = "年度养护资金计划(合计)", width = 20)
    private BigDecimal fundTotal;
    /**
     * 年度养护资金执行情况-日常
     */
    @ApiModelProperty(value = "养护资金计划执行情况-日常")
    @Excel(name = "养护资金计划执行情况(日常)", width = 20)
    private BigDecimal fundDailyAbort;
    /**
     * 年度养护资金执行情况-专项
     */
    @ApiModelProperty(value = "养护资金计划执行情况-专项")
    @Excel(name = "养护资金计划执行情况(专项)", width = 20)
    private BigDecimal fundSpecialAbort;
    /**
     * 年度养护资金执行情况-合计
     */
    @ApiModelProperty(value = "养护资金计划执行情况-合计")
    @Excel(name = "养护资金计划执行情况(合计)", width = 20)
    private BigDecimal fundTotalAbort;
    /**
     * 年度养护完成百分比-日常
     */
    @ApiModelProperty(value = "完成年度百分比-日常")
    @Excel(name = "完成年度百分比(日常)", width = 20)
    private String percentageDaily;
    /**
     * 年度养护完成百分比-专项
     */
    @ApiModelProperty(value = "完成年度百分比-专项")
    @Excel(name = "完成年度百分比(专项)", width = 20)
    private String percentageSpecial;
    /**
     * 年度养护完成百分比-合计
     */
    @ApiModelProperty(value = "完成年度百分比-合计")
    @Excel(name = "完成年度百分比(合计)", width = 20)
    private String percentageTotal;

    public String getCompanyName() {
        return companyName;
    }

    /**
     * The year is a boxed Integer, so it is null until set, and equals treats two rows with null
     * years as matching.
     */
    public Integer getAscriptionYear() {
        return ascriptionYear;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * Amounts are returned exactly as stored, with no rounding and no fixed scale, so the scale is
     * whatever the caller supplied; this affects equals and hashCode below.
     */
    public BigDecimal getFundDaily() {
        return fundDaily;
    }

    public BigDecimal getFundSpecial() {
        return fundSpecial;
    }

    public BigDecimal getFundTotal() {
        return fundTotal;
    }

    public BigDecimal getFundDailyAbort() {
        return fundDailyAbort;
    }

    public BigDecimal getFundSpecialAbort() {
        return fundSpecialAbort;
    }

    public BigDecimal getFundTotalAbort() {
        return fundTotalAbort;
    }

    /**
     * The percentage is returned as the stored text; nothing checks that it is a percentage or
     * that it agrees with the fund amounts.
     */
    public String getPercentageDaily() {
        return percentageDaily;
    }

    public String getPercentageSpecial() {
        return percentageSpecial;
    }

    public String getPercentageTotal() {
        return percentageTotal;
    }

    /**
     * No field has a default value, so any field not set stays null, and every setter also accepts
     * null.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setAscriptionYear(Integer ascriptionYear) {
        this.ascriptionYear = ascriptionYear;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setFundDaily(BigDecimal fundDaily) {
        this.fundDaily = fundDaily;
    }

    public void setFundSpecial(BigDecimal fundSpecial) {
        this.fundSpecial = fundSpecial;
    }

    public void setFundTotal(BigDecimal fundTotal) {
        this.fundTotal = fundTotal;
    }

    public void setFundDailyAbort(BigDecimal fundDailyAbort) {
        this.fundDailyAbort = fundDailyAbort;
    }

    public void setFundSpecialAbort(BigDecimal fundSpecialAbort) {
        this.fundSpecialAbort = fundSpecialAbort;
    }

    public void setFundTotalAbort(BigDecimal fundTotalAbort) {
        this.fundTotalAbort = fundTotalAbort;
    }

    public void setPercentageDaily(String percentageDaily) {
        this.percentageDaily = percentageDaily;
    }

    public void setPercentageSpecial(String percentageSpecial) {
        this.percentageSpecial = percentageSpecial;
    }

    public void setPercentageTotal(String percentageTotal) {
        this.percentageTotal = percentageTotal;
    }

    /**
     * Two rows are equal only when the other object is an OrderCashVo that accepts this one
     * through canEqual and all twelve fields match; each pair is compared null-safely, so null
     * matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderCashVo)) return false;
        final OrderCashVo other = (OrderCashVo) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain OrderCashVo instances.
        if (!other.canEqual(this)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$ascriptionYear = this.getAscriptionYear();
        final Object other$ascriptionYear = other.getAscriptionYear();
        if (this$ascriptionYear == null ? other$ascriptionYear != null : !this$ascriptionYear.equals(other$ascriptionYear))
            return false;
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        // BigDecimal.equals also compares scale, so funds of 100.0 and 100.00 make two rows
        // unequal even though the amounts are the same.
        final Object this$fundDaily = this.getFundDaily();
        final Object other$fundDaily = other.getFundDaily();
        if (this$fundDaily == null ? other$fundDaily != null : !this$fundDaily.equals(other$fundDaily)) return false;
        final Object this$fundSpecial = this.getFundSpecial();
        final Object other$fundSpecial = other.getFundSpecial();
        if (this$fundSpecial == null ? other$fundSpecial != null : !this$fundSpecial.equals(other$fundSpecial))
            return false;
        final Object this$fundTotal = this.getFundTotal();
        final Object other$fundTotal = other.getFundTotal();
        if (this$fundTotal == null ? other$fundTotal != null : !this$fundTotal.equals(other$fundTotal)) return false;
        final Object this$fundDailyAbort = this.getFundDailyAbort();
        final Object other$fundDailyAbort = other.getFundDailyAbort();
        if (this$fundDailyAbort == null ? other$fundDailyAbort != null : !this$fundDailyAbort.equals(other$fundDailyAbort))
            return false;
        final Object this$fundSpecialAbort = this.getFundSpecialAbort();
        final Object other$fundSpecialAbort = other.getFundSpecialAbort();
        if (this$fundSpecialAbort == null ? other$fundSpecialAbort != null : !this$fundSpecialAbort.equals(other$fundSpecialAbort))
            return false;
        final Object this$fundTotalAbort = this.getFundTotalAbort();
        final Object other$fundTotalAbort = other.getFundTotalAbort();
        if (this$fundTotalAbort == null ? other$fundTotalAbort != null : !this$fundTotalAbort.equals(other$fundTotalAbort))
            return false;
        // Percentages are compared as text, so "50%" and "50.0%" count as different.
        final Object this$percentageDaily = this.getPercentageDaily();
        final Object other$percentageDaily = other.getPercentageDaily();
        if (this$percentageDaily == null ? other$percentageDaily != null : !this$percentageDaily.equals(other$percentageDaily))
            return false;
        final Object this$percentageSpecial = this.getPercentageSpecial();
        final Object other$percentageSpecial = other.getPercentageSpecial();
        if (this$percentageSpecial == null ? other$percentageSpecial != null : !this$percentageSpecial.equals(other$percentageSpecial))
            return false;
        final Object this$percentageTotal = this.getPercentageTotal();
        final Object other$percentageTotal = other.getPercentageTotal();
        if (this$percentageTotal == null ? other$percentageTotal != null : !this$percentageTotal.equals(other$percentageTotal))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own state can override this to return false for objects that are
     * not of its type, so that equals fails in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderCashVo;
    }

    @Override
    public int hashCode() {
        // Each field is folded in order as result * 59 plus that field's hash, with 43 for null;
        // for example, a null companyName turns 1 into 1*59+43 = 102, and a null ascriptionYear
        // then gives 102*59+43 = 6061; later steps overflow int and wrap, which still yields a
        // usable hash.
        final int PRIME = 59;
        int result = 1;
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $ascriptionYear = this.getAscriptionYear();
        result = result * PRIME + ($ascriptionYear == null ? 43 : $ascriptionYear.hashCode());
        final Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        // BigDecimal.hashCode depends on scale as equals does, so 100.0 and 100.00 hash
        // differently, and equal rows still hash the same.
        final Object $fundDaily = this.getFundDaily();
        result = result * PRIME + ($fundDaily == null ? 43 : $fundDaily.hashCode());
        final Object $fundSpecial = this.getFundSpecial();
        result = result * PRIME + ($fundSpecial == null ? 43 : $fundSpecial.hashCode());
        final Object $fundTotal = this.getFundTotal();
        result = result * PRIME + ($fundTotal == null ? 43 : $fundTotal.hashCode());
        final Object $fundDailyAbort = this.getFundDailyAbort();
        result = result * PRIME + ($fundDailyAbort == null ? 43 : $fundDailyAbort.hashCode());
        final Object $fundSpecialAbort = this.getFundSpecialAbort();
        result = result * PRIME + ($fundSpecialAbort == null ? 43 : $fundSpecialAbort.hashCode());
        final Object $fundTotalAbort = this.getFundTotalAbort();
        result = result * PRIME + ($fundTotalAbort == null ? 43 : $fundTotalAbort.hashCode());
        final Object $percentageDaily = this.getPercentageDaily();
        result = result * PRIME + ($percentageDaily == null ? 43 : $percentageDaily.hashCode());
        final Object $percentageSpecial = this.getPercentageSpecial();
        result = result * PRIME + ($percentageSpecial == null ? 43 : $percentageSpecial.hashCode());
        final Object $percentageTotal = this.getPercentageTotal();
        result = result * PRIME + ($percentageTotal == null ? 43 : $percentageTotal.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and BigDecimal values in their
        // toString form.
        return "OrderCashVo(companyName=" + this.getCompanyName() + ", ascriptionYear=" + this.getAscriptionYear() + ", roadName=" + this.getRoadName() + ", fundDaily=" + this.getFundDaily() + ", fundSpecial=" + this.getFundSpecial() + ", fundTotal=" + this.getFundTotal() + ", fundDailyAbort=" + this.getFundDailyAbort() + ", fundSpecialAbort=" + this.getFundSpecialAbort() + ", fundTotalAbort=" + this.getFundTotalAbort() + ", percentageDaily=" + this.getPercentageDaily() + ", percentageSpecial=" + this.getPercentageSpecial() + ", percentageTotal=" + this.getPercentageTotal() + ")";
    }
}
