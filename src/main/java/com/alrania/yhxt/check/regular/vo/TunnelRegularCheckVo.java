/*
 * Pairs one TunnelRegularCheck with a list of TunnelRegularCheckDetail rows and a list of
 * Accessory records, giving the same three-field layout as TunnelOftenCheckVo but for the other
 * check type. Fields are independent and set through plain setters; equality, hashing and the
 * string form are all computed from the three getters in declaration order.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.TunnelRegularCheckDetail;
import com.alrania.yhxt.check.regular.model.TunnelRegularCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * TunnelRegularCheck vo对象
 * </p>
 *
 */
@ApiModel(value="TunnelRegularCheck vo对象", description="隧道定期检查和明细vo")
public class TunnelRegularCheckVo {

    /**
     * Null is allowed here and in both lists; no method below rejects or replaces a null field.
     */
    @ApiModelProperty(value = "隧道定期检查实体")
    private TunnelRegularCheck tunnelRegularCheck;

    @ApiModelProperty(value = "隧道定期检查明细实体集合")
    private List<TunnelRegularCheckDetail> tunnelRegularCheckDetails;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;

    public TunnelRegularCheck getTunnelRegularCheck() {
        return tunnelRegularCheck;
    }

    public List<TunnelRegularCheckDetail> getTunnelRegularCheckDetails() {
        return tunnelRegularCheckDetails;
    }

    public List<Accessory> getAccessories() {
        return accessories;
    }

    /**
     * The passed reference is stored as is, so the caller and this object share the same instance
     * afterwards.
     */
    public void setTunnelRegularCheck(TunnelRegularCheck tunnelRegularCheck) {
        this.tunnelRegularCheck = tunnelRegularCheck;
    }

    public void setTunnelRegularCheckDetails(List<TunnelRegularCheckDetail> tunnelRegularCheckDetails) {
        this.tunnelRegularCheckDetails = tunnelRegularCheckDetails;
    }

    public void setAccessories(List<Accessory> accessories) {
        this.accessories = accessories;
    }

    /**
     * Returns true only if the other object is this type, accepts this one through canEqual, and
     * has an equal check record and equal detail and accessory lists, two nulls counting as equal;
     * list comparison is element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TunnelRegularCheckVo)) return false;
        final TunnelRegularCheckVo other = (TunnelRegularCheckVo) o;
        // The reverse canEqual call stops a subclass and its parent from reporting equality in
        // only one direction.
        if (!other.canEqual(this)) return false;
        final Object this$tunnelRegularCheck = this.getTunnelRegularCheck();
        final Object other$tunnelRegularCheck = other.getTunnelRegularCheck();
        if (this$tunnelRegularCheck == null ? other$tunnelRegularCheck != null : !this$tunnelRegularCheck.equals(other$tunnelRegularCheck))
            return false;
        final Object this$tunnelRegularCheckDetails = this.getTunnelRegularCheckDetails();
        final Object other$tunnelRegularCheckDetails = other.getTunnelRegularCheckDetails();
        if (this$tunnelRegularCheckDetails == null ? other$tunnelRegularCheckDetails != null : !this$tunnelRegularCheckDetails.equals(other$tunnelRegularCheckDetails))
            return false;
        final Object this$accessories = this.getAccessories();
        final Object other$accessories = other.getAccessories();
        if (this$accessories == null ? other$accessories != null : !this$accessories.equals(other$accessories))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TunnelRegularCheckVo;
    }

    @Override
    public int hashCode() {
        // Hash starts at 1 and, per field, becomes result times 59 plus the field's hash or 43 for
        // null; a null check with both lists null yields 357642, and large products wrap silently
        // in int.
        final int PRIME = 59;
        int result = 1;
        final Object $tunnelRegularCheck = this.getTunnelRegularCheck();
        result = result * PRIME + ($tunnelRegularCheck == null ? 43 : $tunnelRegularCheck.hashCode());
        final Object $tunnelRegularCheckDetails = this.getTunnelRegularCheckDetails();
        result = result * PRIME + ($tunnelRegularCheckDetails == null ? 43 : $tunnelRegularCheckDetails.hashCode());
        final Object $accessories = this.getAccessories();
        result = result * PRIME + ($accessories == null ? 43 : $accessories.hashCode());
        return result;
    }

    /**
     * Concatenation renders null fields as null and other fields through their toString.
     */
    @Override
    public String toString() {
        return "TunnelRegularCheckVo(tunnelRegularCheck=" + this.getTunnelRegularCheck() + ", tunnelRegularCheckDetails=" + this.getTunnelRegularCheckDetails() + ", accessories=" + this.getAccessories() + ")";
    }
}
