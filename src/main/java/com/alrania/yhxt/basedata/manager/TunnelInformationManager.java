package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.alrania.yhxt.basedata.vo.TunnelCheckVo;
import com.alrania.yhxt.basedata.vo.TunnelRegularVo;
import com.alrania.yhxt.statistics.vo.Org4tunnelVO;

import java.util.List;

/**
 * <p>
 * 隧道信息表 服务类
 * </p>
 *
 */
public interface TunnelInformationManager extends BaseManager<TunnelInformation> {

    /**
     * 方法说明 创建修改页面为TunnelCheckVo赋值
     * @方法名称:queryTunnel
     * @param ： queryFilter
     * @return
     */
    PageList<TunnelCheckVo> queryTunnel(QueryFilter<TunnelInformation> queryFilter) throws Exception;

    /**
     * 方法说明 巡查记录查看为信息赋值
     *
     * @方法名称:getTunnelById
     * @param ： id 主键
     * @return
     */
    TunnelInformation getTunnelById(String id);

    /**
     * 方法说明: 校验是否重复
     *
     * @方法名称: checkNumber
     * @param
     * @return void
     * @throws
     */
    void checkNumber(TunnelInformation tunnel);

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
     * 方法说明 定期检查为信息赋值
     * @方法名称:queryTunnelInformation
     * @param ： queryFilter
     * @return
     */
    PageList<TunnelInformation> queryTunnelInformation(QueryFilter<TunnelInformation> queryFilter);

    /**
     * 方法说明 定期检查查看隧道信息
     * @方法名称:queryTunnelRegular
     * @param： queryFilter 查询过滤类
     * @return
     */
    PageList<TunnelRegularVo> queryTunnelRegular(QueryFilter<TunnelInformation> queryFilter) throws Exception;

    /**
     * 方法说明 保存save传入构造类信息
     * @方法名称:saveTunnel
     * @param： tunnel 构造类
     * @return
     */
    void saveTunnel(TunnelInformation tunnel);

    /**
     * 方法说明 修改信息
     * @方法名称:updateTunnel
     * @param： tunnel 构造类
     * @return
     */
    void updateTunnel(TunnelInformation tunnel);

    /**
     * 方法说明：驾驶舱查询所有公司隧道数量
     *
     * @return java.util.List<com.alrania.yhxt.statistics.vo.Org4tunnelVO>
     * @throws
     * @方法名称: getTunnelCount
     */
    List<Org4tunnelVO> getTunnelCount();
}
