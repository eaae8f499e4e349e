/*
 * Pairs one engineering drawing record with its list of attachments so both travel in a single API
 * response; Lombok's @Data supplies the accessors.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.basedata.model.BizEngineeringDrawing;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description: 工程图纸表
 */
@ApiModel(value="BizEngineeringDrawingVo", description="工程图纸表 vo")
@Data
public class BizEngineeringDrawingVo{

    @ApiModelProperty("工程图纸对象")
    private BizEngineeringDrawing bizEngineeringDrawing;


    /**
     * Attachments for the drawing above; null until a list is set.
     */
    @ApiModelProperty("附件")
    private List<Accessory> accessories;
}
