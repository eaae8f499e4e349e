// Stand-in for the platform's business model (com.alrania.base.entity.BizModel): the common audit
// columns of a business table, filled on insert and update by the platform's MetaObjectHandler stand-in.
package com.alrania.base.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = false)
public abstract class BizModel<T extends Model<?>> extends BaseModel<T> {
    private static final long serialVersionUID = 1L;

    @TableField(value = "CREATE_BY_", fill = FieldFill.INSERT)
    private String createBy;
    @TableField(value = "CREATE_NAME_", fill = FieldFill.INSERT)
    private String createName;
    @TableField(value = "CREATE_ORG_ID_", fill = FieldFill.INSERT)
    private String createOrgId;
    @TableField(value = "CREATE_ORG_NAME_", fill = FieldFill.INSERT)
    private String createOrgName;
    @TableField(value = "CREATE_COMPANY_ID_", fill = FieldFill.INSERT)
    private String createCompanyId;
    @TableField(value = "CREATE_COMPANY_NAME_", fill = FieldFill.INSERT)
    private String createCompanyName;
    @TableField(value = "CREATE_TIME_", fill = FieldFill.INSERT)
    private LocalDateTime createTime;
    @TableField(value = "UPDATE_BY_", fill = FieldFill.INSERT_UPDATE)
    private String updateBy;
    @TableField(value = "UPDATE_NAME_", fill = FieldFill.INSERT_UPDATE)
    private String updateName;
    @TableField(value = "UPDATE_ORG_ID_", fill = FieldFill.INSERT_UPDATE)
    private String updateOrgId;
    @TableField(value = "UPDATE_ORG_NAME_", fill = FieldFill.INSERT_UPDATE)
    private String updateOrgName;
    @TableField(value = "UPDATE_TIME_", fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateTime;
    @TableField(value = "IS_DELE_", fill = FieldFill.INSERT)
    private String isDele;
    @TableField(value = "VERSION_", fill = FieldFill.INSERT)
    private Long version;
    @TableField(value = "TENANT_ID_", fill = FieldFill.INSERT)
    private String tenantId;
}
