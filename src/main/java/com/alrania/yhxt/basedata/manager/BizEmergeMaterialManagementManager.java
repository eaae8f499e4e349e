package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BizEmergeMaterialManagement;
import com.alrania.yhxt.basedata.vo.BizEmergeMaterialManagementVO;
import com.alrania.yhxt.contract.vo.BizEmergeMaterialManagementGoodsVo;
import com.alrania.yhxt.statistics.vo.Org4emergeVO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 应急物资管理 服务类
 * </p>
 *
 */
public interface BizEmergeMaterialManagementManager extends BaseManager<BizEmergeMaterialManagement> {
    /**
     *
     * 方法说明：
     * 列表查询
     * @方法名称: queryEmergeMaterialManagement
     * @param  queryFilter 查询条件
     * @return com.alrania.base.query.PageList<com.alrania.yhxt.basedata.vo.BizEmergeMaterialManagementVO>
     * @throws
     */
    PageList<BizEmergeMaterialManagementVO> queryEmergeMaterialManagement(QueryFilter<BizEmergeMaterialManagement> queryFilter);

    /**
     * 方法说明：导入应急物资数据
     * @方法名称: importData
     * @param projectId 项目id
     * @param dataFile 导入文件
     */
    CommonResult<String> importData(String projectId, MultipartFile dataFile);

    /**
     *
     * 方法说明：
     * 保存应急物资信息
     * @方法名称: saveOrUpdateManagementGoodsVo
     * @param  vo
     * @return
     * @throws
     */
    void saveOrUpdateManagementGoodsVo(BizEmergeMaterialManagementGoodsVo vo);

    /**
     *
     * 方法说明: 驾驶舱 应急物资
     * @方法名称: getEmergeCount
     * @param
     * @return
     * @throws
     */
    List<Org4emergeVO> getEmergeCount();
}
