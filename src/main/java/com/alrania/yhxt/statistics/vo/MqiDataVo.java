/*
 * Carries one lane's averaged road-condition scores: a lane code, its display text and twelve
 * nullable Float averages, each labelled for Swagger documentation. The getters and setters are
 * plain, so no field is computed here, and whatever fills the object must supply every average.
 * equals, hashCode and toString all walk the fourteen fields in declaration order through the
 * getters, which keeps equality and hashing consistent with each other.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

public class MqiDataVo {
    @ApiModelProperty(value = "车道")
    private String lane;
    @ApiModelProperty(value = "车道中文值")
    private String laneValue;
    @ApiModelProperty(value = "MQI")
    private Float mqiAvg;
    /**
     * The Swagger labels pair each abbreviation with its Chinese description, while only the
     * abbreviation appears in the field name.
     */
    @ApiModelProperty(value = "路面PQI")
    private Float pqiAvg;
    @ApiModelProperty(value = "路面损坏PCI")
    private Float pciAvg;
    @ApiModelProperty(value = "行驶质量RQI")
    private Float rqiAvg;
    @ApiModelProperty(value = "车辙深度RDI")
    private Float rdiAvg;
    @ApiModelProperty(value = "跳车PBI")
    private Float pbiAvg;
    @ApiModelProperty(value = "抗滑性能SRI")
    private Float sriAvg;
    @ApiModelProperty(value = "路基SCI")
    private Float sciAvg;
    @ApiModelProperty(value = "桥隧构造物BCI")
    private Float bciAvg;
    @ApiModelProperty(value = "沿线设施TCI")
    private Float tciAvg;
    @ApiModelProperty(value = "磨耗PWI")
    private Float pwiAvg;
    @ApiModelProperty(value = "结构强度PSSI")
    private Float pssiAvg;

    public String getLane() {
        return this.lane;
    }

    public String getLaneValue() {
        return this.laneValue;
    }

    public Float getMqiAvg() {
        return this.mqiAvg;
    }

    public Float getPqiAvg() {
        return this.pqiAvg;
    }

    public Float getPciAvg() {
        return this.pciAvg;
    }

    public Float getRqiAvg() {
        return this.rqiAvg;
    }

    public Float getRdiAvg() {
        return this.rdiAvg;
    }

    public Float getPbiAvg() {
        return this.pbiAvg;
    }

    public Float getSriAvg() {
        return this.sriAvg;
    }

    public Float getSciAvg() {
        return this.sciAvg;
    }

    public Float getBciAvg() {
        return this.bciAvg;
    }

    public Float getTciAvg() {
        return this.tciAvg;
    }

    public Float getPwiAvg() {
        return this.pwiAvg;
    }

    public Float getPssiAvg() {
        return this.pssiAvg;
    }

    public void setLane(final String lane) {
        this.lane = lane;
    }

    public void setLaneValue(final String laneValue) {
        this.laneValue = laneValue;
    }

    /**
     * No setter checks the range or rejects null, so any Float, including NaN or null, is stored
     * exactly as given.
     */
    public void setMqiAvg(final Float mqiAvg) {
        this.mqiAvg = mqiAvg;
    }

    public void setPqiAvg(final Float pqiAvg) {
        this.pqiAvg = pqiAvg;
    }

    public void setPciAvg(final Float pciAvg) {
        this.pciAvg = pciAvg;
    }

    public void setRqiAvg(final Float rqiAvg) {
        this.rqiAvg = rqiAvg;
    }

    public void setRdiAvg(final Float rdiAvg) {
        this.rdiAvg = rdiAvg;
    }

    public void setPbiAvg(final Float pbiAvg) {
        this.pbiAvg = pbiAvg;
    }

    public void setSriAvg(final Float sriAvg) {
        this.sriAvg = sriAvg;
    }

    public void setSciAvg(final Float sciAvg) {
        this.sciAvg = sciAvg;
    }

    public void setBciAvg(final Float bciAvg) {
        this.bciAvg = bciAvg;
    }

    public void setTciAvg(final Float tciAvg) {
        this.tciAvg = tciAvg;
    }

    public void setPwiAvg(final Float pwiAvg) {
        this.pwiAvg = pwiAvg;
    }

    public void setPssiAvg(final Float pssiAvg) {
        this.pssiAvg = pssiAvg;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MqiDataVo)) {
            return false;
        }
        final MqiDataVo other = (MqiDataVo)o;
        // Lets the other side veto the comparison: a subclass whose canEqual demands its own type
        // makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual(this)) {
            return false;
        }
        // One pair of Object variables is reused for every field, so each block must reassign both
        // before testing. A block copied without updating both getter calls would compare the
        // wrong fields.
        Object this$value = this.getLane();
        Object other$value = other.getLane();
        // Breaking out of the labelled block means this field matches, either because both are
        // null or because they are equal by equals. Reaching the return false inside means the
        // field differs.
        laneMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break laneMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break laneMatches;
            }
            return false;
        }
        // laneValue is compared as text with String.equals, so a difference in case or spacing
        // makes two instances unequal even when lane matches.
        this$value = this.getLaneValue();
        other$value = other.getLaneValue();
        laneValueMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break laneValueMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break laneValueMatches;
            }
            return false;
        }
        // Float.equals compares bit patterns, so two NaN averages count as equal while 0.0f and
        // -0.0f do not, unlike the == operator on float.
        this$value = this.getMqiAvg();
        other$value = other.getMqiAvg();
        mqiAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break mqiAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break mqiAvgMatches;
            }
            return false;
        }
        this$value = this.getPqiAvg();
        other$value = other.getPqiAvg();
        pqiAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break pqiAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break pqiAvgMatches;
            }
            return false;
        }
        this$value = this.getPciAvg();
        other$value = other.getPciAvg();
        pciAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break pciAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break pciAvgMatches;
            }
            return false;
        }
        this$value = this.getRqiAvg();
        other$value = other.getRqiAvg();
        rqiAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break rqiAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break rqiAvgMatches;
            }
            return false;
        }
        this$value = this.getRdiAvg();
        other$value = other.getRdiAvg();
        rdiAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break rdiAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break rdiAvgMatches;
            }
            return false;
        }
        this$value = this.getPbiAvg();
        other$value = other.getPbiAvg();
        pbiAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break pbiAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break pbiAvgMatches;
            }
            return false;
        }
        this$value = this.getSriAvg();
        other$value = other.getSriAvg();
        sriAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break sriAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break sriAvgMatches;
            }
            return false;
        }
        this$value = this.getSciAvg();
        other$value = other.getSciAvg();
        sciAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break sciAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break sciAvgMatches;
            }
            return false;
        }
        this$value = this.getBciAvg();
        other$value = other.getBciAvg();
        bciAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break bciAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break bciAvgMatches;
            }
            return false;
        }
        this$value = this.getTciAvg();
        other$value = other.getTciAvg();
        tciAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break tciAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break tciAvgMatches;
            }
            return false;
        }
        this$value = this.getPwiAvg();
        other$value = other.getPwiAvg();
        pwiAvgMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break pwiAvgMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break pwiAvgMatches;
            }
            return false;
        }
        this$value = this.getPssiAvg();
        other$value = other.getPssiAvg();
        // The last average returns the answer directly: true when both are null or equal, and
        // false otherwise.
        if (this$value == null) {
            if (other$value == null) {
                return true;
            }
        }
        else if (this$value.equals(other$value)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any MqiDataVo, subclasses included, unless a subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MqiDataVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $value = this.getLane();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getLaneValue();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        // Float.hashCode derives from the same bit pattern that Float.equals compares, so NaN
        // values hash alike and 0.0f and -0.0f can hash apart, which keeps the hash consistent
        // with equals.
        $value = this.getMqiAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getPqiAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getPciAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getRqiAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getRdiAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getPbiAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getSriAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getSciAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getBciAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getTciAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getPwiAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        // pssiAvg is the last field folded in, matching its place as the deciding field in equals.
        // Int overflow during the multiplications wraps around silently, and the result only needs
        // to be the same for equal instances.
        $value = this.getPssiAvg();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MqiDataVo(lane=" + this.getLane() + ", laneValue=" + this.getLaneValue() + ", mqiAvg=" + this.getMqiAvg() + ", pqiAvg=" + this.getPqiAvg() + ", pciAvg=" + this.getPciAvg() + ", rqiAvg=" + this.getRqiAvg() + ", rdiAvg=" + this.getRdiAvg() + ", pbiAvg=" + this.getPbiAvg() + ", sriAvg=" + this.getSriAvg() + ", sciAvg=" + this.getSciAvg() + ", bciAvg=" + this.getBciAvg() + ", tciAvg=" + this.getTciAvg() + ", pwiAvg=" + this.getPwiAvg() + ", pssiAvg=" + this.getPssiAvg() + ")";
    }
}
