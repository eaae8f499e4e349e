/*
 * Holds one record of six text fields (accDate, finNums, id, orgCode, orgName and totalNums) with
 * getters, setters, value equality, hashing and a text form built from all six. The constructor
 * starts finNums and totalNums at "0", while the other four stay null until set. equals, hashCode
 * and toString read each field through its getter in declaration order, so equal records always
 * hash alike. Changing a field after the record is stored in a hash-based collection changes its
 * hash.
 */
package com.alrania.yhxt.push.vo;

public class JV312CONSTRUCTFINNISHYEARVo {
    private String accDate;
    private String finNums;
    private String id;
    private String orgCode;
    private String orgName;
    private String totalNums;


    /**
     * A new record reads "0" for both counts but null for accDate, id, orgCode and orgName.
     * Setting finNums back to null therefore makes the record unequal to a new one.
     */
    public JV312CONSTRUCTFINNISHYEARVo() {
        this.finNums = "0";
        this.totalNums = "0";
    }

    public String getAccDate() {
        return this.accDate;
    }

    public String getFinNums() {
        return this.finNums;
    }

    public String getId() {
        return this.id;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getTotalNums() {
        return this.totalNums;
    }

    public void setAccDate(final String accDate) {
        this.accDate = accDate;
    }

    public void setFinNums(final String finNums) {
        this.finNums = finNums;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setTotalNums(final String totalNums) {
        this.totalNums = totalNums;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof JV312CONSTRUCTFINNISHYEARVo)) {
            return false;
        } else {
            final JV312CONSTRUCTFINNISHYEARVo other = (JV312CONSTRUCTFINNISHYEARVo)o;
            // Asks the other object whether it accepts this type as well, so a subclass that
            // narrows canEqual cannot be equal in one direction only.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block breaks out when the field matches and falls through to
                // return false otherwise.
                accDateMatches: {
                    final Object this$accDate = this.getAccDate();
                    final Object other$accDate = other.getAccDate();
                    if (this$accDate == null) {
                        if (other$accDate == null) {
                            break accDateMatches;
                        }
                    } else if (this$accDate.equals(other$accDate)) {
                        break accDateMatches;
                    }

                    return false;
                }

                finNumsMatch: {
                    final Object this$finNums = this.getFinNums();
                    final Object other$finNums = other.getFinNums();
                    if (this$finNums == null) {
                        if (other$finNums == null) {
                            break finNumsMatch;
                        }
                    } else if (this$finNums.equals(other$finNums)) {
                        break finNumsMatch;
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

                orgCodeMatches: {
                    final Object this$orgCode = this.getOrgCode();
                    final Object other$orgCode = other.getOrgCode();
                    if (this$orgCode == null) {
                        if (other$orgCode == null) {
                            break orgCodeMatches;
                        }
                    } else if (this$orgCode.equals(other$orgCode)) {
                        break orgCodeMatches;
                    }

                    return false;
                }

                orgNameMatches: {
                    final Object this$orgName = this.getOrgName();
                    final Object other$orgName = other.getOrgName();
                    if (this$orgName == null) {
                        if (other$orgName == null) {
                            break orgNameMatches;
                        }
                    } else if (this$orgName.equals(other$orgName)) {
                        break orgNameMatches;
                    }

                    return false;
                }

                // totalNums is checked without a block; reaching the final return means all six
                // fields matched.
                Object this$totalNums = this.getTotalNums();
                Object other$totalNums = other.getTotalNums();
                if (this$totalNums == null) {
                    if (other$totalNums != null) {
                        return false;
                    }
                } else if (!this$totalNums.equals(other$totalNums)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * This overridable hook is called by equals on the other operand. It accepts any instance of
     * this class or a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof JV312CONSTRUCTFINNISHYEARVo;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $accDate = this.getAccDate();
        result = result * 59 + ($accDate == null ? 43 : $accDate.hashCode());
        Object $finNums = this.getFinNums();
        result = result * 59 + ($finNums == null ? 43 : $finNums.hashCode());
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $orgCode = this.getOrgCode();
        result = result * 59 + ($orgCode == null ? 43 : $orgCode.hashCode());
        Object $orgName = this.getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        Object $totalNums = this.getTotalNums();
        result = result * 59 + ($totalNums == null ? 43 : $totalNums.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "JV312CONSTRUCTFINNISHYEARVo(accDate=" + this.getAccDate() + ", finNums=" + this.getFinNums() + ", id=" + this.getId() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", totalNums=" + this.getTotalNums() + ")";
    }
}
