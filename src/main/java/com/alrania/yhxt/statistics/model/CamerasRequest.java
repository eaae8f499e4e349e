/*
 * Carries the paging and region-tree parameters for a camera listing request; Lombok @Data
 * generates the accessors, and each field is a nullable wrapper, so a value that is not sent stays
 * null.
 */
package com.alrania.yhxt.statistics.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 获取监控点资源的请求参数(分页查询视频平台的监控点)
 */
@Data
@ApiModel(value = "CamerasRequest对象", description = "获取监控点资源参数")
public class CamerasRequest {

    @ApiModelProperty("页码(从1开始)")
    private Integer pageNo;

    @ApiModelProperty("每页条数")
    private Integer pageSize;

    @ApiModelProperty("区域树编码(不填为默认树)")
    private String treeCode;
}
