/*
 * Organization tree node holding maintenance work order counts by status: total, finished, under
 * review, construction unit acceptance, under construction, dispatching and overdue. Like
 * OrgDisease4AppVO the counts are Strings, but this class also has parentId, roadSegmentId and
 * children and implements OrgTreeVO, so generic tree code can fill its segment and child list.
 */
package com.alrania.yhxt.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织机构树:养护工单按状态统计(各数量为字符串,与Org4AppVO相同)
 * 由 com.alrania.uc.model.Org 复制 id、name、grade、parentId 后按 parentId 组装成树。
 */
@Data
@ApiModel(value = "OrgVO对象", description = "养护工单数量统计")
public class OrgVO implements OrgTreeVO<OrgVO> {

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

    /**
     * A plain field, not computed from the status counts, so it must be set on its own.
     */
    @ApiModelProperty("总数")
    private String allCount;

    @ApiModelProperty("已完成")
    private String finishCount;

    @ApiModelProperty("审核中")
    private String examineCount;

    @ApiModelProperty("施工单位验收")
    private String checkCount;

    @ApiModelProperty("施工中")
    private String constructionCount;

    @ApiModelProperty("派单中")
    private String distributionCount;

    @ApiModelProperty("逾期")
    private String overdueCount;

    @ApiModelProperty("下级组织")
    private List<OrgVO> chirldren = new ArrayList<>();
}
