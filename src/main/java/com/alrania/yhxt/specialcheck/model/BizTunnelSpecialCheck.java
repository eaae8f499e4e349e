package com.alrania.yhxt.specialcheck.model;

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
 * 隧道专项检查
 * </p>
 *
 * The company and road-segment columns are the ones the org permission filter of the
 * paged query narrows on, as on the other permission-filtered business tables.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_tunnel_special_check")
@ApiModel(value = "BizTunnelSpecialCheck对象", description = "隧道专项检查")
public class BizTunnelSpecialCheck extends BizModel<BizTunnelSpecialCheck> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 公司ID
     */
    @TableField("COMPANY_ID_")
    @ApiModelProperty("公司ID")
    private String companyId;

    /**
     * 公司名称
     */
    @TableField("COMPANY_NAME_")
    @ApiModelProperty("公司名称")
    private String companyName;

    /**
     * 路段ID(关联路段表ID)
     */
    @TableField("ROAD_SEGMENT_ID_")
    @ApiModelProperty("路段ID(关联路段表ID)")
    private String roadSegmentId;

    /**
     * 路段名称
     */
    @TableField("ROAD_SEGMENT_NAME_")
    @ApiModelProperty("路段名称")
    private String roadSegmentName;

}
