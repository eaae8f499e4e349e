/*
 * Pairs a road segment's id and name with a money total kept as text, in a mutable bean set and
 * read through the accessors and documented for the API by Swagger annotations. Equality, hashing
 * and toString all use these three fields in the same order.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MaintenanceRoadMoneyVo 对象", description = "各路段养护金额")
public class MaintenanceRoadMoneyVo {

    @ApiModelProperty("路段ID")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * Begins as "0", so a segment whose total is never set still shows zero instead of null; the
     * comparison in equals is on the text, not the numeric value.
     */
    @ApiModelProperty("金额")
    private String totalMoney = "0";

    public String getRoadSegmentId() {
        return this.roadSegmentId;
    }

    public String getRoadSegmentName() {
        return this.roadSegmentName;
    }

    public String getTotalMoney() {
        return this.totalMoney;
    }

    public void setRoadSegmentId(final String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setRoadSegmentName(final String roadSegmentName) {
        this.roadSegmentName = roadSegmentName;
    }

    public void setTotalMoney(final String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Checks the id, then the name, then the total, returning false at the first difference; null
     * matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof MaintenanceRoadMoneyVo)) return false;
        final MaintenanceRoadMoneyVo other = (MaintenanceRoadMoneyVo)o;
        // The other object's canEqual is consulted so that a subclass overriding it cannot make
        // equality one-sided.
        if(!other.canEqual((Object)this)) return false;
        final Object this$roadSegmentId = this.getRoadSegmentId();
        final Object other$roadSegmentId = other.getRoadSegmentId();
        if(this$roadSegmentId == null ? other$roadSegmentId != null : !this$roadSegmentId.equals(other$roadSegmentId))
            return false;
        final Object this$roadSegmentName = this.getRoadSegmentName();
        final Object other$roadSegmentName = other.getRoadSegmentName();
        if(this$roadSegmentName == null ? other$roadSegmentName != null : !this$roadSegmentName.equals(other$roadSegmentName))
            return false;
        final Object this$totalMoney = this.getTotalMoney();
        final Object other$totalMoney = other.getTotalMoney();
        if(this$totalMoney == null ? other$totalMoney != null : !this$totalMoney.equals(other$totalMoney))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MaintenanceRoadMoneyVo;
    }

    /**
     * Multiplies the running result by 59 and adds each field's hash, or 43 for a null; for a
     * fresh instance this gives 102, then 6061, then 6061 * 59 + 48 = 357647 once the default "0"
     * is included.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $roadSegmentId = this.getRoadSegmentId();
        result = result * PRIME + ($roadSegmentId == null ? 43 : $roadSegmentId.hashCode());
        final Object $roadSegmentName = this.getRoadSegmentName();
        result = result * PRIME + ($roadSegmentName == null ? 43 : $roadSegmentName.hashCode());
        final Object $totalMoney = this.getTotalMoney();
        result = result * PRIME + ($totalMoney == null ? 43 : $totalMoney.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MaintenanceRoadMoneyVo(roadSegmentId=" + this.getRoadSegmentId() + ", roadSegmentName=" + this.getRoadSegmentName() + ", totalMoney=" + this.getTotalMoney() + ")";
    }
}
