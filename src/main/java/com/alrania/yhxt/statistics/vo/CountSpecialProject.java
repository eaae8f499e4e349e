/*
 * Holds one road segment's special-project tallies, as the ApiModel description says: the segment
 * id and name plus planned, finished and in-progress project counts. The id and name start null,
 * but the three counts start as the string "0", so a freshly built object already reports zero for
 * each. All five fields are Strings set without checks. equals, hashCode and toString cover every
 * field through the getters.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The annotations only describe the model in Swagger documentation; the "0" defaults come from the
 * field initializers, not from them.
 */
@ApiModel(value="CountSpecialProject 对象", description="专项工程")
public class CountSpecialProject {
    //路段ID
    @ApiModelProperty(value = "路段ID")
    private String roadSegmentId;
    //路段名称
    @ApiModelProperty(value = "路段名称")
    private String roadSegmentName;
    //计划项目
    @ApiModelProperty(value = "计划项目")
    private String plannedProject = "0";
    //实际完成项目
    @ApiModelProperty(value = "实际完成项目")
    private String finishProject = "0";
    //进行中数量
    @ApiModelProperty(value = "进行中数量")
    private String runningProject = "0";

    /**
     * After this constructor, plannedProject, finishProject and runningProject are "0" while
     * roadSegmentId and roadSegmentName are null.
     */
    public CountSpecialProject() {
    }

    public String getRoadSegmentId() {
        return roadSegmentId;
    }

    public String getRoadSegmentName() {
        return roadSegmentName;
    }

    /**
     * Returns the text as stored; no relation among the planned, finished and running counts is
     * enforced, so finished may exceed planned.
     */
    public String getPlannedProject() {
        return plannedProject;
    }

    public String getFinishProject() {
        return finishProject;
    }

    public String getRunningProject() {
        return runningProject;
    }

    public void setRoadSegmentId(String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setRoadSegmentName(String roadSegmentName) {
        this.roadSegmentName = roadSegmentName;
    }

    /**
     * Accepts null, which replaces the "0" default; equals and hashCode then treat this field as
     * null rather than as zero.
     */
    public void setPlannedProject(String plannedProject) {
        this.plannedProject = plannedProject;
    }

    public void setFinishProject(String finishProject) {
        this.finishProject = finishProject;
    }

    public void setRunningProject(String runningProject) {
        this.runningProject = runningProject;
    }

    /**
     * Two fresh instances are equal because their null ids, null names and "0" counts all match,
     * but a count of "0" and one of "00" are not equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountSpecialProject)) {
            return false;
        }
        final CountSpecialProject other = (CountSpecialProject) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$roadSegmentId = this.getRoadSegmentId();
        final Object other$roadSegmentId = other.getRoadSegmentId();
        if (this$roadSegmentId == null) {
            if (other$roadSegmentId != null) {
                return false;
            }
        } else if (!this$roadSegmentId.equals(other$roadSegmentId)) {
            return false;
        }
        final Object this$roadSegmentName = this.getRoadSegmentName();
        final Object other$roadSegmentName = other.getRoadSegmentName();
        if (this$roadSegmentName == null) {
            if (other$roadSegmentName != null) {
                return false;
            }
        } else if (!this$roadSegmentName.equals(other$roadSegmentName)) {
            return false;
        }
        final Object this$plannedProject = this.getPlannedProject();
        final Object other$plannedProject = other.getPlannedProject();
        if (this$plannedProject == null) {
            if (other$plannedProject != null) {
                return false;
            }
        } else if (!this$plannedProject.equals(other$plannedProject)) {
            return false;
        }
        final Object this$finishProject = this.getFinishProject();
        final Object other$finishProject = other.getFinishProject();
        if (this$finishProject == null) {
            if (other$finishProject != null) {
                return false;
            }
        } else if (!this$finishProject.equals(other$finishProject)) {
            return false;
        }
        final Object this$runningProject = this.getRunningProject();
        final Object other$runningProject = other.getRunningProject();
        if (this$runningProject == null) {
            if (other$runningProject != null) {
                return false;
            }
        } else if (!this$runningProject.equals(other$runningProject)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CountSpecialProject;
    }

    /**
     * A fresh instance hashes by these steps: 1, then 102 for the null id, 6061 for the null name,
     * then 357647, 21101221 and 1244972087 as each "0" adds its String hash of 48.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $roadSegmentId = this.getRoadSegmentId();
        result = result * PRIME + (($roadSegmentId == null) ? 43 : $roadSegmentId.hashCode());
        final Object $roadSegmentName = this.getRoadSegmentName();
        result = result * PRIME + (($roadSegmentName == null) ? 43 : $roadSegmentName.hashCode());
        final Object $plannedProject = this.getPlannedProject();
        result = result * PRIME + (($plannedProject == null) ? 43 : $plannedProject.hashCode());
        final Object $finishProject = this.getFinishProject();
        result = result * PRIME + (($finishProject == null) ? 43 : $finishProject.hashCode());
        final Object $runningProject = this.getRunningProject();
        result = result * PRIME + (($runningProject == null) ? 43 : $runningProject.hashCode());
        return result;
    }

    /**
     * Prints the counts as stored, so a fresh object shows plannedProject=0, finishProject=0 and
     * runningProject=0, while the id and name show null.
     */
    public String toString() {
        return "CountSpecialProject(roadSegmentId=" + this.getRoadSegmentId() + ", roadSegmentName=" + this.getRoadSegmentName() + ", plannedProject=" + this.getPlannedProject() + ", finishProject=" + this.getFinishProject() + ", runningProject=" + this.getRunningProject() + ")";
    }
}
