package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.alrania.yhxt.basedata.vo.SideSlopCheckVo;
import com.alrania.yhxt.basedata.vo.SideSlopeRegularVo;
import com.alrania.yhxt.statistics.vo.Org4sideSlopelVO;

import java.util.List;

/**
 * <p>
 * 边坡信息表 服务类
 * </p>
 *
 */
public interface SideSlopeInformationManager extends BaseManager<SideSlopeInformation> {

    /**
     * 方法说明 创建修改页面为SideSlopCheckVO赋值
     * @方法名称:querySideSlope
     * @param ： queryFilter
     * @return
     */
    PageList<SideSlopCheckVo> querySideSlope(QueryFilter<SideSlopeInformation> queryFilter) throws Exception;

    /**
     * 方法说明 巡查记录查看为信息赋值
     *
     * @方法名称:getSideSlopeById
     * @param ： id 主键
     * @return
     */
    SideSlopeInformation getSideSlopeById(String id);

    /**
     * 方法说明: 校验是否重复
     *
     * @方法名称: checkNumber
     * @param
     * @return void
     * @throws
     */
    void checkNumber(SideSlopeInformation sideSlope);

    /**
     * 方法说明: 校验最大值加一
     *
     * @方法名称: getSn
     * @param
     * @return java.lang.Integer
     * @throws
     */
    Integer getSn();

    /**
     * 方法说明 定期检查列表
     * @方法名称:querySideSlopeInformation
     * @param ： queryFilter
     * @return
     */
    PageList<SideSlopeInformation> querySideSlopeInformation(QueryFilter<SideSlopeInformation> queryFilter);

    /**
     * 方法说明 定期检查查看边坡信息
     * @方法名称:queryRegularSideSlope
     * @param： queryFilter
     * @return
     */
    PageList<SideSlopeRegularVo> queryRegularSideSlope(QueryFilter<SideSlopeInformation> queryFilter) throws Exception;

    /**
     * 方法说明 保存save传入构造类信息
     * @方法名称:saveSideSlope
     * @param： sideSlope 构造类
     * @return
     */
    void saveSideSlope(SideSlopeInformation sideSlope);

    /**
     * 方法说明 修改信息
     * @方法名称:updateSideSlope
     * @param： sideSlope 构造类
     * @return
     */
    void updateSideSlope(SideSlopeInformation sideSlope);

    /**
     * 方法说明：驾驶舱查询所有公司边坡数量
     *
     * @return java.util.List<com.alrania.yhxt.statistics.vo.Org4sideSlopelVO>
     * @throws
     * @方法名称: getsideSlopelCount
     */
    List<Org4sideSlopelVO> getsideSlopelCount();
}
