/*
 * Maps one bridge routine-check record to the BIZ_BRIDGE_OFTEN_CHECK table through MyBatis-Plus
 * annotations, with Lombok @Data generating the accessors. Because callSuper is false, equals and
 * hashCode compare only the fields declared here and ignore anything inherited from BizModel. The
 * ID_ key uses the ASSIGN_ID strategy, so MyBatis-Plus fills in a generated id on insert when none
 * is set. Jackson writes and reads checkDate as yyyy-MM-dd in GMT+8, which drops the time of day
 * in JSON. Weather and overall evaluation each have a text column and a separate value column. The
 * check details are held as one JSON string column.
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
 * BizBridgeOftenCheck表实体
 * 
 */
@Data
@EqualsAndHashCode(callSuper=false)
@ApiModel(value = "BizBridgeOftenCheck对象",description = "桥梁经常检查表")
@TableName("BIZ_BRIDGE_OFTEN_CHECK")
public class BridgeOftenCheck extends BizModel<BridgeOftenCheck> {

	/**
	 * The serial version is fixed by hand, so the runtime does not derive one from the class
	 * shape, and adding fields does not make older serialized copies unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键ID
	 */
    @ApiModelProperty(value="主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
	
	/**
	 * 备注
	 */
    @ApiModelProperty(value="备注")
    @TableField("REMARKS_")
    private String remarks;
	
	/**
	 * 桥梁id
	 */
    @ApiModelProperty(value="桥梁id")
    @TableField("BRIGE_ID_")
    private String brigeId;
	
	/**
	 * 桥梁名称
	 */
    @ApiModelProperty(value="桥梁名称")
    @TableField("BRIGE_NAME_")
    private String brigeName;
	
	/**
	 * 所属公司ID
	 */
    @ApiModelProperty(value="所属公司ID")
    @TableField("COMPANY_ID")
    private String companyId;
	
	/**
	 * 所属公司名称
	 */
    @ApiModelProperty(value="所属公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;
	
	/**
	 * 检查人
	 */
    @ApiModelProperty(value="检查人")
    @TableField("RUMMAGER_")
    private String rummager;
	
	/**
	 * 检查日期
	 */
    @ApiModelProperty(value="检查日期")
    @TableField("CHECK_DATE_")
	@JsonFormat(pattern = "yyyy-MM-dd",timezone="GMT+8")
    private Date checkDate;
	
	/**
	 * 记录人
	 */
    @ApiModelProperty(value="记录人")
    @TableField("NOTE_TAKER_")
    private String noteTaker;
	
	/**
	 * 天气
	 */
    @ApiModelProperty(value="天气")
    @TableField("WEATHER_")
    private String weather;
	
	/**
	 * 总体评价
	 */
    @ApiModelProperty(value="总体评价")
    @TableField("EVALUATE_")
    private String evaluate;
	
	/**
	 * 总体评价值
	 */
    @ApiModelProperty(value="总体评价值")
    @TableField("EVALUATE_VALUE_")
    private String evaluateValue;
	
	/**
	 * 天气值
	 */
    @ApiModelProperty(value="天气值")
    @TableField("WEATHER_VALUE_")
    private String weatherValue;
	
	/**
	 * 检查明细
	 */
    @ApiModelProperty(value="检查明细")
    @TableField("CHECK_DETAIL_JSON_")
    private String checkDetailJson;


}
