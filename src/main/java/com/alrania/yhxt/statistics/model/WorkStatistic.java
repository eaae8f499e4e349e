/*
 * Maps one row of biz_work_statistic: the completed and uncompleted maintenance work order counts
 * for a company and road segment in a month and year. Fields bind to the named columns through
 * @TableField, and ASSIGN_ID lets MyBatis-Plus generate id on insert when it is null. Equality
 * covers only the fields declared here, because callSuper is false. The counts and the yyyy-MM and
 * yyyy period values are all strings, so arithmetic or date comparison needs parsing first.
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
 * 养护工单工作量统计
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_work_statistic")
@ApiModel(value = "WorkStatistic对象", description = "业务数据统计(养护工单)")
public class WorkStatistic extends BaseModel<WorkStatistic> {

    /**
     * Fixed serialization version id; changing it breaks reading instances serialized under the
     * old value.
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
