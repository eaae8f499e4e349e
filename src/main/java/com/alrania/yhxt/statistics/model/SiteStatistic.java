/*
 * Maps one row of biz_site_statistic, which holds the completed and uncompleted counts of one
 * patrol or inspection type for a company and road segment in a given month and year. MyBatis-Plus
 * binds each field to the column named in its @TableField. Because @TableId uses ASSIGN_ID,
 * MyBatis-Plus generates the key on insert when id is null. Lombok @Data supplies the accessors,
 * and @EqualsAndHashCode(callSuper = false) compares only the fields declared here, not those
 * inherited from BaseModel. The counts are strings, so adding them up needs parsing first.
 */
package com.alrania.yhxt.statistics.model;

import com.alrania.base.entity.BaseModel;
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
 * 日/夜巡检及检查数量统计
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_site_statistic")
@ApiModel(value = "SiteStatistic对象", description = "日/夜巡检数量统计")
public class SiteStatistic extends BaseModel<SiteStatistic> {

    /**
     * Fixed serialization version id; if instances are serialized, changing it makes earlier
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @ApiModelProperty("主键")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 公司ID
     */
    @ApiModelProperty("公司ID")
    @TableField("COMPANY_ID_")
    private String companyId;

    /**
     * 公司名称
     */
    @ApiModelProperty("公司名称")
    @TableField("COMPANY_NAME_")
    private String companyName;

    /**
     * 所在路段id(关联路段表ID)
     */
    @ApiModelProperty("所在路段id(关联路段表ID)")
    @TableField("ROAD_SEGMENT_ID_")
    private String roadSegmentId;

    /**
     * 所在路段NAME
     */
    @ApiModelProperty("所在路段NAME")
    @TableField("ROAD_SEGMENT_NAME_")
    private String roadSegmentName;

    /**
     * 巡检/检查类型编码
     */
    @ApiModelProperty("巡检/检查类型编码")
    @TableField("SITE_CODE_")
    private Integer siteCode;

    /**
     * 巡检/检查类型名称
     */
    @ApiModelProperty("巡检/检查类型名称")
    @TableField("SITE_NAME_")
    private String siteName;

    /**
     * 已完成数量
     */
    @ApiModelProperty("已完成数量")
    @TableField("COMPLETE_")
    private String complete;

    /**
     * 未完成数量
     */
    @ApiModelProperty("未完成数量")
    @TableField("COMPLETE_NO_")
    private String completeNo;

    /**
     * 月份(yyyy-MM)
     */
    @ApiModelProperty("月份(yyyy-MM)")
    @TableField("ACC_DATE_MONTH_")
    private String accDateMonth;

    /**
     * 年份(yyyy)
     */
    @ApiModelProperty("年份(yyyy)")
    @TableField("ACC_DATE_YEAR_")
    private String accDateYear;
}
