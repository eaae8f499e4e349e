/*
 * Records, for one company and road segment, the counts of management, inspection, maintenance and
 * construction staff, all held as strings in a mutable bean. Equality, hashing and toString are
 * built from all eight fields in the order they are declared. Because the counts are text, they
 * are compared character by character: "5" and "05" are different values, and nothing here checks
 * that a count is a number.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 养护公司人员统计
 */
@ApiModel(value="CompanyUserVo 对象", description = "公司人员统计")
public class CompanyUserVo {
    @ApiModelProperty(value = "公司ID")
    private String companyId;

    @ApiModelProperty(value = "公司名称")
    private String companyName;

    /**
     * Nothing in this class checks that the segment name matches the segment ID; the two are
     * stored and compared independently.
     */
    @ApiModelProperty(value = "所在路段id(关联路段表ID)")
    private String roadSegmentId;

    @ApiModelProperty(value = "所在路段NAME")
    private String roadSegmentName;

    /**
     * Kept as a String rather than a number, so any summing or sorting of counts has to parse it
     * first. That caller must also handle a null or non-numeric value.
     */
    @ApiModelProperty(value = "管理人员")
    private String userManageCount;

    @ApiModelProperty(value = "巡查人员")
    private String userInspectionCount;

    @ApiModelProperty(value = "养护人员")
    private String userMaintainCount;

    @ApiModelProperty(value = "施工人员")
    private String userConstructionCount;

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getRoadSegmentId() {
        return this.roadSegmentId;
    }

    public String getRoadSegmentName() {
        return this.roadSegmentName;
    }

    public String getUserManageCount() {
        return this.userManageCount;
    }

    public String getUserInspectionCount() {
        return this.userInspectionCount;
    }

    public String getUserMaintainCount() {
        return this.userMaintainCount;
    }

    public String getUserConstructionCount() {
        return this.userConstructionCount;
    }

    /**
     * The setters store values as given with no checks, so any field may end up null or empty.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRoadSegmentId(String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setRoadSegmentName(String roadSegmentName) {
        this.roadSegmentName = roadSegmentName;
    }

    public void setUserManageCount(String userManageCount) {
        this.userManageCount = userManageCount;
    }

    public void setUserInspectionCount(String userInspectionCount) {
        this.userInspectionCount = userInspectionCount;
    }

    public void setUserMaintainCount(String userMaintainCount) {
        this.userMaintainCount = userMaintainCount;
    }

    public void setUserConstructionCount(String userConstructionCount) {
        this.userConstructionCount = userConstructionCount;
    }

    /**
     * Walks the eight fields in declaration order and returns false at the first one that differs.
     * Two nulls count as equal and null against a value does not; all eight must match to return
     * true.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompanyUserVo)) return false;
        CompanyUserVo other = (CompanyUserVo) o;
        // Calling canEqual on the other object, not on this one, keeps equality symmetric if a
        // subclass overrides canEqual to exclude plain CompanyUserVo instances.
        if (!other.canEqual(this)) return false;
        Object this$companyId = getCompanyId(), other$companyId = other.getCompanyId();
        if (this$companyId == null) {
            if (other$companyId != null) return false;
        } else if (!this$companyId.equals(other$companyId)) return false;
        Object this$companyName = getCompanyName(), other$companyName = other.getCompanyName();
        if (this$companyName == null) {
            if (other$companyName != null) return false;
        } else if (!this$companyName.equals(other$companyName)) return false;
        Object this$roadSegmentId = getRoadSegmentId(), other$roadSegmentId = other.getRoadSegmentId();
        if (this$roadSegmentId == null) {
            if (other$roadSegmentId != null) return false;
        } else if (!this$roadSegmentId.equals(other$roadSegmentId)) return false;
        Object this$roadSegmentName = getRoadSegmentName(), other$roadSegmentName = other.getRoadSegmentName();
        if (this$roadSegmentName == null) {
            if (other$roadSegmentName != null) return false;
        } else if (!this$roadSegmentName.equals(other$roadSegmentName)) return false;
        Object this$userManageCount = getUserManageCount(), other$userManageCount = other.getUserManageCount();
        if (this$userManageCount == null) {
            if (other$userManageCount != null) return false;
        } else if (!this$userManageCount.equals(other$userManageCount)) return false;
        Object this$userInspectionCount = getUserInspectionCount(), other$userInspectionCount = other.getUserInspectionCount();
        if (this$userInspectionCount == null) {
            if (other$userInspectionCount != null) return false;
        } else if (!this$userInspectionCount.equals(other$userInspectionCount)) return false;
        Object this$userMaintainCount = getUserMaintainCount(), other$userMaintainCount = other.getUserMaintainCount();
        if (this$userMaintainCount == null) {
            if (other$userMaintainCount != null) return false;
        } else if (!this$userMaintainCount.equals(other$userMaintainCount)) return false;
        Object this$userConstructionCount = getUserConstructionCount(), other$userConstructionCount = other.getUserConstructionCount();
        if (this$userConstructionCount == null) {
            if (other$userConstructionCount != null) return false;
        } else if (!this$userConstructionCount.equals(other$userConstructionCount)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CompanyUserVo;
    }

    /**
     * Each of the eight steps multiplies the running value by 59 and adds the field's hash, or 43
     * for null. Over eight fields the product passes the int range and wraps around silently in
     * Java, so the result can be negative.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $companyId = getCompanyId();
        // With every field null the first steps give 1*59+43=102 and then 102*59+43=6061. Later
        // fields keep multiplying by 59 in the same way.
        result = result * 59 + (($companyId == null) ? 43 : $companyId.hashCode());
        Object $companyName = getCompanyName();
        result = result * 59 + (($companyName == null) ? 43 : $companyName.hashCode());
        Object $roadSegmentId = getRoadSegmentId();
        result = result * 59 + (($roadSegmentId == null) ? 43 : $roadSegmentId.hashCode());
        Object $roadSegmentName = getRoadSegmentName();
        result = result * 59 + (($roadSegmentName == null) ? 43 : $roadSegmentName.hashCode());
        Object $userManageCount = getUserManageCount();
        result = result * 59 + (($userManageCount == null) ? 43 : $userManageCount.hashCode());
        Object $userInspectionCount = getUserInspectionCount();
        result = result * 59 + (($userInspectionCount == null) ? 43 : $userInspectionCount.hashCode());
        Object $userMaintainCount = getUserMaintainCount();
        result = result * 59 + (($userMaintainCount == null) ? 43 : $userMaintainCount.hashCode());
        Object $userConstructionCount = getUserConstructionCount();
        result = result * 59 + (($userConstructionCount == null) ? 43 : $userConstructionCount.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, so a null field appears as the text null in the
     * output.
     */
    public String toString() {
        return "CompanyUserVo(companyId=" + getCompanyId() + ", companyName=" + getCompanyName() + ", roadSegmentId=" + getRoadSegmentId() + ", roadSegmentName=" + getRoadSegmentName() + ", userManageCount=" + getUserManageCount() + ", userInspectionCount=" + getUserInspectionCount() + ", userMaintainCount=" + getUserMaintainCount() + ", userConstructionCount=" + getUserConstructionCount() + ")";
    }
}
