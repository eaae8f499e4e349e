/*
 * Pairs a road's id and name with a count, using plain getters and setters. The count is a
 * primitive long, so it defaults to 0 and can never be null. equals, hashCode and toString read
 * the three fields in the same order, which keeps equality and hashing consistent.
 */
package com.alrania.yhxt.statistics.vo;

public class NewWorkCountVo {
    private String roadName;
    private long number;
    private String roadId;

    public String getRoadName() {
        return this.roadName;
    }

    public long getNumber() {
        return this.number;
    }

    public String getRoadId() {
        return this.roadId;
    }

    public void setRoadName(final String roadName) {
        this.roadName = roadName;
    }

    public void setNumber(final long number) {
        this.number = number;
    }

    public void setRoadId(final String roadId) {
        this.roadId = roadId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewWorkCountVo)) {
            return false;
        }
        final NewWorkCountVo other = (NewWorkCountVo)o;
        // The other object must also accept this one, so a subclass that narrows canEqual is
        // refused either way round.
        if (!other.canEqual((Object)this)) {
            return false;
        }
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        roadNameMatches: {
            if (this$roadName == null) {
                if (other$roadName == null) {
                    break roadNameMatches;
                }
            }
            else if (this$roadName.equals(other$roadName)) {
                break roadNameMatches;
            }
            return false;
        }
        // The count is compared with != as a primitive, so it needs no null handling.
        if (this.getNumber() != other.getNumber()) {
            return false;
        }
        final Object this$roadId = this.getRoadId();
        final Object other$roadId = other.getRoadId();
        // The road id settles the result directly: both null or both equal gives true.
        if (this$roadId == null) {
            if (other$roadId == null) {
                return true;
            }
        }
        else if (this$roadId.equals(other$roadId)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NewWorkCountVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $roadName = this.getRoadName();
        result = result * 59 + (($roadName == null) ? 43 : $roadName.hashCode());
        final long $number = this.getNumber();
        // Folds the long into an int by xoring its high and low 32-bit halves. A count of 5 gives
        // 5, while 4294967296 (1L<<32) gives 1, the same hash as a count of 1.
        result = result * 59 + (int)($number >>> 32 ^ $number);
        final Object $roadId = this.getRoadId();
        result = result * 59 + (($roadId == null) ? 43 : $roadId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NewWorkCountVo(roadName=" + this.getRoadName() + ", number=" + this.getNumber() + ", roadId=" + this.getRoadId() + ")";
    }
}
