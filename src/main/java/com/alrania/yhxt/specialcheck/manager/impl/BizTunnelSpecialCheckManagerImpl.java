/*
 * Spring service for tunnel special-check records and their attachments, mirroring the bridge
 * service on the generic base manager. A paged query copies the filter params into a map, adds
 * permission handling when the context has an org id, and sends page, map and wrapper to the DAO.
 * Create and update write the record before linking attachments to its id. getVo combines the
 * record and its attachments.
 */
package com.alrania.yhxt.specialcheck.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.specialcheck.dao.BizTunnelSpecialCheckDao;
import com.alrania.yhxt.specialcheck.manager.BizTunnelSpecialCheckManager;
import com.alrania.yhxt.specialcheck.model.BizTunnelSpecialCheck;
import com.alrania.yhxt.specialcheck.vo.BizTunnelSpecialCheckVo;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 隧道专项检查 服务类
 */
@Service
public class BizTunnelSpecialCheckManagerImpl extends BaseManagerImpl<BizTunnelSpecialCheckDao, BizTunnelSpecialCheck> implements BizTunnelSpecialCheckManager {
    @Resource
    PermissionUtils permissionUtils;
    @Resource
    private AccessoryManager accessoryManager;
    @Resource
    BaseContext baseContext;

    @Override
    public PageList<BizTunnelSpecialCheck> queryBizTunnelSpecialCheck(QueryFilter<BizTunnelSpecialCheck> queryFilter) {
        // The params are copied before the permission step, and a null params map yields an empty
        // map. The page and wrapper are read from queryFilter afterwards.
        HashMap<String, Object> map= new HashMap<>();
        Map<String, Object> params = queryFilter.getParams();
        if(params != null) {
            map.putAll(params);
        }
        // The permission step is applied only when the current org id is non-empty. A null or
        // empty id sends the query unchanged.
        if(StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
            permissionUtils.addPermission(queryFilter);
        }
        IPage<BizTunnelSpecialCheck> result =
                this.baseMapper.queryBizTunnelSpecialCheck(convert2IPage(queryFilter.getPageBean()),map,convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public BizTunnelSpecialCheck getBizBridgeSpecialById(String id) {
        // The lookup goes straight to selectById, so a missing id returns null rather than
        // throwing.
        BizTunnelSpecialCheck bizTunnelSpecialCheck = this.baseMapper.selectById(id);
        return bizTunnelSpecialCheck;
    }

    @Override
    public void saveVo(BizTunnelSpecialCheckVo bizTunnelSpecialCheckVo) {
        BizTunnelSpecialCheck bizTunnelSpecialCheck = bizTunnelSpecialCheckVo.getBizTunnelSpecialCheck();
        // The record must be created before getId is read, so that the attachments below point at
        // the stored record.
        super.create(bizTunnelSpecialCheck);
        /**
         * 保存附件
         */
        List<Accessory> accessoryList = bizTunnelSpecialCheckVo.getAccessories();
        String id = bizTunnelSpecialCheck.getId();
        // Each attachment is stamped with the record id and the batch is saved. With zero
        // attachments no batch call is made.
        if (accessoryList.size() > 0) {
            accessoryList.forEach(s -> s.setSourceId(id));
            accessoryManager.saveBatch(accessoryList);
        }
    }

    @Override
    public void updateVo(BizTunnelSpecialCheckVo bizTunnelSpecialCheckVo) {
        BizTunnelSpecialCheck bizTunnelSpecialCheck = bizTunnelSpecialCheckVo.getBizTunnelSpecialCheck();
        List<Accessory> accessoryList = bizTunnelSpecialCheckVo.getAccessories();
        super.update(bizTunnelSpecialCheck);
        String id = bizTunnelSpecialCheck.getId();
        // A non-empty list deletes every attachment stored under this id and then writes the given
        // list. An empty list skips both steps, so the old attachments stay.
        if (accessoryList.size() > 0) {
            accessoryManager.delAccessoryBySourceId(id);
            accessoryList.forEach(s -> s.setSourceId(id));
            accessoryManager.saveOrUpdateBatch(accessoryList);
        }
    }

    @Override
    public BizTunnelSpecialCheckVo getVo(String id) {
        BizTunnelSpecialCheckVo bizTunnelSpecialCheckVo = new BizTunnelSpecialCheckVo();
        BizTunnelSpecialCheck bizTunnelSpecialCheck = this.baseMapper.selectById(id);
        // The attachment query uses the given id whether or not a record was found.
        List<Accessory> accessoryList = accessoryManager.getAccessoryBySourceId(id);
        bizTunnelSpecialCheckVo.setBizTunnelSpecialCheck(bizTunnelSpecialCheck);
        bizTunnelSpecialCheckVo.setAccessories(accessoryList);
        return bizTunnelSpecialCheckVo;
    }


}
