// Stand-in for the platform's base manager (com.alrania.base.manager.BaseManager): a MyBatis-Plus IService plus
// the platform calls the project makes (query by QueryFilter, get/create/update/remove, sort numbers).
package com.alrania.base.manager;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.baomidou.mybatisplus.extension.service.IService;

import java.io.Serializable;
import java.util.Map;

public interface BaseManager<T> extends IService<T> {

    /** 按查询条件分页查询（未分页时返回全部记录）。 */
    PageList<T> query(QueryFilter<T> queryFilter);

    /** 按主键取记录，没有时返回 null。 */
    T get(Serializable id);

    /** 新增（主键为空时由 MyBatis-Plus 生成）。 */
    void create(T t);

    /** 按主键更新非空字段。 */
    void update(T t);

    /** 按主键删除。 */
    void remove(Serializable id);

    /** 按多个主键删除。 */
    void removeByIds(String... ids);

    /**
     * 下一个排序号：满足 params（键为列名，值为其值；值为 null 时取该列为空的行）的行中最大的 SN_ 加 1，
     * 没有行时为 1。
     */
    Integer getNextSequence(Map<String, Object> params);

    /** 修改排序号：键为记录主键，值为该记录新的 SN_。 */
    void updateSequence(Map<String, Integer> params);
}
