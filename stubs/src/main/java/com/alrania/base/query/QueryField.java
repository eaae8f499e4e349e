// Stand-in for the platform's query field (com.alrania.base.query.QueryField): one condition of a QueryFilter.
package com.alrania.base.query;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class QueryField implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 列名（可带表别名，如 a.is_dele_），或实体属性名 */
    private String property;
    /** 比较值；IN/NOT_IN 取集合、数组或逗号分隔的字符串，BETWEEN 取两个值的集合 */
    private Object value;
    /** 比较方式 */
    private QueryOP operation = QueryOP.EQUAL;
    /** 与前一条件的关系 */
    private FieldRelation relation = FieldRelation.AND;
    /** 分组名：同组条件放在同一对括号内 */
    private String group;

    public QueryField(String property, Object value, QueryOP operation, FieldRelation relation) {
        this.property = property;
        this.value = value;
        this.operation = operation;
        this.relation = relation;
    }

    public QueryField(String property, Object value, QueryOP operation, FieldRelation relation, String group) {
        this(property, value, operation, relation);
        this.group = group;
    }
}
