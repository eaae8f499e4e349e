/*
 * Holds per-road-segment counts of roadside facilities, as the ApiModel description says: a
 * segment id and name plus ten counts. The counts cover interchanges, ramps, toll stations,
 * service areas, signs, protective facilities, greening, drainage, road surface and other. Every
 * count is a String rather than a number, so summing or sorting needs the caller to parse it, and
 * equality is decided by comparing text. The setters store values without checks, and equals,
 * hashCode and toString walk all twelve fields in declaration order.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The ApiModel and ApiModelProperty annotations only feed Swagger documentation; they do not
 * validate or convert any value.
 */
@ApiModel(value="CountRoadsideFacilities 对象", description="沿线设施数量")
public class CountRoadsideFacilities {
    /**
     * The segment id is the first field equals compares, so objects for different segments are
     * told apart before any count is looked at.
     */
    @ApiModelProperty(value = "路段ID")
    private String roadSegmentId;
    /**
     * The name also takes part in equality, so two objects with the same segment id but
     * differently spelled names are not equal.
     */
    @ApiModelProperty(value = "路段名称")
    private String roadSegmentName;
    /**
     * Count of interchanges, held as text; "07" and "7" count as different values for equals and
     * hashCode.
     */
    @ApiModelProperty(value = "立交互通")
    private String countInterflow;
    /**
     * Count of ramps; like every count here it stays null until set, and toString then shows null
     * rather than zero.
     */
    @ApiModelProperty(value = "匝道")
    private String countRamp;
    /**
     * Count of toll stations, stored as whatever string the setter received, with no check that it
     * is numeric or non-negative.
     */
    @ApiModelProperty(value = "收费站")
    private String countTollStation;
    /**
     * Count of service areas; as a String it sorts as text, so "10" comes before "9".
     */
    @ApiModelProperty(value = "服务区")
    private String countServiceArea;
    /**
     * Count of signs and signboards; a null here and a null on the other object are treated as
     * equal.
     */
    @ApiModelProperty(value = "标志标牌")
    private String countSign;
    /**
     * Count of protective facilities; when it is null, hashCode adds the constant 43 instead of
     * calling a method on it.
     */
    @ApiModelProperty(value = "防护设施")
    private String countSafeguard;
    /**
     * Count of greening items, held as text like the other counts and compared exactly, including
     * any spaces.
     */
    @ApiModelProperty(value = "绿化")
    private String countAfforest;
    /**
     * Count of drainage items, null until its setter is called.
     */
    @ApiModelProperty(value = "排水")
    private String countDrainage;
    /**
     * Count of road surface items; an empty string and null are different values for equals.
     */
    @ApiModelProperty(value = "路面")
    private String countRoadSurface;
    /**
     * Catch-all count for facilities outside the nine named kinds; it is the last field that
     * equals, hashCode and toString process.
     */
    @ApiModelProperty(value = "其他")
    private String countOther;

    /**
     * Leaves all twelve fields null; none of the counts has a default, so a fresh object reports
     * null, not zero, for each kind.
     */
    public CountRoadsideFacilities() {
    }

    public String getRoadSegmentId() {
        return roadSegmentId;
    }

    public String getRoadSegmentName() {
        return roadSegmentName;
    }

    public String getCountInterflow() {
        return countInterflow;
    }

    public String getCountRamp() {
        return countRamp;
    }

    public String getCountTollStation() {
        return countTollStation;
    }

    public String getCountServiceArea() {
        return countServiceArea;
    }

    public String getCountSign() {
        return countSign;
    }

    public String getCountSafeguard() {
        return countSafeguard;
    }

    public String getCountAfforest() {
        return countAfforest;
    }

    public String getCountDrainage() {
        return countDrainage;
    }

    public String getCountRoadSurface() {
        return countRoadSurface;
    }

    public String getCountOther() {
        return countOther;
    }

    public void setRoadSegmentId(String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setRoadSegmentName(String roadSegmentName) {
        this.roadSegmentName = roadSegmentName;
    }

    public void setCountInterflow(String countInterflow) {
        this.countInterflow = countInterflow;
    }

    public void setCountRamp(String countRamp) {
        this.countRamp = countRamp;
    }

    public void setCountTollStation(String countTollStation) {
        this.countTollStation = countTollStation;
    }

    public void setCountServiceArea(String countServiceArea) {
        this.countServiceArea = countServiceArea;
    }

    public void setCountSign(String countSign) {
        this.countSign = countSign;
    }

    public void setCountSafeguard(String countSafeguard) {
        this.countSafeguard = countSafeguard;
    }

    public void setCountAfforest(String countAfforest) {
        this.countAfforest = countAfforest;
    }

    public void setCountDrainage(String countDrainage) {
        this.countDrainage = countDrainage;
    }

    public void setCountRoadSurface(String countRoadSurface) {
        this.countRoadSurface = countRoadSurface;
    }

    public void setCountOther(String countOther) {
        this.countOther = countOther;
    }

    /**
     * Returns false at the first field that differs, checking the fields in declaration order, and
     * returns true only after all twelve match.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountRoadsideFacilities)) {
            return false;
        }
        final CountRoadsideFacilities other = (CountRoadsideFacilities) o;
        // Asking the other object's canEqual keeps the result symmetric if a subclass restricts
        // canEqual to its own type.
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
        final Object this$countInterflow = this.getCountInterflow();
        final Object other$countInterflow = other.getCountInterflow();
        if (this$countInterflow == null) {
            if (other$countInterflow != null) {
                return false;
            }
        } else if (!this$countInterflow.equals(other$countInterflow)) {
            return false;
        }
        final Object this$countRamp = this.getCountRamp();
        final Object other$countRamp = other.getCountRamp();
        if (this$countRamp == null) {
            if (other$countRamp != null) {
                return false;
            }
        } else if (!this$countRamp.equals(other$countRamp)) {
            return false;
        }
        final Object this$countTollStation = this.getCountTollStation();
        final Object other$countTollStation = other.getCountTollStation();
        if (this$countTollStation == null) {
            if (other$countTollStation != null) {
                return false;
            }
        } else if (!this$countTollStation.equals(other$countTollStation)) {
            return false;
        }
        final Object this$countServiceArea = this.getCountServiceArea();
        final Object other$countServiceArea = other.getCountServiceArea();
        if (this$countServiceArea == null) {
            if (other$countServiceArea != null) {
                return false;
            }
        } else if (!this$countServiceArea.equals(other$countServiceArea)) {
            return false;
        }
        final Object this$countSign = this.getCountSign();
        final Object other$countSign = other.getCountSign();
        if (this$countSign == null) {
            if (other$countSign != null) {
                return false;
            }
        } else if (!this$countSign.equals(other$countSign)) {
            return false;
        }
        final Object this$countSafeguard = this.getCountSafeguard();
        final Object other$countSafeguard = other.getCountSafeguard();
        if (this$countSafeguard == null) {
            if (other$countSafeguard != null) {
                return false;
            }
        } else if (!this$countSafeguard.equals(other$countSafeguard)) {
            return false;
        }
        final Object this$countAfforest = this.getCountAfforest();
        final Object other$countAfforest = other.getCountAfforest();
        if (this$countAfforest == null) {
            if (other$countAfforest != null) {
                return false;
            }
        } else if (!this$countAfforest.equals(other$countAfforest)) {
            return false;
        }
        final Object this$countDrainage = this.getCountDrainage();
        final Object other$countDrainage = other.getCountDrainage();
        if (this$countDrainage == null) {
            if (other$countDrainage != null) {
                return false;
            }
        } else if (!this$countDrainage.equals(other$countDrainage)) {
            return false;
        }
        final Object this$countRoadSurface = this.getCountRoadSurface();
        final Object other$countRoadSurface = other.getCountRoadSurface();
        if (this$countRoadSurface == null) {
            if (other$countRoadSurface != null) {
                return false;
            }
        } else if (!this$countRoadSurface.equals(other$countRoadSurface)) {
            return false;
        }
        final Object this$countOther = this.getCountOther();
        final Object other$countOther = other.getCountOther();
        if (this$countOther == null) {
            if (other$countOther != null) {
                return false;
            }
        } else if (!this$countOther.equals(other$countOther)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CountRoadsideFacilities;
    }

    /**
     * Twelve multiply-by-59 steps overflow int and wrap around; the result is still a valid int,
     * and equal objects still get equal hashes because both use the same fields in the same order.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $roadSegmentId = this.getRoadSegmentId();
        result = result * PRIME + (($roadSegmentId == null) ? 43 : $roadSegmentId.hashCode());
        final Object $roadSegmentName = this.getRoadSegmentName();
        result = result * PRIME + (($roadSegmentName == null) ? 43 : $roadSegmentName.hashCode());
        final Object $countInterflow = this.getCountInterflow();
        result = result * PRIME + (($countInterflow == null) ? 43 : $countInterflow.hashCode());
        final Object $countRamp = this.getCountRamp();
        result = result * PRIME + (($countRamp == null) ? 43 : $countRamp.hashCode());
        final Object $countTollStation = this.getCountTollStation();
        result = result * PRIME + (($countTollStation == null) ? 43 : $countTollStation.hashCode());
        final Object $countServiceArea = this.getCountServiceArea();
        result = result * PRIME + (($countServiceArea == null) ? 43 : $countServiceArea.hashCode());
        final Object $countSign = this.getCountSign();
        result = result * PRIME + (($countSign == null) ? 43 : $countSign.hashCode());
        final Object $countSafeguard = this.getCountSafeguard();
        result = result * PRIME + (($countSafeguard == null) ? 43 : $countSafeguard.hashCode());
        final Object $countAfforest = this.getCountAfforest();
        result = result * PRIME + (($countAfforest == null) ? 43 : $countAfforest.hashCode());
        final Object $countDrainage = this.getCountDrainage();
        result = result * PRIME + (($countDrainage == null) ? 43 : $countDrainage.hashCode());
        final Object $countRoadSurface = this.getCountRoadSurface();
        result = result * PRIME + (($countRoadSurface == null) ? 43 : $countRoadSurface.hashCode());
        final Object $countOther = this.getCountOther();
        result = result * PRIME + (($countOther == null) ? 43 : $countOther.hashCode());
        return result;
    }

    /**
     * Lists all twelve fields under their Java names in declaration order, printing null for any
     * field that was never set.
     */
    public String toString() {
        return "CountRoadsideFacilities(roadSegmentId=" + this.getRoadSegmentId() + ", roadSegmentName=" + this.getRoadSegmentName() + ", countInterflow=" + this.getCountInterflow() + ", countRamp=" + this.getCountRamp() + ", countTollStation=" + this.getCountTollStation() + ", countServiceArea=" + this.getCountServiceArea() + ", countSign=" + this.getCountSign() + ", countSafeguard=" + this.getCountSafeguard() + ", countAfforest=" + this.getCountAfforest() + ", countDrainage=" + this.getCountDrainage() + ", countRoadSurface=" + this.getCountRoadSurface() + ", countOther=" + this.getCountOther() + ")";
    }
}
