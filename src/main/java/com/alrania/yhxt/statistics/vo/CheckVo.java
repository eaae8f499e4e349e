/*
 * Describes one check type by its integer code, its name and how many checks of that type were
 * counted, as a mutable bean. Equality and hashing use all three fields, so two entries with the
 * same code but a different total are not equal.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 检查类型
 */
@ApiModel(value="CheckVo 对象", description = "查询经常/定期检查信息")
public class CheckVo {
    /**
     * Held as Integer rather than int, so the code may be null; equals and hashCode treat null as
     * a distinct value.
     */
    @ApiModelProperty(value = "检查类型")
    private Integer siteCode;

    @ApiModelProperty(value = "检查类型名称")
    private String siteName;

    @ApiModelProperty(value = "检查类型的个数")
    private Integer siteCodeTotal;

    public Integer getSiteCode() {
        return this.siteCode;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public Integer getSiteCodeTotal() {
        return this.siteCodeTotal;
    }

    public void setSiteCode(Integer siteCode) {
        this.siteCode = siteCode;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteCodeTotal(Integer siteCodeTotal) {
        this.siteCodeTotal = siteCodeTotal;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CheckVo)) return false;
        CheckVo other = (CheckVo) o;
        // Calling canEqual on the other object lets a subclass that overrides canEqual refuse to
        // equal a plain CheckVo in either direction.
        if (!other.canEqual(this)) return false;
        Object this$siteCode = getSiteCode(), other$siteCode = other.getSiteCode();
        if (this$siteCode == null) {
            if (other$siteCode != null) return false;
        } else if (!this$siteCode.equals(other$siteCode)) return false;
        Object this$siteName = getSiteName(), other$siteName = other.getSiteName();
        if (this$siteName == null) {
            if (other$siteName != null) return false;
        } else if (!this$siteName.equals(other$siteName)) return false;
        Object this$siteCodeTotal = getSiteCodeTotal(), other$siteCodeTotal = other.getSiteCodeTotal();
        if (this$siteCodeTotal == null) {
            if (other$siteCodeTotal != null) return false;
        } else if (!this$siteCodeTotal.equals(other$siteCodeTotal)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CheckVo;
    }

    /**
     * Integer hashes to its own value. With siteCode=2 and the other fields null, the result runs
     * 1*59+2=61, then 61*59+43=3642, then 3642*59+43=214921.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $siteCode = getSiteCode();
        result = result * 59 + (($siteCode == null) ? 43 : $siteCode.hashCode());
        Object $siteName = getSiteName();
        result = result * 59 + (($siteName == null) ? 43 : $siteName.hashCode());
        Object $siteCodeTotal = getSiteCodeTotal();
        result = result * 59 + (($siteCodeTotal == null) ? 43 : $siteCodeTotal.hashCode());
        return result;
    }

    public String toString() {
        return "CheckVo(siteCode=" + getSiteCode() + ", siteName=" + getSiteName() + ", siteCodeTotal=" + getSiteCodeTotal() + ")";
    }
}
