/*
 * Maps one row of biz_accessory: a stored file found again by SOURCE_ID_ and TYPE_, with its name,
 * suffix and storage path. MyBatis-Plus assigns ID_ on insert (IdType.ASSIGN_ID) when none is
 * given. The deletion flag set through setIsDele is inherited from BizModel. Lombok's equals and
 * hashCode compare only the fields declared here, so two attachments that differ only in that flag
 * are equal.
 */
package com.alrania.yhxt.basedata.model;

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
 * 附件信息
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_accessory")
@ApiModel(value = "Accessory对象", description = "附件信息")
public class Accessory extends BizModel<Accessory> {

    /**
     * This is the stream version checked on deserialization; it stays 1 unless changed by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 来源业务ID
     */
    @TableField("SOURCE_ID_")
    @ApiModelProperty("来源业务ID")
    private String sourceId;

    /**
     * 附件名称
     */
    @TableField("NAME_")
    @ApiModelProperty("附件名称")
    private String name;

    /**
     * 附件类型
     */
    @TableField("TYPE_")
    @ApiModelProperty("附件类型")
    private String type;

    /**
     * 附件后缀
     */
    @TableField("SUFFIX_")
    @ApiModelProperty("附件后缀")
    private String suffix;

    /**
     * 附件存储路径
     */
    @TableField("URL_")
    @ApiModelProperty("附件存储路径")
    private String url;

}
