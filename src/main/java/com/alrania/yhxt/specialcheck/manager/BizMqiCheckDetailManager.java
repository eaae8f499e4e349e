/*
 * Service contract for MQI check details. It covers listing by parent data id, importing from an
 * uploaded file, parsing an upload without storing it, and exporting to an HTTP response.
 */
package com.alrania.yhxt.specialcheck.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.model.CommonResult;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckDetail;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface BizMqiCheckDetailManager extends BaseManager<BizMqiCheckDetail> {

    /**
     * Lists detail rows tied to one MQI data id.
     */
    List<BizMqiCheckDetail> selectListByMqiDataId(String c_id);

    /**
     * Takes the parent data id with the upload and reports the result as CommonResult<String>.
     */
    CommonResult<String> importData(String mqiDataId, MultipartFile file);

    /**
     * Takes only the file, with no data id, and returns the parsed rows inside a CommonResult.
     */
    CommonResult<List<BizMqiCheckDetail>> getimportData(MultipartFile file);

    /**
     * Writes the export into the response and returns nothing.
     */
    void exportMqiDetail(String mqiDataId, HttpServletResponse response);
}
