/*
 * Loads and saves MQI check data together with its details and attachments. Reads build a
 * BizMqiCheckDataVo from the data row, its details ordered by start stake, and its attachments.
 * Saves first create or update the data row so its id is known, then replace the details and
 * attachments filed under that id. saveVo calls saveBizMqiCheckDataVo inside its own transaction,
 * so a failure at any step rolls back the data, detail and attachment changes together.
 */
package com.alrania.yhxt.specialcheck.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.specialcheck.dao.BizMqiCheckDataDao;
import com.alrania.yhxt.specialcheck.manager.BizMqiCheckDataManager;
import com.alrania.yhxt.specialcheck.manager.BizMqiCheckDetailManager;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckData;
import com.alrania.yhxt.specialcheck.model.BizMqiCheckDetail;
import com.alrania.yhxt.specialcheck.vo.BizMqiCheckDataVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * MQI检查数据 服务实现类。明细按 MQI_DATA_ID_ 挂在检查数据下，附件的来源ID为检查数据ID。
 */
@Service
public class BizMqiCheckDataManagerImpl extends BaseManagerImpl<BizMqiCheckDataDao, BizMqiCheckData> implements BizMqiCheckDataManager {

    @Resource
    private BizMqiCheckDetailManager bizMqiCheckDetailManager;
    @Resource
    private AccessoryManager accessoryManager;

    @Override
    public PageList<BizMqiCheckData> queryBizMqiCheckData(QueryFilter<BizMqiCheckData> queryFilter) {
        // The filter's page bean and conditions become a MyBatis-Plus page and wrapper for the
        // mapper's own query.
        return new PageList<>(baseMapper.queryBizMqiCheckData(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 检查数据及其明细
     */
    @Override
    public BizMqiCheckDataVo getBizBridgeSpecialById(String id) {
        BizMqiCheckDataVo vo = new BizMqiCheckDataVo();
        // For an unknown id, getById gives null, and the detail query still runs, returning an
        // empty list.
        vo.setBizMqiCheckData(getById(id));
        vo.setDetailList(bizMqiCheckDetailManager.selectListByMqiDataId(id));
        return vo;
    }

    /**
     * 检查数据、明细及附件
     */
    @Override
    public BizMqiCheckDataVo getVo(String id) {
        BizMqiCheckDataVo vo = getBizBridgeSpecialById(id);
        vo.setAccessoryList(accessoryManager.getAccessoryBySourceId(id));
        return vo;
    }

    /**
     * 新增（无ID）或修改检查数据；明细列表不为空时替换其全部明细
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveBizMqiCheckDataVo(BizMqiCheckDataVo vo) {
        BizMqiCheckData data = vo.getBizMqiCheckData();
        // An empty id means a new record: it is marked not deleted and created. Creation must set
        // its id, because the details and attachments below use data.getId().
        if (StringUtils.isEmpty(data.getId())) {
            data.setIsDele("0");
            create(data);
        } else {
            update(data);
        }
        List<BizMqiCheckDetail> details = vo.getDetailList();
        if (details != null && !details.isEmpty()) {
            // Delete-then-insert replaces every detail. A null or empty list leaves the existing
            // details untouched, so this method cannot clear them.
            bizMqiCheckDetailManager.remove(new QueryWrapper<BizMqiCheckDetail>().eq("MQI_DATA_ID_", data.getId()));
            details.forEach(d -> {
                // Ids are cleared so each detail is inserted as a new row, including those
                // returned from an earlier read.
                d.setId(null);
                d.setMqiDataId(data.getId());
            });
            bizMqiCheckDetailManager.saveBatch(details);
        }
    }

    /**
     * 同 saveBizMqiCheckDataVo，另外附件列表不为空时替换其全部附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizMqiCheckDataVo vo) {
        saveBizMqiCheckDataVo(vo);
        List<Accessory> accessories = vo.getAccessoryList();
        if (accessories != null && !accessories.isEmpty()) {
            // This is read after saveBizMqiCheckDataVo, so a new record already has its id here.
            String id = vo.getBizMqiCheckData().getId();
            // Old attachments are deleted first, then each sent attachment is saved under this
            // record.
            accessoryManager.delAccessoryBySourceId(id);
            accessories.forEach(a -> a.setSourceId(id));
            accessoryManager.saveOrUpdateBatch(accessories);
        }
    }
}
