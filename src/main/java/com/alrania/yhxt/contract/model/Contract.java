/*
 * Defines the contract record stored in the BIZ_CONTRACT table. MyBatis-Plus maps each field to
 * its column through the annotations, Lombok's @Data generates the getters, setters, equals and
 * hashCode, and the Swagger annotations describe each field in the API docs. The class extends
 * BizModel typed on itself, so whatever that base provides applies to Contract. Road segment,
 * office and company are each kept as an id plus a name stored side by side, rather than looked up
 * through a join.
 */
package com.alrania.yhxt.contract.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * @description: 合同对象
 **/
@Data
@ApiModel(value = "Contract对象", description = "合同表")
@TableName("BIZ_CONTRACT")
public class Contract extends BizModel<Contract> {

    /**
     * Version id checked when instances are Java-serialized; keep it unchanged unless the
     * serialized form is meant to break.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "路段id(关联路段表ID)")
    @TableField("ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    @ApiModelProperty(value = "路段名称")
    @TableField("ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    @ApiModelProperty(value = "管养单位_ID")
    @TableField("OFFICE_ID_")
    private String officeId;

    @ApiModelProperty(value = "管养单位名称")
    @TableField("OFFICE_NAME_")
    private String officeName;

    @ApiModelProperty(value = "公司ID")
    @TableField("COMPANY_ID_")
    private String companyId;

    @ApiModelProperty(value = "公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    @ApiModelProperty(value = "发起人")
    @TableField("INITIATOR_")
    private String initiator;

    @ApiModelProperty(value = "合同名称")
    @TableField("NAME_")
    private String name;

    @ApiModelProperty(value = "合同类型")
    @TableField("TYPE_")
    private String type;

    @ApiModelProperty(value = "类型值")
    @TableField("TYPE_VALUE_")
    private String typeValue;

    @ApiModelProperty(value = "第一方")
    @TableField("FIRST_PARTY_")
    private String firstParty;

    @ApiModelProperty(value = "第二方")
    @TableField("SECOND_PARTY_")
    private String secondParty;

    @ApiModelProperty(value = "第三方")
    @TableField("THIRD_PARTY_")
    private String thirdParty;

    @ApiModelProperty(value = "合同编号")
    @TableField("CONTRACT_NUMBER_")
    private String contractNumber;

    @ApiModelProperty(value = "唯一编号")
    @TableField("UNIQUE_NUMBER_")
    private String uniqueNumber;

    @ApiModelProperty(value = "分类编号")
    @TableField("CLASSIFICATION_NUMBER_")
    private String classificationNumber;

    @ApiModelProperty(value = "合同金额")
    @TableField("CONTRACT_AMOUNT_")
    private Double contractAmount;

    @ApiModelProperty(value = "保证金")
    @TableField("RETENTION_MONEY_")
    private Double retentionMoney;

    /**
     * Signing date. The JSON pattern keeps only year, month and day in GMT+8, so a Date carrying a
     * time of day is sent without it and read back as midnight.
     */
    @ApiModelProperty(value = "合同日期")
    @TableField("CONTRACT_DATE_")
    @JsonFormat(pattern = "yyyy-MM-dd" ,timezone="GMT+8")
    private Date contractDate;

    /**
     * Expiry date, formatted in JSON the same way as contractDate.
     */
    @ApiModelProperty(value = "合同到期时间")
    @TableField("CONTRACT_DATE_LIMIT_")
    @JsonFormat(pattern = "yyyy-MM-dd" ,timezone="GMT+8")
    private Date contractDateLimit;

    @ApiModelProperty(value = "条约内容")
    @TableField("TREATY_CONTENTS_")
    private String treatyContents;

    @ApiModelProperty(value = "确认模式")
    @TableField("CONFIRMATION_MODE_")
    private String confirmationMode;

    @ApiModelProperty(value = "附件地址")
    @TableField("URL_")
    private String url;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * Per its description, 0 marks a temporary contract and 1 a formal one; as an Integer it can
     * also be null when unset.
     */
    @ApiModelProperty(value = "是否正式合同 0:临时合同  1: 正式合同")
    @TableField("IS_TEMPORARY_")
    private Integer isTemporary;
}
