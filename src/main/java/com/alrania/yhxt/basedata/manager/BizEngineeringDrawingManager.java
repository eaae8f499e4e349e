package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BizEngineeringDrawing;
import com.alrania.yhxt.basedata.vo.BizEngineeringDrawingVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 工程图纸 服务类
 * </p>
 *
 */
public interface BizEngineeringDrawingManager extends BaseManager<BizEngineeringDrawing> {

    /**
     * 方法说明：
     * 工程图纸列表查询
     *
     * @return
     * @方法名称: queryBizEngineeringDrawing
     * @param: queryFilter
     */
    PageList<BizEngineeringDrawing> queryBizEngineeringDrawing(QueryFilter<BizEngineeringDrawing> queryFilter);

    /**
     * 方法说明 修改工程图纸
     * @方法名称:updateBizEngineeringDrawing
     * @param ： id 主键
     * @return
     */
    void updateBizEngineeringDrawing(String id);

    /**
     *
     * 方法说明：
     * 文件上传
     * @param files
     * @方法名称: minioDrawingUpload
     * @return java.lang.String
     * @throws
     */
    String minioDrawingUpload(MultipartFile files);

    /**
     * 方法说明 传入桥梁的id把经纬度放入桥梁中
     * @方法名称:updateByBridgeCoordinate
     * @param： bridgeId 桥梁id
     * @方法名称:updateByBridgeCoordinate
     * @param： longitude 经度
     * @方法名称:updateByBridgeCoordinate
     * @param： latitude 纬度
     */
    void updateByBridgeCoordinate(String bridgeId, String longitude, String latitude);

    /**
     * 方法说明 传入隧道的id把经纬度放入隧道中
     * @方法名称:updateByTunnelCoordinate
     * @param： tunnelId 隧道id
     * @方法名称:updateByTunnelCoordinate
     * @param： longitude 经度
     * @方法名称:updateByTunnelCoordinate
     * @param： latitude 纬度
     */
    void updateByTunnelCoordinate(String tunnelId, String longitude, String latitude);

    /**
     * 方法说明 传入边坡的id把经纬度放入边坡中
     * @方法名称:updateBySideSlopeCoordinate
     * @param： sideSlopeId 边坡id
     * @param： longitude 经度
     * @param： latitude 纬度
     */
    void updateBySideSlopeCoordinate(String sideSlopeId, String longitude, String latitude);

    /**
     * 方法说明 传入涵洞的id把经纬度放入涵洞中
     * @方法名称:updateByCulvertCoordinate
     * @param： culvertInformation 涵洞id
     * @param： longitude 经度
     * @param： latitude 纬度
     */
    void updateByCulvertCoordinate(String culvertInformation, String longitude, String latitude);

    /**
     * 方法说明 工程图纸保存
     * @方法名称: saveVo
     * @param： engineeringDrawing  实体类
     * @return
     */
    void saveVo(BizEngineeringDrawingVo engineeringDrawing);

    /**
     * 方法说明：修改工程图纸信息
     * @方法名称: updateVo
     * @param：engineeringDrawing  实体类
     * @return
     */
    void updateVo(BizEngineeringDrawingVo engineeringDrawing);

    /**
     * 方法说明 查询单条信息
     * @方法名称:getVo
     * @param： id 主键
     * @return
     */
    BizEngineeringDrawingVo getVo(String id);
}
