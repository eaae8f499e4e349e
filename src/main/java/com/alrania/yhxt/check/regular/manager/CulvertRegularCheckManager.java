package com.alrania.yhxt.check.regular.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.check.regular.model.CulvertRegularCheck;
import com.alrania.yhxt.check.regular.vo.CulvertRegularCheckVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 涵洞 服务类
 * </p>
 *
 */
public interface CulvertRegularCheckManager extends BaseManager<CulvertRegularCheck> {


    /**
     * 查询涵洞信息
     *
     * @param id id
     * @return 查询结果
     */
    CulvertRegularCheckVo getCulvertRegularCheckById(String id);

    /**
     * 修改涵洞信息
     *
     * @param culvertRegularCheckVo 涵洞信息
     */
    void updateCulvertRegularCheck(CulvertRegularCheckVo culvertRegularCheckVo);
    /**
     * 保存涵洞定检任务安排表
     *
     * @param regularCheckVo 涵洞信息
     */
    void saveCulvertRegularCheck(CulvertRegularCheckVo regularCheckVo);
    /**
     * 查询涵洞列表
     *
     * @param queryFilter 查询条件
     * @return PageList
     */
    PageList<CulvertRegularCheck> queryCulvertRegularCheck(QueryFilter<CulvertRegularCheck> queryFilter);

    /**
     * 导入
     *
     * @param file                     文件
     * @param bridgeRegularCheckManager bean
     */
    void importExcelData(MultipartFile file, CulvertRegularCheck bridgeRegularCheckManager);

}
