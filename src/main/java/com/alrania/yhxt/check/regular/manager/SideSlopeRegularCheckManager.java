package com.alrania.yhxt.check.regular.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.check.regular.model.SideSlopeRegularCheck;
import com.alrania.yhxt.check.regular.vo.SideSlopeRegularCheckVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 挖方高边坡情况 服务类
 * </p>
 *
 */
public interface SideSlopeRegularCheckManager extends BaseManager<SideSlopeRegularCheck> {

    /**
     * 查询边坡列表
     *
     * @param queryFilter 查询条件
     * @return PageList
     */
    PageList<SideSlopeRegularCheck> querySideSlopeRegularCheck(QueryFilter<SideSlopeRegularCheck> queryFilter);

    /**
     * 保存边坡
     *
     * @param sideSlopeRegularCheckVo 边坡信息
     */
    void saveSideSlopeRegularCheck(SideSlopeRegularCheckVo sideSlopeRegularCheckVo);

    /**
     * 修改边坡
     *
     * @param sideSlopeRegularCheckVo 边坡信息
     */
    void updateSideSlopeRegularCheck(SideSlopeRegularCheckVo sideSlopeRegularCheckVo);

    /**
     * 查询边坡信息
     *
     * @param id id
     * @return 查询结果
     */
    SideSlopeRegularCheckVo getSideSlopeRegularCheckById(String id);

    /**
     * 导入
     *
     * @param file                    文件
     * @param sideSlopeRegularCheckManager bean
     */
    void importExcelData(MultipartFile file, SideSlopeRegularCheck sideSlopeRegularCheckManager);

}
