/*
 * Saves and reads the picture attachments of a structure as rows of the accessory table. Each row
 * is keyed by the structure id in SOURCE_ID_ and by the picture kind in TYPE_. save treats a
 * non-null list as the complete set for one kind. It first marks as deleted every stored row of
 * that kind whose id is not in the list, then attaches each item, updating rows that exist and
 * inserting the rest. load returns the rows of one kind that are not marked deleted.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.yhxt.basedata.dao.AccessoryDao;
import com.alrania.yhxt.basedata.model.Accessory;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * 构造物（桥梁、隧道、涵洞、边坡）的正面图、侧面图、二维平面图：附件的 SOURCE_ID_ 为构造物 id，
 * TYPE_ 为图的种类（文件后缀另存于 SUFFIX_）。
 */
final class StructureAccessories {

    /** 正面图 */
    static final String FRONT_VIEW = "frontView";
    /** 侧面图 */
    static final String LATERAL_VIEW = "lateralView";
    /** 二维平面图 */
    static final String TWO_DIMENSIONAL_VIEW = "twoDimensionalView";

    private StructureAccessories() {
    }

    /**
     * 保存一种图：list 为 null 时不动；否则 list 即该种图的全部附件，不在其中的原有附件逻辑删除，
     * 其余挂到构造物上（已有的更新，没有的新增）。
     */
    static void save(AccessoryDao accessoryDao, String sourceId, String type, List<Accessory> list) {
        if (list == null) {
            return;
        }
        // Null entries are dropped here, so neither the keep list nor the write loop meets them.
        List<Accessory> items = list.stream().filter(Objects::nonNull).collect(Collectors.toList());
        // Only items that already carry an id can protect a stored row from the soft delete below.
        List<String> keep = items.stream().map(Accessory::getId).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
        UpdateWrapper<Accessory> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("SOURCE_ID_", sourceId);
        updateWrapper.eq("TYPE_", type);
        // With an empty keep list the NOT IN condition is left out, so every stored row of this
        // kind is marked deleted. For example, a list of two new items without ids deletes all old
        // rows and then inserts both.
        updateWrapper.notIn(!keep.isEmpty(), "ID_", keep);
        updateWrapper.set("IS_DELE_", "1");
        // The delete must run before the loop, because rows inserted below get ids that are not in
        // keep, and a later delete would mark them deleted too.
        accessoryDao.update(null, updateWrapper);
        for (Accessory accessory : items) {
            accessory.setSourceId(sourceId);
            accessory.setType(type);
            // A stored row whose id is in the list is set back to not deleted, even if it was
            // deleted before.
            accessory.setIsDele("0");
            // An id that is set but matches no row is inserted under that id rather than updated.
            if (StringUtils.isEmpty(accessory.getId()) || accessoryDao.selectById(accessory.getId()) == null) {
                accessoryDao.insert(accessory);
            } else {
                accessoryDao.updateById(accessory);
            }
        }
    }

    /** 构造物某种图的未删除附件，按创建时间排列 */
    static List<Accessory> load(AccessoryDao accessoryDao, String sourceId, String type) {
        QueryWrapper<Accessory> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("SOURCE_ID_", sourceId);
        queryWrapper.eq("TYPE_", type);
        queryWrapper.eq("IS_DELE_", "0");
        // Rows come back oldest first, in creation order.
        queryWrapper.orderByAsc("CREATE_TIME_");
        return accessoryDao.selectList(queryWrapper);
    }
}
