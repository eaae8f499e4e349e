// Stand-in for the platform's query operator (com.alrania.base.query.QueryOP): how a QueryField compares its column.
package com.alrania.base.query;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum QueryOP {
    EQUAL, EQUAL_IGNORE_CASE, NOT_EQUAL, LESS, GREAT, LESS_EQUAL, GREAT_EQUAL,
    LIKE, LEFT_LIKE, RIGHT_LIKE, IS_NULL, NOTNULL, IN, NOT_IN, BETWEEN;

    @JsonCreator
    public static QueryOP fromString(String value) {
        return value == null ? null : QueryOP.valueOf(value.trim().toUpperCase());
    }
}
