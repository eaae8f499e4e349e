// Stand-in for the platform's numbering DAO: the sequences kept in sys_identity.
package com.alrania.sysConfig.persistence.dao;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 流水号 Dao接口
 */
public interface SysIdentityDao {

    /**
     * 流水号加一（别名不存在时新建，值为 1），并锁定该行直到事务结束
     */
    @Insert("INSERT INTO sys_identity (ID_, ALIAS_, CUR_VALUE_) VALUES (#{id}, #{alias}, 1) "
            + "ON DUPLICATE KEY UPDATE CUR_VALUE_ = CUR_VALUE_ + 1")
    int increase(@Param("id") String id, @Param("alias") String alias);

    /**
     * 流水号当前值
     */
    @Select("SELECT CUR_VALUE_ FROM sys_identity WHERE ALIAS_ = #{alias}")
    Long currentValue(@Param("alias") String alias);
}
