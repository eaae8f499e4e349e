/*
 * Holds one road's ID and name together with its average disease handling time, kept as text, in a
 * mutable bean. The average starts as "0", so a new instance reports zero until a value is set.
 * Equality and hashing use all three fields.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 路病平均处理时间统计
 */
@ApiModel(value="CountDayDisease 对象", description = "病害平均处理时间")
public class CountDayDisease {
    @ApiModelProperty(value = "路段id")
    private String roadId;

    @ApiModelProperty(value = "路段名称")
    private String roadName;

    /**
     * Defaults to "0" rather than null, so two instances whose average was never set still compare
     * equal on this field and print 0. Setting it to null later is still allowed, and equals and
     * hashCode then take the null branch.
     */
    @ApiModelProperty(value = "病害平均处理时间")
    private String countDayAvg = "0";

    public String getRoadId() {
        return this.roadId;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public String getCountDayAvg() {
        return this.countDayAvg;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setCountDayAvg(String countDayAvg) {
        this.countDayAvg = countDayAvg;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CountDayDisease)) return false;
        CountDayDisease other = (CountDayDisease) o;
        if (!other.canEqual(this)) return false;
        Object this$roadId = getRoadId(), other$roadId = other.getRoadId();
        if (this$roadId == null) {
            if (other$roadId != null) return false;
        } else if (!this$roadId.equals(other$roadId)) return false;
        Object this$roadName = getRoadName(), other$roadName = other.getRoadName();
        if (this$roadName == null) {
            if (other$roadName != null) return false;
        } else if (!this$roadName.equals(other$roadName)) return false;
        Object this$countDayAvg = getCountDayAvg(), other$countDayAvg = other.getCountDayAvg();
        if (this$countDayAvg == null) {
            if (other$countDayAvg != null) return false;
        } else if (!this$countDayAvg.equals(other$countDayAvg)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CountDayDisease;
    }

    /**
     * With roadId and roadName null and the default average, the result runs 1*59+43=102, then
     * 102*59+43=6061, then 6061*59+48=357647, since "0".hashCode() is 48.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $roadId = getRoadId();
        result = result * 59 + (($roadId == null) ? 43 : $roadId.hashCode());
        Object $roadName = getRoadName();
        result = result * 59 + (($roadName == null) ? 43 : $roadName.hashCode());
        Object $countDayAvg = getCountDayAvg();
        result = result * 59 + (($countDayAvg == null) ? 43 : $countDayAvg.hashCode());
        return result;
    }

    public String toString() {
        return "CountDayDisease(roadId=" + getRoadId() + ", roadName=" + getRoadName() + ", countDayAvg=" + getCountDayAvg() + ")";
    }
}
