/*
 * Bundles one BridgeRegularCheck, a list of BridgeRegularCheckDetail records and a list of
 * Accessory records into a single mutable holder, described for Swagger by its annotations.
 * Equality, hashing and the text form all read the three fields through the getters, in the same
 * fixed order, so two holders match when each pair of fields is null on both sides or equal by its
 * own equals.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.model.BridgeRegularCheckDetail;
import com.alrania.yhxt.check.regular.model.BridgeRegularCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BridgeRegularCheck vo对象", description = "桥梁定期检查和明细vo")
public class BridgeRegularCheckVo {
    @ApiModelProperty("桥梁定期检查实体")
    private BridgeRegularCheck bridgeRegularCheck;
    @ApiModelProperty("桥梁定期检查明细实体")
    private List<BridgeRegularCheckDetail> bridgeRegularChecks;
    @ApiModelProperty("桥梁定期检查明细实体")
    private List<Accessory> accessories;

    public BridgeRegularCheck getBridgeRegularCheck() {
        return this.bridgeRegularCheck;
    }

    public List<BridgeRegularCheckDetail> getBridgeRegularChecks() {
        return this.bridgeRegularChecks;
    }

    public List<Accessory> getAccessories() {
        return this.accessories;
    }

    public void setBridgeRegularCheck(BridgeRegularCheck bridgeRegularCheck) {
        this.bridgeRegularCheck = bridgeRegularCheck;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter and change equals and hashCode results.
     */
    public void setBridgeRegularChecks(List<BridgeRegularCheckDetail> bridgeRegularChecks) {
        this.bridgeRegularChecks = bridgeRegularChecks;
    }

    public void setAccessories(List<Accessory> accessories) {
        this.accessories = accessories;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BridgeRegularCheckVo)) return false;
        final BridgeRegularCheckVo other = (BridgeRegularCheckVo) o;
        // Also asks the other object's canEqual, so a subclass that narrows canEqual to its own
        // type is never equal to a plain BridgeRegularCheckVo in either direction, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$bridgeRegularCheck = this.getBridgeRegularCheck();
        final Object other$bridgeRegularCheck = other.getBridgeRegularCheck();
        if (this$bridgeRegularCheck == null ? other$bridgeRegularCheck != null : !this$bridgeRegularCheck.equals(other$bridgeRegularCheck))
            return false;
        final Object this$bridgeRegularChecks = this.getBridgeRegularChecks();
        final Object other$bridgeRegularChecks = other.getBridgeRegularChecks();
        // List.equals compares element by element in order, so the same details in a different
        // order make two holders unequal.
        if (this$bridgeRegularChecks == null ? other$bridgeRegularChecks != null : !this$bridgeRegularChecks.equals(other$bridgeRegularChecks))
            return false;
        final Object this$accessories = this.getAccessories();
        final Object other$accessories = other.getAccessories();
        if (this$accessories == null ? other$accessories != null : !this$accessories.equals(other$accessories))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BridgeRegularCheckVo;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 used for null; with all three
        // fields null that gives ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $bridgeRegularCheck = this.getBridgeRegularCheck();
        result = result * PRIME + ($bridgeRegularCheck == null ? 43 : $bridgeRegularCheck.hashCode());
        final Object $bridgeRegularChecks = this.getBridgeRegularChecks();
        result = result * PRIME + ($bridgeRegularChecks == null ? 43 : $bridgeRegularChecks.hashCode());
        final Object $accessories = this.getAccessories();
        result = result * PRIME + ($accessories == null ? 43 : $accessories.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds each list's own toString, so the output grows with the number of details and
        // accessories.
        return "BridgeRegularCheckVo(bridgeRegularCheck=" + this.getBridgeRegularCheck() + ", bridgeRegularChecks=" + this.getBridgeRegularChecks() + ", accessories=" + this.getAccessories() + ")";
    }
}
