/*
 * Holds one row of the biz_project_contract table as a mutable MyBatis-Plus entity: each private
 * field is bound to an upper-case column by @TableField, and the Swagger annotations describe the
 * same fields for API documentation. A record ties a project, road segment, office and company to
 * a contract, and carries up to three parties, each as a name plus a single-id column and a
 * plural-ids column, along with numbers, money amounts, a signing date and a validity flag.
 * Callers fill it through setters and read it through getters, and no method here checks, converts
 * or defaults a value. equals, hashCode and toString each walk the same 32 instance fields in
 * declaration order, so a field that is added or removed must be handled in all three.
 */
package com.alrania.yhxt.specialproject.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

/**
 * Binds the class to the biz_project_contract table. Only the fields declared in this class take
 * part in equals, hashCode and toString, because none of the three calls the parent class's
 * version, so two objects that differ only in inherited state still compare equal.
 */
@ApiModel(value = "BizProjectContract对象", description = "项目合同表")
@TableName("biz_project_contract")
public class BizProjectContract extends BizModel<BizProjectContract> {

    /**
     * Java serialization checks this value when reading an object back; because it is fixed at 1,
     * adding or removing fields does not change it, and older serialized forms are still accepted
     * and read with missing fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;
    /** 主键ID */
    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /** 工程表id */
    @ApiModelProperty(value = "工程表id")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    /** 工程表name */
    @ApiModelProperty(value = "工程表name")
    @TableField(value = "PROJECT_NAME_")
    private String projectName;

    /** 合同表id */
    @ApiModelProperty(value = "合同表id")
    @TableField(value = "CONTRACT_ID_")
    private String contractId;

    /** 备注 */
    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * The road segment id and its name sit in two separate columns; nothing in this class derives
     * one from the other, so a caller that changes the id must also set the matching name or the
     * row will carry a mismatched pair.
     */
    @ApiModelProperty(value = "路段id")
    @TableField(value = "ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    @ApiModelProperty(value = "路段NAME")
    @TableField(value = "ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    /**
     * Stored as a plain string; this class enforces no link to any office record, and the field
     * stays null until a caller sets it.
     */
    @ApiModelProperty(value = "主管单位id")
    @TableField(value  = "OFFICE_ID_")
    private String officeId;

    @ApiModelProperty(value = "合同名称")
    @TableField(value = "CONTRACT_NAME_")
    private String contractName;

    /**
     * Free text: no list of allowed contract types is checked here, so any string, an empty one or
     * null is stored as given.
     */
    @ApiModelProperty(value = "合同类型")
    @TableField(value = "CONTRACT_TYPE_")
    private String contractType;

    /**
     * Each of the three parties uses the same three-column pattern of name, single id and plural
     * ids, and the three columns are set independently, so nothing keeps the name in step with
     * either id column.
     */
    @ApiModelProperty(value = "第一方（甲方）")
    @TableField(value = "FIRST_PARTY_")
    private String firstParty;

    @ApiModelProperty(value = "第一方（甲方）id")
    @TableField(value = "FIRST_PARTY_ID_")
    private String  firstPartyId;

    /**
     * The plural-ids column is held as one string; no code in this class splits, joins or
     * validates it, so its format is whatever the caller writes, and equals compares it as exact
     * text.
     */
    @ApiModelProperty(value = "第一方（甲方）ids")
    @TableField(value = "FIRST_PARTY_IDS_")
    private String  firstPartyIds;

    @ApiModelProperty(value = "第二方（乙方）")
    @TableField(value = "SECOND_PARTY_")
    private String  secondParty;

    @ApiModelProperty(value = "第二方（乙方）id")
    @TableField(value = "SECOND_PARTY_ID_")
    private String  secondPartyId;

    @ApiModelProperty(value = "第二方（乙方）ids")
    @TableField(value = "SECOND_PARTY_IDS_")
    private String  secondPartyIds;

    @ApiModelProperty(value = "第三方（丙方）")
    @TableField(value = "THIRD_PARTY_")
    private String  thirdParty;

    @ApiModelProperty(value = "第三方（丙方）id")
    @TableField(value = "THIRD_PARTY_ID_")
    private String  thirdPartyId;

    @ApiModelProperty(value = "第三方（丙方）ids")
    @TableField(value = "THIRD_PARTY_IDS_")
    private String  thirdPartyIds;

    /**
     * The contract number, the unique number and the classification number are ordinary strings
     * here; no uniqueness is enforced in this class, and equality does not rest on any one of them
     * alone.
     */
    @ApiModelProperty(value = "合同编号")
    @TableField(value =  "CONTRACT_NUMBER_")
    private String contractNumber;

    @ApiModelProperty(value = "唯一编号")
    @TableField(value = "UNIQUE_NUMBER_")
    private String uniqueNumber;

    @ApiModelProperty(value = "分类编号")
    @TableField(value =  "CLASSIFICATION_NUMBER_")
    private String classificationNumber;

    @ApiModelProperty(value = "发起人（立项人）")
    @TableField(value =  "CONTRACT_INITIATOR_")
    private String contractInitiator;

    /**
     * Money is kept as text, so every comparison in this class is textual: an amount stored as
     * "100" and one stored as "100.00" make two otherwise identical objects unequal, and any
     * arithmetic or sorting by value needs parsing outside this class.
     */
    @ApiModelProperty(value = "合同金额")
    @TableField(value = "CONTRACT_AMOUNT_")
    private String contractAmount;

    /**
     * Like the contract amount, this is text with no numeric check, so a value such as "1,000" is
     * accepted and stored unchanged.
     */
    @ApiModelProperty(value = "保证金")
    @TableField(value = "RETENTION_MONEY_")
    private String retentionMoney;

    /**
     * Also text; nothing here relates it to the contract amount or the retention money, so the
     * three figures can disagree without any error.
     */
    @ApiModelProperty(value = "结算金额")
    @TableField(value = "SETTLEMENT_AMOUNT_")
    private String settlementAmount;

    /**
     * A LocalDate holds a calendar date with no time of day or time zone, so two values are equal
     * only when year, month and day all match.
     */
    @ApiModelProperty(value = "合同日期（签约日期）")
    @TableField(value = "CONTRACT_DATE_")
    private LocalDate contractDate;

    @ApiModelProperty(value = "合同内容")
    @TableField(value = "CONTRACT_CONTENTS_")
    private String contractContents;

    @ApiModelProperty(value = "单位确定方式")
    @TableField(value = "CONFIRMATION_MODE_")
    private String confirmationMode;

    /**
     * Boxed Integer, so it can be null; nothing in this class sets it to 1 or 0, and a freshly
     * built object carries null until a caller or the database supplies a value.
     */
    @ApiModelProperty(value = "1-有效（默认值）、0-无效")
    @TableField(value = "VALID_FLAG_")
    private Integer validFlag;

    /**
     * Company id and company name are stored side by side with no lookup between them; a caller
     * updating one should update the other.
     */
    @ApiModelProperty(value = "公司ID")
    @TableField(value = "COMPANY_ID_")
    private String companyId;

    @ApiModelProperty(value = "公司名称")
    @TableField(value = "COMPANY_NAME_")
    private String companyName;

    /**
     * Returns null until the id is set by a caller or filled in by MyBatis-Plus on insert under
     * the ASSIGN_ID strategy.
     */
    public String getId() {
        return this.id;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getContractId() {
        return this.contractId;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getRoadSegmentId() {
        return this.roadSegmentId;
    }

    public String getRoadSegmentName() {
        return this.roadSegmentName;
    }

    public String getOfficeId() {
        return this.officeId;
    }

    public String getContractName() {
        return this.contractName;
    }

    public String getContractType() {
        return this.contractType;
    }

    public String getFirstParty() {
        return this.firstParty;
    }

    public String getFirstPartyId() {
        return this.firstPartyId;
    }

    public String getFirstPartyIds() {
        return this.firstPartyIds;
    }

    public String getSecondParty() {
        return this.secondParty;
    }

    public String getSecondPartyId() {
        return this.secondPartyId;
    }

    public String getSecondPartyIds() {
        return this.secondPartyIds;
    }

    public String getThirdParty() {
        return this.thirdParty;
    }

    public String getThirdPartyId() {
        return this.thirdPartyId;
    }

    public String getThirdPartyIds() {
        return this.thirdPartyIds;
    }

    public String getContractNumber() {
        return this.contractNumber;
    }

    public String getUniqueNumber() {
        return this.uniqueNumber;
    }

    public String getClassificationNumber() {
        return this.classificationNumber;
    }

    public String getContractInitiator() {
        return this.contractInitiator;
    }

    /**
     * Returns the amount exactly as stored, without trimming or parsing, and null if it was never
     * set.
     */
    public String getContractAmount() {
        return this.contractAmount;
    }

    public String getRetentionMoney() {
        return this.retentionMoney;
    }

    public String getSettlementAmount() {
        return this.settlementAmount;
    }

    /**
     * Returns the stored date object itself; LocalDate is immutable, so the caller cannot change
     * the entity's date through it.
     */
    public LocalDate getContractDate() {
        return this.contractDate;
    }

    public String getContractContents() {
        return this.contractContents;
    }

    public String getConfirmationMode() {
        return this.confirmationMode;
    }

    /**
     * Returns the boxed value; unboxing it into an int when it is null throws
     * NullPointerException, so callers should test for null before comparing it with 1 or 0.
     */
    public Integer getValidFlag() {
        return this.validFlag;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    /**
     * MyBatis-Plus ASSIGN_ID fills the id only when it is null at insert time, so an id set here
     * beforehand becomes the row key as given; changing the id of an object already held in a
     * hash-based collection also changes its hash code.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setProjectId(final String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setContractId(final String contractId) {
        this.contractId = contractId;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setRoadSegmentId(final String roadSegmentId) {
        this.roadSegmentId = roadSegmentId;
    }

    public void setRoadSegmentName(final String roadSegmentName) {
        this.roadSegmentName = roadSegmentName;
    }

    public void setOfficeId(final String officeId) {
        this.officeId = officeId;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractType(final String contractType) {
        this.contractType = contractType;
    }

    public void setFirstParty(final String firstParty) {
        this.firstParty = firstParty;
    }

    public void setFirstPartyId(final String firstPartyId) {
        this.firstPartyId = firstPartyId;
    }

    public void setFirstPartyIds(final String firstPartyIds) {
        this.firstPartyIds = firstPartyIds;
    }

    public void setSecondParty(final String secondParty) {
        this.secondParty = secondParty;
    }

    public void setSecondPartyId(final String secondPartyId) {
        this.secondPartyId = secondPartyId;
    }

    public void setSecondPartyIds(final String secondPartyIds) {
        this.secondPartyIds = secondPartyIds;
    }

    public void setThirdParty(final String thirdParty) {
        this.thirdParty = thirdParty;
    }

    public void setThirdPartyId(final String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setThirdPartyIds(final String thirdPartyIds) {
        this.thirdPartyIds = thirdPartyIds;
    }

    public void setContractNumber(final String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setUniqueNumber(final String uniqueNumber) {
        this.uniqueNumber = uniqueNumber;
    }

    public void setClassificationNumber(final String classificationNumber) {
        this.classificationNumber = classificationNumber;
    }

    public void setContractInitiator(final String contractInitiator) {
        this.contractInitiator = contractInitiator;
    }

    /**
     * Stores the text unchecked: an empty string, a value with separators, or a non-number is all
     * accepted, and equality later compares exactly this text.
     */
    public void setContractAmount(final String contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setRetentionMoney(final String retentionMoney) {
        this.retentionMoney = retentionMoney;
    }

    public void setSettlementAmount(final String settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    /**
     * Accepts null, which leaves the entity with no signing date; toString then prints "null" for
     * this field.
     */
    public void setContractDate(final LocalDate contractDate) {
        this.contractDate = contractDate;
    }

    public void setContractContents(final String contractContents) {
        this.contractContents = contractContents;
    }

    public void setConfirmationMode(final String confirmationMode) {
        this.confirmationMode = confirmationMode;
    }

    /**
     * Accepts any Integer, including values other than 1 and 0 and null; no range check exists
     * here, so callers are responsible for keeping the flag to the values they expect.
     */
    public void setValidFlag(final Integer validFlag) {
        this.validFlag = validFlag;
    }

    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    /**
     * Two objects are equal only when all 32 fields match one by one, with two nulls counting as a
     * match and null against a value counting as a mismatch; the first field that differs ends the
     * check with false.
     */
    public boolean equals(final Object o) {
        // Same reference is equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here, as does any object
        // that is not a BizProjectContract or a subclass of it.
        if (!(o instanceof BizProjectContract)) return false;
        final BizProjectContract other = (BizProjectContract) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type answers false here, so a.equals(b) and b.equals(a) give the same
        // answer across the class hierarchy.
        if (!other.canEqual(this)) return false;
        // Each field is read through its getter and compared with the same null-safe rule: if this
        // side is null the other must be null too, otherwise this side's equals decides.
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final java.lang.Object this$projectId = this.getProjectId();
        final java.lang.Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final java.lang.Object this$projectName = this.getProjectName();
        final java.lang.Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final java.lang.Object this$contractId = this.getContractId();
        final java.lang.Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final java.lang.Object this$remarks = this.getRemarks();
        final java.lang.Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final java.lang.Object this$roadSegmentId = this.getRoadSegmentId();
        final java.lang.Object other$roadSegmentId = other.getRoadSegmentId();
        if (this$roadSegmentId == null ? other$roadSegmentId != null : !this$roadSegmentId.equals(other$roadSegmentId))
            return false;
        final java.lang.Object this$roadSegmentName = this.getRoadSegmentName();
        final java.lang.Object other$roadSegmentName = other.getRoadSegmentName();
        if (this$roadSegmentName == null ? other$roadSegmentName != null : !this$roadSegmentName.equals(other$roadSegmentName))
            return false;
        final java.lang.Object this$officeId = this.getOfficeId();
        final java.lang.Object other$officeId = other.getOfficeId();
        if (this$officeId == null ? other$officeId != null : !this$officeId.equals(other$officeId)) return false;
        final java.lang.Object this$contractName = this.getContractName();
        final java.lang.Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final java.lang.Object this$contractType = this.getContractType();
        final java.lang.Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final java.lang.Object this$firstParty = this.getFirstParty();
        final java.lang.Object other$firstParty = other.getFirstParty();
        if (this$firstParty == null ? other$firstParty != null : !this$firstParty.equals(other$firstParty))
            return false;
        final java.lang.Object this$firstPartyId = this.getFirstPartyId();
        final java.lang.Object other$firstPartyId = other.getFirstPartyId();
        // Single and plural party ids are compared as separate fields, so an object with the same
        // single id but different plural ids is not equal.
        if (this$firstPartyId == null ? other$firstPartyId != null : !this$firstPartyId.equals(other$firstPartyId))
            return false;
        final java.lang.Object this$firstPartyIds = this.getFirstPartyIds();
        final java.lang.Object other$firstPartyIds = other.getFirstPartyIds();
        if (this$firstPartyIds == null ? other$firstPartyIds != null : !this$firstPartyIds.equals(other$firstPartyIds))
            return false;
        final java.lang.Object this$secondParty = this.getSecondParty();
        final java.lang.Object other$secondParty = other.getSecondParty();
        if (this$secondParty == null ? other$secondParty != null : !this$secondParty.equals(other$secondParty))
            return false;
        final java.lang.Object this$secondPartyId = this.getSecondPartyId();
        final java.lang.Object other$secondPartyId = other.getSecondPartyId();
        if (this$secondPartyId == null ? other$secondPartyId != null : !this$secondPartyId.equals(other$secondPartyId))
            return false;
        final java.lang.Object this$secondPartyIds = this.getSecondPartyIds();
        final java.lang.Object other$secondPartyIds = other.getSecondPartyIds();
        if (this$secondPartyIds == null ? other$secondPartyIds != null : !this$secondPartyIds.equals(other$secondPartyIds))
            return false;
        final java.lang.Object this$thirdParty = this.getThirdParty();
        final java.lang.Object other$thirdParty = other.getThirdParty();
        if (this$thirdParty == null ? other$thirdParty != null : !this$thirdParty.equals(other$thirdParty))
            return false;
        final java.lang.Object this$thirdPartyId = this.getThirdPartyId();
        final java.lang.Object other$thirdPartyId = other.getThirdPartyId();
        if (this$thirdPartyId == null ? other$thirdPartyId != null : !this$thirdPartyId.equals(other$thirdPartyId))
            return false;
        final java.lang.Object this$thirdPartyIds = this.getThirdPartyIds();
        final java.lang.Object other$thirdPartyIds = other.getThirdPartyIds();
        if (this$thirdPartyIds == null ? other$thirdPartyIds != null : !this$thirdPartyIds.equals(other$thirdPartyIds))
            return false;
        final java.lang.Object this$contractNumber = this.getContractNumber();
        final java.lang.Object other$contractNumber = other.getContractNumber();
        if (this$contractNumber == null ? other$contractNumber != null : !this$contractNumber.equals(other$contractNumber))
            return false;
        final java.lang.Object this$uniqueNumber = this.getUniqueNumber();
        final java.lang.Object other$uniqueNumber = other.getUniqueNumber();
        if (this$uniqueNumber == null ? other$uniqueNumber != null : !this$uniqueNumber.equals(other$uniqueNumber))
            return false;
        final java.lang.Object this$classificationNumber = this.getClassificationNumber();
        final java.lang.Object other$classificationNumber = other.getClassificationNumber();
        if (this$classificationNumber == null ? other$classificationNumber != null : !this$classificationNumber.equals(other$classificationNumber))
            return false;
        final java.lang.Object this$contractInitiator = this.getContractInitiator();
        final java.lang.Object other$contractInitiator = other.getContractInitiator();
        if (this$contractInitiator == null ? other$contractInitiator != null : !this$contractInitiator.equals(other$contractInitiator))
            return false;
        final java.lang.Object this$contractAmount = this.getContractAmount();
        final java.lang.Object other$contractAmount = other.getContractAmount();
        // String comparison is exact and case-sensitive, so amounts with different formatting or
        // trailing spaces are unequal even when they denote the same number.
        if (this$contractAmount == null ? other$contractAmount != null : !this$contractAmount.equals(other$contractAmount))
            return false;
        final java.lang.Object this$retentionMoney = this.getRetentionMoney();
        final java.lang.Object other$retentionMoney = other.getRetentionMoney();
        if (this$retentionMoney == null ? other$retentionMoney != null : !this$retentionMoney.equals(other$retentionMoney))
            return false;
        final java.lang.Object this$settlementAmount = this.getSettlementAmount();
        final java.lang.Object other$settlementAmount = other.getSettlementAmount();
        if (this$settlementAmount == null ? other$settlementAmount != null : !this$settlementAmount.equals(other$settlementAmount))
            return false;
        final java.lang.Object this$contractDate = this.getContractDate();
        final java.lang.Object other$contractDate = other.getContractDate();
        // LocalDate.equals compares the calendar date values, not object identity, so two
        // separately built dates for the same day match.
        if (this$contractDate == null ? other$contractDate != null : !this$contractDate.equals(other$contractDate))
            return false;
        final java.lang.Object this$contractContents = this.getContractContents();
        final java.lang.Object other$contractContents = other.getContractContents();
        if (this$contractContents == null ? other$contractContents != null : !this$contractContents.equals(other$contractContents))
            return false;
        final java.lang.Object this$confirmationMode = this.getConfirmationMode();
        final java.lang.Object other$confirmationMode = other.getConfirmationMode();
        if (this$confirmationMode == null ? other$confirmationMode != null : !this$confirmationMode.equals(other$confirmationMode))
            return false;
        final java.lang.Object this$validFlag = this.getValidFlag();
        final java.lang.Object other$validFlag = other.getValidFlag();
        // Integer.equals compares values rather than references, so two flags holding the same
        // number match even when they are different Integer objects.
        if (this$validFlag == null ? other$validFlag != null : !this$validFlag.equals(other$validFlag)) return false;
        final java.lang.Object this$companyId = this.getCompanyId();
        final java.lang.Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final java.lang.Object this$companyName = this.getCompanyName();
        final java.lang.Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        // Reached only after every one of the 32 fields has matched.
        return true;
    }

    /**
     * Lets equals stay symmetric when subclasses exist: a subclass that adds state can override
     * this to accept only its own type, and equals checks it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BizProjectContract;
    }

    /**
     * Combines all 32 fields in the same order equals uses, so equal objects always get the same
     * hash; because every setter changes a field that feeds this value, an object used as a key in
     * a HashMap or HashSet must not be modified while stored, or lookups will miss it.
     */
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the same values in different fields give different results.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $id = this.getId();
        // A null field adds 43 in place of a hash; with every field null the first step gives
        // 1*59+43 = 102 and the second gives 102*59+43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final java.lang.Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final java.lang.Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final java.lang.Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final java.lang.Object $roadSegmentId = this.getRoadSegmentId();
        result = result * PRIME + ($roadSegmentId == null ? 43 : $roadSegmentId.hashCode());
        final java.lang.Object $roadSegmentName = this.getRoadSegmentName();
        result = result * PRIME + ($roadSegmentName == null ? 43 : $roadSegmentName.hashCode());
        final java.lang.Object $officeId = this.getOfficeId();
        result = result * PRIME + ($officeId == null ? 43 : $officeId.hashCode());
        final java.lang.Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final java.lang.Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final java.lang.Object $firstParty = this.getFirstParty();
        result = result * PRIME + ($firstParty == null ? 43 : $firstParty.hashCode());
        final java.lang.Object $firstPartyId = this.getFirstPartyId();
        result = result * PRIME + ($firstPartyId == null ? 43 : $firstPartyId.hashCode());
        final java.lang.Object $firstPartyIds = this.getFirstPartyIds();
        result = result * PRIME + ($firstPartyIds == null ? 43 : $firstPartyIds.hashCode());
        final java.lang.Object $secondParty = this.getSecondParty();
        result = result * PRIME + ($secondParty == null ? 43 : $secondParty.hashCode());
        final java.lang.Object $secondPartyId = this.getSecondPartyId();
        result = result * PRIME + ($secondPartyId == null ? 43 : $secondPartyId.hashCode());
        final java.lang.Object $secondPartyIds = this.getSecondPartyIds();
        result = result * PRIME + ($secondPartyIds == null ? 43 : $secondPartyIds.hashCode());
        final java.lang.Object $thirdParty = this.getThirdParty();
        result = result * PRIME + ($thirdParty == null ? 43 : $thirdParty.hashCode());
        final java.lang.Object $thirdPartyId = this.getThirdPartyId();
        result = result * PRIME + ($thirdPartyId == null ? 43 : $thirdPartyId.hashCode());
        final java.lang.Object $thirdPartyIds = this.getThirdPartyIds();
        result = result * PRIME + ($thirdPartyIds == null ? 43 : $thirdPartyIds.hashCode());
        final java.lang.Object $contractNumber = this.getContractNumber();
        result = result * PRIME + ($contractNumber == null ? 43 : $contractNumber.hashCode());
        final java.lang.Object $uniqueNumber = this.getUniqueNumber();
        result = result * PRIME + ($uniqueNumber == null ? 43 : $uniqueNumber.hashCode());
        final java.lang.Object $classificationNumber = this.getClassificationNumber();
        result = result * PRIME + ($classificationNumber == null ? 43 : $classificationNumber.hashCode());
        final java.lang.Object $contractInitiator = this.getContractInitiator();
        result = result * PRIME + ($contractInitiator == null ? 43 : $contractInitiator.hashCode());
        final java.lang.Object $contractAmount = this.getContractAmount();
        result = result * PRIME + ($contractAmount == null ? 43 : $contractAmount.hashCode());
        final java.lang.Object $retentionMoney = this.getRetentionMoney();
        result = result * PRIME + ($retentionMoney == null ? 43 : $retentionMoney.hashCode());
        final java.lang.Object $settlementAmount = this.getSettlementAmount();
        result = result * PRIME + ($settlementAmount == null ? 43 : $settlementAmount.hashCode());
        final java.lang.Object $contractDate = this.getContractDate();
        // LocalDate hashes by its date value, so equal dates built separately contribute the same
        // amount here.
        result = result * PRIME + ($contractDate == null ? 43 : $contractDate.hashCode());
        final java.lang.Object $contractContents = this.getContractContents();
        result = result * PRIME + ($contractContents == null ? 43 : $contractContents.hashCode());
        final java.lang.Object $confirmationMode = this.getConfirmationMode();
        result = result * PRIME + ($confirmationMode == null ? 43 : $confirmationMode.hashCode());
        final java.lang.Object $validFlag = this.getValidFlag();
        // Integer.hashCode is the number itself, so a flag of 1 adds 1 and a flag of 0 adds 0,
        // which differs from the 43 added for a null flag.
        result = result * PRIME + ($validFlag == null ? 43 : $validFlag.hashCode());
        final java.lang.Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final java.lang.Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        // The int arithmetic wraps silently on overflow, which is expected after 32 rounds of
        // multiplying by 59; the result can be negative and is still consistent with equals.
        return result;
    }

    /**
     * Lists all 32 fields in declaration order as name=value pairs; null fields print as "null",
     * the date prints in ISO form of year, month and day, and long text such as remarks and
     * contract contents appears in full, so the output can be large when logged.
     */
    public String toString() {
        return "BizProjectContract(id=" + this.getId() + ", projectId=" + this.getProjectId() + ", projectName=" + this.getProjectName() + ", contractId=" + this.getContractId() + ", remarks=" + this.getRemarks() + ", roadSegmentId=" + this.getRoadSegmentId() + ", roadSegmentName=" + this.getRoadSegmentName() + ", officeId=" + this.getOfficeId() + ", contractName=" + this.getContractName() + ", contractType=" + this.getContractType() + ", firstParty=" + this.getFirstParty() + ", firstPartyId=" + this.getFirstPartyId() + ", firstPartyIds=" + this.getFirstPartyIds() + ", secondParty=" + this.getSecondParty() + ", secondPartyId=" + this.getSecondPartyId() + ", secondPartyIds=" + this.getSecondPartyIds() + ", thirdParty=" + this.getThirdParty() + ", thirdPartyId=" + this.getThirdPartyId() + ", thirdPartyIds=" + this.getThirdPartyIds() + ", contractNumber=" + this.getContractNumber() + ", uniqueNumber=" + this.getUniqueNumber() + ", classificationNumber=" + this.getClassificationNumber() + ", contractInitiator=" + this.getContractInitiator() + ", contractAmount=" + this.getContractAmount() + ", retentionMoney=" + this.getRetentionMoney() + ", settlementAmount=" + this.getSettlementAmount() + ", contractDate=" + this.getContractDate() + ", contractContents=" + this.getContractContents() + ", confirmationMode=" + this.getConfirmationMode() + ", validFlag=" + this.getValidFlag() + ", companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ")";
    }
}
