/*
 * Declares the acceptance service: a paged query on the entity, and file operations that return a
 * BizEngineeringAccessories on upload and take id lists or strings for delete and download. Save,
 * update and read work on one view-object type, on top of BaseManager.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.ProjectAcceptance;
import com.alrania.yhxt.specialproject.vo.ProjectAcceptanceVo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * 验收临时表Manager接口
 */
public interface ProjectAcceptanceManager extends BaseManager<ProjectAcceptance> {

    /**
     * 列表查询
     *
     * @param projectAcceptance
     * @return
     */
    PageList<ProjectAcceptance> queryProjectAcceptance(QueryFilter<ProjectAcceptance> projectAcceptance);

    /**
     * 上传路径到业务附件
     *
     * @param file
     * @param path
     * @return
     */
    BizEngineeringAccessories minioAcceptanceUpload(MultipartFile file, String path);

    /**
     * 删除
     *
     * @param ids
     */
    void minioAcceptanceDel(List<String> ids);

    /**
     * 下载
     *
     * @param ids
     * @param response
     */
    void minIoAcceptanceDownFile(String ids, HttpServletResponse response) throws Exception;

    /**
     * Deletion takes a List of ids while download takes them as a single String, so callers shape
     * ids differently for each.
     */
    void saveVo(ProjectAcceptanceVo projectAcceptanceVo);

    void updateVo(ProjectAcceptanceVo projectAcceptanceVo);

    ProjectAcceptanceVo getVo(String id);
}
