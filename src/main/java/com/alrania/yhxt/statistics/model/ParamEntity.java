/*
 * Carries four string parameters, roadSegmentId, accDateMonth, accDateYear and companyId, with
 * Swagger metadata for API documentation. No field has a default or validation, so every field
 * starts null. Value equality, hashing and toString cover all four fields, in the same pattern as
 * CamerasResource.
 */
package com.alrania.yhxt.statistics.model;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ParamEntity 对象", description = "参数")
public class ParamEntity {
    /**
     * All four are unchecked strings, so callers must agree on any format for accDateMonth and
     * accDateYear.
     */
    private String roadSegmentId;
    private String accDateMonth;
    private String accDateYear;
    private String companyId;
    // Getter 方法
    public String getRoadSegmentId() {
        return roadSegmentId;
    }

    public String getAccDateMonth() {
        return accDateMonth;
    }

    public String getAccDateYear() {
        return accDateYear;
    }

    public String getCompanyId() {
        return companyId;
    }

    // Setter 方法
    public void setRoadSegmentId(String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setAccDateMonth(String accDateMonth) {
        this.accDateMonth = accDateMonth;
    }

    public void setAccDateYear(String accDateYear) {
        this.accDateYear = accDateYear;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    /**
     * Null-tolerant comparison, field by field in declaration order, that stops at the first
     * difference. A field that is null on one side and set on the other makes the objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ParamEntity)) {
            return false;
        } else {
            ParamEntity other = (ParamEntity)o;
            // Calls the other object's canEqual, so a subclass can refuse equality with a plain
            // ParamEntity and symmetry still holds.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$roadSegmentId = this.getRoadSegmentId();
                Object other$roadSegmentId = other.getRoadSegmentId();
                if (this$roadSegmentId == null) {
                    if (other$roadSegmentId != null) {
                        return false;
                    }
                } else if (!this$roadSegmentId.equals(other$roadSegmentId)) {
                    return false;
                }

                Object this$accDateMonth = this.getAccDateMonth();
                Object other$accDateMonth = other.getAccDateMonth();
                if (this$accDateMonth == null) {
                    if (other$accDateMonth != null) {
                        return false;
                    }
                } else if (!this$accDateMonth.equals(other$accDateMonth)) {
                    return false;
                }

                Object this$accDateYear = this.getAccDateYear();
                Object other$accDateYear = other.getAccDateYear();
                if (this$accDateYear == null) {
                    if (other$accDateYear != null) {
                        return false;
                    }
                } else if (!this$accDateYear.equals(other$accDateYear)) {
                    return false;
                }

                Object this$companyId = this.getCompanyId();
                Object other$companyId = other.getCompanyId();
                if (this$companyId == null) {
                    if (other$companyId != null) {
                        return false;
                    }
                } else if (!this$companyId.equals(other$companyId)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that adds fields can override this to require its own type, which keeps equals
     * symmetric with ParamEntity.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ParamEntity;
    }
    /**
     * Combines the same four fields as equals, so objects that are equal share a hash. Starting
     * from 1, each field sets the result to result*59 plus its hash, or 43 when the field is null.
     * With all four null, the steps give 102, 6061, 357642 and finally 21100921.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $roadSegmentId = this.getRoadSegmentId();
        result = result * 59 + ($roadSegmentId == null ? 43 : $roadSegmentId.hashCode());
        Object $accDateMonth = this.getAccDateMonth();
        result = result * 59 + ($accDateMonth == null ? 43 : $accDateMonth.hashCode());
        Object $accDateYear = this.getAccDateYear();
        result = result * 59 + ($accDateYear == null ? 43 : $accDateYear.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, so an instance with nothing set shows all four
        // fields as null.
        return "ParamEntity(roadSegmentId=" + this.getRoadSegmentId() + ", accDateMonth=" + this.getAccDateMonth() + ", accDateYear=" + this.getAccDateYear() + ", companyId=" + this.getCompanyId() + ")";
    }

}
