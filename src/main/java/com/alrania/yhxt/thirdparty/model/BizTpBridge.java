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

}
