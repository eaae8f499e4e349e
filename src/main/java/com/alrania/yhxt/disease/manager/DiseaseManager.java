package com.alrania.yhxt.disease.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.disease.vo.DiseaseReportVO;
import com.alrania.yhxt.statistics.vo.Org4DiseaseVO;
import com.alrania.yhxt.statistics.vo.OrgDisease4AppVO;

import java.time.LocalDateTime;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * 病害 处理接口
 */
public interface DiseaseManager extends BaseManager<Disease> {

    /**
     * 分页查询病害数据
     */
    PageList<Disease> queryDisease(QueryFilter<Disease> queryFilter);

    /**
     * 病害文件上传
     *
     * @param file
     * @param dirName
     *
     */
    Accessory minioDiseaseUpload(MultipartFile file, String dirName);


    /**
     * 病害删除文件
     */
    void minioDiseaseDel(List<String> objectNames);


    /**
     * 文件下载
     *
     * @param fileName
     * @param response
     */
    void minIoDiseaseDownFile(String fileName, HttpServletResponse response)
            throws Exception;

    /**
     * 获取桥梁病害列表
     * @param queryFilter
     * @return
     */
    PageList<Disease> getJsonBridgeDiseaseCheck(QueryFilter<Disease> queryFilter);

    /**
     * 获取涵洞病害列表
     * @param queryFilter
     * @return
     */
    PageList<Disease> getJsonCulvertDiseaseCheck(QueryFilter<Disease> queryFilter);

    /**
     * 获取隧道病害列表
     * @param queryFilter
     * @return
     */
    PageList<Disease> getJsonTunnelDiseaseCheck(QueryFilter<Disease> queryFilter);

    /**
     * 获取边坡病害列表
     * @param queryFilter
     * @return
     */
    PageList<Disease> getJsonSideDiseaseCheck(QueryFilter<Disease> queryFilter);

    /**
     * 推算病害的截止时间
     * @param yearTime
     * @return
     */
    LocalDateTime calculateDeadline(LocalDateTime yearTime);

    /**
     * 新增病害
     */
    void saveDiseaseVo(Disease disease);

    /**
     * 编辑病害
     */
    void updateDiseaseVo(Disease disease);

    /**
     * 展示病害
     * @param id
     * @return
     */
    Disease getByIdDisease(String id);

    /**
     * 按组织获取病害数量
     * @param orgId
     * @return
     */
    List<Org4DiseaseVO> getDiseaseCount(String orgId);

    /**
     * APP获取路段病害数量
     * @param roadCode
     * @param startTime
     * @param endTime
     * @return
     */
    OrgDisease4AppVO getDisease4AppCount(String roadCode, String startTime, String endTime);

    /**
     * 病害统计报表
     * @param startTime
     * @param endTime
     * @return
     */
    List<DiseaseReportVO> diseaseReport(String startTime, String endTime);

}
