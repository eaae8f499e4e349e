/*
 * Holds one bidding record of a road project as a MyBatis-Plus entity on table
 * biz_project_bidding, with every field bound to the column named in its annotation and the ID_
 * key filled by the ASSIGN_ID strategy when id is null at insert. Lombok @Data generates the
 * accessors, and equals/hashCode compare only the fields declared here, not those inherited from
 * BizModel. capPrice and winningAmount are BigDecimal, so that equality is scale-sensitive: 1000.0
 * and 1000.00 are not equal. winningUnit and winningUnitId are stored side by side, and nothing
 * here keeps the name matching the id.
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

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * <p>
 * 项目招投标
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_project_bidding")
@ApiModel(value = "BizProjectBidding对象", description = "项目招投标")
public class BizProjectBidding extends BizModel<BizProjectBidding> {

    /**
     * Pins the Java serialization version of this class. If instances are serialized, keeping it
     * at 1 lets streams written before a compatible field change still be read, while changing it
     * makes older streams fail with InvalidClassException. Being static, it is not a column, and
     * Lombok leaves it out of equals, hashCode and toString.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 工程项目id
     */
    @TableField("PROJECT_ID_")
    @ApiModelProperty("工程项目id")
    private String projectId;

    /**
     * 工程项目名称
     */
    @TableField("PROJECT_NAME_")
    @ApiModelProperty("工程项目名称")
    private String projectName;

    /**
     * 路段id
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("路段id")
    private String roadSegmentId;

    /**
     * 路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("路段名称")
    private String roadSegmentName;

    /**
     * 招标方式
     */
    @TableField("BIDDING_MODE_")
    @ApiModelProperty("招标方式")
    private String biddingMode;

    /**
     * 招标代理机构
     */
    @TableField("BIDDING_AGENCY_")
    @ApiModelProperty("招标代理机构")
    private String biddingAgency;

    /**
     * 上限价
     */
    @TableField("CAP_PRICE_")
    @ApiModelProperty("上限价")
    private BigDecimal capPrice;

    /**
     * 开标日期
     */
    @TableField("BIDDING_DATE_")
    @ApiModelProperty("开标日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate biddingDate;

    /**
     * 中标单位
     */
    @TableField("WINNING_UNIT_")
    @ApiModelProperty("中标单位")
    private String winningUnit;

    /**
     * 中标单位id
     */
    @TableField("WINNING_UNIT_ID_")
    @ApiModelProperty("中标单位id")
    private String winningUnitId;

    /**
     * 中标金额
     */
    @TableField("WINNING_AMOUNT_")
    @ApiModelProperty("中标金额")
    private BigDecimal winningAmount;

    /**
     * 招投标文件地址
     */
    @TableField("FILE_URL_")
    @ApiModelProperty("招投标文件地址")
    private String fileUrl;

    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty("备注")
    private String remarks;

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
