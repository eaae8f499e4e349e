package com.alrania.yhxt.check.regular.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.regular.model.BridgeRegularCheck;
import com.alrania.yhxt.check.regular.vo.BridgeRegularCheckFjVo;
import com.alrania.yhxt.check.regular.vo.BridgeRegularCheckVo;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 桥梁 服务类
 * </p>
 *
 */
public interface BridgeRegularCheckManager extends BaseManager<BridgeRegularCheck> {

    /**
     * 查询桥梁列表
     *
     * @param queryFilter 查询条件
     * @return PageList
     */
    PageList<BridgeRegularCheck> queryBridgeRegularCheck(QueryFilter<BridgeRegularCheck> queryFilter);

    /**
     * 保存桥梁定检任务安排表
     *
     * @param bridgeRegularCheckVo 桥梁信息
     */
    void saveBridgeRegularCheck(BridgeRegularCheckVo bridgeRegularCheckVo);
    /**
     * 保存桥梁定检任务安排表（含附件）
     *
     * @param bridgeRegularCheckVo 桥梁信息
     */
    void saveBridgeRegularFjCheck(BridgeRegularCheckFjVo bridgeRegularCheckVo);

    /**
     * 修改桥梁信息
     *
     * @param bridgeRegularCheckVo 桥梁信息
     */
    void updateBridgeRegularCheck(BridgeRegularCheckFjVo bridgeRegularCheckVo);

    /**
     * 查询桥梁信息
     *
     * @param id id
     * @return 查询结果
     */
    BridgeRegularCheckVo getBridgeRegularCheckById(String id);

    /**
     * Stores one uploaded file against the regular check with this id and returns the Accessory
     * record that describes it.
     */
    Accessory minioRegularCheckUpload(MultipartFile file, String id);

    /**
     * 批量删除
     * @param fileIds
     */
    void minioRegularCheck(List<String> fileIds);

    /**
     * Writes the file selected by fileId straight into the response instead of returning it.
     * Declared to throw Exception, so callers must catch or rethrow any failure.
     */
    void downloadRegularCheckUpload(String fileId, HttpServletResponse response) throws Exception;

    /**
     * 导入
     *
     * @param file                     文件
     * @param bridgeRegularCheckManager bean
     */
    void importExcelData(MultipartFile file, BridgeRegularCheck bridgeRegularCheckManager);

}
