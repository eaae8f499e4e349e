package com.alrania.yhxt.businessdata.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 养护单位树节点
 * </p>
 */
@Data
@ApiModel(value = "CompanyVo对象", description = "养护单位树节点")
public class CompanyVo {

    /**
     * 组织ID
     */
    @ApiModelProperty("组织ID")
    private String id;

    /**
     * 组织名称
     */
    @ApiModelProperty("组织名称")
    private String name;

    /**
     * 组织编码
     */
    @ApiModelProperty("组织编码")
    private String code;

    /**
     * 组织级别
     */
    @ApiModelProperty("组织级别")
    private String grade;

    /**
     * 上级组织ID
     */
    @ApiModelProperty("上级组织ID")
    private String parentId;

    /**
     * 是否禁用
     */
    @ApiModelProperty("是否禁用")
    private Boolean disabled;

    /**
     * 下级组织
     */
    @ApiModelProperty("下级组织")
    private List<CompanyVo> children;

}
