/*
 * Carries inspection progress for one road: the number of construction records, how many of them
 * completed acceptance, and a completion rate as a BigDecimal. The class only stores what callers
 * set. finishRate is not derived from the two counts here, so nothing keeps it consistent with
 * them. equals, hashCode and toString cover all four fields.
 */
package com.alrania.yhxt.contract.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @title: OrderCheckVO
 * @description:订单各状态返回参数实体类
 */
public class OrderCheckVO {
    private String roadName;
    /**
     * The count is a primitive int, so an unset count reads as 0 rather than null.
     */
    @ApiModelProperty("施工记录总数")
    private int constructionCount;
    @ApiModelProperty("完成验收总数")
    private int finishCount;
    @ApiModelProperty("完成验收lv")
    private BigDecimal finishRate;

    public String getRoadName() {
        return roadName;
    }

    public int getConstructionCount() {
        return constructionCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public BigDecimal getFinishRate() {
        return finishRate;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setConstructionCount(int constructionCount) {
        this.constructionCount = constructionCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setFinishRate(BigDecimal finishRate) {
        this.finishRate = finishRate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderCheckVO)) return false;
        final OrderCheckVO other = (OrderCheckVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        // The counts are primitives compared with !=, so they need no null handling, unlike
        // roadName and finishRate.
        if (this.getConstructionCount() != other.getConstructionCount()) return false;
        if (this.getFinishCount() != other.getFinishCount()) return false;
        final Object this$finishRate = this.getFinishRate();
        final Object other$finishRate = other.getFinishRate();
        if (this$finishRate == null ? other$finishRate != null : !this$finishRate.equals(other$finishRate))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof OrderCheckVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        // The ints are added directly rather than hashed, so a count of 0 adds 0, while a null
        // object field adds 43.
        result = result * PRIME + this.getConstructionCount();
        result = result * PRIME + this.getFinishCount();
        final Object $finishRate = this.getFinishRate();
        result = result * PRIME + ($finishRate == null ? 43 : $finishRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrderCheckVO(roadName=" + this.getRoadName() + ", constructionCount=" + this.getConstructionCount() + ", finishCount=" + this.getFinishCount() + ", finishRate=" + this.getFinishRate() + ")";
    }
}
