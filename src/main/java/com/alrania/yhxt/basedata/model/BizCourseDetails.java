/*
 * Maps one row of biz_course_details, which is a node in a code tree. PCODE_ links a node to its
 * parent by the parent's CODE_, not its ID_. HAS_CHILDREN_ is a stored String flag that this class
 * does not work out from those links. SN_ orders nodes, and ROAD_SEGMENT_ID_ ties a node to a road
 * segment.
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
 * 全省路线分道路编码（科目明细）
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_course_details")
@ApiModel(value = "BizCourseDetails对象", description = "全省路线分道路编码（科目明细）")
public class BizCourseDetails extends BizModel<BizCourseDetails> {

    /**
     * This is the serialization version; it stays 1 unless changed by hand, so field changes are
     * not caught by it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 编码
     */
    @TableField("CODE_")
    @ApiModelProperty("编码")
    private String code;

    /**
     * 名称
     */
    @TableField("NAME_")
    @ApiModelProperty("名称")
    private String name;

    /**
     * 父节点编码
     */
    @TableField("PCODE_")
    @ApiModelProperty("父节点编码")
    private String pcode;

    /**
     * 是否有子节点
     */
    @TableField("HAS_CHILDREN_")
    @ApiModelProperty("是否有子节点")
    private String hasChildren;

    /**
     * 路段ID
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("路段ID")
    private String roadSegmentId;

    /**
     * 排序号
     */
    @TableField("SN_")
    @ApiModelProperty("排序号")
    private Integer sn;

}
