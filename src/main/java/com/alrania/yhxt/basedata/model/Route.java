/*
 * Maps one row of biz_route, a route with a sort number, code, name, start point and end point;
 * every column is a string except the integer SN_. MyBatis-Plus assigns the ID_ key on insert when
 * it is empty. Road rows name a route through their ROUTE_ID_ and ROUTE_NAME_ columns. Equality
 * ignores the fields inherited from BizModel.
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
 * 路线管理
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_route")
@ApiModel(value = "Route对象", description = "路线管理")
public class Route extends BizModel<Route> {

    /**
     * Fixed serialization id, so serialized routes stay readable while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 排序号
     */
    @TableField("SN_")
    @ApiModelProperty("排序号")
    private Integer sn;

    /**
     * 路线编码
     */
    @TableField("NUMBER_")
    @ApiModelProperty("路线编码")
    private String number;

    /**
     * 路线名称
     */
    @TableField("NAME_")
    @ApiModelProperty("路线名称")
    private String name;

    /**
     * 起点
     */
    @TableField("START_")
    @ApiModelProperty("起点")
    private String start;

    /**
     * 终点
     */
    @TableField("END_")
    @ApiModelProperty("终点")
    private String end;

}
