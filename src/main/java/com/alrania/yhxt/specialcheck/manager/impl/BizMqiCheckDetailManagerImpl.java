/*
 * Reads, imports and exports MQI check details with easypoi, mapping spreadsheet columns through
 * the @Excel annotations on BizMqiCheckDetail. importData and getimportData share read: the first
 * saves the rows under a check-data id, the second only returns them. The export queries the same
 * ordered list as selectListByMqiDataId and streams it as an .xls workbook.
 */
package com.alrania.yhxt.specialcheck.manager.impl;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.model.CommonResult;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.yhxt.specialcheck.dao.BizMqiCheckDetailDao;
import com.alrania.yhxt.specialcheck.manager.BizMqiCheckDetailManager;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckDetail;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * MQI检查明细 服务实现类。导入导出的表头为明细字段的 @Excel 名称（起点桩号、终点桩号、MQI 及各分项指数）。
 */
@Service
public class BizMqiCheckDetailManagerImpl extends BaseManagerImpl<BizMqiCheckDetailDao, BizMqiCheckDetail> implements BizMqiCheckDetailManager {

    /**
     * 检查数据的明细，按起点桩号排列
     */
    @Override
    public List<BizMqiCheckDetail> selectListByMqiDataId(String mqiDataId) {
        // An unknown or null id yields an empty list.
        return list(new QueryWrapper<BizMqiCheckDetail>().eq("MQI_DATA_ID_", mqiDataId).orderByAsc("START_STAKE_"));
    }

    /**
     * 导入的明细追加到检查数据的明细中
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CommonResult<String> importData(String mqiDataId, MultipartFile file) {
        List<BizMqiCheckDetail> details;
        // A read failure comes back as a failed result carrying the exception message instead of
        // being thrown, so nothing is saved.
        try {
            details = read(file);
        } catch (Exception e) {
            return new CommonResult<>(false, "导入失败：" + e.getMessage());
        }
        // Rows are appended, and the check data's existing details are kept.
        details.forEach(d -> d.setMqiDataId(mqiDataId));
        // A save failure propagates and rolls back the whole batch.
        saveBatch(details);
        // An empty sheet still reports success, with 0 rows.
        return new CommonResult<>(true, "导入成功，共" + details.size() + "条");
    }

    @Override
    public CommonResult<List<BizMqiCheckDetail>> getimportData(MultipartFile file) {
        try {
            // Preview only: nothing is saved, and mqiDataId stays unset.
            List<BizMqiCheckDetail> details = read(file);
            return new CommonResult<>(true, "读取成功", details);
        } catch (Exception e) {
            return new CommonResult<>(false, "读取失败：" + e.getMessage(), null);
        }
    }

    private List<BizMqiCheckDetail> read(MultipartFile file) throws Exception {
        // try-with-resources closes the upload stream whether or not parsing succeeds.
        try (InputStream in = file.getInputStream()) {
            // Default ImportParams expect no title rows and one header row, so the sheet must
            // start with the header.
            return ExcelImportUtil.importExcel(in, BizMqiCheckDetail.class, new ImportParams());
        }
    }

    /**
     * 明细导出为“MQI检查明细.xls”
     */
    @Override
    public void exportMqiDetail(String mqiDataId, HttpServletResponse response) {
        // The sheet has no title and is named "MQI检查明细". The HSSF type makes easypoi build an
        // HSSFWorkbook, which the cast relies on.
        HSSFWorkbook workbook = (HSSFWorkbook) ExcelExportUtil.exportExcel(new ExportParams(null, "MQI检查明细", ExcelType.HSSF), BizMqiCheckDetail.class, selectListByMqiDataId(mqiDataId));
        try {
            ExcelUtil.downloadExcel(workbook, "MQI检查明细", response);
        } catch (Exception e) {
            // Checked failures while writing the response are rethrown unchecked, keeping the
            // original as the cause.
            throw new RuntimeException("导出失败", e);
        }
    }
}
