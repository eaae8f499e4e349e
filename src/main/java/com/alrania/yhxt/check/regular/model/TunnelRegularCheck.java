package com.alrania.yhxt.check.regular.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * <p>
 * 隧道定期检查
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_tunnel_regular_check")
@ApiModel(value = "TunnelRegularCheck对象", description = "隧道定期检查")
public class TunnelRegularCheck extends BizModel<TunnelRegularCheck> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 隧道id
     */
    @TableField("TUNNEL_ID_")
    @ApiModelProperty("隧道id")
    private String tunnelId;

    /**
     * 检查日期
     */
    @TableField("CHECK_DATE_")
    @ApiModelProperty("检查日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date checkDate;

}
