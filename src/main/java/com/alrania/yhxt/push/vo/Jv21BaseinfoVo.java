/*
 * Holds one record of seven text fields (gkld, gkxm, glxmss, id, jygllc, tzjylc and tzjyss) with
 * getters, setters, value equality, hashing and a text form. The constructor seeds every field but
 * id with "0", so a new record carries six zero values and a null id. equals, hashCode and
 * toString each read the seven fields through their getters in declaration order, so two equal
 * records always produce the same hash.
 */
package com.alrania.yhxt.push.vo;

public class Jv21BaseinfoVo {
    private String gkld;
    private String gkxm;
    private String glxmss;
    private String id;
    private String jygllc;
    private String tzjylc;
    private String tzjyss;


    /**
     * The values are text, so the "0" set here is unequal to a later "00" or "0.0". Clearing a
     * field with null also makes the record differ from a new one.
     */
    public Jv21BaseinfoVo() {
        this.gkld = "0";
        this.gkxm = "0";
        this.glxmss = "0";
        this.jygllc = "0";
        this.tzjylc = "0";
        this.tzjyss = "0";
    }

    public String getGkld() {
        return this.gkld;
    }

    public String getGkxm() {
        return this.gkxm;
    }

    public String getGlxmss() {
        return this.glxmss;
    }

    public String getId() {
        return this.id;
    }

    public String getJygllc() {
        return this.jygllc;
    }

    public String getTzjylc() {
        return this.tzjylc;
    }

    public String getTzjyss() {
        return this.tzjyss;
    }

    public void setGkld(final String gkld) {
        this.gkld = gkld;
    }

    public void setGkxm(final String gkxm) {
        this.gkxm = gkxm;
    }

    public void setGlxmss(final String glxmss) {
        this.glxmss = glxmss;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setJygllc(final String jygllc) {
        this.jygllc = jygllc;
    }

    public void setTzjylc(final String tzjylc) {
        this.tzjylc = tzjylc;
    }

    public void setTzjyss(final String tzjyss) {
        this.tzjyss = tzjyss;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Jv21BaseinfoVo)) {
            return false;
        } else {
            final Jv21BaseinfoVo other = (Jv21BaseinfoVo)o;
            // Asks the other object whether it accepts this type, so a subclass with a narrower
            // canEqual is unequal from both sides.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labelled block breaks out on a match and otherwise falls to its return
                // false.
                gkldMatches: {
                    final Object this$gkld = this.getGkld();
                    final Object other$gkld = other.getGkld();
                    if (this$gkld == null) {
                        if (other$gkld == null) {
                            break gkldMatches;
                        }
                    } else if (this$gkld.equals(other$gkld)) {
                        break gkldMatches;
                    }

                    return false;
                }

                gkxmMatches: {
                    final Object this$gkxm = this.getGkxm();
                    final Object other$gkxm = other.getGkxm();
                    if (this$gkxm == null) {
                        if (other$gkxm == null) {
                            break gkxmMatches;
                        }
                    } else if (this$gkxm.equals(other$gkxm)) {
                        break gkxmMatches;
                    }

                    return false;
                }

                glxmssMatches: {
                    final Object this$glxmss = this.getGlxmss();
                    final Object other$glxmss = other.getGlxmss();
                    if (this$glxmss == null) {
                        if (other$glxmss == null) {
                            break glxmssMatches;
                        }
                    } else if (this$glxmss.equals(other$glxmss)) {
                        break glxmssMatches;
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

                // jygllc is checked with a plain if rather than a labelled block. A mismatch
                // returns false, and a match falls through to tzjylc.
                Object this$jygllc = this.getJygllc();
                Object other$jygllc = other.getJygllc();
                if (this$jygllc == null) {
                    if (other$jygllc != null) {
                        return false;
                    }
                } else if (!this$jygllc.equals(other$jygllc)) {
                    return false;
                }

                tzjylcMatches:
                {
                    Object this$tzjylc = this.getTzjylc();
                    Object other$tzjylc = other.getTzjylc();
                    if (this$tzjylc == null) {
                        if (other$tzjylc == null) {
                            break tzjylcMatches;
                        }
                    } else if (this$tzjylc.equals(other$tzjylc)) {
                        break tzjylcMatches;
                    }

                    return false;
                }

                // tzjyss is the last field, so a match returns true at once and anything else
                // reaches the closing false.
                Object this$tzjyss = this.getTzjyss();
                Object other$tzjyss = other.getTzjyss();
                if (this$tzjyss == null) {
                    if (other$tzjyss == null) {
                        return true;
                    }
                } else if (this$tzjyss.equals(other$tzjyss)) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * This overridable hook is called by equals on the other operand. It accepts this class and
     * any subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Jv21BaseinfoVo;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $gkld = this.getGkld();
        result = result * 59 + ($gkld == null ? 43 : $gkld.hashCode());
        Object $gkxm = this.getGkxm();
        result = result * 59 + ($gkxm == null ? 43 : $gkxm.hashCode());
        Object $glxmss = this.getGlxmss();
        result = result * 59 + ($glxmss == null ? 43 : $glxmss.hashCode());
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $jygllc = this.getJygllc();
        result = result * 59 + ($jygllc == null ? 43 : $jygllc.hashCode());
        Object $tzjylc = this.getTzjylc();
        result = result * 59 + ($tzjylc == null ? 43 : $tzjylc.hashCode());
        Object $tzjyss = this.getTzjyss();
        result = result * 59 + ($tzjyss == null ? 43 : $tzjyss.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Jv21BaseinfoVo(gkld=" + this.getGkld() + ", gkxm=" + this.getGkxm() + ", glxmss=" + this.getGlxmss() + ", id=" + this.getId() + ", jygllc=" + this.getJygllc() + ", tzjylc=" + this.getTzjylc() + ", tzjyss=" + this.getTzjyss() + ")";
    }
}
