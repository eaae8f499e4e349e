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
 * 隧道定期检查明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_tunnel_regular_check_detail")
@ApiModel(value = "TunnelRegularCheckDetail对象", description = "隧道定期检查明细")
public class TunnelRegularCheckDetail extends BaseModel<TunnelRegularCheckDetail> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 隧道定期检查ID
     */
    @TableField("TUNNEL_REGULAR_CHECK_ID_")
    @ApiModelProperty("隧道定期检查ID")
    private String tunnelRegularCheckId;

}
