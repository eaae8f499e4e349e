/*
 * Carries a CulvertRegularCheck record together with its CulvertRegularCheckDetail list and
 * Accessory list as one mutable object, annotated for Swagger. Nothing is validated or defaulted:
 * every field starts null and holds exactly what its setter last received. Equality, hashing and
 * the string form all come from the same three fields, read through the getters.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.CulvertRegularCheckDetail;
import com.alrania.yhxt.check.regular.model.CulvertRegularCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CulvertRegularCheck vo对象", description = "涵洞定期检查和明细vo")
public class CulvertRegularCheckVo {
    @ApiModelProperty(value = "涵洞定期检查实体")
    private CulvertRegularCheck culvertRegularCheck;
    @ApiModelProperty(value = "涵洞定期检查明细实体集合")
    private List<CulvertRegularCheckDetail> culvertRegularCheckDetails;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;



    public CulvertRegularCheck getCulvertRegularCheck() {
        return this.culvertRegularCheck;
    }

    public List<CulvertRegularCheckDetail> getCulvertRegularCheckDetails() {
        return this.culvertRegularCheckDetails;
    }

    public List<Accessory> getAccessories() {
        return this.accessories;
    }

    /**
     * Stores the reference as given and accepts null; a null field later equals only another null
     * and adds 43 to the hash.
     */
    public void setCulvertRegularCheck(CulvertRegularCheck culvertRegularCheck) {
        this.culvertRegularCheck = culvertRegularCheck;
    }

    public void setCulvertRegularCheckDetails(List<CulvertRegularCheckDetail> culvertRegularCheckDetails) {
        this.culvertRegularCheckDetails = culvertRegularCheckDetails;
    }

    public void setAccessories(List<Accessory> accessories) {
        this.accessories = accessories;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns at once, before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof CulvertRegularCheckVo)) return false;
        final CulvertRegularCheckVo other = (CulvertRegularCheckVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$culvertRegularCheck = this.getCulvertRegularCheck();
        final Object other$culvertRegularCheck = other.getCulvertRegularCheck();
        // Delegates to CulvertRegularCheck.equals, so whatever that class treats as equal decides
        // this field.
        if (this$culvertRegularCheck == null ? other$culvertRegularCheck != null : !this$culvertRegularCheck.equals(other$culvertRegularCheck))
            return false;
        final Object this$culvertRegularCheckDetails = this.getCulvertRegularCheckDetails();
        final Object other$culvertRegularCheckDetails = other.getCulvertRegularCheckDetails();
        // List equality needs the same size and pairwise equal elements in order, so the same
        // details in another order make the two objects unequal.
        if (this$culvertRegularCheckDetails == null ? other$culvertRegularCheckDetails != null : !this$culvertRegularCheckDetails.equals(other$culvertRegularCheckDetails))
            return false;
        final Object this$accessories = this.getAccessories();
        final Object other$accessories = other.getAccessories();
        if (this$accessories == null ? other$accessories != null : !this$accessories.equals(other$accessories))
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; equals asks the other object, so either side can veto
     * the match by overriding this.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CulvertRegularCheckVo;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with multiplier 59, so swapping two field values
        // generally changes the hash; overflow wraps silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $culvertRegularCheck = this.getCulvertRegularCheck();
        result = result * PRIME + ($culvertRegularCheck == null ? 43 : $culvertRegularCheck.hashCode());
        final Object $culvertRegularCheckDetails = this.getCulvertRegularCheckDetails();
        result = result * PRIME + ($culvertRegularCheckDetails == null ? 43 : $culvertRegularCheckDetails.hashCode());
        final Object $accessories = this.getAccessories();
        result = result * PRIME + ($accessories == null ? 43 : $accessories.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CulvertRegularCheckVo(culvertRegularCheck=" + this.getCulvertRegularCheck() + ", culvertRegularCheckDetails=" + this.getCulvertRegularCheckDetails() + ", accessories=" + this.getAccessories() + ")";
    }
}
