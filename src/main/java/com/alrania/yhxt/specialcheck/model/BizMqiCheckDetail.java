package com.alrania.yhxt.specialcheck.model;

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
 * MQI检查明细
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_mqi_check_detail")
@ApiModel(value = "BizMqiCheckDetail对象", description = "MQI检查明细")
public class BizMqiCheckDetail extends BaseModel<BizMqiCheckDetail> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * MQI检查数据ID
     */
    @TableField("MQI_DATA_ID_")
    @ApiModelProperty("MQI检查数据ID")
    private String mqiDataId;

}
