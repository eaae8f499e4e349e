/*
 * Declares the measurement-payment service: save, update, remove and read on a view object, and
 * two export/preview pairs driven by ConstructionParamVo and given the servlet response.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.specialproject.model.MeasurementPayment;
import com.alrania.yhxt.specialproject.params.ConstructionParamVo;
import com.alrania.yhxt.specialproject.vo.MeasurementPaymentVo;

import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 工程计量支付信息基本信息Manager接口
 */
public interface MeasurementPaymentManager extends BaseManager<MeasurementPayment> {

    void saveVo(MeasurementPaymentVo value);

    void updateVo(MeasurementPaymentVo measurementPaymentVo);

    /**
     * Unlike the void save and update methods, removal reports its outcome as a boolean.
     */
    boolean removeVo(String id);

    /**
     * The export methods return an Apache POI HSSFWorkbook, the .xls format, while the preview
     * methods return a raw HashMap.
     */
    HSSFWorkbook exportConstruction(ConstructionParamVo constructionParamVo, HttpServletResponse response) throws Exception;

    HashMap onlinePreviewConstruction(ConstructionParamVo constructionParamVo, HttpServletResponse httpServletResponse) throws Exception;

    HSSFWorkbook exportCollect(ConstructionParamVo constructionParamVo, HttpServletResponse response);

    HashMap onlinePreviewCollect(ConstructionParamVo constructionParamVo, HttpServletResponse httpServletResponse) throws Exception;

    MeasurementPaymentVo getVoById(String id);
}
