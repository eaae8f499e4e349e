package com.alrania.yhxt.check.regular.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.check.regular.model.SideSlopeOftenCheck;
import com.alrania.yhxt.check.regular.vo.SideSlopeOftenCheckVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 边坡 服务类
 * </p>
 *
 */
public interface SideSlopeOftenCheckManager extends BaseManager<SideSlopeOftenCheck> {

    /**
     * 查询边坡列表
     *
     * @param queryFilter 查询条件
     * @return PageList
     */
    PageList<SideSlopeOftenCheck> querySideSlopeOftenCheck(QueryFilter<SideSlopeOftenCheck> queryFilter);

    /**
     * 保存边坡日常巡查任务安排表
     *
     * @param sideSlopeOftenCheckVo 边坡信息
     */
    void saveSideSlopeOftenCheck(SideSlopeOftenCheckVo sideSlopeOftenCheckVo);

    /**
     * 修改边坡信息
     *
     * @param sideSlopeOftenCheckVo 边坡信息
     */
    void updateSideSlopeOftenCheck(SideSlopeOftenCheckVo sideSlopeOftenCheckVo);

    /**
     * 查询边坡信息
     *
     * @param id id
     * @return 查询结果
     */
    SideSlopeOftenCheckVo getSideSlopeOftenCheck(String id);



    /**
     * 导入
     *
     * @param file                     文件
     * @param sideSlopeOftenCheckManager bean
     */
    void importExcelData(MultipartFile file, SideSlopeOftenCheck sideSlopeOftenCheckManager);

}
