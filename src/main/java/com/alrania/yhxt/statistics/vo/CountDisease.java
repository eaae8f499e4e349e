/*
 * Holds one road's ID and name with counts of finished and unfinished diseases, both kept as text
 * and both starting at "0". Equality and hashing cover all four fields, so two instances differ if
 * any count or name differs. Nothing here keeps the two counts consistent or adds them into a
 * total; each is set on its own through its setter.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 路病数量统计
 */
@ApiModel(value="CountDisease 对象", description = "病害数量")
public class CountDisease {
    @ApiModelProperty(value = "路段id")
    private String roadId;

    @ApiModelProperty(value = "路段名称")
    private String roadName;

    /**
     * Starts at "0", so an instance whose count is never set still shows 0 instead of null.
     */
    @ApiModelProperty(value = "病害数量完成")
    private String countDisFinished = "0";

    @ApiModelProperty(value = "病害数量未完成")
    private String countDisUnFinished = "0";

    public String getRoadId() {
        return this.roadId;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public String getCountDisFinished() {
        return this.countDisFinished;
    }

    public String getCountDisUnFinished() {
        return this.countDisUnFinished;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Stores the text as given. A null here replaces the "0" default and is then treated as its
     * own value by equals and hashCode.
     */
    public void setCountDisFinished(String countDisFinished) {
        this.countDisFinished = countDisFinished;
    }

    public void setCountDisUnFinished(String countDisUnFinished) {
        this.countDisUnFinished = countDisUnFinished;
    }

    /**
     * Checks the ID, name, finished count and unfinished count in that order, returning false at
     * the first field that differs. Two nulls count as equal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CountDisease)) return false;
        CountDisease other = (CountDisease) o;
        if (!other.canEqual(this)) return false;
        Object this$roadId = getRoadId(), other$roadId = other.getRoadId();
        if (this$roadId == null) {
            if (other$roadId != null) return false;
        } else if (!this$roadId.equals(other$roadId)) return false;
        Object this$roadName = getRoadName(), other$roadName = other.getRoadName();
        if (this$roadName == null) {
            if (other$roadName != null) return false;
        } else if (!this$roadName.equals(other$roadName)) return false;
        Object this$countDisFinished = getCountDisFinished(), other$countDisFinished = other.getCountDisFinished();
        if (this$countDisFinished == null) {
            if (other$countDisFinished != null) return false;
        } else if (!this$countDisFinished.equals(other$countDisFinished)) return false;
        Object this$countDisUnFinished = getCountDisUnFinished(), other$countDisUnFinished = other.getCountDisUnFinished();
        if (this$countDisUnFinished == null) {
            if (other$countDisUnFinished != null) return false;
        } else if (!this$countDisUnFinished.equals(other$countDisUnFinished)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CountDisease;
    }

    /**
     * With the ID and name null and both counts at the default "0", whose hash is 48, the result
     * runs 1 to 102 to 6061 to 357647. The last step gives 357647*59+48=21101221.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $roadId = getRoadId();
        result = result * 59 + (($roadId == null) ? 43 : $roadId.hashCode());
        Object $roadName = getRoadName();
        result = result * 59 + (($roadName == null) ? 43 : $roadName.hashCode());
        Object $countDisFinished = getCountDisFinished();
        result = result * 59 + (($countDisFinished == null) ? 43 : $countDisFinished.hashCode());
        Object $countDisUnFinished = getCountDisUnFinished();
        result = result * 59 + (($countDisUnFinished == null) ? 43 : $countDisUnFinished.hashCode());
        return result;
    }

    public String toString() {
        return "CountDisease(roadId=" + getRoadId() + ", roadName=" + getRoadName() + ", countDisFinished=" + getCountDisFinished() + ", countDisUnFinished=" + getCountDisUnFinished() + ")";
    }
}
