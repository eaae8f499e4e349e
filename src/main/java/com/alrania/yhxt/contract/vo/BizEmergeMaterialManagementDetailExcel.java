/*
 * Row model for importing emergency-material detail from a spreadsheet. Each field holds one cell,
 * read by column index 0 to 3. The quantities are kept as strings here.
 */
package com.alrania.yhxt.contract.vo;

import com.alrania.base.annotation.ExcelColumn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <pre>
 * 描述：BizEmergeMaterialManagementDetailExcel excel数据模型
 * </pre>
 */
@Data
@ApiModel(value="BizEmergeMaterialManagementDetailExcel vo对象", description="应急物资库明细数据导入对象")
public class BizEmergeMaterialManagementDetailExcel {
    /**
     * All four columns share the value "name", so only col tells them apart.
     */
    @ExcelColumn(col = 0, value = "name")
    @ApiModelProperty(value = "用途")
    private String materialType;

    @ExcelColumn(col = 1, value = "name")
    @ApiModelProperty(value = "名称")
    private String materialTypeValue;

    @ExcelColumn(col = 2, value = "name")
    @ApiModelProperty(value = "数量")
    private String quantity;

    @ExcelColumn(col = 3, value = "name")
    @ApiModelProperty(value = "已用数量")
    private String quantityUsed;


}
