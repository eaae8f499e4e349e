// Stand-in for the platform's query filter (com.alrania.base.query.QueryFilter): the request body of the paged
// queries (page, conditions, sort, extra params), turned into a MyBatis-Plus QueryWrapper and page.
package com.alrania.base.query;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 查询条件，如
 * {"pageBean":{"page":1,"pageSize":10},
 *  "querys":[{"property":"is_dele_","value":"0","operation":"EQUAL","relation":"AND"}],
 *  "sorter":[{"property":"sn_","direction":"ASC"}]}
 * 同一 group 的条件按各自 relation 从左到右相连并放在一对括号中，各组之间按 groupRelation 相连。
 * 值为 null 或空白字符串的条件（IS_NULL/NOTNULL 除外）不参与查询。
 */
@Data
@NoArgsConstructor
public class QueryFilter<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final Pattern COLUMN = Pattern.compile("[A-Za-z0-9_.]+");

    /** 分页；未给出时不分页 */
    private PageBean pageBean;
    /** 查询条件 */
    private List<QueryField> querys = new ArrayList<>();
    /** 排序 */
    private List<FieldSort> sorter = new ArrayList<>();
    /** 其它参数（自定义 SQL 使用） */
    private Map<String, Object> params = new HashMap<>();
    /** 条件组之间的关系 */
    private FieldRelation groupRelation = FieldRelation.AND;

    public static <T> QueryFilter<T> build() {
        return new QueryFilter<>();
    }

    public QueryFilter<T> withPage(PageBean pageBean) {
        this.pageBean = pageBean;
        return this;
    }

    /** 未给出分页时返回（并保存）一个不分页的 PageBean，调用方可直接修改。 */
    public PageBean getPageBean() {
        if (pageBean == null) {
            pageBean = new PageBean(1, PageBean.WITHOUT_PAGE);
        }
        return pageBean;
    }

    public void addFilter(String property, Object value, QueryOP operation) {
        addFilter(property, value, operation, FieldRelation.AND);
    }

    public void addFilter(String property, Object value, QueryOP operation, FieldRelation relation) {
        if (querys == null) {
            querys = new ArrayList<>();
        }
        querys.add(new QueryField(property, value, operation, relation));
    }

    /** 分页对象：页码从 1 开始，不分页时页大小为 -1。 */
    public <E> IPage<E> toPage() {
        return getPageBean().toPage();
    }

    /**
     * 转为 QueryWrapper（条件 + 排序）。entityClass 不为空时，等于该实体属性名的 property 换成其列名；
     * 其余 property 原样作列名使用（可带表别名），只允许字母、数字、下划线和点。
     */
    public <E> QueryWrapper<E> toWrapper(Class<?> entityClass) {
        QueryWrapper<E> wrapper = new QueryWrapper<>();
        Map<String, List<QueryField>> groups = new LinkedHashMap<>();
        if (querys != null) {
            for (QueryField field : querys) {
                if (field == null || !applicable(field)) {
                    continue;
                }
                String group = field.getGroup() == null ? "" : field.getGroup();
                groups.computeIfAbsent(group, k -> new ArrayList<>()).add(field);
            }
        }
        for (List<QueryField> fields : groups.values()) {
            if (groupRelation == FieldRelation.OR) {
                wrapper.or(w -> applyGroup(w, fields, fields.size(), entityClass));
            } else {
                wrapper.and(w -> applyGroup(w, fields, fields.size(), entityClass));
            }
        }
        if (sorter != null) {
            for (FieldSort sort : sorter) {
                if (sort == null || sort.getProperty() == null || sort.getProperty().trim().isEmpty()) {
                    continue;
                }
                wrapper.orderBy(true, sort.getDirection() != Direction.DESC, column(sort.getProperty(), entityClass));
            }
        }
        return wrapper;
    }

    /** property 对应的列名：实体属性名换成列名，否则原样（校验为列名文本）。 */
    public static String column(String property, Class<?> entityClass) {
        String name = property == null ? "" : property.trim();
        if (!COLUMN.matcher(name).matches()) {
            throw new IllegalArgumentException("非法的查询字段: " + property);
        }
        if (entityClass != null && name.indexOf('.') < 0) {
            TableInfo info = TableInfoHelper.getTableInfo(entityClass);
            if (info != null) {
                if (name.equals(info.getKeyProperty())) {
                    return info.getKeyColumn();
                }
                for (TableFieldInfo f : info.getFieldList()) {
                    if (name.equals(f.getProperty())) {
                        return f.getColumn();
                    }
                }
            }
        }
        return name;
    }

    private static boolean applicable(QueryField field) {
        QueryOP op = field.getOperation() == null ? QueryOP.EQUAL : field.getOperation();
        if (op == QueryOP.IS_NULL || op == QueryOP.NOTNULL) {
            return true;
        }
        Object value = field.getValue();
        return value != null && !(value instanceof String && ((String) value).trim().isEmpty());
    }

    /**
     * 组内条件从左到右结合：(a OR b) AND c，即每个条件与它前面的整体按自己的 relation 相连，
     * 所以后加的 AND 条件（如 is_dele_）总能限定前面的 OR 条件。
     */
    private static <E> void applyGroup(QueryWrapper<E> w, List<QueryField> fields, int end, Class<?> entityClass) {
        if (end == 1) {
            applyField(w, fields.get(0), entityClass);
            return;
        }
        FieldRelation last = relation(fields.get(end - 1));
        int start = end - 1;
        while (start > 1 && relation(fields.get(start - 1)) == last) {
            start--;
        }
        if (start == 1) {
            applyField(w, fields.get(0), entityClass);
        } else {
            int prefix = start;
            w.nested(inner -> applyGroup(inner, fields, prefix, entityClass));
        }
        for (int i = start; i < end; i++) {
            if (last == FieldRelation.OR) {
                w.or();
            }
            applyField(w, fields.get(i), entityClass);
        }
    }

    private static FieldRelation relation(QueryField field) {
        return field.getRelation() == FieldRelation.OR ? FieldRelation.OR : FieldRelation.AND;
    }

    private static <E> void applyField(QueryWrapper<E> w, QueryField field, Class<?> entityClass) {
        String col = column(field.getProperty(), entityClass);
        Object v = field.getValue();
        QueryOP op = field.getOperation() == null ? QueryOP.EQUAL : field.getOperation();
        switch (op) {
            case EQUAL_IGNORE_CASE:
                w.apply("UPPER(" + col + ") = UPPER({0})", v);
                break;
            case NOT_EQUAL:
                w.ne(col, v);
                break;
            case LESS:
                w.lt(col, v);
                break;
            case GREAT:
                w.gt(col, v);
                break;
            case LESS_EQUAL:
                w.le(col, v);
                break;
            case GREAT_EQUAL:
                w.ge(col, v);
                break;
            case LIKE:
                w.like(col, v);
                break;
            case LEFT_LIKE:
                w.likeLeft(col, v);
                break;
            case RIGHT_LIKE:
                w.likeRight(col, v);
                break;
            case IS_NULL:
                w.isNull(col);
                break;
            case NOTNULL:
                w.isNotNull(col);
                break;
            case IN: {
                List<Object> list = toList(v);
                if (list.isEmpty()) {
                    w.apply("1 = 0");
                } else {
                    w.in(col, list);
                }
                break;
            }
            case NOT_IN: {
                List<Object> list = toList(v);
                if (list.isEmpty()) {
                    w.apply("1 = 1");
                } else {
                    w.notIn(col, list);
                }
                break;
            }
            case BETWEEN: {
                List<Object> list = toList(v);
                Object from = list.size() > 0 ? list.get(0) : null;
                Object to = list.size() > 1 ? list.get(1) : null;
                boolean hasFrom = from != null && !"".equals(String.valueOf(from).trim());
                boolean hasTo = to != null && !"".equals(String.valueOf(to).trim());
                if (hasFrom && hasTo) {
                    w.between(col, from, to);
                } else if (hasFrom) {
                    w.ge(col, from);
                } else if (hasTo) {
                    w.le(col, to);
                } else {
                    w.apply("1 = 1");
                }
                break;
            }
            case EQUAL:
            default:
                w.eq(col, v);
        }
    }

    /** 集合、数组原样展开；字符串按逗号拆分并去掉两端空白与单引号；其它值作单个元素。 */
    private static List<Object> toList(Object v) {
        List<Object> list = new ArrayList<>();
        if (v == null) {
            return list;
        }
        if (v instanceof Collection) {
            list.addAll((Collection<?>) v);
        } else if (v.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(v); i++) {
                list.add(Array.get(v, i));
            }
        } else if (v instanceof String) {
            for (String s : ((String) v).split(",")) {
                String item = s.trim();
                while (item.startsWith("'")) {
                    item = item.substring(1);
                }
                while (item.endsWith("'")) {
                    item = item.substring(0, item.length() - 1);
                }
                if (!item.isEmpty()) {
                    list.add(item);
                }
            }
        } else {
            list.add(v);
        }
        return list;
    }
}
