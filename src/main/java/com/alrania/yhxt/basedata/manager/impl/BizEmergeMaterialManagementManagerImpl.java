/*
 * Manages emergency material depots and their material rows, which link to a depot through
 * STRUCTURAL_ID_. The paged query copies each depot into a VO and attaches its materials with one
 * extra query per depot. importData reads the first worksheet of an uploaded workbook, maps
 * columns by header text and inserts the parsed rows. saveOrUpdateManagementGoodsVo replaces a
 * depot's materials wholesale, and getEmergeCount counts depots for each node of the
 * organization/road tree.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.dao.OrgDao;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.dao.BizEmergeMaterialManagementDao;
import com.alrania.yhxt.basedata.manager.BizEmergeMaterialManagementManager;
import com.alrania.yhxt.basedata.manager.BizMaterialsManagementManager;
import com.alrania.yhxt.basedata.model.BizEmergeMaterialManagement;
import com.alrania.yhxt.basedata.model.BizMaterialsManagement;
import com.alrania.yhxt.basedata.vo.BizEmergeMaterialManagementVO;
import com.alrania.yhxt.contract.vo.BizEmergeMaterialManagementGoodsVo;
import com.alrania.yhxt.statistics.vo.Org4emergeVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 应急物资库 服务实现类：库中的物资为 biz_materials_management 中 STRUCTURAL_ID_ 等于库 id 的行。
 * </p>
 */
@Service
public class BizEmergeMaterialManagementManagerImpl extends BaseManagerImpl<BizEmergeMaterialManagementDao, BizEmergeMaterialManagement> implements BizEmergeMaterialManagementManager {

    /** 导入表头（第一行）的列名 */
    private static final String[] HEADERS = {"用途", "名称", "数量", "单位", "已用数量", "备注"};

    /**
     * Material rows are read and written through this manager rather than through a mapper of this
     * class.
     */
    @Resource
    private BizMaterialsManagementManager bizMaterialsManagementManager;
    @Resource
    private BaseContext baseContext;
    @Resource
    private OrgDao orgDao;
    @Resource
    private RoadDao roadDao;

    /**
     * 分页查询物资库，每个库带其物资
     */
    @Override
    public PageList<BizEmergeMaterialManagementVO> queryEmergeMaterialManagement(QueryFilter<BizEmergeMaterialManagement> queryFilter) {
        // The page of depots is fetched first, and each row then costs one materials query.
        PageList<BizEmergeMaterialManagement> page = query(queryFilter);
        List<BizEmergeMaterialManagementVO> rows = new ArrayList<>();
        for (BizEmergeMaterialManagement management : page.getRows()) {
            BizEmergeMaterialManagementVO vo = new BizEmergeMaterialManagementVO();
            BeanUtils.copyProperties(management, vo);
            vo.setMaterialsManagements(materials(management.getId()));
            rows.add(vo);
        }
        // A PageList built from a list carries no paging data, so total, page and size are copied
        // from the depot page.
        PageList<BizEmergeMaterialManagementVO> result = new PageList<>(rows);
        result.setTotal(page.getTotal());
        result.setPage(page.getPage());
        result.setPageSize(page.getPageSize());
        return result;
    }

    /**
     * 从工作簿第一个工作表导入物资到库 projectId：第一行为表头（用途、名称、数量、单位、已用数量、备注，
     * 按列名对应），其后每个名称不为空的行新增一条物资。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CommonResult<String> importData(String projectId, MultipartFile dataFile) {
        List<BizMaterialsManagement> list = new ArrayList<>();
        // Both the stream and the workbook are closed when reading ends, whether or not it fails.
        try (InputStream in = dataFile.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            DataFormatter formatter = new DataFormatter();
            Map<String, Integer> columns = new HashMap<>();
            // The first physical row is the header; a sheet with no header row maps no columns and
            // so imports nothing.
            Row header = sheet.getRow(sheet.getFirstRowNum());
            if (header != null) {
                for (Cell cell : header) {
                    // Header text is trimmed, and if two headers have the same text, the later
                    // column wins.
                    columns.put(formatter.formatCellValue(cell).trim(), cell.getColumnIndex());
                }
            }
            // Data starts right below the header; gaps in the sheet give null rows, which are
            // skipped.
            for (int i = sheet.getFirstRowNum() + 1; i <= sheet.getLastRowNum(); i++) {
                Row row = sheet.getRow(i);
                if (row == null) {
                    continue;
                }
                String[] values = new String[HEADERS.length];
                for (int j = 0; j < HEADERS.length; j++) {
                    Integer index = columns.get(HEADERS[j]);
                    // A missing header column or a blank cell gives null. Cells are read as
                    // displayed, so a numeric cell holding 12 becomes "12".
                    values[j] = index == null ? null : StringUtils.trimToNull(formatter.formatCellValue(row.getCell(index)));
                }
                // values[1] is the name column, and rows without a name are skipped and not
                // counted.
                if (values[1] == null) {
                    continue;
                }
                BizMaterialsManagement material = new BizMaterialsManagement();
                material.setStructuralId(projectId);
                material.setMaterialType(values[0]);
                material.setMaterialTypeValue(values[1]);
                // Quantities stay as the strings that were read.
                material.setQuantity(values[2]);
                material.setUnit(values[3]);
                material.setQuantityUsed(values[4]);
                material.setRemark(values[5]);
                list.add(material);
            }
        } catch (Exception e) {
            // Any read error returns a failure result before anything is saved.
            return new CommonResult<>(false, "导入文件读取失败：" + e.getMessage());
        }
        if (!list.isEmpty()) {
            // Rows are saved only after the whole sheet has been parsed; for example, three named
            // rows yield "导入成功，共3条".
            bizMaterialsManagementManager.saveBatch(list);
        }
        return new CommonResult<>(true, "导入成功，共" + list.size() + "条");
    }

    /**
     * 保存物资库，库中物资换成 detailList
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveOrUpdateManagementGoodsVo(BizEmergeMaterialManagementGoodsVo vo) {
        BizEmergeMaterialManagement management = vo.getBizEmergeMaterialManagement();
        // The depot is saved first so that a new depot has an id for the delete and the relinking
        // below.
        saveOrUpdate(management);
        // All existing materials of the depot are deleted, so any that are left out of detailList
        // are gone afterwards.
        bizMaterialsManagementManager.deleteAllByManId(management.getId());
        if (vo.getDetailList() != null && !vo.getDetailList().isEmpty()) {
            // Every incoming item is pointed at this depot, whatever STRUCTURAL_ID_ it arrived
            // with.
            vo.getDetailList().forEach(s -> s.setStructuralId(management.getId()));
            bizMaterialsManagementManager.saveOrUpdateBatch(vo.getDetailList());
        }
    }

    /**
     * 组织机构树，每个机构带其路段上的物资库数量（四级机构另带其第一个路段）
     */
    @Override
    public List<Org4emergeVO> getEmergeCount() {
        // Counts all depots on each node's road segments, with no IS_DELE_ condition.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4emergeVO::new,
                (vo, roadIds) -> vo.setCount(count(new QueryWrapper<BizEmergeMaterialManagement>().in("ROAD_SEGMENT_ID_", roadIds))));
    }

    private List<BizMaterialsManagement> materials(String id) {
        QueryWrapper<BizMaterialsManagement> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("STRUCTURAL_ID_", id);
        // No sort is applied, so materials come back in whatever order the database returns them.
        return bizMaterialsManagementManager.list(queryWrapper);
    }
}
