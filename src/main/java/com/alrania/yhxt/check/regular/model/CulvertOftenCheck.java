/*
 * Maps a row of BIZ_CULVERT_OFTEN_CHECK to an entity for MyBatis-Plus, each field bound to its
 * column by @TableField and described for Swagger by @ApiModelProperty. Lombok @Data supplies
 * accessors, and callSuper = false keeps BizModel's inherited fields out of equals and hashCode.
 * The ID_ key is ASSIGN_ID, so MyBatis-Plus generates it on insert when it is null. checkDate and
 * checkNewDay travel as yyyy-MM-dd in GMT+8, so JSON carries the day only. The overall evaluation
 * is kept as a label and a value, both strings.
 */
package com.alrania.yhxt.check.regular.model;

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

import java.util.Date;

/**
 * <p>
 * 涵洞经常检查
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_CULVERT_OFTEN_CHECK")
@ApiModel(value = "CulvertOftenCheck对象", description = "涵洞经常检查")
public class CulvertOftenCheck extends BizModel<CulvertOftenCheck> {

    /**
     * Serialization version; changing it breaks reading instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 涵洞id
     */
    @TableField("CULVERT_ID_")
    @ApiModelProperty("涵洞id")
    private String culvertId;

    /**
     * 检查日期
     */
    @TableField("CHECK_DATE_")
    @ApiModelProperty("检查日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkDate;

    /**
     * 涵洞名称
     */
    @TableField("CULVERT_NAME_")
    @ApiModelProperty("涵洞名称")
    private String culvertName;

    /**
     * 所属公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("所属公司ID")
    private String companyId;

    /**
     * 所属公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("所属公司名称")
    private String companyName;

    /**
     * 检查人
     */
    @TableField("RUMMAGER_")
    @ApiModelProperty("检查人")
    private String rummager;

    /**
     * 记录人
     */
    @TableField("NOTE_TAKER_")
    @ApiModelProperty("记录人")
    private String noteTaker;

    /**
     * 下次检查日期
     */
    @TableField("CHECK_NEW_DAY_")
    @ApiModelProperty("下次检查日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkNewDay;

    /**
     * 总体评价
     */
    @TableField("EVALUATE_")
    @ApiModelProperty("总体评价")
    private String evaluate;

    /**
     * 总体评价值
     */
    @TableField("EVALUATE_VALUE_")
    @ApiModelProperty("总体评价值")
    private String evaluateValue;

    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty("备注")
    private String remarks;

}
