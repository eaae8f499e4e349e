package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.basedata.model.Accessory;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * Attachment service over the shared base manager. Its upload, download and remove methods all
 * take MinIO bucket and object names, and minIoDownFile has two overloads.
 */
public interface AccessoryManager extends BaseManager<Accessory> {


    /**
     *
     * 方法说明
     * @方法名称: minioUpload
     * @param file 文件
     * @param bussinessId 业务ID
     * @param response HttpServletResponse
     * @return Accessory
     * @throws
     */
    Accessory minioUpload(MultipartFile file, String bussinessId, HttpServletResponse response) throws Exception;

    /**
     *
     * 通过来源id 获取附件信息
     * @方法名称: getAccessoryBySourceId
     * @param sourceId 来源ID
     * @return List<Accessory>
     * @throws
     */
    List<Accessory> getAccessoryBySourceId(String sourceId);

    /**
     *
     * 方法说明
     * @方法名称: delAccessoryBySourceId
     * @param sourceId 来源ID
     * @return void
     * @throws
     */
    void delAccessoryBySourceId(String sourceId);

    /**
     * Returns a String, unlike the other upload methods here, which return an Accessory.
     */
    String minioDrawingUpload(MultipartFile files, String type);

    /**
     * The name differs from minioUpload only in letter case. Tell the two apart by their
     * parameters: this one takes bucket, name, sort and drawing id.
     */
    Accessory minIoUpload(MultipartFile file, String bucketName, String name, String sort, String drawingId);

    /**
     * 下载
     * @param bucketName
     * @param objectName
     * @param fileName
     * @param originalName
     * @param response
     * @throws Exception
     */
    void minIoDownFile(String bucketName, String objectName, String fileName, String originalName, HttpServletResponse response) throws Exception;

    /**
     *删除
     * @param bucketName
     * @param objectName
     * @param deleteName
     */
    void minIoRemoveFile(String bucketName, String objectName, String deleteName);

    /**
     * 导出pdf时用来获取图片的方法
     * @param bucketName
     * @param objectName
     * @param response
     */
    void minIoDownFile(String bucketName, String objectName, HttpServletResponse response) throws Exception;
}
