/*
 * Flat record, not a tree node: one organization's id, name and grade with its disease counts
 * split into total, handled, in progress, unhandled and overdue. All counts are Strings, so
 * callers convert numbers before setting them.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * App病害统计:组织及其病害数量(与Org4AppVO相同,各数量为字符串)
 */
@Data
@ApiModel(value = "OrgDisease4AppVO对象", description = "App病害统计信息")
public class OrgDisease4AppVO {

    @ApiModelProperty(notes = "组织id", name = "id")
    private String id;

    @ApiModelProperty(notes = "组织名称", name = "name")
    private String name;

    @ApiModelProperty(notes = "组织级别", name = "grade")
    private String grade;

    @ApiModelProperty("总数")
    private String allCount;

    @ApiModelProperty("已处理")
    private String finishCount;

    @ApiModelProperty("处理中")
    private String handlingCount;

    @ApiModelProperty("未处理")
    private String unHandleCount;

    @ApiModelProperty("逾期")
    private String overdueCount;
}
