package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.vo.BridgeCheckVo;
import com.alrania.yhxt.basedata.vo.BridgeRegularVo;
import com.alrania.yhxt.statistics.vo.Org4BridgeVO;
import com.alrania.yhxt.statistics.vo.Org4bridgeInfoVO;

import java.util.List;

/**
 * <p>
 * 桥梁信息表 服务类
 * </p>
 *
 */
public interface BridgeInformationManager extends BaseManager<BridgeInformation> {

    /**
     * 方法说明 创建修改页面为BridgeCheckVo赋值
     * @方法名称:queryBridge
     * @param ： queryFilter
     * @return
     */
    PageList<BridgeCheckVo> queryBridge(QueryFilter<BridgeInformation> queryFilter) throws Exception;

    /**
     * 方法说明 巡查记录查看为信息赋值
     * @方法名称:getBridgeById
     * @param ： id 主键
     * @return
     */
    BridgeInformation getBridgeById(String id);

    /**
     * 方法说明：通过编码查询是否重复
     *
     * @param code
     * @param sn
     * @return BridgeInformation
     * @throws
     * @方法名称: getBridgeByCode
     */
    BridgeInformation getBridgeByCode(String code, Integer sn);

    /**
     * 方法说明: 校验是否重复
     *
     * @方法名称: checkNumber
     * @param
     * @return void
     * @throws
     */
    void checkNumber(BridgeInformation bridge);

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
     * 方法说明 桥梁信息列表查看
     * @方法名称:queryBridgeInformation
     * @param ： queryFilter
     * @return
     */
    PageList<BridgeInformation> queryBridgeInformation(QueryFilter<BridgeInformation> queryFilter);

    /**
     * 方法说明 创建修改页面为BridgeRegularVo赋值
     * @方法名称:queryBridgeRegularCheckVo
     * @param ： queryFilter
     * @return
     */
    PageList<BridgeRegularVo> queryBridgeRegularCheckVo(QueryFilter<BridgeInformation> queryFilter) throws Exception;

    /**
     * 方法说明 保存save传入构造类信息
     * @方法名称:saveBridge
     * @param： bridge 构造类
     * @return
     */
    void saveBridge(BridgeInformation bridge);

    /**
     * 方法说明 修改信息
     * @方法名称:updateBridge
     * @param： bridge 构造类
     * @return
     */
    void updateBridge(BridgeInformation bridge);

    /**
     * 方法说明：驾驶舱查询所有公司桥梁数量
     *
     * @return java.util.List<com.alrania.yhxt.statistics.vo.Org4BridgeVO>
     * @throws
     * @方法名称: getBridgeCount
     */
    List<Org4BridgeVO> getBridgeCount();

    /**
     * 方法说明：驾驶舱查询每个公司桥梁信息
     *
     * @return java.util.List<com.alrania.yhxt.statistics.vo.Org4bridgeInfoVO>
     * @throws
     * @方法名称: getBridgeInfoCount
     */
    List<Org4bridgeInfoVO> getBridgeInfoCount();
}
