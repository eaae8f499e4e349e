/*
 * Carries one road segment's average maintenance cost figures, as the ApiModel description says.
 * These are the segment id and name, a total amount annotated in ten-thousand yuan, a mileage, and
 * an average annotated in yuan. The three amounts are BigDecimal, but no division happens here:
 * divide is only stored as the setter receives it, not derived from totalMoney and mileage. equals
 * and hashCode cover all five fields through the getters.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description 平均养护费用VO
 */
@ApiModel(value = "CountMileageVo 对象", description = "平均养护费用")
public class CountMileageVo {

    @ApiModelProperty(value = "所在路段id(关联路段表ID)")
    private String roadSegmentId;

    @ApiModelProperty(value = "所在路段NAME")
    private String roadSegmentName;

    /**
     * This amount and divide carry different annotated units (ten-thousand yuan here, yuan for
     * divide), so the two cannot be compared directly without converting one of them.
     */
    @ApiModelProperty(value = "总金额-万元")
    private BigDecimal totalMoney;

    @ApiModelProperty(value = "里程")
    private BigDecimal mileage;

    /**
     * Holds the average exactly as supplied; it stays null until setDivide is called.
     */
    @ApiModelProperty(value = "平均金额元")
    private BigDecimal divide;

    /**
     * Leaves every field null, including the three BigDecimal amounts, so callers must handle null
     * before doing arithmetic on any getter's result.
     */
    public CountMileageVo() {
    }

    public String getRoadSegmentId() {
        return roadSegmentId;
    }

    public String getRoadSegmentName() {
        return roadSegmentName;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public BigDecimal getMileage() {
        return mileage;
    }

    public BigDecimal getDivide() {
        return divide;
    }

    public void setRoadSegmentId(String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setRoadSegmentName(String roadSegmentName) {
        this.roadSegmentName = roadSegmentName;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setMileage(BigDecimal mileage) {
        this.mileage = mileage;
    }

    public void setDivide(BigDecimal divide) {
        this.divide = divide;
    }

    /**
     * BigDecimal.equals compares scale as well as numeric value, so two objects whose totalMoney
     * is 2.0 in one and 2.00 in the other are not equal here.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountMileageVo)) {
            return false;
        }
        final CountMileageVo other = (CountMileageVo) o;
        // The canEqual check keeps equality symmetric if a subclass narrows canEqual to its own
        // type.
        if (!other.canEqual(this)) {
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
        final Object this$roadSegmentName = this.getRoadSegmentName();
        final Object other$roadSegmentName = other.getRoadSegmentName();
        if (this$roadSegmentName == null) {
            if (other$roadSegmentName != null) {
                return false;
            }
        } else if (!this$roadSegmentName.equals(other$roadSegmentName)) {
            return false;
        }
        final Object this$totalMoney = this.getTotalMoney();
        final Object other$totalMoney = other.getTotalMoney();
        if (this$totalMoney == null) {
            if (other$totalMoney != null) {
                return false;
            }
        } else if (!this$totalMoney.equals(other$totalMoney)) {
            return false;
        }
        final Object this$mileage = this.getMileage();
        final Object other$mileage = other.getMileage();
        if (this$mileage == null) {
            if (other$mileage != null) {
                return false;
            }
        } else if (!this$mileage.equals(other$mileage)) {
            return false;
        }
        final Object this$divide = this.getDivide();
        final Object other$divide = other.getDivide();
        if (this$divide == null) {
            if (other$divide != null) {
                return false;
            }
        } else if (!this$divide.equals(other$divide)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CountMileageVo;
    }

    /**
     * BigDecimal.hashCode also depends on scale, which keeps it consistent with equals; as in the
     * other statistics objects, an all-null instance hashes to 1244954382 after five steps that
     * each add 43.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $roadSegmentId = this.getRoadSegmentId();
        result = result * PRIME + (($roadSegmentId == null) ? 43 : $roadSegmentId.hashCode());
        final Object $roadSegmentName = this.getRoadSegmentName();
        result = result * PRIME + (($roadSegmentName == null) ? 43 : $roadSegmentName.hashCode());
        final Object $totalMoney = this.getTotalMoney();
        result = result * PRIME + (($totalMoney == null) ? 43 : $totalMoney.hashCode());
        final Object $mileage = this.getMileage();
        result = result * PRIME + (($mileage == null) ? 43 : $mileage.hashCode());
        final Object $divide = this.getDivide();
        result = result * PRIME + (($divide == null) ? 43 : $divide.hashCode());
        return result;
    }

    /**
     * BigDecimal.toString can print exponent notation, so an amount built from "1E+3" appears as
     * 1E+3 rather than 1000.
     */
    public String toString() {
        return "CountMileageVo(roadSegmentId=" + this.getRoadSegmentId() + ", roadSegmentName=" + this.getRoadSegmentName() + ", totalMoney=" + this.getTotalMoney() + ", mileage=" + this.getMileage() + ", divide=" + this.getDivide() + ")";
    }
}
