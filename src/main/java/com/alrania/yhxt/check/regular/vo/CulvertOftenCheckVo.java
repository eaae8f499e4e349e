/*
 * Bundles one CulvertOftenCheck record, its CulvertOftenCheckDetail rows and its Accessory
 * attachments into a single mutable object that Swagger describes in the API model. The setters
 * fill the fields and keep the references they are given, and the getters read them back. equals,
 * hashCode and toString all go through those getters in the same field order, so the three stay
 * consistent with each other.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.CulvertOftenCheckDetail;
import com.alrania.yhxt.check.regular.model.CulvertOftenCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="CulvertOftenCheck  Vo对象", description="涵洞经常检查和明细vo")
public class CulvertOftenCheckVo {
    @ApiModelProperty(value = "涵洞经常检查实体")
    private CulvertOftenCheck culvertOftenCheck;
    @ApiModelProperty(value = "涵洞经常检查明细实体")
    private List<CulvertOftenCheckDetail> culvertOftenCheckDetails;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessories;

    public CulvertOftenCheck getCulvertOftenCheck() {
        return this.culvertOftenCheck;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding or removing details through it
     * changes this object's equals and hashCode results.
     */
    public List<CulvertOftenCheckDetail> getCulvertOftenCheckDetails() {
        return this.culvertOftenCheckDetails;
    }

    public List<Accessory> getAccessories() {
        return this.accessories;
    }

    public void setCulvertOftenCheck(CulvertOftenCheck culvertOftenCheck) {
        this.culvertOftenCheck = culvertOftenCheck;
    }

    public void setCulvertOftenCheckDetails(List<CulvertOftenCheckDetail> culvertOftenCheckDetails) {
        this.culvertOftenCheckDetails = culvertOftenCheckDetails;
    }

    public void setAccessories(List<Accessory> accessories) {
        this.accessories = accessories;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CulvertOftenCheckVo)) return false;
        final CulvertOftenCheckVo other = (CulvertOftenCheckVo) o;
        // Calling canEqual on the other side keeps the test symmetric if a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual(this)) return false;
        final Object this$culvertOftenCheck = this.getCulvertOftenCheck();
        final Object other$culvertOftenCheck = other.getCulvertOftenCheck();
        if (this$culvertOftenCheck == null ? other$culvertOftenCheck != null : !this$culvertOftenCheck.equals(other$culvertOftenCheck))
            return false;
        final Object this$culvertOftenCheckDetails = this.getCulvertOftenCheckDetails();
        final Object other$culvertOftenCheckDetails = other.getCulvertOftenCheckDetails();
        if (this$culvertOftenCheckDetails == null ? other$culvertOftenCheckDetails != null : !this$culvertOftenCheckDetails.equals(other$culvertOftenCheckDetails))
            return false;
        final Object this$accessories = this.getAccessories();
        final Object other$accessories = other.getAccessories();
        if (this$accessories == null ? other$accessories != null : !this$accessories.equals(other$accessories))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CulvertOftenCheckVo;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 plus its hash, with 43 used for null; with all
        // three fields null the result runs 1 to 102 to 6061 to 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $culvertOftenCheck = this.getCulvertOftenCheck();
        result = result * PRIME + ($culvertOftenCheck == null ? 43 : $culvertOftenCheck.hashCode());
        final Object $culvertOftenCheckDetails = this.getCulvertOftenCheckDetails();
        result = result * PRIME + ($culvertOftenCheckDetails == null ? 43 : $culvertOftenCheckDetails.hashCode());
        final Object $accessories = this.getAccessories();
        result = result * PRIME + ($accessories == null ? 43 : $accessories.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the word null; the nested record and the lists print through
        // their own toString.
        return "CulvertOftenCheckVo(culvertOftenCheck=" + this.getCulvertOftenCheck() + ", culvertOftenCheckDetails=" + this.getCulvertOftenCheckDetails() + ", accessories=" + this.getAccessories() + ")";
    }
}
