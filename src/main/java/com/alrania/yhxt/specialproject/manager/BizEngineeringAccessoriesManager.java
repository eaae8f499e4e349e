package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * 工程附件Manager接口
 */
public interface BizEngineeringAccessoriesManager extends BaseManager<BizEngineeringAccessories> {

    /**
     * 列表查询
     *
     * @param bizEngineeringAccessories
     * @return
     */
    PageList<BizEngineeringAccessories> queryBizEngineeringAccessories(QueryFilter<BizEngineeringAccessories> bizEngineeringAccessories);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizEngineeringAccessories getBizEngineeringAccessoriesById(String id);

    /**
     * 上传单个图片
     *
     * @param file
     * @param id
     * @return
     */
    String minioDrawingUpload(MultipartFile file, String id);

    /**
     * 附件上传
     *
     * @param file
     * @param fileType
     * @param bucketName
     * @param code
     * @param objectName
     * @return
     */
    BizEngineeringAccessories minIoUpload(MultipartFile file, String fileType, String bucketName, String code, String objectName);

    /**
     * 附件下载
     *
     * @param id
     * @param response
     * @throws Exception
     */
    void minIoDownFile(String id, String bucketName, String objectName, String fileName, HttpServletResponse response) throws Exception;

    /**
     * 全部附件下载
     *
     * @param bucketName
     * @param response
     * @throws Exception
     */
    void minIoAllDownFile(String bucketName, String id, HttpServletResponse response) throws Exception;

    /**
     * 附件删除
     *
     * @param id
     */
    void minIoRemoveFile(String id, String bucketName, String objectName);

    /**
     * 根据ID删除附件
     *
     * @param id
     */
    void removeEngineeringAccessories(String id);

    /**
     * 获取附件
     *
     * @param sourceId
     * @return
     */
    List<BizEngineeringAccessories> getEngineeringAccessoriesBySourceId(String sourceId);
}
