/*
 * Carries one emergency materials depot for API responses: its name, staff count, location (area
 * text, longitude/latitude, mainline stake number), road segment and company each as id and name,
 * plus the materials it holds. Lombok's @Data generates the getters, setters, equals/hashCode and
 * toString, and the Swagger annotations describe each field in the generated API docs.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.BizMaterialsManagement;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * VO
 * 应急物资库管理
 * </p>
 */
@ApiModel(value="BizEmergeMaterialManagement对象", description="应急物资库管理")
@Data
public class BizEmergeMaterialManagementVO {

    private static final long serialVersionUID=1L;

    @ApiModelProperty("主键id")
    private String id;

    @ApiModelProperty("应急物资库名称")
    private String name;

    @ApiModelProperty("人员数量")
    private Integer personnelQuantity;

    @ApiModelProperty("应急物资库所在位置")
    private String locationMaintenanceArea;

    @ApiModelProperty("经度")
    private Double lng;

    @ApiModelProperty("纬度")
    private Double lat;

    @ApiModelProperty("主线桩号")
    private String centPegK;

    @ApiModelProperty("所在路段id(关联路段表ID)")
    private String roadSegmentId;

    @ApiModelProperty("所在路段NAME")
    private String roadSegmentName;

    @ApiModelProperty("公司ID")
    private String companyId;

    @ApiModelProperty("所属公司名称")
    private String companyName;

    /**
     * Materials stored in this depot; unlike the other fields it has no Swagger description, and
     * it stays null until a list is set.
     */
    private List<BizMaterialsManagement> materialsManagements;

}
