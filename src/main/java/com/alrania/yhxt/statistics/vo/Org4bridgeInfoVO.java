/*
 * Organization tree node carrying a bridge count per organization, with the fourth-level
 * organization's road segment and same-typed children; OrgTreeVO exposes the segment and child
 * setters to generic tree code.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织机构树:桥梁信息统计
 * 由 com.alrania.uc.model.Org 复制 id、name、grade、parentId 后按 parentId 组装成树。
 */
@Data
@ApiModel(value = "Org4bridgeInfoVO对象", description = "桥梁信息统计")
public class Org4bridgeInfoVO implements OrgTreeVO<Org4bridgeInfoVO> {

    @ApiModelProperty(notes = "组织id", name = "id")
    private String id;

    @ApiModelProperty(notes = "组织名称", name = "name")
    private String name;

    @ApiModelProperty(notes = "组织级别", name = "grade")
    private String grade;

    @ApiModelProperty(notes = "上级组织id", name = "parentId")
    private String parentId;

    @ApiModelProperty("路段id(四级组织对应的路段)")
    private String roadSegmentId;

    @ApiModelProperty("桥梁数量")
    private Integer count;

    /**
     * Defaults to an empty list; setChirldren swaps in a whole new list rather than adding to it.
     */
    @ApiModelProperty("下级组织")
    private List<Org4bridgeInfoVO> chirldren = new ArrayList<>();
}
