package com.alrania.yhxt.check.regular.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.check.regular.model.CulvertOftenCheck;
import com.alrania.yhxt.check.regular.vo.CulvertOftenCheckVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 涵洞 服务类
 * </p>
 *
 */
public interface CulvertOftenCheckManager extends BaseManager<CulvertOftenCheck> {

    /**
     * 查询涵洞列表
     *
     * @param queryFilter 查询条件
     * @return PageList
     */
    PageList<CulvertOftenCheck> queryCulvertOftenCheck(QueryFilter<CulvertOftenCheck> queryFilter);

    /**
     * 保存涵洞日常巡查任务安排表
     *
     * @param culvertOftenCheckVo 涵洞信息
     */
    void saveCulvertOftenCheck(CulvertOftenCheckVo culvertOftenCheckVo);

    /**
     * 修改涵洞信息
     *
     * @param culvertOftenCheckVo 涵洞信息
     */
    void updateCulvertOftenCheck(CulvertOftenCheckVo culvertOftenCheckVo);

    /**
     * 查询涵洞信息
     *
     * @param id id
     * @return 查询结果
     */
    CulvertOftenCheckVo getCulvertOftenCheckById(String id);



    /**
     * 导入
     *
     * @param file                     文件
     * @param culvertOftenCheckManager bean
     */
    void importExcelData(MultipartFile file, CulvertOftenCheck culvertOftenCheckManager);

}
