/*
 * Describes one organization with its id, name and grade plus seven status tallies, each field
 * labelled for Swagger documentation. The tallies are held as Strings, so whatever fills them
 * formats the numbers, and nothing here parses or sums them or checks them against the total.
 * equals, hashCode and toString read all ten fields through the getters in the same order, keeping
 * equality and hashing consistent.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

public class Org4AppVO {
    /**
     * id, name and grade are protected, so subclasses and classes in this package can read and
     * write them directly, bypassing the setters.
     */
    @ApiModelProperty(notes = "组织id", name = "id")
    protected String id;
    @ApiModelProperty(notes = "组织名称", name = "name")
    protected String name;
    /**
     * grade is a String, so grades compare and hash as text.
     */
    @ApiModelProperty(notes = "组织级别", name = "grade")
    protected String grade;

    /**
     * The seven tallies are labelled total, finished, under review, construction-unit acceptance,
     * under construction, being dispatched and overdue. Nothing in this class requires the parts
     * to add up to allCount.
     */
    @ApiModelProperty("总数")
    private String allCount;

    @ApiModelProperty("已完成")
    private String finishCount;

    @ApiModelProperty("审核中")
    private String examineCount;

    @ApiModelProperty("施工单位验收")
    private String checkCount;

    @ApiModelProperty("施工中")
    private String constructionCount;

    @ApiModelProperty("派单中")
    private String distributionCount;

    @ApiModelProperty("逾期")
    private String overdueCount;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getGrade() {
        return this.grade;
    }

    public String getAllCount() {
        return this.allCount;
    }

    public String getFinishCount() {
        return this.finishCount;
    }

    public String getExamineCount() {
        return this.examineCount;
    }

    public String getCheckCount() {
        return this.checkCount;
    }

    public String getConstructionCount() {
        return this.constructionCount;
    }

    public String getDistributionCount() {
        return this.distributionCount;
    }

    public String getOverdueCount() {
        return this.overdueCount;
    }

    /**
     * The setters store the given String unchanged, including null or text that is not a number.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setGrade(final String grade) {
        this.grade = grade;
    }

    public void setAllCount(final String allCount) {
        this.allCount = allCount;
    }

    public void setFinishCount(final String finishCount) {
        this.finishCount = finishCount;
    }

    public void setExamineCount(final String examineCount) {
        this.examineCount = examineCount;
    }

    public void setCheckCount(final String checkCount) {
        this.checkCount = checkCount;
    }

    public void setConstructionCount(final String constructionCount) {
        this.constructionCount = constructionCount;
    }

    public void setDistributionCount(final String distributionCount) {
        this.distributionCount = distributionCount;
    }

    public void setOverdueCount(final String overdueCount) {
        this.overdueCount = overdueCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Org4AppVO)) {
            return false;
        }
        final Org4AppVO other = (Org4AppVO)o;
        // A subclass that overrides canEqual to accept only its own type makes equality fail in
        // both directions, which keeps it symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // A single pair of Object variables is reused for every field, so each block must reset
        // both before comparing.
        Object this$value = this.getId();
        Object other$value = other.getId();
        // Leaving the block by break means the field matches, either both null or both equal.
        // Falling through to return false ends the comparison.
        idMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break idMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break idMatches;
            }
            return false;
        }
        this$value = this.getName();
        other$value = other.getName();
        nameMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break nameMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break nameMatches;
            }
            return false;
        }
        this$value = this.getGrade();
        other$value = other.getGrade();
        gradeMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break gradeMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break gradeMatches;
            }
            return false;
        }
        // Counts compare as text with String.equals, so "5" against "05", or "5" against " 5",
        // makes two instances unequal even though they denote the same number.
        this$value = this.getAllCount();
        other$value = other.getAllCount();
        allCountMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break allCountMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break allCountMatches;
            }
            return false;
        }
        this$value = this.getFinishCount();
        other$value = other.getFinishCount();
        finishCountMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break finishCountMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break finishCountMatches;
            }
            return false;
        }
        this$value = this.getExamineCount();
        other$value = other.getExamineCount();
        examineCountMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break examineCountMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break examineCountMatches;
            }
            return false;
        }
        this$value = this.getCheckCount();
        other$value = other.getCheckCount();
        checkCountMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break checkCountMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break checkCountMatches;
            }
            return false;
        }
        this$value = this.getConstructionCount();
        other$value = other.getConstructionCount();
        constructionCountMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break constructionCountMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break constructionCountMatches;
            }
            return false;
        }
        this$value = this.getDistributionCount();
        other$value = other.getDistributionCount();
        distributionCountMatches: {
            if (this$value == null) {
                if (other$value == null) {
                    break distributionCountMatches;
                }
            }
            else if (this$value.equals(other$value)) {
                break distributionCountMatches;
            }
            return false;
        }
        this$value = this.getOverdueCount();
        other$value = other.getOverdueCount();
        // The overdue tally is compared last and returns the verdict directly.
        if (this$value == null) {
            if (other$value == null) {
                return true;
            }
        }
        else if (this$value.equals(other$value)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any Org4AppVO, subclasses included, unless it is overridden.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Org4AppVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $value = this.getId();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getName();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getGrade();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getAllCount();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getFinishCount();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getExamineCount();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getCheckCount();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getConstructionCount();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getDistributionCount();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        $value = this.getOverdueCount();
        result = result * 59 + (($value == null) ? 43 : $value.hashCode());
        // Overflow in the multiplications wraps around, and only agreement between equal instances
        // matters.
        return result;
    }

    @Override
    public String toString() {
        return "Org4AppVO(id=" + this.getId() + ", name=" + this.getName() + ", grade=" + this.getGrade() + ", allCount=" + this.getAllCount() + ", finishCount=" + this.getFinishCount() + ", examineCount=" + this.getExamineCount() + ", checkCount=" + this.getCheckCount() + ", constructionCount=" + this.getConstructionCount() + ", distributionCount=" + this.getDistributionCount() + ", overdueCount=" + this.getOverdueCount() + ")";
    }
}
