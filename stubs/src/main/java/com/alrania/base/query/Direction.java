// Stand-in for the platform's sort direction (com.alrania.base.query.Direction).
package com.alrania.base.query;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum Direction {
    ASC, DESC;

    @JsonCreator
    public static Direction fromString(String value) {
        return value == null ? null : Direction.valueOf(value.trim().toUpperCase());
    }
}
