/*
 * Holds a company ID, company name and road segment ID as a mutable bean that is read and written
 * only through plain getters and setters. Equality, hashing and the text form are all built from
 * these three fields in the same order, so instances with matching values compare equal and share
 * a hash code. Any field may be null, and null is handled as a value of its own.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 基础数据入参
 */
public class BaseDataParamVo {
    /**
     * 公司ID
     */
    @ApiModelProperty(value = "公司ID")
    private String companyId;

    /**
     * 公司名称
     */
    @ApiModelProperty(value = "公司名称")
    private String companyName;

    /**
     * 路段ID
     */
    @ApiModelProperty(value = "路段ID")
    private String roadSegmentId;

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getRoadSegmentId() {
        return this.roadSegmentId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRoadSegmentId(String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    /**
     * Compares the fields one at a time through their getters. Two nulls count as equal, and a
     * null against a non-null value ends the check as unequal. The first mismatch returns false
     * without looking at the remaining fields.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BaseDataParamVo)) return false;
        BaseDataParamVo other = (BaseDataParamVo) o;
        // Asking the other object's canEqual keeps the result symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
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
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BaseDataParamVo;
    }

    /**
     * Folds each field into the result by multiplying by 59 and adding the field's hash, or 43 for
     * null. With all three fields null this gives 1*59+43=102, then 102*59+43=6061, then
     * 6061*59+43=357642.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $companyId = getCompanyId();
        result = result * 59 + (($companyId == null) ? 43 : $companyId.hashCode());
        Object $companyName = getCompanyName();
        result = result * 59 + (($companyName == null) ? 43 : $companyName.hashCode());
        Object $roadSegmentId = getRoadSegmentId();
        result = result * 59 + (($roadSegmentId == null) ? 43 : $roadSegmentId.hashCode());
        return result;
    }

    public String toString() {
        return "BaseDataParamVo(companyId=" + getCompanyId() + ", companyName=" + getCompanyName() + ", roadSegmentId=" + getRoadSegmentId() + ")";
    }
}
