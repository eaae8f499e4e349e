package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.ProjectOverApplyFor;
import com.alrania.yhxt.specialproject.vo.ProjectOverApplyForVo;

/**
 * <p>
 * 业务接口
 * 申请中间交工
 * </p>
 *
 */
public interface ProjectOverApplyForManager extends BaseManager<ProjectOverApplyFor> {

    /**
     * 分页查询
     * @param queryFilter 查询参数
     * @return 查询结果
     */
    PageList<ProjectOverApplyFor> queryProjectOverApplyFor(QueryFilter<ProjectOverApplyFor> queryFilter);

    /**
     * 保存实体
     * @param projectOverApplyFor 实体
     */
    void saveProjectOverApplyFor(ProjectOverApplyFor projectOverApplyFor);

    /**
     * 修改实体
     * @param projectOverApplyFor 实体
     */
    void updateProjectOverApplyFor(ProjectOverApplyFor projectOverApplyFor);

    /**
     * 审核
     * @param id id
     * @param checkResults 审核结果
     * @param taskId taskid
     */
    void ownerUserAudit(String id,String checkResults,Integer taskId);

    /**
     * 审核
     * @param id id
     * @param checkResults 审核结果
     * @param taskId taskid
     */
    void confirmUserAudit(String id,String checkResults,Integer taskId);


    /**
     * 保存vo
     * @param vo vo实体
     */
    void saveVo(ProjectOverApplyForVo vo);

    /**
     * 修改
     * @param vo vo实体
     */
    void updateVo(ProjectOverApplyForVo vo);

    /**
     * 根据id获取vo
     * @param id id
     * @return val
     */
    ProjectOverApplyForVo getVo(String id);
}
