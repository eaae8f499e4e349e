// Stand-in for the user centre's user model (com.alrania.uc.model.User): one row of uc_user.
package com.alrania.uc.model;

import com.alrania.base.entity.BaseModel;
import com.alrania.uc.api.model.IUser;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户
 */
@ApiModel(value = "User对象", description = "用户")
@TableName("uc_user")
@Data
@EqualsAndHashCode(callSuper = false)
public class User extends BaseModel<User> implements IUser {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "账号")
    @TableField(value = "ACCOUNT_")
    private String account;

    @ApiModelProperty(value = "姓名")
    @TableField(value = "FULLNAME_")
    private String fullname;

    @ApiModelProperty(value = "手机号")
    @TableField(value = "MOBILE_")
    private String mobile;

    @ApiModelProperty(value = "邮箱")
    @TableField(value = "EMAIL_")
    private String email;

    @ApiModelProperty(value = "所属组织ID")
    @TableField(value = "ORG_ID_")
    private String orgId;

    @ApiModelProperty(value = "租户ID")
    @TableField(value = "TENANT_ID_")
    private String tenantId;

    @ApiModelProperty(value = "是否删除 0:否 1:是")
    @TableField(value = "IS_DELE_")
    private String isDele;

    /**
     * 用户ID（即主键）
     */
    @Override
    public String getUserId() {
        return id;
    }
}
