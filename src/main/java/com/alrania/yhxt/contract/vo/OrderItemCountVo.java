/*
 * Holds one row of work-order statistics for a road and a cost item under a contract: finished,
 * in-construction and overdue counts, contract and finished amounts, and an execution rate. Fields
 * with easypoi @Excel annotations become spreadsheet columns. roadId and contractName carry only
 * Swagger descriptions and are not exported. The counts start at 0 and the rate starts at the text
 * "0%", so a row with no data reads as empty rather than null, while both amounts start as null.
 * No value is computed here: callers supply the rate as a string that already includes the percent
 * sign.
 */
package com.alrania.yhxt.contract.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 *  合同工单科目信息
 */
public class OrderItemCountVo {

    @ApiModelProperty("路段id")
    private String roadId;

    @Excel(name = "路段名称", width = 20)
    @ApiModelProperty("路段名称")
    private String roadName;

    @ApiModelProperty("合同名称")
    private String contractName;

    @Excel(name = "成本科目", width = 20)
    @ApiModelProperty("成本科目")
    private String itemName;

    /**
     * The default of 0 lets a row be exported or incremented without a null check; calling the
     * setter with null still replaces it, and equals and hashCode then treat the field as null.
     */
    @Excel(name = "已完成", width = 20)
    @ApiModelProperty("已完成")
    private Integer finishCount = 0;

    @Excel(name = "施工中", width = 20)
    @ApiModelProperty("施工中")
    private Integer constructionCount = 0;

    @Excel(name = "已逾期", width = 20)
    @ApiModelProperty("已逾期")
    private Integer overdueCount = 0;

    /**
     * Unlike the counts, both amounts have no default and stay null until they are set.
     */
    @Excel(name = "合同金额", width = 20)
    @ApiModelProperty("合同金额")
    private BigDecimal contractMoney;

    @Excel(name = "完成金额", width = 20)
    @ApiModelProperty("完成金额")
    private BigDecimal finishMoney;

    /**
     * The rate is stored as display text with the percent sign included, for example "75%", so it
     * can be exported as is; it is not parsed here or checked against finishMoney and
     * contractMoney.
     */
    @Excel(name = "执行率", width = 20)
    @ApiModelProperty("执行率 已带百分号")
    private String implementationRate = "0%";

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getContractName() {
        return contractName;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getFinishCount() {
        return finishCount;
    }

    public Integer getConstructionCount() {
        return constructionCount;
    }

    public Integer getOverdueCount() {
        return overdueCount;
    }

    public BigDecimal getContractMoney() {
        return contractMoney;
    }

    public BigDecimal getFinishMoney() {
        return finishMoney;
    }

    public String getImplementationRate() {
        return implementationRate;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * The setter accepts null and overwrites the 0 default.
     */
    public void setFinishCount(Integer finishCount) {
        this.finishCount = finishCount;
    }

    public void setConstructionCount(Integer constructionCount) {
        this.constructionCount = constructionCount;
    }

    public void setOverdueCount(Integer overdueCount) {
        this.overdueCount = overdueCount;
    }

    public void setContractMoney(BigDecimal contractMoney) {
        this.contractMoney = contractMoney;
    }

    public void setFinishMoney(BigDecimal finishMoney) {
        this.finishMoney = finishMoney;
    }

    public void setImplementationRate(String implementationRate) {
        this.implementationRate = implementationRate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderItemCountVo)) return false;
        final OrderItemCountVo other = (OrderItemCountVo) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$roadId = this.getRoadId();
        final Object other$roadId = other.getRoadId();
        if (this$roadId == null ? other$roadId != null : !this$roadId.equals(other$roadId)) return false;
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        // The counts are boxed Integers compared with equals, so matching values are equal even
        // when they are different instances.
        final Object this$finishCount = this.getFinishCount();
        final Object other$finishCount = other.getFinishCount();
        if (this$finishCount == null ? other$finishCount != null : !this$finishCount.equals(other$finishCount))
            return false;
        final Object this$constructionCount = this.getConstructionCount();
        final Object other$constructionCount = other.getConstructionCount();
        if (this$constructionCount == null ? other$constructionCount != null : !this$constructionCount.equals(other$constructionCount))
            return false;
        final Object this$overdueCount = this.getOverdueCount();
        final Object other$overdueCount = other.getOverdueCount();
        if (this$overdueCount == null ? other$overdueCount != null : !this$overdueCount.equals(other$overdueCount))
            return false;
        // BigDecimal equality includes scale, so amounts of 10.5 and 10.50 make two rows unequal.
        final Object this$contractMoney = this.getContractMoney();
        final Object other$contractMoney = other.getContractMoney();
        if (this$contractMoney == null ? other$contractMoney != null : !this$contractMoney.equals(other$contractMoney))
            return false;
        final Object this$finishMoney = this.getFinishMoney();
        final Object other$finishMoney = other.getFinishMoney();
        if (this$finishMoney == null ? other$finishMoney != null : !this$finishMoney.equals(other$finishMoney))
            return false;
        // The rate is compared as text, so "0%" and "0.0%" count as different.
        final Object this$implementationRate = this.getImplementationRate();
        final Object other$implementationRate = other.getImplementationRate();
        if (this$implementationRate == null ? other$implementationRate != null : !this$implementationRate.equals(other$implementationRate))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof OrderItemCountVo;
    }

    @Override
    public int hashCode() {
        // The hash folds fields as result * 59 plus each hash, with 43 for null; in a new row the
        // four strings and two amounts are null and each adds 43, the zero counts each add Integer
        // 0's hash of 0, and the rate adds the hash of "0%".
        final int PRIME = 59;
        int result = 1;
        final Object $roadId = this.getRoadId();
        result = result * PRIME + ($roadId == null ? 43 : $roadId.hashCode());
        final Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $finishCount = this.getFinishCount();
        result = result * PRIME + ($finishCount == null ? 43 : $finishCount.hashCode());
        final Object $constructionCount = this.getConstructionCount();
        result = result * PRIME + ($constructionCount == null ? 43 : $constructionCount.hashCode());
        final Object $overdueCount = this.getOverdueCount();
        result = result * PRIME + ($overdueCount == null ? 43 : $overdueCount.hashCode());
        final Object $contractMoney = this.getContractMoney();
        result = result * PRIME + ($contractMoney == null ? 43 : $contractMoney.hashCode());
        final Object $finishMoney = this.getFinishMoney();
        result = result * PRIME + ($finishMoney == null ? 43 : $finishMoney.hashCode());
        final Object $implementationRate = this.getImplementationRate();
        result = result * PRIME + ($implementationRate == null ? 43 : $implementationRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields left at their defaults print as 0 and 0%, and unset strings and amounts print as
        // null.
        return "OrderItemCountVo(roadId=" + this.getRoadId() + ", roadName=" + this.getRoadName() + ", contractName=" + this.getContractName() + ", itemName=" + this.getItemName() + ", finishCount=" + this.getFinishCount() + ", constructionCount=" + this.getConstructionCount() + ", overdueCount=" + this.getOverdueCount() + ", contractMoney=" + this.getContractMoney() + ", finishMoney=" + this.getFinishMoney() + ", implementationRate=" + this.getImplementationRate() + ")";
    }
}
