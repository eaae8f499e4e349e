package com.alrania.yhxt.businessdata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.businessdata.model.Company;
import com.alrania.yhxt.businessdata.vo.CompanyVo;

import java.util.List;

/**
 * 养护单位管理 服务类
 *
 */
public interface CompanyManager extends BaseManager<Company> {

    /**
     * 查询养护单位
     *
     * @param queryFilter 查询条件
     * @return PageList<Company> 业务对象分页列表
     */
    PageList<Company> queryCompany(QueryFilter<Company> queryFilter);


    /**
     * 逻辑删除养护单位
     *
     * @param ids 业务主键列表
     */
    void removeCompanyByIds(List<String> ids,String code)throws Exception;


    /**
     * 保存养护单位
     * @Param Company 业务对象
     */
    void saveCompany(Company company) throws Exception;

    /**
     * 更新养护单位
     * @Param Company 业务对象
     */
    void updateCompany(Company company) throws Exception;

    /**
     * 查询养护单位树
     * @param demId 维度编号
     * @param grades 需要禁用的级别编码集合
     */
    List<CompanyVo> getTree(String demId,List<String> grades);

    /**
     *查询公司
     * @param queryFilter 查询条件
     */
    List<Org> getCompany(QueryFilter queryFilter);

    /**
     * 查询公司树
     * @param demId 维度编号
     */
    List<CompanyVo> getTreeCompany(String demId);

    /**
     * 查询统计报表模块的公司树
     * @param demId 维度编号
     */
    List<CompanyVo> getTreeNewCompany(String demId);

}
