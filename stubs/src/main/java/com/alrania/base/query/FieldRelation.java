// Stand-in for the platform's field relation (com.alrania.base.query.FieldRelation): how a condition joins the ones before it.
package com.alrania.base.query;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum FieldRelation {
    AND, OR;

    @JsonCreator
    public static FieldRelation fromString(String value) {
        return value == null ? null : FieldRelation.valueOf(value.trim().toUpperCase());
    }
}
