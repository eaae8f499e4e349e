/*
 * Bundles one project contract record with its detail rows and its engineering attachment records
 * into a single object for API exchange. equals, hashCode and toString all read the three fields
 * through their getters, so they see whatever the setters last stored, null included.
 */
package com.alrania.yhxt.specialproject.vo;

import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectContract;
import com.alrania.yhxt.specialproject.model.BizProjectContractDetails;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * MQI检查项目合同管理实体表和项目合同管理明细实体表
 */
@ApiModel(value = "BizProjectContract vo对象", description = "MQI检查项目合同管理实体表、项目合同管理明细实体表")
public class BizProjectContractVo {

    /**
     * Head record of the contract; it may be null, and equals and hashCode treat null as a
     * distinct value instead of failing.
     */
    @ApiModelProperty(value = "项目合同管理实体")
    @Getter @Setter
    private BizProjectContract bizProjectContract;

    /**
     * Detail rows of the contract. Because List.equals compares element by element in order, two
     * instances holding the same details in a different order are not equal.
     */
    @ApiModelProperty(value = "项目合同明细实体")
    @Getter @Setter
    private List<BizProjectContractDetails> detailList;

    @ApiModelProperty(value = "工程附件实体")
    @Getter @Setter
    private List<BizEngineeringAccessories> bizEngineeringAccessoriesList;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BizProjectContractVo)) return false;
        final BizProjectContractVo other = (BizProjectContractVo) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that narrows
        // canEqual makes a.equals(b) and b.equals(a) both false.
        if (!other.canEqual(this)) return false;
        final Object this$bizProjectContract = this.getBizProjectContract();
        final Object other$bizProjectContract = other.getBizProjectContract();
        if (this$bizProjectContract == null ? other$bizProjectContract != null : !this$bizProjectContract.equals(other$bizProjectContract))
            return false;
        final Object this$detailList = this.getDetailList();
        final Object other$detailList = other.getDetailList();
        if (this$detailList == null ? other$detailList != null : !this$detailList.equals(other$detailList))
            return false;
        final Object this$bizEngineeringAccessoriesList = this.getBizEngineeringAccessoriesList();
        final Object other$bizEngineeringAccessoriesList = other.getBizEngineeringAccessoriesList();
        if (this$bizEngineeringAccessoriesList == null ? other$bizEngineeringAccessoriesList != null : !this$bizEngineeringAccessoriesList.equals(other$bizEngineeringAccessoriesList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BizProjectContractVo;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 standing for null; with all
        // three fields null this gives ((1*59+43)*59+43)*59+43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $bizProjectContract = this.getBizProjectContract();
        result = result * PRIME + ($bizProjectContract == null ? 43 : $bizProjectContract.hashCode());
        final Object $detailList = this.getDetailList();
        result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
        final Object $bizEngineeringAccessoriesList = this.getBizEngineeringAccessoriesList();
        result = result * PRIME + ($bizEngineeringAccessoriesList == null ? 43 : $bizEngineeringAccessoriesList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested values are rendered through their own toString, so the output grows with the
        // length of both lists.
        return "BizProjectContractVo(bizProjectContract=" + this.getBizProjectContract() + ", detailList=" + this.getDetailList() + ", bizEngineeringAccessoriesList=" + this.getBizEngineeringAccessoriesList() + ")";
    }

}
