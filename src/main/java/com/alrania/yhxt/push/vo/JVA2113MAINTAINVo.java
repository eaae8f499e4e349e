/*
 * Holds one record of eight text fields (accYear, actNums, id, lastMonth, orgCode, orgName,
 * prgName and totalNums) with getters, setters, value equality, hashing and a text form. The
 * constructor sets every field except id to the empty string, so only id starts null. equals and
 * hashCode both walk the eight fields in declaration order through their getters, which keeps the
 * hashes of equal records equal. Mutating a field while the record sits in a hash-based collection
 * changes its hash.
 */
package com.alrania.yhxt.push.vo;

public class JVA2113MAINTAINVo {
    private String accYear;
    private String actNums;
    private String id;
    private String lastMonth;
    private String orgCode;
    private String orgName;
    private String prgName;
    private String totalNums;


    /**
     * Empty strings rather than null mean a new record prints nothing after accYear= and the
     * similar keys. equals treats an empty field as different from one later set to null.
     */
    public JVA2113MAINTAINVo() {
        this.accYear = "";
        this.actNums = "";
        this.lastMonth = "";
        this.orgCode = "";
        this.orgName = "";
        this.prgName = "";
        this.totalNums = "";
    }

    public String getAccYear() {
        return this.accYear;
    }

    public String getActNums() {
        return this.actNums;
    }

    public String getId() {
        return this.id;
    }

    public String getLastMonth() {
        return this.lastMonth;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getPrgName() {
        return this.prgName;
    }

    public String getTotalNums() {
        return this.totalNums;
    }

    public void setAccYear(final String accYear) {
        this.accYear = accYear;
    }

    public void setActNums(final String actNums) {
        this.actNums = actNums;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLastMonth(final String lastMonth) {
        this.lastMonth = lastMonth;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setPrgName(final String prgName) {
        this.prgName = prgName;
    }

    public void setTotalNums(final String totalNums) {
        this.totalNums = totalNums;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof JVA2113MAINTAINVo)) {
            return false;
        } else {
            final JVA2113MAINTAINVo other = (JVA2113MAINTAINVo)o;
            // Lets the other object refuse this type too, so equality between this class and a
            // subclass that narrows canEqual stays symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labelled blocks and the plain if checks below behave alike: a match moves on
                // to the next field, and a mismatch returns false.
                accYearMatches: {
                    final Object this$accYear = this.getAccYear();
                    final Object other$accYear = other.getAccYear();
                    if (this$accYear == null) {
                        if (other$accYear == null) {
                            break accYearMatches;
                        }
                    } else if (this$accYear.equals(other$accYear)) {
                        break accYearMatches;
                    }

                    return false;
                }

                actNumsMatch: {
                    final Object this$actNums = this.getActNums();
                    final Object other$actNums = other.getActNums();
                    if (this$actNums == null) {
                        if (other$actNums == null) {
                            break actNumsMatch;
                        }
                    } else if (this$actNums.equals(other$actNums)) {
                        break actNumsMatch;
                    }

                    return false;
                }

                idMatches: {
                    final Object this$id = this.getId();
                    final Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break idMatches;
                        }
                    } else if (this$id.equals(other$id)) {
                        break idMatches;
                    }

                    return false;
                }

                lastMonthMatches: {
                    final Object this$lastMonth = this.getLastMonth();
                    final Object other$lastMonth = other.getLastMonth();
                    if (this$lastMonth == null) {
                        if (other$lastMonth == null) {
                            break lastMonthMatches;
                        }
                    } else if (this$lastMonth.equals(other$lastMonth)) {
                        break lastMonthMatches;
                    }

                    return false;
                }

                // orgCode is compared without a labelled block. A mismatch returns false at once;
                // otherwise control falls through to orgName.
                Object this$orgCode = this.getOrgCode();
                Object other$orgCode = other.getOrgCode();
                if (this$orgCode == null) {
                    if (other$orgCode != null) {
                        return false;
                    }
                } else if (!this$orgCode.equals(other$orgCode)) {
                    return false;
                }

                orgNameMatches:
                {
                    Object this$orgName = this.getOrgName();
                    Object other$orgName = other.getOrgName();
                    if (this$orgName == null) {
                        if (other$orgName == null) {
                            break orgNameMatches;
                        }
                    } else if (this$orgName.equals(other$orgName)) {
                        break orgNameMatches;
                    }

                    return false;
                }

                // prgName uses the same plain check as orgCode before control reaches the last
                // field.
                Object this$prgName = this.getPrgName();
                Object other$prgName = other.getPrgName();
                if (this$prgName == null) {
                    if (other$prgName != null) {
                        return false;
                    }
                } else if (!this$prgName.equals(other$prgName)) {
                    return false;
                }

                // totalNums comes last, so a match here returns true directly and every other case
                // reaches the closing false.
                Object this$totalNums = this.getTotalNums();
                Object other$totalNums = other.getTotalNums();
                if (this$totalNums == null) {
                    if (other$totalNums == null) {
                        return true;
                    }
                } else if (this$totalNums.equals(other$totalNums)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * This overridable hook is called by equals on the other operand. It accepts any instance of
     * this class or a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof JVA2113MAINTAINVo;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $accYear = this.getAccYear();
        result = result * 59 + ($accYear == null ? 43 : $accYear.hashCode());
        Object $actNums = this.getActNums();
        result = result * 59 + ($actNums == null ? 43 : $actNums.hashCode());
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $lastMonth = this.getLastMonth();
        result = result * 59 + ($lastMonth == null ? 43 : $lastMonth.hashCode());
        Object $orgCode = this.getOrgCode();
        result = result * 59 + ($orgCode == null ? 43 : $orgCode.hashCode());
        Object $orgName = this.getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        Object $prgName = this.getPrgName();
        result = result * 59 + ($prgName == null ? 43 : $prgName.hashCode());
        Object $totalNums = this.getTotalNums();
        result = result * 59 + ($totalNums == null ? 43 : $totalNums.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "JVA2113MAINTAINVo(accYear=" + this.getAccYear() + ", actNums=" + this.getActNums() + ", id=" + this.getId() + ", lastMonth=" + this.getLastMonth() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", prgName=" + this.getPrgName() + ", totalNums=" + this.getTotalNums() + ")";
    }
}
