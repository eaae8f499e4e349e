/*
 * Maps one row of biz_tp_device, a sensor record from a third-party feed, through MyBatis-Plus
 * column annotations, and its Swagger annotations describe each field for the API docs. Lombok
 * @Data generates the accessors, and equals/hashCode use only the fields declared here, not those
 * of BaseModel. MyBatis-Plus's ASSIGN_ID strategy fills the primary key on insert when it is null,
 * while deviceId keeps the sender's own id. Category and online state are integer codes and the
 * delete flag is the string "1" or "0". The bridge, company and road-segment links are stored both
 * as ids and as copied names.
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
 * 第三方传输传感器基本信息
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_tp_device")
@ApiModel(value = "BizTpDevice对象", description = "第三方传输传感器基本信息")
public class BizTpDevice extends BaseModel<BizTpDevice> {

    /**
     * A fixed serialVersionUID keeps Java serialization from rejecting stored or sent instances
     * after field changes, as long as this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 第三方设备id
     */
    @TableField("DEVICE_ID_")
    @ApiModelProperty("第三方设备id")
    private String deviceId;

    /**
     * 设备名称
     */
    @TableField("DEVICE_NAME_")
    @ApiModelProperty("设备名称")
    private String deviceName;

    /**
     * 设备类别 1环境 2作用 3结构响应 4结构变化
     */
    @TableField("DEVICE_CATEGORY_")
    @ApiModelProperty("设备类别 1环境 2作用 3结构响应 4结构变化")
    private Integer deviceCategory;

    /**
     * 设备类型(如温湿度计、加速度计)
     */
    @TableField("DEVICE_TYPE_")
    @ApiModelProperty("设备类型(如温湿度计、加速度计)")
    private String deviceType;

    /**
     * 在线状态 1在线 0离线
     */
    @TableField("ONLINE_STATE_")
    @ApiModelProperty("在线状态 1在线 0离线")
    private Integer onlineState;

    /**
     * 关联桥梁id
     */
    @TableField("TP_BRIDGE_ID_")
    @ApiModelProperty("关联桥梁id")
    private String tpBridgeId;

    /**
     * 关联桥梁编码
     */
    @TableField("TP_BRIDGE_CODE_")
    @ApiModelProperty("关联桥梁编码")
    private String tpBridgeCode;

    /**
     * 关联桥梁名称
     */
    @TableField("TP_BRIDGE_NAME_")
    @ApiModelProperty("关联桥梁名称")
    private String tpBridgeName;

    /**
     * 第三方桥梁id
     */
    @TableField("TR_BRIDGE_ID_")
    @ApiModelProperty("第三方桥梁id")
    private String trBridgeId;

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
