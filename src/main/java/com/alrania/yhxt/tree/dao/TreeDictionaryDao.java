package com.alrania.yhxt.tree.dao;

import com.alrania.yhxt.tree.model.TreeDictionary;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * TreeDictionary Dao 接口
 *
 */
public interface TreeDictionaryDao extends BaseMapper<TreeDictionary> {

}
