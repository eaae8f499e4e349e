// Stand-in for the platform's sort field (com.alrania.base.query.FieldSort): a column and its direction.
package com.alrania.base.query;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FieldSort implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 列名（可带表别名，如 a.CREATE_TIME_），或实体属性名 */
    private String property;
    /** 排序方向 */
    private Direction direction = Direction.ASC;
}
