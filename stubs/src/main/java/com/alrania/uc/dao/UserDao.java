// Stand-in for the user centre's user DAO (com.alrania.uc.dao.UserDao) over uc_user.
package com.alrania.uc.dao;

import com.alrania.uc.model.User;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 用户 Dao接口
 */
public interface UserDao extends BaseMapper<User> {
}
