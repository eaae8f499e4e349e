/*
 * Carries one quality rectification record together with fields of the quality test sheet it
 * belongs to, so a single object can pass through the API layer and, through the MyBatis-Plus
 * table annotations, map to columns by name. The fields fall into rectification data,
 * re-inspection data, company and project context, and test sheet data. equals, hashCode and
 * toString cover all 25 fields in the same declared order, each read through its getter. A new
 * field left out of equals is ignored in comparisons, and one added to hashCode but not to equals
 * breaks the rule that equal objects share a hash.
 */
package com.alrania.yhxt.specialproject.vo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.time.LocalDate;

/**
 * 项目质量整改实体、项目质检单实体
 */
@ApiModel(value = "BizProjectManageQualityChange vo对象", description = "项目质量整改实体、项目质检单实体")
public class BizProjectManageQualityChangeVo {

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus fills this key from its identifier generator on insert
     * when it is left null; being a String, the generated numeric ID is held as text.
     */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @Getter @Setter
    private String id;

    /**
     * Together with testId this names which rectification record and which test sheet the row
     * combines; nothing in this class checks that the two belong together.
     */
    @ApiModelProperty(value = "质检单整改表id")
    @TableField(value = "REFORM_ID_")
    @Getter @Setter
    private String reformId;

    @ApiModelProperty(value = "质检单表id")
    @TableField(value = "TEST_ID_")
    @Getter @Setter
    private String testId;

    /**
     * An Integer, so an unset sequence stays null rather than 0, and equals treats null and 0 as
     * different.
     */
    @ApiModelProperty(value = "整改序号")
    @TableField(value = "REFORM_SEQ_")
    @Getter @Setter
    private Integer reformSeq;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    @Getter @Setter
    private String remarks;

    @ApiModelProperty(value = "整改时间")
    @TableField(value = "REFORM_DATE_")
    @Getter @Setter
    private LocalDate reformDate;

    /**
     * The 1 and 0 codes are plain Integers with no range check; a value such as 5 is stored and
     * compared like any other.
     */
    @ApiModelProperty(value = "整改结果（1-已整改、0-未整改)")
    @TableField(value = "REFORM_FLAG_")
    @Getter @Setter
    private Integer reformFlag;

    @ApiModelProperty(value = "整改结果描述")
    @TableField(value = "REFORM_DESCRIPTION_")
    @Getter @Setter
    private String reformDescription;

    /**
     * The person and the party responsible for the rectification are separate strings, and no link
     * between them is enforced here.
     */
    @ApiModelProperty(value = "整改施工方人员")
    @TableField(value = "REFORM_USE_ID_")
    @Getter @Setter
    private String reformUseId;

    @ApiModelProperty(value = "整改施工方")
    @TableField(value = "REFORM_DEPART_")
    @Getter @Setter
    private String reformDepart;

    @ApiModelProperty(value = "复查时间")
    @TableField(value = "CONFIRM_DATE_")
    @Getter @Setter
    private LocalDate confirmDate;

    /**
     * Three-valued code stored as an Integer; null, meaning never set, is distinct from 0 in both
     * equals and hashCode.
     */
    @ApiModelProperty(value = "复查结果（0-待复查、1-通过、2-不通过)")
    @TableField(value = "CONFIRM_RESULT_")
    @Getter @Setter
    private Integer confirmResult;

    @ApiModelProperty(value = "复查结果描述")
    @TableField(value = "CONFIRM_DESCRIPTION_")
    @Getter @Setter
    private String confirmDescription;

    /**
     * Held separately from testUserId even though its label ties it to the test sheet's inspector,
     * so the two can differ and equals compares each on its own.
     */
    @ApiModelProperty(value = "复查人（质检单表的testUser）")
    @TableField(value = "CONFIRM_USER_ID_")
    @Getter @Setter
    private String confirmUserId;

    /**
     * The described default of 1 is not applied by this class; a new instance holds null until it
     * is set or loaded.
     */
    @ApiModelProperty(value = "1-有效（默认值）、0-无效")
    @TableField(value = "VALID_FLAG_")
    @Getter @Setter
    private Integer validFlag;

    @ApiModelProperty(value = "公司ID")
    @TableField(value = "COMPANY_ID_")
    @Getter @Setter
    private String companyId;

    /**
     * The name is held beside companyId and both take part in equals, so the same ID with a
     * differently spelled name counts as a different object.
     */
    @ApiModelProperty(value = "公司名称")
    @TableField(value = "COMPANY_NAME_")
    @Getter @Setter
    private String companyName;

    @ApiModelProperty(value = "工程表id")
    @TableField(value = "PROJECT_ID_")
    @Getter @Setter
    private String projectId;

    @ApiModelProperty(value = "工程表name")
    @TableField(value = "PROJECT_NAME_")
    @Getter @Setter
    private String projectName;

    /**
     * As with validFlag, the described default of 1 is not assigned here, so a freshly built
     * object reports null.
     */
    @ApiModelProperty(value = "整改次数，默认值1")
    @TableField(value = "REFORM_COUNT_")
    @Getter @Setter
    private Integer reformCount;

    /**
     * Despite the name this is a LocalDate, so only the day of the test is held, not a time of
     * day.
     */
    @ApiModelProperty(value = "质检时间")
    @TableField(value = "TEST_TIME_")
    @Getter @Setter
    private LocalDate testTime;

    @ApiModelProperty(value = "质检地点")
    @TableField(value = "TEST_LOCATION_")
    @Getter @Setter
    private String testLocation;

    @ApiModelProperty(value = "质检员")
    @TableField(value = "TEST_USER_ID_")
    @Getter @Setter
    private String testUserId;

    /**
     * Shares its label with testUserId; the ID and the display name are separate fields and can be
     * set independently.
     */
    @ApiModelProperty(value = "质检员")
    @TableField(value = "TEST_USER_NAME_")
    @Getter @Setter
    private String testUserName;

    /**
     * The described default of 0 is likewise not assigned in this class; an unset result is null,
     * which equals treats as different from 0.
     */
    @ApiModelProperty(value = "有无质检问题（1-有、0-无)、默认值0")
    @TableField(value = "TEST_RESULT_")
    @Getter @Setter
    private Integer testResult;

    /**
     * Compares field by field in declared order and returns at the first difference, so cost
     * depends on how early a mismatch occurs; a pair matches when both are null or when the left
     * value's equals accepts the right one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BizProjectManageQualityChangeVo)) return false;
        final BizProjectManageQualityChangeVo other = (BizProjectManageQualityChangeVo) o;
        // Asking the other object's canEqual keeps equality symmetric even when one side is a
        // subclass instance.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Integer and String fields go through equals rather than ==, so Integer values outside
        // the small boxed cache still compare by value.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$reformId = this.getReformId();
        final Object other$reformId = other.getReformId();
        if (this$reformId == null ? other$reformId != null : !this$reformId.equals(other$reformId)) return false;
        final Object this$testId = this.getTestId();
        final Object other$testId = other.getTestId();
        if (this$testId == null ? other$testId != null : !this$testId.equals(other$testId)) return false;
        final Object this$reformSeq = this.getReformSeq();
        final Object other$reformSeq = other.getReformSeq();
        if (this$reformSeq == null ? other$reformSeq != null : !this$reformSeq.equals(other$reformSeq)) return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        // LocalDate.equals compares the calendar date, so equal dates held in separate objects
        // still match.
        final Object this$reformDate = this.getReformDate();
        final Object other$reformDate = other.getReformDate();
        if (this$reformDate == null ? other$reformDate != null : !this$reformDate.equals(other$reformDate))
            return false;
        final Object this$reformFlag = this.getReformFlag();
        final Object other$reformFlag = other.getReformFlag();
        if (this$reformFlag == null ? other$reformFlag != null : !this$reformFlag.equals(other$reformFlag))
            return false;
        final Object this$reformDescription = this.getReformDescription();
        final Object other$reformDescription = other.getReformDescription();
        if (this$reformDescription == null ? other$reformDescription != null : !this$reformDescription.equals(other$reformDescription))
            return false;
        final Object this$reformUseId = this.getReformUseId();
        final Object other$reformUseId = other.getReformUseId();
        if (this$reformUseId == null ? other$reformUseId != null : !this$reformUseId.equals(other$reformUseId))
            return false;
        final Object this$reformDepart = this.getReformDepart();
        final Object other$reformDepart = other.getReformDepart();
        if (this$reformDepart == null ? other$reformDepart != null : !this$reformDepart.equals(other$reformDepart))
            return false;
        final Object this$confirmDate = this.getConfirmDate();
        final Object other$confirmDate = other.getConfirmDate();
        if (this$confirmDate == null ? other$confirmDate != null : !this$confirmDate.equals(other$confirmDate))
            return false;
        final Object this$confirmResult = this.getConfirmResult();
        final Object other$confirmResult = other.getConfirmResult();
        if (this$confirmResult == null ? other$confirmResult != null : !this$confirmResult.equals(other$confirmResult))
            return false;
        final Object this$confirmDescription = this.getConfirmDescription();
        final Object other$confirmDescription = other.getConfirmDescription();
        if (this$confirmDescription == null ? other$confirmDescription != null : !this$confirmDescription.equals(other$confirmDescription))
            return false;
        final Object this$confirmUserId = this.getConfirmUserId();
        final Object other$confirmUserId = other.getConfirmUserId();
        if (this$confirmUserId == null ? other$confirmUserId != null : !this$confirmUserId.equals(other$confirmUserId))
            return false;
        final Object this$validFlag = this.getValidFlag();
        final Object other$validFlag = other.getValidFlag();
        if (this$validFlag == null ? other$validFlag != null : !this$validFlag.equals(other$validFlag))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId))
            return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$reformCount = this.getReformCount();
        final Object other$reformCount = other.getReformCount();
        if (this$reformCount == null ? other$reformCount != null : !this$reformCount.equals(other$reformCount))
            return false;
        final Object this$testTime = this.getTestTime();
        final Object other$testTime = other.getTestTime();
        if (this$testTime == null ? other$testTime != null : !this$testTime.equals(other$testTime)) return false;
        final Object this$testLocation = this.getTestLocation();
        final Object other$testLocation = other.getTestLocation();
        if (this$testLocation == null ? other$testLocation != null : !this$testLocation.equals(other$testLocation))
            return false;
        final Object this$testUserId = this.getTestUserId();
        final Object other$testUserId = other.getTestUserId();
        if (this$testUserId == null ? other$testUserId != null : !this$testUserId.equals(other$testUserId))
            return false;
        final Object this$testUserName = this.getTestUserName();
        final Object other$testUserName = other.getTestUserName();
        if (this$testUserName == null ? other$testUserName != null : !this$testUserName.equals(other$testUserName))
            return false;
        final Object this$testResult = this.getTestResult();
        final Object other$testResult = other.getTestResult();
        if (this$testResult == null ? other$testResult != null : !this$testResult.equals(other$testResult))
            return false;
        return true;
    }

    /**
     * A subclass overriding this to return false for plain instances makes equals fail in both
     * directions between them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BizProjectManageQualityChangeVo;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 for null; int overflow wraps
        // silently. For example, starting from 1, a null id gives 1*59+43 = 102, and a null
        // reformId then gives 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $reformId = this.getReformId();
        result = result * PRIME + ($reformId == null ? 43 : $reformId.hashCode());
        final Object $testId = this.getTestId();
        result = result * PRIME + ($testId == null ? 43 : $testId.hashCode());
        final Object $reformSeq = this.getReformSeq();
        result = result * PRIME + ($reformSeq == null ? 43 : $reformSeq.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $reformDate = this.getReformDate();
        result = result * PRIME + ($reformDate == null ? 43 : $reformDate.hashCode());
        final Object $reformFlag = this.getReformFlag();
        result = result * PRIME + ($reformFlag == null ? 43 : $reformFlag.hashCode());
        final Object $reformDescription = this.getReformDescription();
        result = result * PRIME + ($reformDescription == null ? 43 : $reformDescription.hashCode());
        final Object $reformUseId = this.getReformUseId();
        result = result * PRIME + ($reformUseId == null ? 43 : $reformUseId.hashCode());
        final Object $reformDepart = this.getReformDepart();
        result = result * PRIME + ($reformDepart == null ? 43 : $reformDepart.hashCode());
        final Object $confirmDate = this.getConfirmDate();
        result = result * PRIME + ($confirmDate == null ? 43 : $confirmDate.hashCode());
        final Object $confirmResult = this.getConfirmResult();
        result = result * PRIME + ($confirmResult == null ? 43 : $confirmResult.hashCode());
        final Object $confirmDescription = this.getConfirmDescription();
        result = result * PRIME + ($confirmDescription == null ? 43 : $confirmDescription.hashCode());
        final Object $confirmUserId = this.getConfirmUserId();
        result = result * PRIME + ($confirmUserId == null ? 43 : $confirmUserId.hashCode());
        final Object $validFlag = this.getValidFlag();
        result = result * PRIME + ($validFlag == null ? 43 : $validFlag.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $reformCount = this.getReformCount();
        result = result * PRIME + ($reformCount == null ? 43 : $reformCount.hashCode());
        final Object $testTime = this.getTestTime();
        result = result * PRIME + ($testTime == null ? 43 : $testTime.hashCode());
        final Object $testLocation = this.getTestLocation();
        result = result * PRIME + ($testLocation == null ? 43 : $testLocation.hashCode());
        final Object $testUserId = this.getTestUserId();
        result = result * PRIME + ($testUserId == null ? 43 : $testUserId.hashCode());
        final Object $testUserName = this.getTestUserName();
        result = result * PRIME + ($testUserName == null ? 43 : $testUserName.hashCode());
        final Object $testResult = this.getTestResult();
        result = result * PRIME + ($testResult == null ? 43 : $testResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed with its name, including remarks and the description texts in
        // full, so the output can be long; null fields appear as the text null.
        return "BizProjectManageQualityChangeVo(id=" + this.getId() + ", reformId=" + this.getReformId() + ", testId=" + this.getTestId() + ", reformSeq=" + this.getReformSeq() + ", remarks=" + this.getRemarks() + ", reformDate=" + this.getReformDate() + ", reformFlag=" + this.getReformFlag() + ", reformDescription=" + this.getReformDescription() + ", reformUseId=" + this.getReformUseId() + ", reformDepart=" + this.getReformDepart() + ", confirmDate=" + this.getConfirmDate() + ", confirmResult=" + this.getConfirmResult() + ", confirmDescription=" + this.getConfirmDescription() + ", confirmUserId=" + this.getConfirmUserId() + ", validFlag=" + this.getValidFlag() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", projectId=" + this.getProjectId() + ", projectName=" + this.getProjectName() + ", reformCount=" + this.getReformCount() + ", testTime=" + this.getTestTime() + ", testLocation=" + this.getTestLocation() + ", testUserId=" + this.getTestUserId() + ", testUserName=" + this.getTestUserName() + ", testResult=" + this.getTestResult() + ")";
    }

}
