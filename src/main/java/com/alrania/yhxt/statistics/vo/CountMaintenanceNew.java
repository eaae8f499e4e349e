/*
 * Holds one row of daily-maintenance statistics, as the ApiModel description says, in five plain
 * String fields: a work order id, a road segment id, codes, an audit amount and subject names.
 * Values go in only through the setters and come out through the getters. Every field starts null
 * and is never checked, parsed or defaulted. equals, hashCode and toString all read the fields
 * through the getters, so the three always agree on which fields count.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;

/**
 * The ApiModel annotation only labels this type in Swagger-generated API documentation and has no
 * effect on the values it holds.
 */
@ApiModel(value="countMaintenanceNew 对象", description="日常养护统计")
public class CountMaintenanceNew {
    private String workOrderInformationId;
    private String roadSegmentId;
    private String codes;
    private String auditMoney;
    private String subjectNames;

    /**
     * Leaves all five fields null; there is no constructor that takes values, so callers fill the
     * object through the setters.
     */
    public CountMaintenanceNew() {
    }

    public String getWorkOrderInformationId() {
        return workOrderInformationId;
    }

    public String getRoadSegmentId() {
        return roadSegmentId;
    }

    public String getCodes() {
        return codes;
    }

    /**
     * The audit amount is text, not a number, so any arithmetic needs the caller to parse it
     * first, and equals compares it as text: "1.0" and "1.00" are different values here.
     */
    public String getAuditMoney() {
        return auditMoney;
    }

    public String getSubjectNames() {
        return subjectNames;
    }

    public void setWorkOrderInformationId(String workOrderInformationId) {
        this.workOrderInformationId = workOrderInformationId;
    }

    public void setRoadSegmentId(String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    /**
     * Stores the text exactly as given, with no check that it is numeric, non-empty or non-null.
     */
    public void setAuditMoney(String auditMoney) {
        this.auditMoney = auditMoney;
    }

    public void setSubjectNames(String subjectNames) {
        this.subjectNames = subjectNames;
    }

    /**
     * Two objects are equal only when all five fields match, and null matches only null; String
     * equality is exact, so case and trailing spaces matter.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountMaintenanceNew)) {
            return false;
        }
        final CountMaintenanceNew other = (CountMaintenanceNew) o;
        // The canEqual call lets a subclass that overrides canEqual refuse equality with a plain
        // instance, so a.equals(b) and b.equals(a) still give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$workOrderInformationId = this.getWorkOrderInformationId();
        final Object other$workOrderInformationId = other.getWorkOrderInformationId();
        if (this$workOrderInformationId == null) {
            if (other$workOrderInformationId != null) {
                return false;
            }
        } else if (!this$workOrderInformationId.equals(other$workOrderInformationId)) {
            return false;
        }
        final Object this$roadSegmentId = this.getRoadSegmentId();
        final Object other$roadSegmentId = other.getRoadSegmentId();
        if (this$roadSegmentId == null) {
            if (other$roadSegmentId != null) {
                return false;
            }
        } else if (!this$roadSegmentId.equals(other$roadSegmentId)) {
            return false;
        }
        final Object this$codes = this.getCodes();
        final Object other$codes = other.getCodes();
        if (this$codes == null) {
            if (other$codes != null) {
                return false;
            }
        } else if (!this$codes.equals(other$codes)) {
            return false;
        }
        final Object this$auditMoney = this.getAuditMoney();
        final Object other$auditMoney = other.getAuditMoney();
        if (this$auditMoney == null) {
            if (other$auditMoney != null) {
                return false;
            }
        } else if (!this$auditMoney.equals(other$auditMoney)) {
            return false;
        }
        final Object this$subjectNames = this.getSubjectNames();
        final Object other$subjectNames = other.getSubjectNames();
        if (this$subjectNames == null) {
            if (other$subjectNames != null) {
                return false;
            }
        } else if (!this$subjectNames.equals(other$subjectNames)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CountMaintenanceNew;
    }

    /**
     * Folds in the same five fields as equals, so equal objects always get equal hashes; a null
     * field adds 43. For an all-null object the running result goes 1, 102, 6061, 357642,
     * 21100921, and ends at 1244954382.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $workOrderInformationId = this.getWorkOrderInformationId();
        result = result * PRIME + (($workOrderInformationId == null) ? 43 : $workOrderInformationId.hashCode());
        final Object $roadSegmentId = this.getRoadSegmentId();
        result = result * PRIME + (($roadSegmentId == null) ? 43 : $roadSegmentId.hashCode());
        final Object $codes = this.getCodes();
        result = result * PRIME + (($codes == null) ? 43 : $codes.hashCode());
        final Object $auditMoney = this.getAuditMoney();
        result = result * PRIME + (($auditMoney == null) ? 43 : $auditMoney.hashCode());
        final Object $subjectNames = this.getSubjectNames();
        result = result * PRIME + (($subjectNames == null) ? 43 : $subjectNames.hashCode());
        return result;
    }

    /**
     * A null field prints as the word null, so in this output an unset field looks the same as a
     * field set to the string "null".
     */
    public String toString() {
        return "CountMaintenanceNew(workOrderInformationId=" + this.getWorkOrderInformationId() + ", roadSegmentId=" + this.getRoadSegmentId() + ", codes=" + this.getCodes() + ", auditMoney=" + this.getAuditMoney() + ", subjectNames=" + this.getSubjectNames() + ")";
    }
}
