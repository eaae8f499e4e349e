/*
 * Pairs a year with a money total, both as text, in a small mutable bean used through its
 * accessors and described for the API by Swagger annotations. Equality, hashing and toString are
 * built from these two fields.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MaintenanceYearMoney 对象", description = "各类别养护金额-年份")
public class MaintenanceYearMoney {

    @ApiModelProperty("年份")
    private String maintenanceYear;

    /**
     * Defaults to "0" so a year with no recorded total reports zero; equality treats it as text,
     * so "0" and "0.0" differ.
     */
    @ApiModelProperty("金额")
    private String totalMoney = "0";

    public String getMaintenanceYear() {
        return this.maintenanceYear;
    }

    public String getTotalMoney() {
        return this.totalMoney;
    }

    public void setMaintenanceYear(final String maintenanceYear) {
        this.maintenanceYear = maintenanceYear;
    }

    public void setTotalMoney(final String totalMoney) {
        this.totalMoney = totalMoney;
    }

    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof MaintenanceYearMoney)) return false;
        final MaintenanceYearMoney other = (MaintenanceYearMoney)o;
        // Consulting the other side's canEqual keeps equality symmetric under subclassing.
        if(!other.canEqual((Object)this)) return false;
        final Object this$maintenanceYear = this.getMaintenanceYear();
        final Object other$maintenanceYear = other.getMaintenanceYear();
        if(this$maintenanceYear == null ? other$maintenanceYear != null : !this$maintenanceYear.equals(other$maintenanceYear))
            return false;
        final Object this$totalMoney = this.getTotalMoney();
        final Object other$totalMoney = other.getTotalMoney();
        if(this$totalMoney == null ? other$totalMoney != null : !this$totalMoney.equals(other$totalMoney))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MaintenanceYearMoney;
    }

    /**
     * For a fresh instance the year is null, so the result becomes 1 * 59 + 43 = 102, and the
     * default "0" (hash 48) then gives 102 * 59 + 48 = 6066.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $maintenanceYear = this.getMaintenanceYear();
        result = result * PRIME + ($maintenanceYear == null ? 43 : $maintenanceYear.hashCode());
        final Object $totalMoney = this.getTotalMoney();
        result = result * PRIME + ($totalMoney == null ? 43 : $totalMoney.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MaintenanceYearMoney(maintenanceYear=" + this.getMaintenanceYear() + ", totalMoney=" + this.getTotalMoney() + ")";
    }
}
