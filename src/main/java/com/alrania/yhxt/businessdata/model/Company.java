/*
 * Maps one row of biz_company, a maintenance unit with a name, code, parent organisation id, grade
 * and dimension id. GRADE_ is held as a string rather than a number.
 * CompanyManagerImpl.saveCompany sets the deletion flag to "0" on new rows, and removeCompanyByIds
 * sets it to "1" instead of deleting the row. Equality ignores inherited fields.
 */
package com.alrania.yhxt.businessdata.model;

import com.alrania.base.entity.BizModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 养护单位
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_company")
@ApiModel(value = "Company对象", description = "养护单位")
public class Company extends BizModel<Company> {

    /**
     * Fixed serialization id, so serialized units stay readable while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 单位名称
     */
    @TableField("NAME_")
    @ApiModelProperty("单位名称")
    private String name;

    /**
     * 单位编码
     */
    @TableField("CODE_")
    @ApiModelProperty("单位编码")
    private String code;

    /**
     * 上级组织ID
     */
    @TableField("PARENT_ID_")
    @ApiModelProperty("上级组织ID")
    private String parentId;

    /**
     * 组织级别
     */
    @TableField("GRADE_")
    @ApiModelProperty("组织级别")
    private String grade;

    /**
     * 维度ID
     */
    @TableField("DEM_ID_")
    @ApiModelProperty("维度ID")
    private String demId;

}
