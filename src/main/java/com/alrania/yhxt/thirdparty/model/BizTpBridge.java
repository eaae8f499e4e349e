/*
 * MyBatis-Plus entity for biz_tp_bridge, one bridge received from a third party. bridgeCode links
 * it to the maintenance system's bridge information through NUMBER_, and unitIndexCode links it to
 * camera points. Its id is the TP_BRIDGE_ID_ that devices and health assessments point to.
 * bridgeType holds the structure code that the bridge count groups on; any value other than 1 to 4
 * is counted nowhere. isDele is the "0"/"1" string that lookups by code filter on. The key uses
 * ASSIGN_ID, so MyBatis-Plus fills id on insert when it is null, and equality ignores fields
 * inherited from BaseModel.
 */
package com.alrania.yhxt.thirdparty.model;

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
 * 第三方传输桥梁基础信息
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_tp_bridge")
@ApiModel(value = "BizTpBridge对象", description = "第三方传输桥梁基础信息")
public class BizTpBridge extends BaseModel<BizTpBridge> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 桥梁编码
     */
    @TableField("BRIDGE_CODE_")
    @ApiModelProperty("桥梁编码")
    private String bridgeCode;

    /**
     * 桥梁名称
     */
    @TableField("BRIDGE_NAME_")
    @ApiModelProperty("桥梁名称")
    private String bridgeName;

    /**
     * 第三方桥梁ID
     */
    @TableField("TR_BRIDGE_ID_")
    @ApiModelProperty("第三方桥梁ID")
    private String trBridgeId;

    /**
     * 桥梁结构类型 1悬索桥 2斜拉桥 3拱桥 4梁桥
     */
    @TableField("BRIDGE_TYPE_")
    @ApiModelProperty("桥梁结构类型 1悬索桥 2斜拉桥 3拱桥 4梁桥")
    private Integer bridgeType;

    /**
     * 监控点所属组织编号(关联视频监控点)
     */
    @TableField("UNIT_INDEX_CODE_")
    @ApiModelProperty("监控点所属组织编号(关联视频监控点)")
    private String unitIndexCode;

    /**
     * 所属公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("所属公司ID")
    private String companyId;

    /**
     * 所属公司多个ID
     */
    @TableField("COMPANY_IDS_")
    @ApiModelProperty("所属公司多个ID")
    private String companyIds;

    /**
     * 所属公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("所属公司名称")
    private String companyName;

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
     * 是否已删，1已删除，0未删除
     */
    @TableField("IS_DELE_")
    @ApiModelProperty("是否已删，1已删除，0未删除")
    private String isDele;

}
