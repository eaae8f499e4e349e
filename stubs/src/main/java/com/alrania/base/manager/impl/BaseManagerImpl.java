// Stand-in for the platform's base manager implementation (com.alrania.base.manager.impl.BaseManagerImpl):
// a MyBatis-Plus ServiceImpl doing the platform calls over the model's table.
package com.alrania.base.manager.impl;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.springframework.transaction.annotation.Transactional;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BaseManagerImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseManager<T> {

    @Override
    public PageList<T> query(QueryFilter<T> queryFilter) {
        QueryFilter<T> filter = queryFilter == null ? QueryFilter.build() : queryFilter;
        IPage<T> page = convert2IPage(filter.getPageBean());
        QueryWrapper<T> wrapper = convert2Wrapper(filter, entityClass);
        return new PageList<>(baseMapper.selectPage(page, wrapper));
    }

    @Override
    public T get(Serializable id) {
        return getById(id);
    }

    @Override
    public void create(T t) {
        save(t);
    }

    @Override
    public void update(T t) {
        updateById(t);
    }

    @Override
    public void remove(Serializable id) {
        removeById(id);
    }

    @Override
    public void removeByIds(String... ids) {
        if (ids != null && ids.length > 0) {
            removeByIds(Arrays.asList(ids));
        }
    }

    @Override
    public Integer getNextSequence(Map<String, Object> params) {
        Class<?> clazz = entityClass;
        QueryWrapper<T> wrapper = new QueryWrapper<>();
        wrapper.select("COALESCE(MAX(" + snColumn() + "), 0)");
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                String col = QueryFilter.column(e.getKey(), clazz);
                if (e.getValue() == null) {
                    wrapper.isNull(col);
                } else {
                    wrapper.eq(col, e.getValue());
                }
            }
        }
        List<Object> max = baseMapper.selectObjs(wrapper);
        Object value = max.isEmpty() ? null : max.get(0);
        int current = value == null ? 0 : ((Number) value).intValue();
        return current + 1;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateSequence(Map<String, Integer> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        TableInfo info = TableInfoHelper.getTableInfo(entityClass);
        String sn = snColumn();
        for (Map.Entry<String, Integer> e : params.entrySet()) {
            UpdateWrapper<T> wrapper = new UpdateWrapper<>();
            wrapper.set(sn, e.getValue()).eq(info.getKeyColumn(), e.getKey());
            baseMapper.update(null, wrapper);
        }
    }

    /**
     * 分页对象，供自定义分页 DAO 方法使用：页码从 1 开始；pageBean 为空、页大小为 PageBean.WITHOUT_PAGE
     * （或不大于 0）时不分页（返回全部记录）。
     */
    protected <E> IPage<E> convert2IPage(PageBean pageBean) {
        return pageBean == null ? new PageBean(1, PageBean.WITHOUT_PAGE).toPage() : pageBean.toPage();
    }

    /**
     * 条件构造器，供自定义 DAO 方法的 @Param("ew") 使用（SQL 以 ${ew.customSqlSegment} 结尾）：
     * 含 querys 的条件与 sorter 的排序；等于 clazz 属性名的 property 换成其列名，其余原样作列名。
     */
    protected <E> QueryWrapper<E> convert2Wrapper(QueryFilter<?> queryFilter, Class<?> clazz) {
        return queryFilter == null ? new QueryWrapper<>() : queryFilter.toWrapper(clazz);
    }

    /** 排序号列：实体属性 sn 的列名，没有时为 SN_。 */
    private String snColumn() {
        TableInfo info = TableInfoHelper.getTableInfo(entityClass);
        if (info != null) {
            for (TableFieldInfo f : info.getFieldList()) {
                if ("sn".equals(f.getProperty())) {
                    return f.getColumn();
                }
            }
        }
        return "SN_";
    }
}
