package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.alrania.yhxt.basedata.vo.CulvertCheckVo;
import com.alrania.yhxt.basedata.vo.CulvertRegularVo;
import com.alrania.yhxt.statistics.vo.Org4culvertVO;

import java.util.List;

/**
 * <p>
 * 桥涵信息表 服务类
 * </p>
 *
 */
public interface BizCulvertInformationManager extends BaseManager<BizCulvertInformation> {

    /**
     * 方法说明：
     * 涵洞信息查询
     *
     * @return
     * @方法名称: queryBizCulvertInformation
     * @param: queryFilter
     */
    PageList<BizCulvertInformation> queryBizCulvertInformation(QueryFilter<BizCulvertInformation> queryFilter);

    /**
     * 方法说明 修改涵洞
     * @方法名称:updateBizCulvertInformation
     * @param ： id 主键
     * @return
     */
    void updateBizCulvertInformation(String id);

    /**
     * 方法说明 巡查记录查看-涵洞信息
     * @方法名称:queryBizCulvert
     * @param ： queryFilter 条件过滤
     * @return
     */
    PageList<CulvertCheckVo> queryBizCulvert(QueryFilter<BizCulvertInformation> queryFilter) throws Exception;

    /**
     * 方法说明 定期检查查看涵洞信息
     * @方法名称:queryCulvertRegular
     * @param： queryFilter
     * @return
     */
    PageList<CulvertRegularVo> queryCulvertRegular(QueryFilter<BizCulvertInformation> queryFilter) throws Exception;

    /**
     * 方法说明 保存save传入构造类信息
     * @方法名称:saveCulvert
     * @param： culvert 构造类
     * @return
     */
    void saveCulvert(BizCulvertInformation culvert);

    /**
     * 方法说明 修改信息
     * @方法名称:updateCulvert
     * @param： culvert 构造类
     * @return
     */
    void updateCulvert(BizCulvertInformation culvert);

    /**
     * 方法说明 通过id获取涵洞信息
     * @方法名称:getByCulvertId
     * @param： culvertId 主键
     * @return
     */
    BizCulvertInformation getByCulvertId(String culvertId);

    /**
     * 方法说明：驾驶舱查询所有公司涵洞数量
     *
     * @return java.util.List<com.alrania.yhxt.statistics.vo.Org4culvertVO>
     * @throws
     * @方法名称: getCulvertCount
     */
    List<Org4culvertVO> getCulvertCount();
}
