/*
 * Carries summary figures for one road across four kinds of structure (bridge, tunnel, culvert and
 * side): structure totals, check totals, checks in the current month and monthly rates, all held
 * in a mutable object that code elsewhere fills through the setters. The Swagger annotations label
 * each figure for API documentation. Nothing here computes or cross-checks the values: allCount is
 * not derived from the four per-kind counts and the rates are not derived from the counts, so any
 * relation between them holds only if the caller sets it. Equality, hashing and toString read
 * every field through the getters in declaration order.
 */
package com.alrania.yhxt.check.regular.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class CheckReportVO {
    /**
     * The only field without a Swagger label; as the sole String it defaults to null, like the
     * BigDecimal rates, while every int count starts at 0 until its setter runs.
     */
    private String roadName;
    /**
     * Plain int, so a count that was never set cannot be told apart from a real zero; the value is
     * whatever the caller passed, with no check against bridgeCount + tunnelCount + culvertCount +
     * sideCount.
     */
    @ApiModelProperty(value = "结构物总数")
    private int allCount;
    @ApiModelProperty(value = "桥梁总数")
    private int bridgeCount;
    @ApiModelProperty(value = "隧道总数")
    private int tunnelCount;
    @ApiModelProperty(value = "涵洞总数")
    private int culvertCount;
    @ApiModelProperty(value = "边坡总数")
    private int sideCount;
    /**
     * Check totals are set independently of the structure counts above, and the class keeps no
     * relation between a structure count and its check count.
     */
    @ApiModelProperty(value = "桥梁检查总数")
    private int bridgeCheckCount;
    @ApiModelProperty(value = "隧道检查总数")
    private int tunnelCheckCount;
    @ApiModelProperty(value = "涵洞检查总数")
    private int culvertCheckCount;
    @ApiModelProperty(value = "边坡检查总数")
    private int sideCheckCount;
    /**
     * The month counts are separate fields from the overall check counts; each is stored and read
     * back unchanged.
     */
    @ApiModelProperty(value = "桥梁本月检查总数")
    private int bridgeMonthCheckCount;
    @ApiModelProperty(value = "隧道本月检查总数")
    private int tunnelMonthCheckCount;
    @ApiModelProperty(value = "涵洞本月检查总数")
    private int culvertMonthCheckCount;
    @ApiModelProperty(value = "边坡本月检查总数")
    private int sideMonthCheckCount;
    /**
     * Rates are BigDecimal, so the caller decides their scale and rounding; nothing is applied
     * here, and they start as null rather than zero.
     */
    @ApiModelProperty(value = "桥梁月检查比例")
    private BigDecimal bridgeMonthRate;
    @ApiModelProperty(value = "隧道月检查比例")
    private BigDecimal tunnelMonthRate;
    @ApiModelProperty(value = "涵洞月检查比例")
    private BigDecimal culvertMonthRate;
    @ApiModelProperty(value = "边坡月检查比例")
    private BigDecimal sideMonthRate;

    public String getRoadName() {
        return this.roadName;
    }

    public int getAllCount() {
        return this.allCount;
    }

    public int getBridgeCount() {
        return this.bridgeCount;
    }

    public int getTunnelCount() {
        return this.tunnelCount;
    }

    public int getCulvertCount() {
        return this.culvertCount;
    }

    public int getSideCount() {
        return this.sideCount;
    }

    public int getBridgeCheckCount() {
        return this.bridgeCheckCount;
    }

    public int getTunnelCheckCount() {
        return this.tunnelCheckCount;
    }

    public int getCulvertCheckCount() {
        return this.culvertCheckCount;
    }

    public int getSideCheckCount() {
        return this.sideCheckCount;
    }

    public int getBridgeMonthCheckCount() {
        return this.bridgeMonthCheckCount;
    }

    public int getTunnelMonthCheckCount() {
        return this.tunnelMonthCheckCount;
    }

    public int getCulvertMonthCheckCount() {
        return this.culvertMonthCheckCount;
    }

    public int getSideMonthCheckCount() {
        return this.sideMonthCheckCount;
    }

    public BigDecimal getBridgeMonthRate() {
        return this.bridgeMonthRate;
    }

    public BigDecimal getTunnelMonthRate() {
        return this.tunnelMonthRate;
    }

    public BigDecimal getCulvertMonthRate() {
        return this.culvertMonthRate;
    }

    public BigDecimal getSideMonthRate() {
        return this.sideMonthRate;
    }

    public void setRoadName(final String roadName) {
        this.roadName = roadName;
    }

    public void setAllCount(final int allCount) {
        this.allCount = allCount;
    }

    public void setBridgeCount(final int bridgeCount) {
        this.bridgeCount = bridgeCount;
    }

    public void setTunnelCount(final int tunnelCount) {
        this.tunnelCount = tunnelCount;
    }

    public void setCulvertCount(final int culvertCount) {
        this.culvertCount = culvertCount;
    }

    public void setSideCount(final int sideCount) {
        this.sideCount = sideCount;
    }

    public void setBridgeCheckCount(final int bridgeCheckCount) {
        this.bridgeCheckCount = bridgeCheckCount;
    }

    public void setTunnelCheckCount(final int tunnelCheckCount) {
        this.tunnelCheckCount = tunnelCheckCount;
    }

    public void setCulvertCheckCount(final int culvertCheckCount) {
        this.culvertCheckCount = culvertCheckCount;
    }

    public void setSideCheckCount(final int sideCheckCount) {
        this.sideCheckCount = sideCheckCount;
    }

    public void setBridgeMonthCheckCount(final int bridgeMonthCheckCount) {
        this.bridgeMonthCheckCount = bridgeMonthCheckCount;
    }

    public void setTunnelMonthCheckCount(final int tunnelMonthCheckCount) {
        this.tunnelMonthCheckCount = tunnelMonthCheckCount;
    }

    public void setCulvertMonthCheckCount(final int culvertMonthCheckCount) {
        this.culvertMonthCheckCount = culvertMonthCheckCount;
    }

    public void setSideMonthCheckCount(final int sideMonthCheckCount) {
        this.sideMonthCheckCount = sideMonthCheckCount;
    }

    /**
     * Stores the BigDecimal reference as given; since BigDecimal is immutable, the stored rate can
     * only change through this setter.
     */
    public void setBridgeMonthRate(final BigDecimal bridgeMonthRate) {
        this.bridgeMonthRate = bridgeMonthRate;
    }

    public void setTunnelMonthRate(final BigDecimal tunnelMonthRate) {
        this.tunnelMonthRate = tunnelMonthRate;
    }

    public void setCulvertMonthRate(final BigDecimal culvertMonthRate) {
        this.culvertMonthRate = culvertMonthRate;
    }

    public void setSideMonthRate(final BigDecimal sideMonthRate) {
        this.sideMonthRate = sideMonthRate;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once; null and any object that is not a CheckReportVO
        // return false, because instanceof is false for null.
        if (o == this) return true;
        if (!(o instanceof CheckReportVO)) return false;
        final CheckReportVO other = (CheckReportVO) o;
        // Checking the other side's canEqual keeps equals symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual(this)) return false;
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        // Two null road names count as equal, while a null and a non-null never do.
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        // The thirteen int counts compare with != because they are primitives, so they need no
        // null handling.
        if (this.getAllCount() != other.getAllCount()) return false;
        if (this.getBridgeCount() != other.getBridgeCount()) return false;
        if (this.getTunnelCount() != other.getTunnelCount()) return false;
        if (this.getCulvertCount() != other.getCulvertCount()) return false;
        if (this.getSideCount() != other.getSideCount()) return false;
        if (this.getBridgeCheckCount() != other.getBridgeCheckCount()) return false;
        if (this.getTunnelCheckCount() != other.getTunnelCheckCount()) return false;
        if (this.getCulvertCheckCount() != other.getCulvertCheckCount()) return false;
        if (this.getSideCheckCount() != other.getSideCheckCount()) return false;
        if (this.getBridgeMonthCheckCount() != other.getBridgeMonthCheckCount()) return false;
        if (this.getTunnelMonthCheckCount() != other.getTunnelMonthCheckCount()) return false;
        if (this.getCulvertMonthCheckCount() != other.getCulvertMonthCheckCount()) return false;
        if (this.getSideMonthCheckCount() != other.getSideMonthCheckCount()) return false;
        // BigDecimal.equals also compares scale, so a rate of 0.5 and one of 0.50 make two reports
        // unequal even though compareTo would treat them as equal.
        final Object this$bridgeMonthRate = this.getBridgeMonthRate();
        final Object other$bridgeMonthRate = other.getBridgeMonthRate();
        if (this$bridgeMonthRate == null ? other$bridgeMonthRate != null : !this$bridgeMonthRate.equals(other$bridgeMonthRate))
            return false;
        final Object this$tunnelMonthRate = this.getTunnelMonthRate();
        final Object other$tunnelMonthRate = other.getTunnelMonthRate();
        if (this$tunnelMonthRate == null ? other$tunnelMonthRate != null : !this$tunnelMonthRate.equals(other$tunnelMonthRate))
            return false;
        final Object this$culvertMonthRate = this.getCulvertMonthRate();
        final Object other$culvertMonthRate = other.getCulvertMonthRate();
        if (this$culvertMonthRate == null ? other$culvertMonthRate != null : !this$culvertMonthRate.equals(other$culvertMonthRate))
            return false;
        final Object this$sideMonthRate = this.getSideMonthRate();
        final Object other$sideMonthRate = other.getSideMonthRate();
        if (this$sideMonthRate == null ? other$sideMonthRate != null : !this$sideMonthRate.equals(other$sideMonthRate))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CheckReportVO;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order as result * 59 + value, where int counts go in as their
        // raw value and null objects as 43; with a null roadName and allCount 3, the first two
        // steps give 1*59+43 = 102, then 102*59+3 = 6021.
        final int PRIME = 59;
        int result = 1;
        final Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        // Java int arithmetic wraps on overflow, so after a few fields the result can be negative
        // or look arbitrary; only its agreement with equals matters.
        result = result * PRIME + this.getAllCount();
        result = result * PRIME + this.getBridgeCount();
        result = result * PRIME + this.getTunnelCount();
        result = result * PRIME + this.getCulvertCount();
        result = result * PRIME + this.getSideCount();
        result = result * PRIME + this.getBridgeCheckCount();
        result = result * PRIME + this.getTunnelCheckCount();
        result = result * PRIME + this.getCulvertCheckCount();
        result = result * PRIME + this.getSideCheckCount();
        result = result * PRIME + this.getBridgeMonthCheckCount();
        result = result * PRIME + this.getTunnelMonthCheckCount();
        result = result * PRIME + this.getCulvertMonthCheckCount();
        result = result * PRIME + this.getSideMonthCheckCount();
        final Object $bridgeMonthRate = this.getBridgeMonthRate();
        // BigDecimal.hashCode also depends on scale, matching equals, so 0.5 and 0.50 hash
        // differently as well.
        result = result * PRIME + ($bridgeMonthRate == null ? 43 : $bridgeMonthRate.hashCode());
        final Object $tunnelMonthRate = this.getTunnelMonthRate();
        result = result * PRIME + ($tunnelMonthRate == null ? 43 : $tunnelMonthRate.hashCode());
        final Object $culvertMonthRate = this.getCulvertMonthRate();
        result = result * PRIME + ($culvertMonthRate == null ? 43 : $culvertMonthRate.hashCode());
        final Object $sideMonthRate = this.getSideMonthRate();
        result = result * PRIME + ($sideMonthRate == null ? 43 : $sideMonthRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; a null roadName or rate appears as the text
        // null, and the rates use BigDecimal.toString, which can switch to exponent notation for
        // some scales.
        return "CheckReportVO(roadName=" + this.getRoadName() + ", allCount=" + this.getAllCount() + ", bridgeCount=" + this.getBridgeCount() + ", tunnelCount=" + this.getTunnelCount() + ", culvertCount=" + this.getCulvertCount() + ", sideCount=" + this.getSideCount() + ", bridgeCheckCount=" + this.getBridgeCheckCount() + ", tunnelCheckCount=" + this.getTunnelCheckCount() + ", culvertCheckCount=" + this.getCulvertCheckCount() + ", sideCheckCount=" + this.getSideCheckCount() + ", bridgeMonthCheckCount=" + this.getBridgeMonthCheckCount() + ", tunnelMonthCheckCount=" + this.getTunnelMonthCheckCount() + ", culvertMonthCheckCount=" + this.getCulvertMonthCheckCount() + ", sideMonthCheckCount=" + this.getSideMonthCheckCount() + ", bridgeMonthRate=" + this.getBridgeMonthRate() + ", tunnelMonthRate=" + this.getTunnelMonthRate() + ", culvertMonthRate=" + this.getCulvertMonthRate() + ", sideMonthRate=" + this.getSideMonthRate() + ")";
    }
}
