/*
 * Maps one row of biz_road_section, a road section, for MyBatis-Plus. Each field's column is named
 * in its @TableField, and the ID_ key is filled by MyBatis-Plus's assigned-id generator when an
 * insert leaves it empty. Beside the company and route ids, the row also stores their names.
 * LENGTH_ holds kilometres as a BigDecimal so that decimal lengths are kept exactly. Lombok writes
 * the accessors, and equals and hashCode look only at the fields declared here, not at those
 * inherited from BizModel.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 路段管理
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_road_section")
@ApiModel(value = "Road对象", description = "路段管理")
public class Road extends BizModel<Road> {

    /**
     * Fixed serialization id; serialized instances stay readable only while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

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
     * 所属公司多个ID
     */
    @TableField("COMPANY_IDS_")
    @ApiModelProperty("所属公司多个ID")
    private String companyIds;

    /**
     * 排序号
     */
    @TableField("SN_")
    @ApiModelProperty("排序号")
    private Integer sn;

    /**
     * 路段编码
     */
    @TableField("NUMBER_")
    @ApiModelProperty("路段编码")
    private String number;

    /**
     * 路段名称
     */
    @TableField("NAME_")
    @ApiModelProperty("路段名称")
    private String name;

    /**
     * 路线ID
     */
    @TableField("ROUTE_ID_")
    @ApiModelProperty("路线ID")
    private String routeId;

    /**
     * 路线名称
     */
    @TableField("ROUTE_NAME_")
    @ApiModelProperty("路线名称")
    private String routeName;

    /**
     * 路段长度(公里)
     */
    @TableField("LENGTH_")
    @ApiModelProperty("路段长度(公里)")
    private BigDecimal length;

}
