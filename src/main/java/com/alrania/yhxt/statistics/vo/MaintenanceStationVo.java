/*
 * Records, for one company and road segment, a count held as text, in a mutable bean whose fields
 * are filled by the setters and read by the getters, with Swagger annotations documenting them for
 * the API. Unlike the money beans, no field has a default, so every field, the count included, is
 * null until set. Equality, hashing and toString are derived from all five fields in declaration
 * order.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CompanyUserVo 对象", description = "养护站统计")
public class MaintenanceStationVo {

    @ApiModelProperty("公司ID")
    private String companyId;

    @ApiModelProperty("公司名称")
    private String companyName;

    @ApiModelProperty("路段ID")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * Has no initial value, so it stays null until set, and toString then prints null for it;
     * callers that parse it as a number must handle that case.
     */
    @ApiModelProperty("养护站总数")
    private String totalCount;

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

    public String getTotalCount() {
        return this.totalCount;
    }

    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setRoadSegmentId(final String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setRoadSegmentName(final String roadSegmentName) {
        this.roadSegmentName = roadSegmentName;
    }

    public void setTotalCount(final String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Reads both sides through the getters, so a subclass that overrides a getter changes what is
     * compared; fields are checked in declaration order and the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof MaintenanceStationVo)) return false;
        final MaintenanceStationVo other = (MaintenanceStationVo)o;
        // Calling canEqual on the other object lets a subclass refuse equality with this base
        // type, so the result is the same whichever object's equals is called.
        if(!other.canEqual((Object)this)) return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if(this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if(this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$roadSegmentId = this.getRoadSegmentId();
        final Object other$roadSegmentId = other.getRoadSegmentId();
        if(this$roadSegmentId == null ? other$roadSegmentId != null : !this$roadSegmentId.equals(other$roadSegmentId))
            return false;
        final Object this$roadSegmentName = this.getRoadSegmentName();
        final Object other$roadSegmentName = other.getRoadSegmentName();
        if(this$roadSegmentName == null ? other$roadSegmentName != null : !this$roadSegmentName.equals(other$roadSegmentName))
            return false;
        final Object this$totalCount = this.getTotalCount();
        final Object other$totalCount = other.getTotalCount();
        if(this$totalCount == null ? other$totalCount != null : !this$totalCount.equals(other$totalCount))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MaintenanceStationVo;
    }

    /**
     * Every step is result * 59 plus the field's hash, or plus 43 for a null; with all five fields
     * null the steps are 102, 6061, 357642, 21100921, 1244954382, which still fits in an int,
     * while real string hashes make the product wrap silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $roadSegmentId = this.getRoadSegmentId();
        result = result * PRIME + ($roadSegmentId == null ? 43 : $roadSegmentId.hashCode());
        final Object $roadSegmentName = this.getRoadSegmentName();
        result = result * PRIME + ($roadSegmentName == null ? 43 : $roadSegmentName.hashCode());
        final Object $totalCount = this.getTotalCount();
        result = result * PRIME + ($totalCount == null ? 43 : $totalCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields that were never set appear as null in the output.
        return "MaintenanceStationVo(companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", roadSegmentId=" + this.getRoadSegmentId() + ", roadSegmentName=" + this.getRoadSegmentName() + ", totalCount=" + this.getTotalCount() + ")";
    }
}
