/*
 * Holds one money total tied to a company and a road segment, with Swagger annotations labelling
 * each field for API documentation. Callers fill it through the setters and read it back through
 * the getters, and no method derives one field from another. equals, hashCode and toString all
 * read the five fields through the getters in the same order, which keeps them in step: two plain
 * MoneyVo instances are equal exactly when every field matches, and equal instances produce the
 * same hash.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class MoneyVo {
    @ApiModelProperty(value = "公司ID")
    private String companyId;
    @ApiModelProperty(value = "公司名")
    private String companyName;
    @ApiModelProperty(value = "路段Id")
    private String roadSegmentId;
    @ApiModelProperty(value = "路段名称")
    private String roadSegmentName;
    @ApiModelProperty(value = "金额")
    private BigDecimal totalMoney = new BigDecimal(0);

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

    public BigDecimal getTotalMoney() {
        return this.totalMoney;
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

    public void setTotalMoney(final BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MoneyVo)) return false;
        final MoneyVo other = (MoneyVo)o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // is refused in both directions and equality stays symmetric.
        if (!other.canEqual((Object)this)) return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        // The labelled block is left by break when both values are null or equal, and falling
        // through to the return false means they differ.
        companyIdMatches: {
            if (this$companyId == null) {
                if (other$companyId == null) {
                    break companyIdMatches;
                }
            }
            else if (this$companyId.equals(other$companyId)) {
                break companyIdMatches;
            }
            return false;
        }
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        companyNameMatches: {
            if (this$companyName == null) {
                if (other$companyName == null) {
                    break companyNameMatches;
                }
            }
            else if (this$companyName.equals(other$companyName)) {
                break companyNameMatches;
            }
            return false;
        }
        final Object this$roadSegmentId = this.getRoadSegmentId();
        final Object other$roadSegmentId = other.getRoadSegmentId();
        roadSegmentIdMatches: {
            if (this$roadSegmentId == null) {
                if (other$roadSegmentId == null) {
                    break roadSegmentIdMatches;
                }
            }
            else if (this$roadSegmentId.equals(other$roadSegmentId)) {
                break roadSegmentIdMatches;
            }
            return false;
        }
        final Object this$roadSegmentName = this.getRoadSegmentName();
        final Object other$roadSegmentName = other.getRoadSegmentName();
        roadSegmentNameMatches: {
            if (this$roadSegmentName == null) {
                if (other$roadSegmentName == null) {
                    break roadSegmentNameMatches;
                }
            }
            else if (this$roadSegmentName.equals(other$roadSegmentName)) {
                break roadSegmentNameMatches;
            }
            return false;
        }
        final Object this$totalMoney = this.getTotalMoney();
        final Object other$totalMoney = other.getTotalMoney();
        // The last field settles the result directly instead of breaking out of a block.
        if (this$totalMoney == null) {
            if (other$totalMoney == null) {
                return true;
            }
        }
        else if (this$totalMoney.equals(other$totalMoney)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any MoneyVo, including subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MoneyVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $companyId = this.getCompanyId();
        result = result * 59 + (($companyId == null) ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * 59 + (($companyName == null) ? 43 : $companyName.hashCode());
        final Object $roadSegmentId = this.getRoadSegmentId();
        result = result * 59 + (($roadSegmentId == null) ? 43 : $roadSegmentId.hashCode());
        final Object $roadSegmentName = this.getRoadSegmentName();
        result = result * 59 + (($roadSegmentName == null) ? 43 : $roadSegmentName.hashCode());
        final Object $totalMoney = this.getTotalMoney();
        result = result * 59 + (($totalMoney == null) ? 43 : $totalMoney.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MoneyVo(companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", roadSegmentId=" + this.getRoadSegmentId() + ", roadSegmentName=" + this.getRoadSegmentName() + ", totalMoney=" + this.getTotalMoney() + ")";
    }
}
