/*
 * Holds one category's count and money total, both kept as text, in a mutable bean that is written
 * through the setters and read through the getters, with Swagger annotations describing the
 * fields. Equality, hashing and toString all use the same four fields in the same order, so
 * instances with matching text in every field behave as one value in sets and maps.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MaintenanceNewVo 对象", description = "类别养护数量金额")
public class MaintenanceNewVo {

    @ApiModelProperty("类别Code")
    private String pcode;

    @ApiModelProperty("类别名称")
    private String pname;

    /**
     * Defaults to "0" so a category that was never filled in still shows a zero count; it is a
     * string, so summing or comparing it as a number needs parsing first.
     */
    @ApiModelProperty("类别数量")
    private String pnameCount = "0";

    /**
     * Also defaults to "0"; equality is textual, so "10" and "10.0" count as different amounts.
     */
    @ApiModelProperty("金额")
    private String everyMoney = "0";

    public String getPcode() {
        return this.pcode;
    }

    public String getPname() {
        return this.pname;
    }

    public String getPnameCount() {
        return this.pnameCount;
    }

    public String getEveryMoney() {
        return this.everyMoney;
    }

    public void setPcode(final String pcode) {
        this.pcode = pcode;
    }

    public void setPname(final String pname) {
        this.pname = pname;
    }

    public void setPnameCount(final String pnameCount) {
        this.pnameCount = pnameCount;
    }

    public void setEveryMoney(final String everyMoney) {
        this.everyMoney = everyMoney;
    }

    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof MaintenanceNewVo)) return false;
        final MaintenanceNewVo other = (MaintenanceNewVo)o;
        // Delegating to the other object's canEqual keeps equality symmetric if a subclass narrows
        // it.
        if(!other.canEqual((Object)this)) return false;
        final Object this$pcode = this.getPcode();
        final Object other$pcode = other.getPcode();
        if(this$pcode == null ? other$pcode != null : !this$pcode.equals(other$pcode)) return false;
        final Object this$pname = this.getPname();
        final Object other$pname = other.getPname();
        if(this$pname == null ? other$pname != null : !this$pname.equals(other$pname)) return false;
        final Object this$pnameCount = this.getPnameCount();
        final Object other$pnameCount = other.getPnameCount();
        if(this$pnameCount == null ? other$pnameCount != null : !this$pnameCount.equals(other$pnameCount))
            return false;
        final Object this$everyMoney = this.getEveryMoney();
        final Object other$everyMoney = other.getEveryMoney();
        if(this$everyMoney == null ? other$everyMoney != null : !this$everyMoney.equals(other$everyMoney))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MaintenanceNewVo;
    }

    /**
     * Each step computes result * 59 plus the field's hash, adding 43 when the field is null; a
     * fresh instance (pcode and pname null, two "0" strings hashing to 48) goes 102, 6061, 357647,
     * 21101221.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pcode = this.getPcode();
        result = result * PRIME + ($pcode == null ? 43 : $pcode.hashCode());
        final Object $pname = this.getPname();
        result = result * PRIME + ($pname == null ? 43 : $pname.hashCode());
        final Object $pnameCount = this.getPnameCount();
        result = result * PRIME + ($pnameCount == null ? 43 : $pnameCount.hashCode());
        final Object $everyMoney = this.getEveryMoney();
        result = result * PRIME + ($everyMoney == null ? 43 : $everyMoney.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MaintenanceNewVo(pcode=" + this.getPcode() + ", pname=" + this.getPname() + ", pnameCount=" + this.getPnameCount() + ", everyMoney=" + this.getEveryMoney() + ")";
    }
}
