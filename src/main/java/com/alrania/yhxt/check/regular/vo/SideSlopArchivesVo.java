/*
 * Collects four independent lists, of TunnelOftenCheck, TunnelRegularCheck, Disease and
 * WorkOrderInformation records, into one mutable object annotated for Swagger. There is no single
 * parent record: each list is set and read as a whole reference, and any of them may be null.
 * equals, hashCode and toString visit the four fields in the same order through the getters.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;
import com.alrania.yhxt.check.regular.model.TunnelRegularCheck;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.disease.model.Disease;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="SideSlopArchives对象", description="边坡档案")
public class SideSlopArchivesVo {
    @ApiModelProperty(value = "边坡经常检查")
    private List<TunnelOftenCheck> tunnelOftenChecks;
    @ApiModelProperty(value = "边坡定期检查")
    private List<TunnelRegularCheck> tunnelRegularChecks;
    @ApiModelProperty(value = "病害")
    private List<Disease> disease;
    @ApiModelProperty(value = "养护记录")
    private List<WorkOrderInformation> workOrderInformation;

    /**
     * Returns the held list directly; edits made through it also change this object's equality and
     * hash.
     */
    public List<TunnelOftenCheck> getTunnelOftenChecks() {
        return this.tunnelOftenChecks;
    }

    public List<TunnelRegularCheck> getTunnelRegularChecks() {
        return this.tunnelRegularChecks;
    }

    public List<Disease> getDisease() {
        return this.disease;
    }

    public List<WorkOrderInformation> getWorkOrderInformation() {
        return this.workOrderInformation;
    }

    public void setTunnelOftenChecks(List<TunnelOftenCheck> tunnelOftenChecks) {
        this.tunnelOftenChecks = tunnelOftenChecks;
    }

    public void setTunnelRegularChecks(List<TunnelRegularCheck> tunnelRegularChecks) {
        this.tunnelRegularChecks = tunnelRegularChecks;
    }

    /**
     * Replaces the whole list reference; nothing is merged with the previous contents.
     */
    public void setDisease(List<Disease> disease) {
        this.disease = disease;
    }

    public void setWorkOrderInformation(List<WorkOrderInformation> workOrderInformation) {
        this.workOrderInformation = workOrderInformation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SideSlopArchivesVo)) return false;
        final SideSlopArchivesVo other = (SideSlopArchivesVo) o;
        // The other object's canEqual is consulted so that a subclass overriding it can refuse the
        // match in either direction.
        if (!other.canEqual(this)) return false;
        final Object this$tunnelOftenChecks = this.getTunnelOftenChecks();
        final Object other$tunnelOftenChecks = other.getTunnelOftenChecks();
        // Each of the four checks returns false at the first mismatch, so later fields are not
        // read once an earlier one differs.
        if (this$tunnelOftenChecks == null ? other$tunnelOftenChecks != null : !this$tunnelOftenChecks.equals(other$tunnelOftenChecks))
            return false;
        final Object this$tunnelRegularChecks = this.getTunnelRegularChecks();
        final Object other$tunnelRegularChecks = other.getTunnelRegularChecks();
        if (this$tunnelRegularChecks == null ? other$tunnelRegularChecks != null : !this$tunnelRegularChecks.equals(other$tunnelRegularChecks))
            return false;
        final Object this$disease = this.getDisease();
        final Object other$disease = other.getDisease();
        // Null on both sides counts as equal; an empty list and a null list do not, since only the
        // non-null side calls equals.
        if (this$disease == null ? other$disease != null : !this$disease.equals(other$disease))
            return false;
        final Object this$workOrderInformation = this.getWorkOrderInformation();
        final Object other$workOrderInformation = other.getWorkOrderInformation();
        if (this$workOrderInformation == null ? other$workOrderInformation != null : !this$workOrderInformation.equals(other$workOrderInformation))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SideSlopArchivesVo;
    }

    @Override
    public int hashCode() {
        // With four fields the fold runs one step longer: all-null fields give 1, 102, 6061 and
        // 357642, and finally 357642 * 59 + 43 = 21100921.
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

    @Override
    public String toString() {
        // Each list prints through its own toString, so the string grows with the lists; null
        // lists print as null.
        return "SideSlopArchivesVo(tunnelOftenChecks=" + this.getTunnelOftenChecks() + ", tunnelRegularChecks=" + this.getTunnelRegularChecks() + ", disease=" + this.getDisease() + ", workOrderInformation=" + this.getWorkOrderInformation() + ")";
    }
}
