package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.BizVehicle;
import com.alrania.yhxt.basedata.vo.BizRoadIndexCodeVO;
import com.alrania.yhxt.basedata.vo.VehicleCountVo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 车辆表 服务类
 * </p>
 *
 */
public interface BizVehicleManager extends BaseManager<BizVehicle> {
    /**
     *
     * 方法说明：
     * 列表查询
     * @方法名称: queryBizVehicle
     * @param  queryFilter 查询条件
     * @return com.alrania.base.query.PageList<com.alrania.yhxt.basedata.model.BizVehicle>
     * @throws
     */
    PageList<BizVehicle> queryBizVehicle(QueryFilter<BizVehicle> queryFilter);

    /**
     *
     * 方法说明：
     * 文件上传
     * @方法名称: minioDrawingUpload
     * @param  name
     * @return java.lang.String
     * @throws
     */
    String minioDrawingUpload(MultipartFile name);

    /**
     *
     * 方法说明：
     * 文件删除
     * @方法名称: minioDrawingDelete
     * @param  name
     */
    void minioDrawingDelete(String name);

    /**
     *
     * 方法说明： 同步车辆信息
     *
     * @方法名称: synchronizationCarData
     * @param
     * @return java.lang.Boolean
     * @throws
     */
    Boolean synchronizationCarData();

    /**
     *
     * 方法说明：查询所有项目
     *
     * @方法名称: findAll
     * @param
     * @return java.util.List<com.alrania.yhxt.basedata.vo.BizRoadIndexCodeVO>
     * @throws
     */
    List<BizRoadIndexCodeVO> findAll();

    /**
     *
     * 方法说明：驾驶舱 查询每个项目车辆数量
     * @方法名称: getVehicleCountVo
     * @param
     * @return
     * @throws
     */
    List<VehicleCountVo> getVehicleCountVo();
}
