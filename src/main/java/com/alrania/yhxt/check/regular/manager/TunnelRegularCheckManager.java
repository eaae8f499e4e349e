package com.alrania.yhxt.check.regular.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.check.regular.model.TunnelRegularCheck;
import com.alrania.yhxt.check.regular.vo.TunnelRegularCheckVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 隧道 服务类
 * </p>
 *
 */
public interface TunnelRegularCheckManager extends BaseManager<TunnelRegularCheck> {

    /**
     * 查询隧道列表
     *
     * @param queryFilter 查询条件
     * @return PageList
     */
    PageList<TunnelRegularCheck> queryTunnelRegularCheck(QueryFilter<TunnelRegularCheck> queryFilter);

    /**
     * 保存隧道定检任务安排表
     *
     * @param tunnelRegularCheckVo 隧道信息
     */
    void saveTunnelRegularCheck(TunnelRegularCheckVo tunnelRegularCheckVo);

    /**
     * 修改隧道信息
     *
     * @param tunnelRegularCheckVo 隧道信息
     */
    void updateTunnelRegularCheck(TunnelRegularCheckVo tunnelRegularCheckVo);

    /**
     * 查询隧道信息
     *
     * @param id id
     * @return 查询结果
     */
    TunnelRegularCheckVo getTunnelRegularCheckById(String id);

    /**
     * 导入
     *
     * @param file                     文件
     * @param tunnelRegularCheckManager bean
     */
    void importExcelData(MultipartFile file, TunnelRegularCheck tunnelRegularCheckManager);

}
