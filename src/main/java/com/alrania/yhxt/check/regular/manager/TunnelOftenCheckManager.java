package com.alrania.yhxt.check.regular.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;
import com.alrania.yhxt.check.regular.vo.TunnelOftenCheckVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 隧道 服务类
 * </p>
 *
 */
public interface TunnelOftenCheckManager extends BaseManager<TunnelOftenCheck> {

    /**
     * 查询隧道列表
     *
     * @param queryFilter 查询条件
     * @return PageList
     */
    PageList<TunnelOftenCheck> queryTunnelOftenCheck(QueryFilter<TunnelOftenCheck> queryFilter);

    /**
     * 保存隧道日常巡查任务安排表
     *
     * @param tunnelOftenCheckVo 隧道信息
     */
    void saveTunnelOftenCheck(TunnelOftenCheckVo tunnelOftenCheckVo);

    /**
     * 修改隧道信息
     *
     * @param tunnelOftenCheckVo 隧道信息
     */
    void updateTunnelOftenCheck(TunnelOftenCheckVo tunnelOftenCheckVo);

    /**
     * 查询隧道信息
     *
     * @param id id
     * @return 查询结果
     */
    TunnelOftenCheckVo getTunnelOftenCheckById(String id);



    /**
     * 导入
     *
     * @param file                     文件
     * @param tunnelOftenCheckManager bean
     */
    void importExcelData(MultipartFile file, TunnelOftenCheck tunnelOftenCheckManager);

}
