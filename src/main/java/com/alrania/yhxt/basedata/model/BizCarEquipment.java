/*
 * Holds one row of the vehicle camera device table for MyBatis-Plus, with each field bound to its
 * column by @TableField and the key by @TableId, while the Swagger annotations only describe
 * fields for API docs. The fields fall into device data (plate, camera and device codes, road
 * link, coordinates, status, transport) and audit data (creator and updater org and company,
 * times, version, tenant, delete flag). Every accessor is a plain read or write. equals, hashCode
 * and toString all read the same 27 fields through the getters in declaration order, so objects
 * that compare equal also hash alike.
 */
package com.alrania.yhxt.basedata.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * <p>
 * 车辆设备表
 * </p>
 */
@ApiModel(value = "BizCarEquipment对象", description = "车辆设备表")
public class BizCarEquipment extends BaseModel<BizCarEquipment> {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID=1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this key with a generated value at insert time when it is
     * still null; because the field is a String, the generated number is stored as its text.
     */
    @TableId(value = "id_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("车牌")
    @TableField("name_")
    private String name;

    @ApiModelProperty("监控点编号")
    @TableField("camera_index_code_")
    private String cameraIndexCode;

    @ApiModelProperty("监控点国标编号")
    @TableField("gb_index_code_")
    private String gbIndexCode;

    @ApiModelProperty("所属设备编号")
    @TableField("device_index_code_")
    private String deviceIndexCode;

    /**
     * Holds the id of a row in the road device table as plain text; nothing in this class checks
     * that such a row exists.
     */
    @ApiModelProperty("路段设备表id")
    @TableField("road_index_code_id_")
    private String roadIndexCodeId;

    /**
     * Both coordinates are kept as strings, so no parsing, number format or range check happens in
     * this class, and "1.0" and "1.00" count as different values in equals.
     */
    @ApiModelProperty("精度")
    @TableField("longitude")
    private String longitude;

    @ApiModelProperty("维度")
    @TableField("latitude")
    private String latitude;

    /**
     * Text code; the label lists "0" for offline and "1" for online, but any string, including
     * null, is accepted and stored.
     */
    @ApiModelProperty("在线状态（0-不在线，1-在线")
    @TableField("status")
    private String status;

    /**
     * Text code whose label lists "0" for UDP and "1" for TCP; like status, nothing here restricts
     * the value.
     */
    @ApiModelProperty("传输协议（0-UDP，1-TCP")
    @TableField("trans_type")
    private String transType;

    /**
     * The creator and updater fields below are plain columns; this class never fills them itself,
     * so whatever the caller sets is what gets written.
     */
    @ApiModelProperty("创建人组织ID")
    @TableField("CREATE_ORG_ID_")
    private String createOrgId;

    @ApiModelProperty("创建人组织名称")
    @TableField("CREATE_ORG_NAME_")
    private String createOrgName;

    @ApiModelProperty("创建人单位ID")
    @TableField("CREATE_COMPANY_ID_")
    private String createCompanyId;

    @ApiModelProperty("创建人单位名称")
    @TableField("CREATE_COMPANY_NAME_")
    private String createCompanyName;

    /**
     * The Java name createDate maps to column CREATE_TIME_, so renaming the field leaves the
     * column alone but changes the JSON property name, which Jackson takes from the getter.
     */
    @ApiModelProperty("创建时间")
    @TableField("CREATE_TIME_")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" ,timezone="GMT+8")
    private LocalDateTime createDate;

    @ApiModelProperty("更新人ID")
    @TableField("UPDATE_BY_")
    private String updateBy;

    @ApiModelProperty("更新人姓名")
    @TableField("UPDATE_NAME_")
    private String updateName;

    @ApiModelProperty("更新人单位名称")
    @TableField("UPDATE_COMPANY_NAME_")
    private String updateCompanyName;

    @ApiModelProperty("更新人单位ID")
    @TableField("UPDATE_COMPANY_ID_")
    private String updateCompanyId;

    @ApiModelProperty("更新人组织ID")
    @TableField("UPDATE_ORG_ID_")
    private String updateOrgId;

    @ApiModelProperty("更新人组织名称")
    @TableField("UPDATE_ORG_NAME_")
    private String updateOrgName;

    /**
     * Mapped to UPDATE_TIME_ and formatted for JSON exactly like createDate.
     */
    @ApiModelProperty("更新时间")
    @TableField("UPDATE_TIME_")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss" ,timezone="GMT+8")
    private LocalDateTime updateDate;

    /**
     * A Long, so it may be null; this class never sets or advances it.
     */
    @ApiModelProperty("最后更新时间戳")
    @TableField("LAST_TIME_")
    private Long lastTime;

    /**
     * String flag whose label gives "1" for deleted and "0" for not deleted, so comparisons must
     * use the text values, not numbers.
     */
    @ApiModelProperty("是否已删，1已删除，0未删除")
    @TableField("IS_DELE_")
    private String isDele;

    @ApiModelProperty("版本号")
    @TableField("VERSION_")
    private Long version;

    @ApiModelProperty("租户ID")
    @TableField("TENANT_ID_")
    private String tenantId;

    /**
     * Device name column, separate from name, which the label describes as the plate.
     */
    @ApiModelProperty("设备名称")
    @TableField("camera_name_")
    private String cameraName;

    /**
     * Getters return the stored reference unchanged; equals, hashCode and toString call them
     * rather than reading fields, so a subclass overriding a getter changes those results as well.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCameraIndexCode() {
        return cameraIndexCode;
    }

    public String getGbIndexCode() {
        return gbIndexCode;
    }

    public String getDeviceIndexCode() {
        return deviceIndexCode;
    }

    public String getRoadIndexCodeId() {
        return roadIndexCodeId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getStatus() {
        return status;
    }

    public String getTransType() {
        return transType;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public String getCreateCompanyId() {
        return createCompanyId;
    }

    public String getCreateCompanyName() {
        return createCompanyName;
    }

    public LocalDateTime getCreateDate() {
        return createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getUpdateCompanyName() {
        return updateCompanyName;
    }

    public String getUpdateCompanyId() {
        return updateCompanyId;
    }

    public String getUpdateOrgId() {
        return updateOrgId;
    }

    public String getUpdateOrgName() {
        return updateOrgName;
    }

    public LocalDateTime getUpdateDate() {
        return updateDate;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public String getIsDele() {
        return isDele;
    }

    public Long getVersion() {
        return version;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getCameraName() {
        return cameraName;
    }

    /**
     * Setters accept null or any text with no validation; changing a field after the object has
     * been placed in a HashSet or used as a HashMap key changes its hash and leaves the entry
     * unreachable.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCameraIndexCode(String cameraIndexCode) {
        this.cameraIndexCode = cameraIndexCode;
    }

    public void setGbIndexCode(String gbIndexCode) {
        this.gbIndexCode = gbIndexCode;
    }

    public void setDeviceIndexCode(String deviceIndexCode) {
        this.deviceIndexCode = deviceIndexCode;
    }

    public void setRoadIndexCodeId(String roadIndexCodeId) {
        this.roadIndexCodeId = roadIndexCodeId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setCreateCompanyId(String createCompanyId) {
        this.createCompanyId = createCompanyId;
    }

    public void setCreateCompanyName(String createCompanyName) {
        this.createCompanyName = createCompanyName;
    }

    public void setCreateDate(LocalDateTime createDate) {
        this.createDate = createDate;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setUpdateCompanyName(String updateCompanyName) {
        this.updateCompanyName = updateCompanyName;
    }

    public void setUpdateCompanyId(String updateCompanyId) {
        this.updateCompanyId = updateCompanyId;
    }

    public void setUpdateOrgId(String updateOrgId) {
        this.updateOrgId = updateOrgId;
    }

    public void setUpdateOrgName(String updateOrgName) {
        this.updateOrgName = updateOrgName;
    }

    public void setUpdateDate(LocalDateTime updateDate) {
        this.updateDate = updateDate;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setIsDele(String isDele) {
        this.isDele = isDele;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    /**
     * Value equality across all 27 declared fields; two rows with the same id but any other field
     * different are not equal, and no superclass state is compared.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once, skipping the field checks.
        if (o == this) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof BizCarEquipment)) return false;
        BizCarEquipment other = (BizCarEquipment) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass narrows canEqual to its own type.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Null-safe comparison used for every field: both null counts as a match, while exactly
        // one null fails; for example a null id here against "7" there takes the first branch and
        // returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$cameraIndexCode = this.getCameraIndexCode();
        Object other$cameraIndexCode = other.getCameraIndexCode();
        if (this$cameraIndexCode == null ? other$cameraIndexCode != null : !this$cameraIndexCode.equals(other$cameraIndexCode))
            return false;
        Object this$gbIndexCode = this.getGbIndexCode();
        Object other$gbIndexCode = other.getGbIndexCode();
        if (this$gbIndexCode == null ? other$gbIndexCode != null : !this$gbIndexCode.equals(other$gbIndexCode))
            return false;
        Object this$deviceIndexCode = this.getDeviceIndexCode();
        Object other$deviceIndexCode = other.getDeviceIndexCode();
        if (this$deviceIndexCode == null ? other$deviceIndexCode != null : !this$deviceIndexCode.equals(other$deviceIndexCode))
            return false;
        Object this$roadIndexCodeId = this.getRoadIndexCodeId();
        Object other$roadIndexCodeId = other.getRoadIndexCodeId();
        if (this$roadIndexCodeId == null ? other$roadIndexCodeId != null : !this$roadIndexCodeId.equals(other$roadIndexCodeId))
            return false;
        Object this$longitude = this.getLongitude();
        Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude)) return false;
        Object this$latitude = this.getLatitude();
        Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude)) return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$transType = this.getTransType();
        Object other$transType = other.getTransType();
        if (this$transType == null ? other$transType != null : !this$transType.equals(other$transType)) return false;
        Object this$createOrgId = this.getCreateOrgId();
        Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        Object this$createOrgName = this.getCreateOrgName();
        Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        Object this$createCompanyId = this.getCreateCompanyId();
        Object other$createCompanyId = other.getCreateCompanyId();
        if (this$createCompanyId == null ? other$createCompanyId != null : !this$createCompanyId.equals(other$createCompanyId))
            return false;
        Object this$createCompanyName = this.getCreateCompanyName();
        Object other$createCompanyName = other.getCreateCompanyName();
        if (this$createCompanyName == null ? other$createCompanyName != null : !this$createCompanyName.equals(other$createCompanyName))
            return false;
        Object this$createDate = this.getCreateDate();
        Object other$createDate = other.getCreateDate();
        // LocalDateTime equality compares the full date-time down to nanoseconds, so values that
        // print the same in JSON can still differ here.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        Object this$updateBy = this.getUpdateBy();
        Object other$updateBy = other.getUpdateBy();
        if (this$updateBy == null ? other$updateBy != null : !this$updateBy.equals(other$updateBy)) return false;
        Object this$updateName = this.getUpdateName();
        Object other$updateName = other.getUpdateName();
        if (this$updateName == null ? other$updateName != null : !this$updateName.equals(other$updateName))
            return false;
        Object this$updateCompanyName = this.getUpdateCompanyName();
        Object other$updateCompanyName = other.getUpdateCompanyName();
        if (this$updateCompanyName == null ? other$updateCompanyName != null : !this$updateCompanyName.equals(other$updateCompanyName))
            return false;
        Object this$updateCompanyId = this.getUpdateCompanyId();
        Object other$updateCompanyId = other.getUpdateCompanyId();
        if (this$updateCompanyId == null ? other$updateCompanyId != null : !this$updateCompanyId.equals(other$updateCompanyId))
            return false;
        Object this$updateOrgId = this.getUpdateOrgId();
        Object other$updateOrgId = other.getUpdateOrgId();
        if (this$updateOrgId == null ? other$updateOrgId != null : !this$updateOrgId.equals(other$updateOrgId))
            return false;
        Object this$updateOrgName = this.getUpdateOrgName();
        Object other$updateOrgName = other.getUpdateOrgName();
        if (this$updateOrgName == null ? other$updateOrgName != null : !this$updateOrgName.equals(other$updateOrgName))
            return false;
        Object this$updateDate = this.getUpdateDate();
        Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        Object this$lastTime = this.getLastTime();
        Object other$lastTime = other.getLastTime();
        // Long values are compared with equals, so two separately boxed equal numbers match.
        if (this$lastTime == null ? other$lastTime != null : !this$lastTime.equals(other$lastTime)) return false;
        Object this$isDele = this.getIsDele();
        Object other$isDele = other.getIsDele();
        if (this$isDele == null ? other$isDele != null : !this$isDele.equals(other$isDele)) return false;
        Object this$version = this.getVersion();
        Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        Object this$tenantId = this.getTenantId();
        Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        Object this$cameraName = this.getCameraName();
        Object other$cameraName = other.getCameraName();
        if (this$cameraName == null ? other$cameraName != null : !this$cameraName.equals(other$cameraName))
            return false;
        // Reached only when all 27 fields matched.
        return true;
    }

    /**
     * Lets equals refuse subclasses that override this to demand their own type; keep it protected
     * and in step with any subclass equals.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BizCarEquipment;
    }

    /**
     * Folds the same 27 fields that equals compares, so objects that compare equal always produce
     * the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field hash, or 43 for null;
        // if every field is null the first step gives 1*59+43 = 102, the second 102*59+43 = 6061,
        // and later steps wrap around silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $cameraIndexCode = this.getCameraIndexCode();
        result = result * PRIME + ($cameraIndexCode == null ? 43 : $cameraIndexCode.hashCode());
        Object $gbIndexCode = this.getGbIndexCode();
        result = result * PRIME + ($gbIndexCode == null ? 43 : $gbIndexCode.hashCode());
        Object $deviceIndexCode = this.getDeviceIndexCode();
        result = result * PRIME + ($deviceIndexCode == null ? 43 : $deviceIndexCode.hashCode());
        Object $roadIndexCodeId = this.getRoadIndexCodeId();
        result = result * PRIME + ($roadIndexCodeId == null ? 43 : $roadIndexCodeId.hashCode());
        Object $longitude = this.getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        Object $latitude = this.getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $transType = this.getTransType();
        result = result * PRIME + ($transType == null ? 43 : $transType.hashCode());
        Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        Object $createCompanyId = this.getCreateCompanyId();
        result = result * PRIME + ($createCompanyId == null ? 43 : $createCompanyId.hashCode());
        Object $createCompanyName = this.getCreateCompanyName();
        result = result * PRIME + ($createCompanyName == null ? 43 : $createCompanyName.hashCode());
        Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        Object $updateBy = this.getUpdateBy();
        result = result * PRIME + ($updateBy == null ? 43 : $updateBy.hashCode());
        Object $updateName = this.getUpdateName();
        result = result * PRIME + ($updateName == null ? 43 : $updateName.hashCode());
        Object $updateCompanyName = this.getUpdateCompanyName();
        result = result * PRIME + ($updateCompanyName == null ? 43 : $updateCompanyName.hashCode());
        Object $updateCompanyId = this.getUpdateCompanyId();
        result = result * PRIME + ($updateCompanyId == null ? 43 : $updateCompanyId.hashCode());
        Object $updateOrgId = this.getUpdateOrgId();
        result = result * PRIME + ($updateOrgId == null ? 43 : $updateOrgId.hashCode());
        Object $updateOrgName = this.getUpdateOrgName();
        result = result * PRIME + ($updateOrgName == null ? 43 : $updateOrgName.hashCode());
        Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        Object $lastTime = this.getLastTime();
        result = result * PRIME + ($lastTime == null ? 43 : $lastTime.hashCode());
        Object $isDele = this.getIsDele();
        result = result * PRIME + ($isDele == null ? 43 : $isDele.hashCode());
        Object $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $cameraName = this.getCameraName();
        result = result * PRIME + ($cameraName == null ? 43 : $cameraName.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value in declaration order; strings are printed without quotes, so
     * a null field and the text "null" look alike, and coordinates and audit names all appear in
     * any log that prints the object.
     */
    @Override
    public String toString() {
        return "BizCarEquipment(id=" + this.getId() + ", name=" + this.getName() + ", cameraIndexCode=" + this.getCameraIndexCode() + ", gbIndexCode=" + this.getGbIndexCode() + ", deviceIndexCode=" + this.getDeviceIndexCode() + ", roadIndexCodeId=" + this.getRoadIndexCodeId() + ", longitude=" + this.getLongitude() + ", latitude=" + this.getLatitude() + ", status=" + this.getStatus() + ", transType=" + this.getTransType() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", createCompanyId=" + this.getCreateCompanyId() + ", createCompanyName=" + this.getCreateCompanyName() + ", createDate=" + this.getCreateDate() + ", updateBy=" + this.getUpdateBy() + ", updateName=" + this.getUpdateName() + ", updateCompanyName=" + this.getUpdateCompanyName() + ", updateCompanyId=" + this.getUpdateCompanyId() + ", updateOrgId=" + this.getUpdateOrgId() + ", updateOrgName=" + this.getUpdateOrgName() + ", updateDate=" + this.getUpdateDate() + ", lastTime=" + this.getLastTime() + ", isDele=" + this.getIsDele() + ", version=" + this.getVersion() + ", tenantId=" + this.getTenantId() + ", cameraName=" + this.getCameraName() + ")";
    }
}
