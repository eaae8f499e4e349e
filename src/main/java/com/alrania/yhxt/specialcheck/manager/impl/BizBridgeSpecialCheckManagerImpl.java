/*
 * Spring service for bridge special-check records and their attachments, built on the generic base
 * manager. Paged queries copy the caller's params into a map, apply a permission step when the
 * context has an org id, and pass page, map and wrapper to the DAO. Save and update write the
 * record first, then link each attachment to its id through the accessory manager. getVo reads
 * both back into one view object.
 */
package com.alrania.yhxt.specialcheck.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.specialcheck.dao.BizBridgeSpecialCheckDao;
import com.alrania.yhxt.specialcheck.manager.BizBridgeSpecialCheckManager;
import com.alrania.yhxt.specialcheck.model.BizBridgeSpecialCheck;
import com.alrania.yhxt.specialcheck.vo.BizBridgeSpecialCheckVo;
import com.alrania.yhxt.util.PermissionUtils;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class BizBridgeSpecialCheckManagerImpl extends BaseManagerImpl<BizBridgeSpecialCheckDao, BizBridgeSpecialCheck> implements BizBridgeSpecialCheckManager {
    @Resource
    PermissionUtils permissionUtils;
    @Resource
    private AccessoryManager accessoryManager;
    @Resource
    BaseContext baseContext;

    @Override
    public PageList<BizBridgeSpecialCheck> queryBizBridgeSpecialCheck(QueryFilter<BizBridgeSpecialCheck> queryFilter) {
        // The map gets a copy of the caller's params, and a null params map leaves it empty. The
        // copy is taken before the permission step, while the page and wrapper are built from
        // queryFilter after it.
        HashMap<String, Object> map= new HashMap<>();
        Map<String, Object> params = queryFilter.getParams();
        if(params != null) {
            map.putAll(params);
        }
        // The permission step is skipped when the context's org id is null or empty, and the query
        // then runs without it.
        if(StringUtils.isNotEmpty(baseContext.getCurrentOrgId())){
           permissionUtils.addPermission(queryFilter);
        }
        IPage<BizBridgeSpecialCheck> result =
                this.baseMapper.queryBizBridgeSpecialCheck(convert2IPage(queryFilter.getPageBean()),map,convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    public BizBridgeSpecialCheck getBizBridgeSpecialById(String id) {
        BizBridgeSpecialCheck bizBridgeSpecialCheck = this.baseMapper.selectById(id);
        return bizBridgeSpecialCheck;
    }

    @Override
    public void saveVo(BizBridgeSpecialCheckVo bizBridgeSpecialCheckVo) {
        BizBridgeSpecialCheck bizBridgeSpecialCheck = bizBridgeSpecialCheckVo.getBizBridgeSpecialCheck();
        // The record is created before its id is read, so every attachment gets the id that the
        // stored record carries.
        super.create(bizBridgeSpecialCheck);
        /**
         * 保存附件
         */
        List<Accessory> accessoryList = bizBridgeSpecialCheckVo.getAccessories();
        String id = bizBridgeSpecialCheck.getId();
        // An empty list saves nothing. For example, three attachments each get sourceId set to the
        // record id and go into one batch.
        if (accessoryList.size() > 0) {
            accessoryList.forEach(s -> s.setSourceId(id));
            accessoryManager.saveBatch(accessoryList);
        }
    }

    @Override
    public void updateVo(BizBridgeSpecialCheckVo bizBridgeSpecialCheckVo) {
        BizBridgeSpecialCheck bizBridgeSpecialCheck = bizBridgeSpecialCheckVo.getBizBridgeSpecialCheck();
        List<Accessory> accessoryList = bizBridgeSpecialCheckVo.getAccessories();
        super.update(bizBridgeSpecialCheck);
        String id = bizBridgeSpecialCheck.getId();
        // Attachments are replaced only when the new list is non-empty: all stored ones for this
        // id are deleted, then the new list is written. An empty list leaves the stored
        // attachments as they were.
        if (accessoryList.size() > 0) {
            accessoryManager.delAccessoryBySourceId(id);
            accessoryList.forEach(s -> s.setSourceId(id));
            accessoryManager.saveOrUpdateBatch(accessoryList);
        }
    }

    @Override
    public BizBridgeSpecialCheckVo getVo(String id) {
        BizBridgeSpecialCheckVo bizBridgeSpecialCheckVo = new BizBridgeSpecialCheckVo();
        BizBridgeSpecialCheck bizBridgeSpecialCheck = this.baseMapper.selectById(id);
        // Attachments are looked up by the same id even when selectById finds no record, and the
        // view then holds a null record.
        List<Accessory> accessoryList = accessoryManager.getAccessoryBySourceId(id);
        bizBridgeSpecialCheckVo.setBizBridgeSpecialCheck(bizBridgeSpecialCheck);
        bizBridgeSpecialCheckVo.setAccessories(accessoryList);
        return bizBridgeSpecialCheckVo;
    }


}
