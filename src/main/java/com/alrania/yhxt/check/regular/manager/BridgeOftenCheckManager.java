package com.alrania.yhxt.check.regular.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.check.regular.model.BridgeOftenCheck;
import com.alrania.yhxt.check.regular.vo.BridgeOftenCheckVo;
import com.alrania.yhxt.check.regular.vo.CheckReportVO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 桥梁 服务类
 * </p>
 *
 */
public interface BridgeOftenCheckManager extends BaseManager<BridgeOftenCheck> {

    /**
     * 查询桥梁列表
     *
     * @param queryFilter 查询条件
     * @return PageList
     */
    PageList<BridgeOftenCheck> queryBridgeOftenCheck(QueryFilter<BridgeOftenCheck> queryFilter);

    /**
     * 保存桥梁日常巡查任务安排表
     *
     * @param bridgeOftenCheckVo 桥梁信息
     */
    void saveBridgeOftenCheck(BridgeOftenCheckVo bridgeOftenCheckVo);

    /**
     * 修改桥梁信息
     *
     * @param bridgeOftenCheckVo 桥梁信息
     */
    void updateBridgeOftenCheck(BridgeOftenCheckVo bridgeOftenCheckVo);

    /**
     * 查询桥梁信息
     *
     * @param id id
     * @return 查询结果
     */
    BridgeOftenCheckVo getBridgeOftenCheckById(String id);




    /**
     * 导入
     *
     * @param file                     文件
     * @param bridgeOftenCheckManager bean
     */
    void importExcelData(MultipartFile file, BridgeOftenCheck bridgeOftenCheckManager);

    /**
     * 查询巡查报表
     *
     * @param type         类型
     * @param oftenCheckId 巡查id
     */
    List<CheckReportVO> checkReport(String type, String oftenCheckId);

}
