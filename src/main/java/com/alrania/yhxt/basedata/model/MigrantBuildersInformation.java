/*
 * Maps one row of biz_migrant_builders_information: a construction worker's name, ID card number,
 * phone, type of work, road segment and company. The ID card number and the phone are plain String
 * columns, and this class checks and masks neither. The road segment and the company are each kept
 * as an id column plus a name column. Lombok supplies the accessors, and its equals ignores the
 * fields inherited from BizModel.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 施工人员（农民工）信息
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_migrant_builders_information")
@ApiModel(value = "MigrantBuildersInformation对象", description = "施工人员（农民工）信息")
public class MigrantBuildersInformation extends BizModel<MigrantBuildersInformation> {

    /**
     * This is the serialization version; it stays 1 unless changed by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 姓名
     */
    @TableField("NAME_")
    @ApiModelProperty("姓名")
    private String name;

    /**
     * 身份证号
     */
    @TableField("ID_CARD_")
    @ApiModelProperty("身份证号")
    private String idCard;

    /**
     * 联系电话
     */
    @TableField("PHONE_")
    @ApiModelProperty("联系电话")
    private String phone;

    /**
     * 工种
     */
    @TableField("WORK_TYPE_")
    @ApiModelProperty("工种")
    private String workType;

    /**
     * 所在路段id(关联路段表ID)
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("所在路段id(关联路段表ID)")
    private String roadSegmentId;

    /**
     * 所在路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("所在路段名称")
    private String roadSegmentName;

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

}
