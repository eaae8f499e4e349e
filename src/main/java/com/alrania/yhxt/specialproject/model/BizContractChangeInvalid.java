/*
 * Stores one contract header record tied to a change application in table
 * biz_contract_change_invalid through MyBatis-Plus, and exposes it to Swagger and Jackson.
 * applicationId points at the change application and projectContractId at the contract being
 * changed, with contractId kept as a separate column. The remaining fields repeat a contract's
 * full shape: parties, numbers, initiator, amounts, signing date, content and how the unit was
 * chosen. Because this is its own table, saving a row here leaves the contract's own row
 * untouched. Lombok @Data generates accessors, and equals and hashCode cover only these fields
 * because of callSuper = false.
 */
package com.alrania.yhxt.specialproject.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * <p>
 * 合同信息变更待生效
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_contract_change_invalid")
@ApiModel(value = "BizContractChangeInvalid对象", description = "合同信息变更待生效")
public class BizContractChangeInvalid extends BizModel<BizContractChangeInvalid> {

    /**
     * Fixes the serialization version at 1. IdType.ASSIGN_ID makes MyBatis-Plus generate the id on
     * insert when it is unset. Each of the three parties is kept as a name, a single id and an ids
     * field, all plain strings. This class does not check that they agree, so keeping them
     * consistent falls to whoever sets them. contractAmount, retentionMoney and settlementAmount
     * are text, so any arithmetic needs parsing first. contractDate alone uses the hyphenated
     * year-month-day JSON format. officeId, uniqueNumber and classificationNumber are stored as
     * given, with no uniqueness enforced by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 变更的项目合同id
     */
    @TableField("PROJECT_CONTRACT_ID_")
    @ApiModelProperty("变更的项目合同id")
    private String projectContractId;

    /**
     * 合同变更申请id
     */
    @TableField("APPLICATION_ID_")
    @ApiModelProperty("合同变更申请id")
    private String applicationId;

    /**
     * 工程表id
     */
    @TableField("PROJECT_ID_")
    @ApiModelProperty("工程表id")
    private String projectId;

    /**
     * 工程表name
     */
    @TableField("PROJECT_NAME_")
    @ApiModelProperty("工程表name")
    private String projectName;

    /**
     * 合同表id
     */
    @TableField("CONTRACT_ID_")
    @ApiModelProperty("合同表id")
    private String contractId;

    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty("备注")
    private String remarks;

    /**
     * 路段id
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("路段id")
    private String roadSegmentId;

    /**
     * 路段NAME
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("路段NAME")
    private String roadSegmentName;

    /**
     * 主管单位id
     */
    @TableField("OFFICE_ID_")
    @ApiModelProperty("主管单位id")
    private String officeId;

    /**
     * 合同名称
     */
    @TableField("CONTRACT_NAME_")
    @ApiModelProperty("合同名称")
    private String contractName;

    /**
     * 合同类型
     */
    @TableField("CONTRACT_TYPE_")
    @ApiModelProperty("合同类型")
    private String contractType;

    /**
     * 第一方（甲方）
     */
    @TableField("FIRST_PARTY_")
    @ApiModelProperty("第一方（甲方）")
    private String firstParty;

    /**
     * 第一方（甲方）id
     */
    @TableField("FIRST_PARTY_ID_")
    @ApiModelProperty("第一方（甲方）id")
    private String firstPartyId;

    /**
     * 第一方（甲方）ids
     */
    @TableField("FIRST_PARTY_IDS_")
    @ApiModelProperty("第一方（甲方）ids")
    private String firstPartyIds;

    /**
     * 第二方（乙方）
     */
    @TableField("SECOND_PARTY_")
    @ApiModelProperty("第二方（乙方）")
    private String secondParty;

    /**
     * 第二方（乙方）id
     */
    @TableField("SECOND_PARTY_ID_")
    @ApiModelProperty("第二方（乙方）id")
    private String secondPartyId;

    /**
     * 第二方（乙方）ids
     */
    @TableField("SECOND_PARTY_IDS_")
    @ApiModelProperty("第二方（乙方）ids")
    private String secondPartyIds;

    /**
     * 第三方（丙方）
     */
    @TableField("THIRD_PARTY_")
    @ApiModelProperty("第三方（丙方）")
    private String thirdParty;

    /**
     * 第三方（丙方）id
     */
    @TableField("THIRD_PARTY_ID_")
    @ApiModelProperty("第三方（丙方）id")
    private String thirdPartyId;

    /**
     * 第三方（丙方）ids
     */
    @TableField("THIRD_PARTY_IDS_")
    @ApiModelProperty("第三方（丙方）ids")
    private String thirdPartyIds;

    /**
     * 合同编号
     */
    @TableField("CONTRACT_NUMBER_")
    @ApiModelProperty("合同编号")
    private String contractNumber;

    /**
     * 唯一编号
     */
    @TableField("UNIQUE_NUMBER_")
    @ApiModelProperty("唯一编号")
    private String uniqueNumber;

    /**
     * 分类编号
     */
    @TableField("CLASSIFICATION_NUMBER_")
    @ApiModelProperty("分类编号")
    private String classificationNumber;

    /**
     * 发起人（立项人）
     */
    @TableField("CONTRACT_INITIATOR_")
    @ApiModelProperty("发起人（立项人）")
    private String contractInitiator;

    /**
     * 合同金额
     */
    @TableField("CONTRACT_AMOUNT_")
    @ApiModelProperty("合同金额")
    private String contractAmount;

    /**
     * 保证金
     */
    @TableField("RETENTION_MONEY_")
    @ApiModelProperty("保证金")
    private String retentionMoney;

    /**
     * 结算金额
     */
    @TableField("SETTLEMENT_AMOUNT_")
    @ApiModelProperty("结算金额")
    private String settlementAmount;

    /**
     * 合同日期（签约日期）
     */
    @TableField("CONTRACT_DATE_")
    @ApiModelProperty("合同日期（签约日期）")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate contractDate;

    /**
     * 合同内容
     */
    @TableField("CONTRACT_CONTENTS_")
    @ApiModelProperty("合同内容")
    private String contractContents;

    /**
     * 单位确定方式
     */
    @TableField("CONFIRMATION_MODE_")
    @ApiModelProperty("单位确定方式")
    private String confirmationMode;

    /**
     * 1-有效（默认值）、0-无效
     */
    @TableField("VALID_FLAG_")
    @ApiModelProperty("1-有效（默认值）、0-无效")
    private Integer validFlag;

    /**
     * 公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("公司ID")
    private String companyId;

    /**
     * 公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("公司名称")
    private String companyName;
}
