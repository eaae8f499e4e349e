/*
 * Holds one camera monitoring point as a MyBatis-Plus entity, mapping each field to an upper-case
 * column ending in an underscore. MyBatis-Plus fills the key on insert when it is null, because it
 * uses ASSIGN_ID. Coordinates are kept as strings, and tenantId starts at -1 unless it is set.
 * equals, hashCode and toString cover the eight declared fields, and canEqual lets a subclass
 * refuse equality with this class.
 */
package com.alrania.yhxt.statistics.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CamerasResource对象", description = "")
public class CamerasResource  extends BaseModel<CamerasResource> {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key column. Under IdType.ASSIGN_ID, MyBatis-Plus generates a value on insert only
     * when this field is null, so a code set by the caller is kept.
     */
    @ApiModelProperty("监控点编号（通用唯一识别码UUID")
    @TableId(value = "CAMERA_INDEX_CODE_", type = IdType.ASSIGN_ID)
    private String cameraIndexCode;

    @ApiModelProperty("名称")
    @TableField("NAME_")
    private String name;

    @ApiModelProperty("所属组织编号（通用唯一识别码UUID）")
    @TableField("UNIT_INDEX_CODE_")
    private String unitIndexCode;

    @ApiModelProperty("监控点国标编号 ")
    @TableField("GB_INDEX_CODE_")
    private String gbIndexCode;

    @ApiModelProperty("所属设备编号（通用唯一识别码UUID ")
    @TableField("DEVICE_INDEX_CODE_")
    private String deviceIndexCode;

    /**
     * Longitude and latitude are plain strings, and no parsing or range check happens in this
     * class.
     */
    @ApiModelProperty("经度")
    @TableField("LONGITUTE_")
    private String longitute;

    @ApiModelProperty("纬度")
    @TableField("LATITUDE_")
    private String latitude ;

    /**
     * Starts at -1 on construction, so an entity that is never given a tenant carries -1. Because
     * equals and hashCode include this field, two records that differ only in tenant are unequal.
     */
    @TableField("TENANT_ID_")
    private String tenantId = "-1";

    public String getCameraIndexCode() {
        return cameraIndexCode;
    }

    public String getName() {
        return name;
    }

    public String getUnitIndexCode() {
        return unitIndexCode;
    }

    public String getGbIndexCode() {
        return gbIndexCode;
    }

    public String getDeviceIndexCode() {
        return deviceIndexCode;
    }

    public String getLongitute() {
        return longitute;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setCameraIndexCode(String cameraIndexCode) {
        this.cameraIndexCode = cameraIndexCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnitIndexCode(String unitIndexCode) {
        this.unitIndexCode = unitIndexCode;
    }

    public void setGbIndexCode(String gbIndexCode) {
        this.gbIndexCode = gbIndexCode;
    }

    public void setDeviceIndexCode(String deviceIndexCode) {
        this.deviceIndexCode = deviceIndexCode;
    }

    public void setLongitute(String longitute) {
        this.longitute = longitute;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Accepts null, which replaces the -1 default. equals and hashCode then treat it as a null
     * field.
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Compares the eight declared fields in order, treats two nulls as equal and returns at the
     * first mismatch. Fields inherited from BaseModel are not consulted. For example, two
     * instances that differ only in latitude pass the first six checks and fail at the seventh.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CamerasResource)) {
            return false;
        } else {
            CamerasResource other = (CamerasResource)o;
            // Calls the other object's canEqual rather than this one's. This keeps equality
            // symmetric when a subclass overrides canEqual to reject plain CamerasResource
            // objects.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$cameraIndexCode = this.getCameraIndexCode();
                Object other$cameraIndexCode = other.getCameraIndexCode();
                // A null here matches only a null on the other side; otherwise the values are
                // compared with String.equals.
                if (this$cameraIndexCode == null) {
                    if (other$cameraIndexCode != null) {
                        return false;
                    }
                } else if (!this$cameraIndexCode.equals(other$cameraIndexCode)) {
                    return false;
                }

                Object this$name = this.getName();
                Object other$name = other.getName();
                if (this$name == null) {
                    if (other$name != null) {
                        return false;
                    }
                } else if (!this$name.equals(other$name)) {
                    return false;
                }

                Object this$unitIndexCode = this.getUnitIndexCode();
                Object other$unitIndexCode = other.getUnitIndexCode();
                if (this$unitIndexCode == null) {
                    if (other$unitIndexCode != null) {
                        return false;
                    }
                } else if (!this$unitIndexCode.equals(other$unitIndexCode)) {
                    return false;
                }

                Object this$gbIndexCode = this.getGbIndexCode();
                Object other$gbIndexCode = other.getGbIndexCode();
                if (this$gbIndexCode == null) {
                    if (other$gbIndexCode != null) {
                        return false;
                    }
                } else if (!this$gbIndexCode.equals(other$gbIndexCode)) {
                    return false;
                }

                Object this$deviceIndexCode = this.getDeviceIndexCode();
                Object other$deviceIndexCode = other.getDeviceIndexCode();
                if (this$deviceIndexCode == null) {
                    if (other$deviceIndexCode != null) {
                        return false;
                    }
                } else if (!this$deviceIndexCode.equals(other$deviceIndexCode)) {
                    return false;
                }

                Object this$longitute = this.getLongitute();
                Object other$longitute = other.getLongitute();
                if (this$longitute == null) {
                    if (other$longitute != null) {
                        return false;
                    }
                } else if (!this$longitute.equals(other$longitute)) {
                    return false;
                }

                Object this$latitude = this.getLatitude();
                Object other$latitude = other.getLatitude();
                if (this$latitude == null) {
                    if (other$latitude != null) {
                        return false;
                    }
                } else if (!this$latitude.equals(other$latitude)) {
                    return false;
                }

                Object this$tenantId = this.getTenantId();
                Object other$tenantId = other.getTenantId();
                if (this$tenantId == null) {
                    if (other$tenantId != null) {
                        return false;
                    }
                } else if (!this$tenantId.equals(other$tenantId)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Hook for subclasses: overriding it to require the subclass type stops a subclass instance
     * from equalling a plain CamerasResource.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CamerasResource;
    }

    /**
     * Folds in the same eight fields as equals, so equal objects get equal hashes. Each step
     * multiplies the running result by 59 and adds the field's hash, or 43 for null. Starting from
     * 1, two null fields give 1*59+43=102 and then 102*59+43=6061. The int arithmetic wraps
     * silently once the product exceeds the int range.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $cameraIndexCode = this.getCameraIndexCode();
        result = result * 59 + ($cameraIndexCode == null ? 43 : $cameraIndexCode.hashCode());
        Object $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        Object $unitIndexCode = this.getUnitIndexCode();
        result = result * 59 + ($unitIndexCode == null ? 43 : $unitIndexCode.hashCode());
        Object $gbIndexCode = this.getGbIndexCode();
        result = result * 59 + ($gbIndexCode == null ? 43 : $gbIndexCode.hashCode());
        Object $deviceIndexCode = this.getDeviceIndexCode();
        result = result * 59 + ($deviceIndexCode == null ? 43 : $deviceIndexCode.hashCode());
        Object $longitute = this.getLongitute();
        result = result * 59 + ($longitute == null ? 43 : $longitute.hashCode());
        Object $latitude = this.getLatitude();
        result = result * 59 + ($latitude == null ? 43 : $latitude.hashCode());
        // tenantId enters last, and since it defaults to -1 rather than null, a fresh instance
        // contributes the hash of that string instead of 43.
        Object $tenantId = this.getTenantId();
        result = result * 59 + ($tenantId == null ? 43 : $tenantId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, and a null field prints as the text null.
        return "CamerasResource(cameraIndexCode=" + this.getCameraIndexCode() + ", name=" + this.getName() + ", unitIndexCode=" + this.getUnitIndexCode() + ", gbIndexCode=" + this.getGbIndexCode() + ", deviceIndexCode=" + this.getDeviceIndexCode() + ", longitute=" + this.getLongitute() + ", latitude=" + this.getLatitude() + ", tenantId=" + this.getTenantId() + ")";
    }

}
