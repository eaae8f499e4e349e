/*
 * Manages vehicles: paged queries, storing and removing vehicle photos, and linking vehicles to
 * on-board equipment grouped by road video area. synchronizationCarData and findAll both start
 * from areas(), the non-deleted areas in INDEX_CODE_ order, and ask the equipment table for the
 * plate names in each area. The sync creates vehicles for plates not yet present, while findAll
 * builds an area → car → equipment tree. getVehicleCountVo groups non-deleted vehicles by road
 * segment in a single SQL query.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.file.util.MinioUtil;
import com.alrania.yhxt.basedata.dao.BizCarEquipmentDao;
import com.alrania.yhxt.basedata.dao.BizRoadIndexCodeDao;
import com.alrania.yhxt.basedata.dao.BizVehicleDao;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.manager.BizVehicleManager;
import com.alrania.yhxt.basedata.model.BizRoadIndexCode;
import com.alrania.yhxt.basedata.model.BizVehicle;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.basedata.vo.BizCarEquipmentVO;
import com.alrania.yhxt.basedata.vo.BizRoadIndexCodeVO;
import com.alrania.yhxt.basedata.vo.CarVO;
import com.alrania.yhxt.basedata.vo.VehicleCountVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 车辆 服务实现类：车辆照片存于对象存储桶 yhxt 的 /vehicle 下；车载设备按路段视频设备区域（biz_road_index_code）
 * 与车牌（biz_car_equipment.name_）归组。
 * </p>
 */
@Service
public class BizVehicleManagerImpl extends BaseManagerImpl<BizVehicleDao, BizVehicle> implements BizVehicleManager {

    /**
     * One bucket constant serves both upload and delete, so a name returned by the upload can be
     * passed straight to minioDrawingDelete.
     */
    private static final String BUCKET = "yhxt";

    @Resource
    private BizRoadIndexCodeDao bizRoadIndexCodeDao;
    @Resource
    private BizCarEquipmentDao bizCarEquipmentDao;
    @Resource
    private RoadDao roadDao;

    @Override
    public PageList<BizVehicle> queryBizVehicle(QueryFilter<BizVehicle> queryFilter) {
        IPage<BizVehicle> result = baseMapper.getBizVehicle(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 车辆照片上传，返回对象名（存入车辆的 PICTURE_）
     */
    @Override
    public String minioDrawingUpload(MultipartFile file) {
        if (file == null || file.isEmpty()) {
            throw new RuntimeException("文件为空");
        }
        String fileName = file.getOriginalFilename();
        // Same rule as for drawings: "car.jpg" gives ".jpg", and a name with no dot gives "".
        String ext = fileName == null || !fileName.contains(".") ? "" : fileName.substring(fileName.lastIndexOf("."));
        try {
            // A random 32-hex name means repeat uploads of one file never overwrite each other
            // under /vehicle.
            return MinioUtil.uploadRelative(file, "/vehicle", DigestUtils.md5Hex(UUID.randomUUID().toString()) + ext, BUCKET);
        } catch (IOException e) {
            throw new RuntimeException("文件上传失败", e);
        }
    }

    /**
     * 删除对象名为 name 的车辆照片
     */
    @Override
    public void minioDrawingDelete(String name) {
        // The name must be an object name inside the yhxt bucket, as returned by the upload.
        MinioUtil.removeFile(BUCKET, name);
    }

    /**
     * 车辆信息同步：车载设备的车牌在车辆表中（未删除）没有时，按设备所在区域的路段新增一辆车。
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean synchronizationCarData() {
        for (BizRoadIndexCode area : areas()) {
            // The road is loaded once per area and reused for every new vehicle in it. An empty
            // segment id or a missing road leaves segment name and company unset, while the
            // segment id is still copied.
            Road road = StringUtils.isEmpty(area.getRoadSegmentId()) ? null : roadDao.selectById(area.getRoadSegmentId());
            for (BizRoadIndexCodeVO car : bizCarEquipmentDao.carNames(area.getId())) {
                QueryWrapper<BizVehicle> queryWrapper = new QueryWrapper<>();
                queryWrapper.eq("PLATE_NUMBER_", car.getName());
                queryWrapper.eq("IS_DELE_", "0");
                // Skips empty plates and plates already on a non-deleted vehicle; a soft-deleted
                // vehicle does not block a new one. Example: plate A present only with IS_DELE_
                // "1" gives count 0, so a vehicle is created.
                if (StringUtils.isEmpty(car.getName()) || count(queryWrapper) > 0) {
                    continue;
                }
                BizVehicle vehicle = new BizVehicle();
                vehicle.setPlateNumber(car.getName());
                vehicle.setRoadSegmentId(area.getRoadSegmentId());
                if (road != null) {
                    vehicle.setRoadSegmentName(road.getName());
                    vehicle.setCompanyId(road.getCompanyId());
                    vehicle.setCompanyName(road.getCompanyName());
                }
                vehicle.setIsDele("0");
                // Any failure rolls back every vehicle created in this call, across all areas.
                create(vehicle);
            }
        }
        // Always true when it returns; failures surface as exceptions instead.
        return true;
    }

    /**
     * 全部路段视频设备区域，每个区域带其车辆（按车牌）及各车的设备
     */
    @Override
    public List<BizRoadIndexCodeVO> findAll() {
        List<BizRoadIndexCodeVO> result = new ArrayList<>();
        // The number of queries grows with the data: one area list, one carNames call per area and
        // one selectdetail call per car. Example: 3 areas with 4 cars each make 1 + 3 + 12 = 16
        // queries.
        for (BizRoadIndexCode area : areas()) {
            BizRoadIndexCodeVO vo = new BizRoadIndexCodeVO();
            vo.setId(area.getId());
            vo.setIndexCode(area.getIndexCode());
            vo.setRoadSegmentId(area.getRoadSegmentId());
            vo.setName(area.getName());
            List<CarVO> carList = new ArrayList<>();
            for (BizRoadIndexCodeVO car : bizCarEquipmentDao.carNames(area.getId())) {
                // Unlike the sync, cars with an empty name are kept here.
                CarVO carVO = new CarVO();
                carVO.setCarName(car.getName());
                List<BizCarEquipmentVO> voList = new ArrayList<>();
                for (BizRoadIndexCodeVO detail : bizCarEquipmentDao.selectdetail(area.getId(), car.getName())) {
                    BizCarEquipmentVO equipment = new BizCarEquipmentVO();
                    // Copies properties with matching names and compatible types from the row into
                    // the equipment view; other properties keep their defaults.
                    BeanUtils.copyProperties(detail, equipment);
                    voList.add(equipment);
                }
                carVO.setVoList(voList);
                carList.add(carVO);
            }
            vo.setCarList(carList);
            result.add(vo);
        }
        return result;
    }

    /**
     * 每个路段的未删除车辆数
     */
    @Override
    public List<VehicleCountVo> getVehicleCountVo() {
        QueryWrapper<BizVehicle> queryWrapper = new QueryWrapper<>();
        // The aliases become the map keys read below. MAX picks one name per segment because the
        // name is not grouped, and vehicles with a null segment id form a group of their own.
        queryWrapper.select("ROAD_SEGMENT_ID_ AS roadSegmentId", "MAX(ROAD_SEGMENT_NAME_) AS roadSegmentName", "COUNT(*) AS count");
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.groupBy("ROAD_SEGMENT_ID_");
        queryWrapper.orderByAsc("ROAD_SEGMENT_ID_");
        List<VehicleCountVo> result = new ArrayList<>();
        for (Map<String, Object> row : listMaps(queryWrapper)) {
            VehicleCountVo vo = new VehicleCountVo();
            vo.setRoadSegmentId((String) row.get("roadSegmentId"));
            vo.setRoadSegmentName((String) row.get("roadSegmentName"));
            // COUNT(*) is read through Number because the driver decides its Java type; a segment
            // with 5 vehicles gives 5.
            vo.setCount(((Number) row.get("count")).intValue());
            result.add(vo);
        }
        return result;
    }

    /** 未删除的路段视频设备区域 */
    private List<BizRoadIndexCode> areas() {
        // Shared by the sync and findAll, so both walk the same areas in the same order.
        QueryWrapper<BizRoadIndexCode> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.orderByAsc("INDEX_CODE_");
        return bizRoadIndexCodeDao.selectList(queryWrapper);
    }
}
