/*
 * Holds one record of six text fields (accDate, countNums, id, majorType, orgCode and orgName)
 * with getters, setters, value equality, hashing and a text form. No constructor is declared, so
 * every field starts null until a setter runs. equals and hashCode read the six fields in
 * declaration order through the getters, which keeps the hashes of equal records equal.
 */
package com.alrania.yhxt.push.vo;

/**
 * 公路在建、在管项目数
 */
public class Jv35ProjectTypeVo {
    private String accDate;
    private String countNums;
    private String id;
    private String majorType;
    private String orgCode;
    private String orgName;

	public String getAccDate() {
		return this.accDate;
	}

	public String getCountNums() {
		return this.countNums;
	}

	public String getId() {
		return this.id;
	}

	public String getMajorType() {
		return this.majorType;
	}

	public String getOrgCode() {
		return this.orgCode;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public void setAccDate(final String accDate) {
		this.accDate = accDate;
	}

	public void setCountNums(final String countNums) {
		this.countNums = countNums;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setMajorType(final String majorType) {
		this.majorType = majorType;
	}

	public void setOrgCode(final String orgCode) {
		this.orgCode = orgCode;
	}

	public void setOrgName(final String orgName) {
		this.orgName = orgName;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof Jv35ProjectTypeVo)) {
			return false;
		} else {
			final Jv35ProjectTypeVo other = (Jv35ProjectTypeVo)o;
			// Asks the other object whether it accepts this type, so equality with a subclass that
			// narrows canEqual is symmetric.
			if (!other.canEqual(this)) {
				return false;
			} else {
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

				countNumsMatch: {
					final Object this$countNums = this.getCountNums();
					final Object other$countNums = other.getCountNums();
					if (this$countNums == null) {
						if (other$countNums == null) {
							break countNumsMatch;
						}
					} else if (this$countNums.equals(other$countNums)) {
						break countNumsMatch;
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

				majorTypeMatches: {
					final Object this$majorType = this.getMajorType();
					final Object other$majorType = other.getMajorType();
					if (this$majorType == null) {
						if (other$majorType == null) {
							break majorTypeMatches;
						}
					} else if (this$majorType.equals(other$majorType)) {
						break majorTypeMatches;
					}

					return false;
				}

				// orgCode uses a plain check: a mismatch returns false, and a match continues to
				// orgName.
				Object this$orgCode = this.getOrgCode();
				Object other$orgCode = other.getOrgCode();
				if (this$orgCode == null) {
					if (other$orgCode != null) {
						return false;
					}
				} else if (!this$orgCode.equals(other$orgCode)) {
					return false;
				}

				// orgName is the last field, so a match returns true at once.
				Object this$orgName = this.getOrgName();
				Object other$orgName = other.getOrgName();
				if (this$orgName == null) {
					if (other$orgName == null) {
						return true;
					}
				} else if (this$orgName.equals(other$orgName)) {
					return true;
				}

				return false;
			}
		}
	}

	/**
	 * This overridable hook is called by equals on the other operand. It accepts this class and
	 * its subclasses.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof Jv35ProjectTypeVo;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $accDate = this.getAccDate();
		result = result * 59 + ($accDate == null ? 43 : $accDate.hashCode());
		Object $countNums = this.getCountNums();
		result = result * 59 + ($countNums == null ? 43 : $countNums.hashCode());
		Object $id = this.getId();
		result = result * 59 + ($id == null ? 43 : $id.hashCode());
		Object $majorType = this.getMajorType();
		result = result * 59 + ($majorType == null ? 43 : $majorType.hashCode());
		Object $orgCode = this.getOrgCode();
		result = result * 59 + ($orgCode == null ? 43 : $orgCode.hashCode());
		Object $orgName = this.getOrgName();
		result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Jv35ProjectTypeVo(accDate=" + this.getAccDate() + ", countNums=" + this.getCountNums() + ", id=" + this.getId() + ", majorType=" + this.getMajorType() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ")";
	}
}
