/*
 * Joins one SideSlopeOftenCheck record, its SideSlopeOftenCheckDetail list and its Accessory list
 * into a single mutable holder described to Swagger. Callers fill it through the setters and read
 * it back through the getters. No field is checked or defaulted, so any of the three may stay
 * null. The value methods treat the three fields as the object's whole identity.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.SideSlopeOftenCheckDetail;
import com.alrania.yhxt.check.regular.model.SideSlopeOftenCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="SideSlopeOftenCheck Vo对象", description="边坡经常检查和明细vo")
public class SideSlopeOftenCheckVo {
    @ApiModelProperty(value = "边坡经常检查实体")
    private SideSlopeOftenCheck sideSlopeOftenCheck;
    @ApiModelProperty(value = "边坡经常检查明细实体")
    private List<SideSlopeOftenCheckDetail> sideSlopeOftenCheckDetailList;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;


    public SideSlopeOftenCheck getSideSlopeOftenCheck() {
        return this.sideSlopeOftenCheck;
    }

    /**
     * The detail list comes back as the same reference that was set, so the holder and the caller
     * share it.
     */
    public List<SideSlopeOftenCheckDetail> getSideSlopeOftenCheckDetailList() {
        return this.sideSlopeOftenCheckDetailList;
    }

    public List<Accessory> getAccessories() {
        return this.accessories;
    }

    public void setSideSlopeOftenCheck(SideSlopeOftenCheck sideSlopeOftenCheck) {
        this.sideSlopeOftenCheck = sideSlopeOftenCheck;
    }

    /**
     * Null is accepted and stored; it then matches only another null in equals.
     */
    public void setSideSlopeOftenCheckDetailList(List<SideSlopeOftenCheckDetail> sideSlopeOftenCheckDetailList) {
        this.sideSlopeOftenCheckDetailList = sideSlopeOftenCheckDetailList;
    }

    public void setAccessories(List<Accessory> accessories) {
        this.accessories = accessories;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Covers both a foreign type and null, since instanceof yields false for null.
        if (!(o instanceof SideSlopeOftenCheckVo)) return false;
        final SideSlopeOftenCheckVo other = (SideSlopeOftenCheckVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$sideSlopeOftenCheck = this.getSideSlopeOftenCheck();
        final Object other$sideSlopeOftenCheck = other.getSideSlopeOftenCheck();
        if (this$sideSlopeOftenCheck == null ? other$sideSlopeOftenCheck != null : !this$sideSlopeOftenCheck.equals(other$sideSlopeOftenCheck))
            return false;
        final Object this$sideSlopeOftenCheckDetailList = this.getSideSlopeOftenCheckDetailList();
        final Object other$sideSlopeOftenCheckDetailList = other.getSideSlopeOftenCheckDetailList();
        // This comparison runs only when the first field matched; a difference here returns false
        // before the accessories are looked at.
        if (this$sideSlopeOftenCheckDetailList == null ? other$sideSlopeOftenCheckDetailList != null : !this$sideSlopeOftenCheckDetailList.equals(other$sideSlopeOftenCheckDetailList))
            return false;
        final Object this$accessories = this.getAccessories();
        final Object other$accessories = other.getAccessories();
        if (this$accessories == null ? other$accessories != null : !this$accessories.equals(other$accessories))
            return false;
        return true;
    }

    /**
     * Any instance of this class or a subclass passes; equals invokes it on the other object,
     * which lets a subclass override block equality both ways.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SideSlopeOftenCheckVo;
    }

    @Override
    public int hashCode() {
        // The fold uses the same three fields that equals compares, adding result * 59 plus each
        // field's hash, or 43 for null, in declaration order.
        final int PRIME = 59;
        int result = 1;
        final Object $sideSlopeOftenCheck = this.getSideSlopeOftenCheck();
        result = result * PRIME + ($sideSlopeOftenCheck == null ? 43 : $sideSlopeOftenCheck.hashCode());
        final Object $sideSlopeOftenCheckDetailList = this.getSideSlopeOftenCheckDetailList();
        result = result * PRIME + ($sideSlopeOftenCheckDetailList == null ? 43 : $sideSlopeOftenCheckDetailList.hashCode());
        final Object $accessories = this.getAccessories();
        result = result * PRIME + ($accessories == null ? 43 : $accessories.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Field values print via their own toString, and null ones appear as null.
        return "SideSlopeOftenCheckVo(sideSlopeOftenCheck=" + this.getSideSlopeOftenCheck() + ", sideSlopeOftenCheckDetailList=" + this.getSideSlopeOftenCheckDetailList() + ", accessories=" + this.getAccessories() + ")";
    }
}
