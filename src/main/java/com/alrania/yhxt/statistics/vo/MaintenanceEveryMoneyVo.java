/*
 * Carries one money figure together with the category and sub-item it belongs to, as a plain
 * mutable bean that callers fill through the setters and read back through the getters, with
 * Swagger annotations documenting each field for the API model. Equality, hashing and the text
 * form are all built from the same five fields in the same order, so two instances are equal
 * exactly when every field matches as text, nulls included.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MaintenanceEveryMoneyVo对象", description = "各类别养护金额")
public class MaintenanceEveryMoneyVo {

    @ApiModelProperty("类别Code")
    private String pcode;

    @ApiModelProperty("类别名称")
    private String pname;

    @ApiModelProperty("细目Code")
    private String subjectCode;

    @ApiModelProperty("细目名称")
    private String subjectName;

    /**
     * Starts as the text "0", so a fresh instance reports zero rather than null; because it is
     * compared as a string, "0" and "0.00" are not equal.
     */
    @ApiModelProperty("金额")
    private String everyMoney = "0";

    public String getPcode() {
        return this.pcode;
    }

    public String getPname() {
        return this.pname;
    }

    public String getSubjectCode() {
        return this.subjectCode;
    }

    public String getSubjectName() {
        return this.subjectName;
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

    public void setSubjectCode(final String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setSubjectName(final String subjectName) {
        this.subjectName = subjectName;
    }

    public void setEveryMoney(final String everyMoney) {
        this.everyMoney = everyMoney;
    }

    /**
     * Compares the fields one at a time through the getters and stops at the first mismatch; two
     * nulls count as equal, and a null against a non-null counts as different.
     */
    @Override
    public boolean equals(final Object o) {
        if(o == this) return true;
        if(!(o instanceof MaintenanceEveryMoneyVo)) return false;
        final MaintenanceEveryMoneyVo other = (MaintenanceEveryMoneyVo)o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality, so
        // a.equals(b) and b.equals(a) give the same answer.
        if(!other.canEqual((Object)this)) return false;
        final Object this$pcode = this.getPcode();
        final Object other$pcode = other.getPcode();
        if(this$pcode == null ? other$pcode != null : !this$pcode.equals(other$pcode)) return false;
        final Object this$pname = this.getPname();
        final Object other$pname = other.getPname();
        if(this$pname == null ? other$pname != null : !this$pname.equals(other$pname)) return false;
        final Object this$subjectCode = this.getSubjectCode();
        final Object other$subjectCode = other.getSubjectCode();
        if(this$subjectCode == null ? other$subjectCode != null : !this$subjectCode.equals(other$subjectCode))
            return false;
        final Object this$subjectName = this.getSubjectName();
        final Object other$subjectName = other.getSubjectName();
        if(this$subjectName == null ? other$subjectName != null : !this$subjectName.equals(other$subjectName))
            return false;
        final Object this$everyMoney = this.getEveryMoney();
        final Object other$everyMoney = other.getEveryMoney();
        if(this$everyMoney == null ? other$everyMoney != null : !this$everyMoney.equals(other$everyMoney))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MaintenanceEveryMoneyVo;
    }

    /**
     * Folds each field into a running total as result * 59 plus that field's hash, adding 43
     * instead when the field is null; for a fresh instance (four nulls, then "0" hashing to 48)
     * the steps run 102, 6061, 357642, 21100921, 1244954387. With longer strings the int
     * arithmetic simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pcode = this.getPcode();
        result = result * PRIME + ($pcode == null ? 43 : $pcode.hashCode());
        final Object $pname = this.getPname();
        result = result * PRIME + ($pname == null ? 43 : $pname.hashCode());
        final Object $subjectCode = this.getSubjectCode();
        result = result * PRIME + ($subjectCode == null ? 43 : $subjectCode.hashCode());
        final Object $subjectName = this.getSubjectName();
        result = result * PRIME + ($subjectName == null ? 43 : $subjectName.hashCode());
        final Object $everyMoney = this.getEveryMoney();
        result = result * PRIME + ($everyMoney == null ? 43 : $everyMoney.hashCode());
        return result;
    }

    /**
     * Any null field prints as the word null; everyMoney prints 0 unless a setter changed it.
     */
    @Override
    public String toString() {
        return "MaintenanceEveryMoneyVo(pcode=" + this.getPcode() + ", pname=" + this.getPname() + ", subjectCode=" + this.getSubjectCode() + ", subjectName=" + this.getSubjectName() + ", everyMoney=" + this.getEveryMoney() + ")";
    }
}
