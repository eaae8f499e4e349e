/*
 * Bundles one migrant-worker record with its attachment list so that both travel as a single
 * request or response body. The class has no table mapping of its own.
 */
package com.alrania.yhxt.basedata.vo;

import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.basedata.model.MigrantBuildersInformation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * ClassName: MigrantBuildersInformationVo
 * Description: 农民工Vo
 *
 */
@Data
@ApiModel(value = "MigrantBuildersInformation Vo对象")
public class MigrantBuildersInformationVo {

    @ApiModelProperty(value = "施工人员")
    private MigrantBuildersInformation migrantBuildersInformation;

    @ApiModelProperty(value = "附件")
    private List<Accessory> accessoryList;

}
