/*
 * Adds two things to the generic base manager for biz_tree_dictionary rows: a uniqueness check on
 * the number column, and the next sort number for new rows, through the inherited mapper and
 * sequence helper.
 */
package com.alrania.yhxt.tree.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.tree.dao.TreeDictionaryDao;
import com.alrania.yhxt.tree.manager.TreeDictionaryManager;
import com.alrania.yhxt.tree.model.TreeDictionary;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 树形字典 服务实现类
 */
@Service
public class TreeDictionaryManagerImpl extends BaseManagerImpl<TreeDictionaryDao, TreeDictionary> implements TreeDictionaryManager {

    /**
     * 编号不能与其它字典记录重复（修改时不与自身比较）。
     */
    @Override
    public void checkNumber(TreeDictionary treeDictionary) {
        QueryWrapper<TreeDictionary> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("NUMBER_", treeDictionary.getNumber());
        // A new record has no id yet, so every row with this number counts; on update its own row
        // is left out, so saving it again unchanged passes.
        if (StringUtils.isNotEmpty(treeDictionary.getId())) {
            queryWrapper.ne("ID_", treeDictionary.getId());
        }
        if (baseMapper.selectCount(queryWrapper) > 0) {
            throw new RuntimeException("编号已存在");
        }
    }

    /**
     * 全表最大排序号加 1，没有记录时为 1。
     */
    @Override
    public Integer getSn() {
        return getNextSequence(null);
    }
}
