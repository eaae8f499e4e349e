/*
 * Holds the project id and special contract id as a Swagger-documented parameter object, with
 * Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.alrania.yhxt.specialproject.params;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 工程收方记录表（施工类）
 */
@Data
@ApiModel(value = "ConstructionParam Vo对象", description = "工程收方记录表（施工类）")
public class ConstructionParamVo {

    /**
     * Both ids are plain strings, null until set.
     */
    @ApiModelProperty("工程表id")
    private String projectId;

    @ApiModelProperty("专项合同id")
    private String projectContractId;

}
