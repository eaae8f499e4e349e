/*
 * Holds, for one company and road segment, a mileage value kept as text, in a mutable bean set and
 * read through the accessors. The class carries no ApiModel annotation, only per-field
 * descriptions. No field has a default, so a fresh instance is all nulls, and equality, hashing
 * and toString are built from all five fields in declaration order.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

public class MileageVo {

    @ApiModelProperty("公司ID")
    private String companyId;

    @ApiModelProperty("公司名称")
    private String companyName;

    @ApiModelProperty("路段ID")
    private String roadSegmentId;

    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * Stored as a string with no default, so it is null until set; equals compares it textually,
     * so "12" and "12.0" are not the same mileage.
     */
    @ApiModelProperty("总里程")
    private String mileage;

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

    public String getMileage() {
        return this.mileage;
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

    public void setMileage(final String mileage) {
        this.mileage = mileage;
    }

    /**
     * Compares the fields through the getters one after another, so a subclass that overrides a
     * getter also changes equality; null equals only null, and the first difference ends the check
     * with false.
     */
    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof MileageVo)) return false;
        final MileageVo other = (MileageVo)o;
        // Asking the other object's canEqual means a subclass that overrides it can decline
        // equality, keeping a.equals(b) consistent with b.equals(a).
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
        final Object this$mileage = this.getMileage();
        final Object other$mileage = other.getMileage();
        if(this$mileage == null ? other$mileage != null : !this$mileage.equals(other$mileage)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MileageVo;
    }

    /**
     * Accumulates result * 59 plus each field's hash, adding 43 for a null field; an untouched
     * instance runs 102, 6061, 357642, 21100921, 1244954382. Equal objects always produce equal
     * hashes because both methods read the same fields.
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
        final Object $mileage = this.getMileage();
        result = result * PRIME + ($mileage == null ? 43 : $mileage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed through its getter, and unset fields show as null.
        return "MileageVo(companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", roadSegmentId=" + this.getRoadSegmentId() + ", roadSegmentName=" + this.getRoadSegmentName() + ", mileage=" + this.getMileage() + ")";
    }
}
