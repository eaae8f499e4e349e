/*
 * Packages a SideSlopeRegularCheck record with its SideRegularCheckDetail list and Accessory list
 * so they move as one mutable object, described to Swagger through the annotations. The getters
 * and setters pass references straight through. equals, hashCode and toString derive everything
 * from those three fields, in declaration order.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.SideRegularCheckDetail;
import com.alrania.yhxt.check.regular.model.SideSlopeRegularCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "SideSlopeRegularCheck vo对象", description = "边坡定期检查和明细vo")
public class SideSlopeRegularCheckVo {
    @ApiModelProperty(value = "边坡定期检查实体")
    private SideSlopeRegularCheck sideSlopeRegularCheck;
    @ApiModelProperty(value = "边坡定期检查实体明细")
    private List<SideRegularCheckDetail> sideRegularCheckDetails;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;


    /**
     * Returns the stored record reference, or null when no setter has run.
     */
    public SideSlopeRegularCheck getSideSlopeRegularCheck() {
        return this.sideSlopeRegularCheck;
    }

    public List<SideRegularCheckDetail> getSideRegularCheckDetails() {
        return this.sideRegularCheckDetails;
    }

    public List<Accessory> getAccessories() {
        return this.accessories;
    }

    public void setSideSlopeRegularCheck(SideSlopeRegularCheck sideSlopeRegularCheck) {
        this.sideSlopeRegularCheck = sideSlopeRegularCheck;
    }

    /**
     * Stores the list as given; passing an empty list and passing null are different states for
     * equals and hashCode.
     */
    public void setSideRegularCheckDetails(List<SideRegularCheckDetail> sideRegularCheckDetails) {
        this.sideRegularCheckDetails = sideRegularCheckDetails;
    }

    public void setAccessories(List<Accessory> accessories) {
        this.accessories = accessories;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SideSlopeRegularCheckVo)) return false;
        final SideSlopeRegularCheckVo other = (SideSlopeRegularCheckVo) o;
        // Equality needs both sides to agree via canEqual, keeping a.equals(b) and b.equals(a) in
        // step for subclasses.
        if (!other.canEqual(this)) return false;
        final Object this$sideSlopeRegularCheck = this.getSideSlopeRegularCheck();
        final Object other$sideSlopeRegularCheck = other.getSideSlopeRegularCheck();
        // A null SideSlopeRegularCheck on both sides passes; otherwise the record's own equals
        // decides.
        if (this$sideSlopeRegularCheck == null ? other$sideSlopeRegularCheck != null : !this$sideSlopeRegularCheck.equals(other$sideSlopeRegularCheck))
            return false;
        final Object this$sideRegularCheckDetails = this.getSideRegularCheckDetails();
        final Object other$sideRegularCheckDetails = other.getSideRegularCheckDetails();
        if (this$sideRegularCheckDetails == null ? other$sideRegularCheckDetails != null : !this$sideRegularCheckDetails.equals(other$sideRegularCheckDetails))
            return false;
        final Object this$accessories = this.getAccessories();
        final Object other$accessories = other.getAccessories();
        if (this$accessories == null ? other$accessories != null : !this$accessories.equals(other$accessories))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SideSlopeRegularCheckVo;
    }

    @Override
    public int hashCode() {
        // Worked case: a null record gives 102, and empty detail and accessory lists each add the
        // empty List hash of 1, so 102*59+1=6019 and 6019*59+1=355122.
        final int PRIME = 59;
        int result = 1;
        final Object $sideSlopeRegularCheck = this.getSideSlopeRegularCheck();
        result = result * PRIME + ($sideSlopeRegularCheck == null ? 43 : $sideSlopeRegularCheck.hashCode());
        final Object $sideRegularCheckDetails = this.getSideRegularCheckDetails();
        result = result * PRIME + ($sideRegularCheckDetails == null ? 43 : $sideRegularCheckDetails.hashCode());
        final Object $accessories = this.getAccessories();
        result = result * PRIME + ($accessories == null ? 43 : $accessories.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the three fields in declaration order, null ones as null.
        return "SideSlopeRegularCheckVo(sideSlopeRegularCheck=" + this.getSideSlopeRegularCheck() + ", sideRegularCheckDetails=" + this.getSideRegularCheckDetails() + ", accessories=" + this.getAccessories() + ")";
    }
}
