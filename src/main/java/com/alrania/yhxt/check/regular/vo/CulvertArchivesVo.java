/*
 * Gathers four lists of records for culverts, namely CulvertOftenCheck, CulvertRegularCheck,
 * Disease and WorkOrderInformation entries, into one mutable holder that code elsewhere fills
 * through the setters and that Swagger documents through its annotations. It does no loading,
 * filtering or linking between the lists, and each list is held as the reference passed in.
 * Equality, hashing and toString walk the four lists through the getters in declaration order.
 */
package com.alrania.yhxt.check.regular.vo;

import com.alrania.yhxt.check.regular.model.CulvertOftenCheck;
import com.alrania.yhxt.check.regular.model.CulvertRegularCheck;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.disease.model.Disease;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CulvertArchives对象", description = "涵洞档案")
public class CulvertArchivesVo {
    /**
     * The lists start as null rather than empty, so readers must tell a list that was never set
     * from one set to empty; equals also treats null and an empty list as different.
     */
    @ApiModelProperty("涵洞经常检查")
    private List<CulvertOftenCheck> culvertOftenCheckList;
    @ApiModelProperty("涵洞定期检查")
    private List<CulvertRegularCheck> culvertRegularChecks;
    @ApiModelProperty("涵洞定期检查")
    private List<Disease> disease;
    @ApiModelProperty("养护记录")
    private List<WorkOrderInformation> workOrderInformation;

    public List<CulvertOftenCheck> getCulvertOftenCheckList() {
        return this.culvertOftenCheckList;
    }

    public List<CulvertRegularCheck> getCulvertRegularChecks() {
        return this.culvertRegularChecks;
    }

    public List<Disease> getDisease() {
        return this.disease;
    }

    public List<WorkOrderInformation> getWorkOrderInformation() {
        return this.workOrderInformation;
    }

    public void setCulvertOftenCheckList(final List<CulvertOftenCheck> culvertOftenCheckList) {
        this.culvertOftenCheckList = culvertOftenCheckList;
    }

    public void setCulvertRegularChecks(final List<CulvertRegularCheck> culvertRegularChecks) {
        this.culvertRegularChecks = culvertRegularChecks;
    }

    /**
     * Keeps the caller's list itself, so adding to that list afterwards changes this holder's
     * equals, hashCode and toString results.
     */
    public void setDisease(final List<Disease> disease) {
        this.disease = disease;
    }

    public void setWorkOrderInformation(final List<WorkOrderInformation> workOrderInformation) {
        this.workOrderInformation = workOrderInformation;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CulvertArchivesVo)) return false;
        final CulvertArchivesVo other = (CulvertArchivesVo) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows canEqual
        // to its own type.
        if (!other.canEqual(this)) return false;
        final Object this$culvertOftenCheckList = this.getCulvertOftenCheckList();
        final Object other$culvertOftenCheckList = other.getCulvertOftenCheckList();
        // List.equals compares element by element in order, so the same checks in a different
        // order do not match.
        if (this$culvertOftenCheckList == null ? other$culvertOftenCheckList != null : !this$culvertOftenCheckList.equals(other$culvertOftenCheckList))
            return false;
        final Object this$culvertRegularChecks = this.getCulvertRegularChecks();
        final Object other$culvertRegularChecks = other.getCulvertRegularChecks();
        if (this$culvertRegularChecks == null ? other$culvertRegularChecks != null : !this$culvertRegularChecks.equals(other$culvertRegularChecks))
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

    protected boolean canEqual(final Object other) {
        return other instanceof CulvertArchivesVo;
    }

    @Override
    public int hashCode() {
        // With all four lists null the result is (((1*59+43)*59+43)*59+43)*59+43 = 21100921; an
        // empty list adds 1 in place of 43, because an empty List hashes to 1.
        final int PRIME = 59;
        int result = 1;
        final Object $culvertOftenCheckList = this.getCulvertOftenCheckList();
        result = result * PRIME + ($culvertOftenCheckList == null ? 43 : $culvertOftenCheckList.hashCode());
        final Object $culvertRegularChecks = this.getCulvertRegularChecks();
        result = result * PRIME + ($culvertRegularChecks == null ? 43 : $culvertRegularChecks.hashCode());
        final Object $disease = this.getDisease();
        result = result * PRIME + ($disease == null ? 43 : $disease.hashCode());
        final Object $workOrderInformation = this.getWorkOrderInformation();
        result = result * PRIME + ($workOrderInformation == null ? 43 : $workOrderInformation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds each list's toString, which prints every element, so the text grows with the
        // number of checks, diseases and work orders held.
        return "CulvertArchivesVo(culvertOftenCheckList=" + this.getCulvertOftenCheckList() + ", culvertRegularChecks=" + this.getCulvertRegularChecks() + ", disease=" + this.getDisease() + ", workOrderInformation=" + this.getWorkOrderInformation() + ")";
    }
}
