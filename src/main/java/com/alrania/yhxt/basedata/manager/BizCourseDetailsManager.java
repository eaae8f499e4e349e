package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BizCourseDetails;

import java.util.List;

/**
 * <p>
 * 路线详细表 服务类
 * </p>
 *
 */
public interface BizCourseDetailsManager extends BaseManager<BizCourseDetails> {

    /**
     * 方法说明：
     * 故乡障碍物-路线详细信息列表查询
     *
     * @return
     * @方法名称: queryBizCourseDetails
     * @param: queryFilter
     */
    PageList<BizCourseDetails> queryBizCourseDetails(QueryFilter<BizCourseDetails> queryFilter);

    /**
     * 方法说明 修改路线详细信息
     * @方法名称:updateBizCourseDetails
     * @param ： id 主键
     * @return
     */
    void updateBizCourseDetails(String id);

    /**
     * 方法说明 根据id查询子节点
     * @方法名称:getByParentId
     * @param ： parentId 节点id
     * @return
     */
    List<BizCourseDetails> getByParentId(String parentId);

    /**
     * 方法说明 根据节点code去遍历更改子节点
     * @方法名称:updateByPcode
     * @param
     * @return
     */
    void updateByPcode(String pcode);

    /**
     * 方法说明: 保存校验
     * @方法名称:checkCode
     * @param：courseDetails
     * @return
     */
    void checkCode(BizCourseDetails courseDetails);

    /**
     * 方法说明 更改parent_id为true
     * @方法名称:updateHasChildren
     * @param ： parentId 节点父id
     * @return
     */
    void updateHasChildren(String parentId);

    /**
     * 方法说明：通过ids更新子节点是否有子节点
     *
     * @param ids
     * @return void
     * @throws
     * @方法名称: checkHasChildren
     */
    void checkHasChildren(List<String> ids);

    /**
     * 方法说明 通过id查询name
     *
     * @方法名称: getByName
     * @param parentsId
     * @return java.lang.String
     * @throws
     */
    String getByName(String parentsId);

    /**
     * 方法说明 根据路线编码获取所有桩号信息
     * @方法名称:getByParentIdRoad
     * @param：parentId
     * @return
     */
    List<BizCourseDetails> getByParentIdRoad(String parentId, String routeCode);
}
