/*
 * Groups a road segment's ID and name with a list of CheckVo entries, one per check type, as a
 * mutable bean. Equality and hashing cover the ID, the name and the whole list, so they depend on
 * the CheckVo elements' own equals and hashCode and on the order of the list.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description: 路段名称所属检查数量统计
 * 所在路段ID(关联路段表ID)
 * 所在路段NAME
 * 检查类型
 */
public class CheckRoadVo {
    @ApiModelProperty(value = "所在路段id(关联路段表ID)")
    private String roadSegmentId;

    @ApiModelProperty(value = "所在路段NAME")
    private String roadSegmentName;

    @ApiModelProperty(value = "检查类型")
    private List<CheckVo> checkVos;

    public String getRoadSegmentId() {
        return this.roadSegmentId;
    }

    public String getRoadSegmentName() {
        return this.roadSegmentName;
    }

    public List<CheckVo> getCheckVos() {
        return this.checkVos;
    }

    public void setRoadSegmentId(String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setRoadSegmentName(String roadSegmentName) {
        this.roadSegmentName = roadSegmentName;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list, or to any CheckVo in
     * it, show through getCheckVos. Such changes also alter what equals and hashCode return.
     */
    public void setCheckVos(List<CheckVo> checkVos) {
        this.checkVos = checkVos;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckRoadVo)) return false;
        CheckRoadVo other = (CheckRoadVo) o;
        if (!other.canEqual(this)) return false;
        Object this$roadSegmentId = getRoadSegmentId(), other$roadSegmentId = other.getRoadSegmentId();
        if (this$roadSegmentId == null) {
            if (other$roadSegmentId != null) return false;
        } else if (!this$roadSegmentId.equals(other$roadSegmentId)) return false;
        Object this$roadSegmentName = getRoadSegmentName(), other$roadSegmentName = other.getRoadSegmentName();
        if (this$roadSegmentName == null) {
            if (other$roadSegmentName != null) return false;
        } else if (!this$roadSegmentName.equals(other$roadSegmentName)) return false;
        // The lists are compared with List.equals, which requires the same size and equal elements
        // at each position. The same check types in a different order therefore make two instances
        // unequal.
        Object this$checkVos = getCheckVos(), other$checkVos = other.getCheckVos();
        if (this$checkVos == null) {
            if (other$checkVos != null) return false;
        } else if (!this$checkVos.equals(other$checkVos)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CheckRoadVo;
    }

    /**
     * Combines the fields using the multiplier 59, with 43 for null. The list's hash comes from
     * List.hashCode over its elements, so an instance used as a hash set entry or map key must not
     * have its list changed afterwards, or it can no longer be found.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $roadSegmentId = getRoadSegmentId();
        result = result * 59 + (($roadSegmentId == null) ? 43 : $roadSegmentId.hashCode());
        Object $roadSegmentName = getRoadSegmentName();
        result = result * 59 + (($roadSegmentName == null) ? 43 : $roadSegmentName.hashCode());
        Object $checkVos = getCheckVos();
        result = result * 59 + (($checkVos == null) ? 43 : $checkVos.hashCode());
        return result;
    }

    public String toString() {
        return "CheckRoadVo(roadSegmentId=" + getRoadSegmentId() + ", roadSegmentName=" + getRoadSegmentName() + ", checkVos=" + getCheckVos() + ")";
    }
}
