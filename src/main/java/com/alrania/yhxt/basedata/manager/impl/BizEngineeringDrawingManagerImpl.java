/*
 * Manages engineering drawing records and their attached accessories, stores drawing images in
 * object storage, and writes map coordinates onto bridge, tunnel, side slope and culvert rows.
 * saveVo and updateVo each run in one transaction. Each writes the drawing first and then hands
 * its id to saveAccessories, which stamps every accessory with that id as its source before one
 * batch save. getVo reads the same link back by source id. The upload only returns the stored
 * object name and writes no accessory row, so the caller keeps the name with the drawing.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.file.util.MinioUtil;
import com.alrania.yhxt.basedata.dao.BizCulvertInformationDao;
import com.alrania.yhxt.basedata.dao.BizEngineeringDrawingDao;
import com.alrania.yhxt.basedata.dao.BridgeInformationDao;
import com.alrania.yhxt.basedata.dao.SideSlopeInformationDao;
import com.alrania.yhxt.basedata.dao.TunnelInformationDao;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.manager.BizEngineeringDrawingManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.alrania.yhxt.basedata.model.BizEngineeringDrawing;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.alrania.yhxt.basedata.vo.BizEngineeringDrawingVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 工程图纸 服务实现类
 * </p>
 */
@Service
public class BizEngineeringDrawingManagerImpl extends BaseManagerImpl<BizEngineeringDrawingDao, BizEngineeringDrawing> implements BizEngineeringDrawingManager {

    @Resource
    private AccessoryManager accessoryManager;
    @Resource
    private BridgeInformationDao bridgeInformationDao;
    @Resource
    private TunnelInformationDao tunnelInformationDao;
    @Resource
    private SideSlopeInformationDao sideSlopeInformationDao;
    @Resource
    private BizCulvertInformationDao bizCulvertInformationDao;

    @Override
    public PageList<BizEngineeringDrawing> queryBizEngineeringDrawing(QueryFilter<BizEngineeringDrawing> queryFilter) {
        // Paging comes from the filter's page bean and the conditions from the filter converted
        // into a wrapper for the drawing model; the mapper's own query applies both.
        IPage<BizEngineeringDrawing> result = baseMapper.getBizEngineeringDrawing(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 逻辑删除工程图纸
     */
    @Override
    public void updateBizEngineeringDrawing(String id) {
        // Soft delete: only IS_DELE_ changes. Passing a null entity to update makes MyBatis-Plus
        // write just the columns set on the wrapper, and an unknown id matches no row without
        // raising anything.
        UpdateWrapper<BizEngineeringDrawing> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", id);
        updateWrapper.set("IS_DELE_", "1");
        update(null, updateWrapper);
    }

    /**
     * 照片上传：存到桶 yhxt 的 /drawing 下，返回对象名（不建附件记录，由调用方随图纸一起保存）。
     */
    @Override
    public String minioDrawingUpload(MultipartFile file) {
        // A null or zero-byte upload is rejected before any storage call is made.
        if (file == null || file.isEmpty()) {
            throw new RuntimeException("文件为空");
        }
        String fileName = file.getOriginalFilename();
        // The extension starts at the last dot and keeps the dot: "plan.v2.pdf" gives ".pdf",
        // "scan." gives ".", and "README" or a null name gives "".
        String ext = fileName == null || !fileName.contains(".") ? "" : fileName.substring(fileName.lastIndexOf("."));
        try {
            // The object name is the 32-character MD5 hex of a random UUID plus the extension, so
            // two uploads with the same original name land on different objects under /drawing.
            return MinioUtil.uploadRelative(file, "/drawing", DigestUtils.md5Hex(UUID.randomUUID().toString()) + ext, "yhxt");
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, with its cause kept, because the
            // method declares no checked exceptions.
            throw new RuntimeException("文件上传失败", e);
        }
    }

    /**
     * Longitude goes to X_ and latitude to Y_, written as given, and only the row with that ID_
     * changes; the three methods below do the same on their own tables.
     */
    @Override
    public void updateByBridgeCoordinate(String bridgeId, String longitude, String latitude) {
        UpdateWrapper<BridgeInformation> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", bridgeId).set("X_", longitude).set("Y_", latitude);
        bridgeInformationDao.update(null, updateWrapper);
    }

    @Override
    public void updateByTunnelCoordinate(String tunnelId, String longitude, String latitude) {
        UpdateWrapper<TunnelInformation> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", tunnelId).set("X_", longitude).set("Y_", latitude);
        tunnelInformationDao.update(null, updateWrapper);
    }

    @Override
    public void updateBySideSlopeCoordinate(String sideSlopeId, String longitude, String latitude) {
        UpdateWrapper<SideSlopeInformation> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", sideSlopeId).set("X_", longitude).set("Y_", latitude);
        sideSlopeInformationDao.update(null, updateWrapper);
    }

    @Override
    public void updateByCulvertCoordinate(String culvertId, String longitude, String latitude) {
        UpdateWrapper<BizCulvertInformation> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", culvertId).set("X_", longitude).set("Y_", latitude);
        bizCulvertInformationDao.update(null, updateWrapper);
    }

    /**
     * 新增图纸及其附件（附件的来源为新图纸）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizEngineeringDrawingVo engineeringDrawing) {
        BizEngineeringDrawing drawing = engineeringDrawing.getBizEngineeringDrawing();
        // The id is read only after create, so the accessories are linked to the id the drawing
        // holds once created. Since rollbackFor covers checked exceptions too, a failure in either
        // step rolls back both.
        create(drawing);
        saveAccessories(drawing.getId(), engineeringDrawing.getAccessories());
    }

    /**
     * 更新图纸，其附件换成传入的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizEngineeringDrawingVo engineeringDrawing) {
        BizEngineeringDrawing drawing = engineeringDrawing.getBizEngineeringDrawing();
        update(drawing);
        // Every accessory linked to the drawing is removed before the passed list is saved, so the
        // list replaces them; a null or empty list leaves the drawing with none.
        accessoryManager.delAccessoryBySourceId(drawing.getId());
        saveAccessories(drawing.getId(), engineeringDrawing.getAccessories());
    }

    @Override
    public BizEngineeringDrawingVo getVo(String id) {
        BizEngineeringDrawingVo vo = new BizEngineeringDrawingVo();
        // There is no null check: for an unknown id the drawing is null, while accessories are
        // still looked up by that id.
        vo.setBizEngineeringDrawing(get(id));
        vo.setAccessories(accessoryManager.getAccessoryBySourceId(id));
        return vo;
    }

    private void saveAccessories(String sourceId, List<Accessory> accessories) {
        // Null or empty input does nothing, so the batch call never runs with an empty list.
        if (accessories != null && !accessories.isEmpty()) {
            // The caller's objects are changed in place: each gets the drawing id as its source
            // and IS_DELE "0", which also clears the flag on an accessory passed back in.
            accessories.forEach(s -> {
                s.setSourceId(sourceId);
                s.setIsDele("0");
            });
            // saveOrUpdateBatch updates entries whose id matches an existing row and inserts the
            // rest.
            accessoryManager.saveOrUpdateBatch(accessories);
        }
    }
}
