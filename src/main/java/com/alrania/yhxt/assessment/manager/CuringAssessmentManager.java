package com.alrania.yhxt.assessment.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.assessment.model.CuringAssessment;
import com.alrania.yhxt.assessment.vo.CuringAssessmentIVo;
import com.alrania.yhxt.contract.vo.WorkOrderDiseaseVo;

import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * <p>
 * Curing管理接口
 * </p>
 */
public interface CuringAssessmentManager extends BaseManager<CuringAssessment> {
    /**
     * 保存
     *
     * @param curingAssessmentIVo 实体对象
     */
    String saveCuringAssessment(CuringAssessmentIVo curingAssessmentIVo);

    /**
     * 导出curing工单
     *
     * @param workOrderDiseaseVoList 工单列表
     * @return 导出文件流
     */
    HSSFWorkbook exportCuringOrder(List<WorkOrderDiseaseVo> workOrderDiseaseVoList)throws Exception;

    /**
     * 导出curing考核
     *
     * @param curingAssessmentId 考核id
     * @return 导出文件流
     */
    HSSFWorkbook exportCuringAssessment(String curingAssessmentId)throws Exception;
}
