/*
 * Pairs one TunnelOftenCheck with a list of TunnelOftenCheckDetail rows and a list of Accessory
 * records, so a check and its related rows can be passed as one object. The three fields are
 * independent: plain accessors store and return them, and equals, hashCode and toString read them
 * through the getters in declaration order.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.TunnelOftenCheckDetail;
import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * TunnelOftenCheck vo对象
 * </p>
 *
 */
@ApiModel(value="TunnelOftenCheck vo对象", description="隧道经常检查和明细vo")
public class TunnelOftenCheckVo {

    /**
     * The single check record may be null, as may either list; equals, hashCode and toString all
     * handle null fields.
     */
    @ApiModelProperty(value = "隧道经常检查实体")
    private TunnelOftenCheck tunnelOftenCheck;

    @ApiModelProperty(value = "隧道经常检查明细实体集合")
    private List<TunnelOftenCheckDetail> tunnelOftenCheckDetails;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;

    public TunnelOftenCheck getTunnelOftenCheck() {
        return tunnelOftenCheck;
    }

    public List<TunnelOftenCheckDetail> getTunnelOftenCheckDetails() {
        return tunnelOftenCheckDetails;
    }

    public List<Accessory> getAccessories() {
        return accessories;
    }

    /**
     * Each setter stores the given reference without copying, so later edits to the passed objects
     * are seen through this object.
     */
    public void setTunnelOftenCheck(TunnelOftenCheck tunnelOftenCheck) {
        this.tunnelOftenCheck = tunnelOftenCheck;
    }

    public void setTunnelOftenCheckDetails(List<TunnelOftenCheckDetail> tunnelOftenCheckDetails) {
        this.tunnelOftenCheckDetails = tunnelOftenCheckDetails;
    }

    public void setAccessories(List<Accessory> accessories) {
        this.accessories = accessories;
    }

    /**
     * Equal only if the other object is this type and accepts this one through canEqual, and then
     * the check and both lists match pair by pair, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TunnelOftenCheckVo)) return false;
        final TunnelOftenCheckVo other = (TunnelOftenCheckVo) o;
        // Calling canEqual on the other object keeps the result symmetric when a subclass
        // restricts which types it will compare with.
        if (!other.canEqual(this)) return false;
        final Object this$tunnelOftenCheck = this.getTunnelOftenCheck();
        final Object other$tunnelOftenCheck = other.getTunnelOftenCheck();
        if (this$tunnelOftenCheck == null ? other$tunnelOftenCheck != null : !this$tunnelOftenCheck.equals(other$tunnelOftenCheck))
            return false;
        final Object this$tunnelOftenCheckDetails = this.getTunnelOftenCheckDetails();
        final Object other$tunnelOftenCheckDetails = other.getTunnelOftenCheckDetails();
        if (this$tunnelOftenCheckDetails == null ? other$tunnelOftenCheckDetails != null : !this$tunnelOftenCheckDetails.equals(other$tunnelOftenCheckDetails))
            return false;
        final Object this$accessories = this.getAccessories();
        final Object other$accessories = other.getAccessories();
        if (this$accessories == null ? other$accessories != null : !this$accessories.equals(other$accessories))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TunnelOftenCheckVo;
    }

    @Override
    public int hashCode() {
        // Each of the three fields multiplies the running value by 59 and adds its hash, or 43 for
        // null, so an all-null object hashes to 102, then 6061, then 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $tunnelOftenCheck = this.getTunnelOftenCheck();
        result = result * PRIME + ($tunnelOftenCheck == null ? 43 : $tunnelOftenCheck.hashCode());
        final Object $tunnelOftenCheckDetails = this.getTunnelOftenCheckDetails();
        result = result * PRIME + ($tunnelOftenCheckDetails == null ? 43 : $tunnelOftenCheckDetails.hashCode());
        final Object $accessories = this.getAccessories();
        result = result * PRIME + ($accessories == null ? 43 : $accessories.hashCode());
        return result;
    }

    /**
     * Nulls print as null; the other fields print through their own toString.
     */
    @Override
    public String toString() {
        return "TunnelOftenCheckVo(tunnelOftenCheck=" + this.getTunnelOftenCheck() + ", tunnelOftenCheckDetails=" + this.getTunnelOftenCheckDetails() + ", accessories=" + this.getAccessories() + ")";
    }
}
