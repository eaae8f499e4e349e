// Stand-in for the user centre's organisation DAO (com.alrania.uc.dao.OrgDao) over uc_org.
package com.alrania.uc.dao;

import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 组织机构 Dao接口
 */
public interface OrgDao extends BaseMapper<Org> {
}
