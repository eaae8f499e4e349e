package com.alrania.yhxt.check.detail.model;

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
 * 桥梁定期检查明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_bridge_regular_check_detail")
@ApiModel(value = "BridgeRegularCheckDetail对象", description = "桥梁定期检查明细")
public class BridgeRegularCheckDetail extends BaseModel<BridgeRegularCheckDetail> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 桥梁定期检查ID
     */
    @TableField("BRIDGE_REGULAR_CHECK_ID_")
    @ApiModelProperty("桥梁定期检查ID")
    private String bridgeRegularCheckId;

}
