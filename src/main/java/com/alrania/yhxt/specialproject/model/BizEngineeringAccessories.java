/*
 * Records metadata for one file attached to a business record in biz_engineering_accessories
 * through MyBatis-Plus. sourceId links the file to its owner, and bucketName and objectName locate
 * the stored object. url, name, suffix, fileType, fileSize and code describe the file. It has no
 * company id or name columns, unlike the other records alongside it.
 */
package com.alrania.yhxt.specialproject.model;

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
 * 工程附件
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("biz_engineering_accessories")
@ApiModel(value = "BizEngineeringAccessories对象", description = "工程附件")
public class BizEngineeringAccessories extends BizModel<BizEngineeringAccessories> {

    /**
     * Fixes the serialization version at 1, and MyBatis-Plus generates the id on insert when it is
     * unset. fileSize is a Long count of bytes, so sizes over 2 GiB fit, and it stays null if
     * never set. The file content itself is not held here, only where to find it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty("主键")
    private String id;

    /**
     * 所属业务数据id
     */
    @TableField("SOURCE_ID_")
    @ApiModelProperty("所属业务数据id")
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
    @TableField("FILE_TYPE_")
    @ApiModelProperty("附件类型")
    private String fileType;

    /**
     * 文件后缀
     */
    @TableField("SUFFIX_")
    @ApiModelProperty("文件后缀")
    private String suffix;

    /**
     * 文件大小（字节）
     */
    @TableField("FILE_SIZE_")
    @ApiModelProperty("文件大小（字节）")
    private Long fileSize;

    /**
     * 存储桶名
     */
    @TableField("BUCKET_NAME_")
    @ApiModelProperty("存储桶名")
    private String bucketName;

    /**
     * 存储对象路径
     */
    @TableField("OBJECT_NAME_")
    @ApiModelProperty("存储对象路径")
    private String objectName;

    /**
     * 访问地址
     */
    @TableField("URL_")
    @ApiModelProperty("访问地址")
    private String url;

    /**
     * 附件业务编码
     */
    @TableField("CODE_")
    @ApiModelProperty("附件业务编码")
    private String code;

    /**
     * 1-有效（默认值）、0-无效
     */
    @TableField("VALID_FLAG_")
    @ApiModelProperty("1-有效（默认值）、0-无效")
    private Integer validFlag;
}
