/*
 * Holds four independent lists, of TunnelOftenCheck, TunnelRegularCheck, Disease and
 * WorkOrderInformation records, so they can travel together as one object, and its Swagger
 * annotations describe each list in the API documentation. Nothing here links the lists to each
 * other: each is set and read on its own, and equals, hashCode and toString all read the fields
 * through the getters in the same fixed order.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;
import com.alrania.yhxt.check.regular.model.TunnelRegularCheck;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.disease.model.Disease;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 隧道档案
 */
@ApiModel(value="TunnelArchivesVo对象", description="隧道档案")
public class TunnelArchivesVo {

    /**
     * Any of the four lists may stay null; equals, hashCode and toString each accept a null list.
     */
    @ApiModelProperty(value = "隧道经常检查")
    private List<TunnelOftenCheck> tunnelOftenChecks;

    @ApiModelProperty(value = "隧道定期检查")
    private List<TunnelRegularCheck> tunnelRegularChecks;

    @ApiModelProperty(value = "病害")
    private List<Disease> disease;

    @ApiModelProperty(value = "养护记录")
    private List<WorkOrderInformation> workOrderInformation;

    public List<TunnelOftenCheck> getTunnelOftenChecks() {
        return tunnelOftenChecks;
    }

    public List<TunnelRegularCheck> getTunnelRegularChecks() {
        return tunnelRegularChecks;
    }

    public List<Disease> getDisease() {
        return disease;
    }

    public List<WorkOrderInformation> getWorkOrderInformation() {
        return workOrderInformation;
    }

    /**
     * Setters keep the caller's list reference rather than a copy, and the getters hand that same
     * reference back, so later changes to a list show up in this object and in its hash code.
     */
    public void setTunnelOftenChecks(List<TunnelOftenCheck> tunnelOftenChecks) {
        this.tunnelOftenChecks = tunnelOftenChecks;
    }

    public void setTunnelRegularChecks(List<TunnelRegularCheck> tunnelRegularChecks) {
        this.tunnelRegularChecks = tunnelRegularChecks;
    }

    public void setDisease(List<Disease> disease) {
        this.disease = disease;
    }

    public void setWorkOrderInformation(List<WorkOrderInformation> workOrderInformation) {
        this.workOrderInformation = workOrderInformation;
    }

    /**
     * Two objects are equal only when the type checks pass both ways and all four lists are equal
     * pairwise, where two nulls count as equal and list equality compares elements in order with
     * their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TunnelArchivesVo)) return false;
        final TunnelArchivesVo other = (TunnelArchivesVo) o;
        // Asking the other object rather than this one lets a subclass that narrows canEqual
        // refuse the comparison from either side, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$tunnelOftenChecks = this.getTunnelOftenChecks();
        final Object other$tunnelOftenChecks = other.getTunnelOftenChecks();
        if (this$tunnelOftenChecks == null ? other$tunnelOftenChecks != null : !this$tunnelOftenChecks.equals(other$tunnelOftenChecks))
            return false;
        final Object this$tunnelRegularChecks = this.getTunnelRegularChecks();
        final Object other$tunnelRegularChecks = other.getTunnelRegularChecks();
        if (this$tunnelRegularChecks == null ? other$tunnelRegularChecks != null : !this$tunnelRegularChecks.equals(other$tunnelRegularChecks))
            return false;
        final Object this$disease = this.getDisease();
        final Object other$disease = other.getDisease();
        if (this$disease == null ? other$disease != null : !this$disease.equals(other$disease)) return false;
        final Object this$workOrderInformation = this.getWorkOrderInformation();
        final Object other$workOrderInformation = other.getWorkOrderInformation();
        if (this$workOrderInformation == null ? other$workOrderInformation != null : !this$workOrderInformation.equals(other$workOrderInformation))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TunnelArchivesVo;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each list in field order multiplies the result by 59 and adds its hash,
        // or 43 when null; with all four null this gives 102, 6061, 357642 and finally 21100921,
        // and larger values wrap around in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $tunnelOftenChecks = this.getTunnelOftenChecks();
        result = result * PRIME + ($tunnelOftenChecks == null ? 43 : $tunnelOftenChecks.hashCode());
        final Object $tunnelRegularChecks = this.getTunnelRegularChecks();
        result = result * PRIME + ($tunnelRegularChecks == null ? 43 : $tunnelRegularChecks.hashCode());
        final Object $disease = this.getDisease();
        result = result * PRIME + ($disease == null ? 43 : $disease.hashCode());
        final Object $workOrderInformation = this.getWorkOrderInformation();
        result = result * PRIME + ($workOrderInformation == null ? 43 : $workOrderInformation.hashCode());
        return result;
    }

    /**
     * String concatenation prints a null list as null and otherwise uses the list's toString, so
     * the detail depends on the element types.
     */
    @Override
    public String toString() {
        return "TunnelArchivesVo(tunnelOftenChecks=" + this.getTunnelOftenChecks() + ", tunnelRegularChecks=" + this.getTunnelRegularChecks() + ", disease=" + this.getDisease() + ", workOrderInformation=" + this.getWorkOrderInformation() + ")";
    }
}
