/*
 * Declares the tree dictionary service: the inherited base operations plus a record check and the
 * next sort number.
 */
package com.alrania.yhxt.tree.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.yhxt.tree.model.TreeDictionary;

/**
 *  服务类
 *
 */
public interface TreeDictionaryManager extends BaseManager<TreeDictionary> {

    public void checkNumber(TreeDictionary treeDictionary);
    /**
     * 获取新增记录的排序号sn
     */
    public Integer getSn();
}
