/*
 * Declares the engineering-project service, which builds on BaseManager with a paged query, lookup
 * by id, a flag update and view-object save, update and read. It also declares organisation-scoped
 * statistics. The count methods take only an orgId. The report methods take an orgId and orgName
 * pair and each return a list of its own row type.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizEngineeringProject;
import com.alrania.yhxt.specialproject.vo.BizEngineeringProjectVo;
import com.alrania.yhxt.specialproject.vo.ProjectMoneyListVO;
import com.alrania.yhxt.specialproject.vo.ProjectMoneyVO;
import com.alrania.yhxt.specialproject.vo.ProjectReportVO;
import com.alrania.yhxt.statistics.vo.Org4ProjectMoneyVO;
import com.alrania.yhxt.statistics.vo.Org4ProjectVO;

import java.util.List;

/**
 * 工程项目基本信息Manager接口
 */
public interface BizEngineeringProjectManager extends BaseManager<BizEngineeringProject> {

    /**
     * 列表查询
     *
     * @param bizEngineeringProject
     * @return
     */
    PageList<BizEngineeringProject> queryBizEngineeringProject(QueryFilter<BizEngineeringProject> bizEngineeringProject);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizEngineeringProject getBizEngineeringProjectById(String id);

    /**
     * 资料完整性
     */
    void updateFlag(String id, Integer flag);

    /**
     * 保存子表
     *
     * @param vo 工程项目
     */
    void saveVo(BizEngineeringProjectVo vo);

    /**
     * Takes the same view-object type as saveVo and returned by getVo, so one VO shape serves
     * creation, update and reading.
     */
    void updateVo(BizEngineeringProjectVo bizEngineeringProjectVo);

    BizEngineeringProjectVo getVo(String id);

    /**
     * 组织机构下项目统计
     *
     * @param orgId
     * @return
     */
    List<Org4ProjectVO> getProjectCount(String orgId);

    /**
     * The three report methods share the (orgId, orgName) signature and differ only in the VO type
     * of their rows.
     */
    List<ProjectReportVO> getReport(String orgId, String orgName);

    List<ProjectMoneyVO> getMoneyReport(String orgId, String orgName);

    List<ProjectMoneyListVO> getMoneyListReport(String orgId, String orgName);

    /**
     * 组织机构下项目资金统计
     *
     * @param orgId
     * @return
     */
    List<Org4ProjectMoneyVO> getProjectMoneyCount(String orgId);
}
