/*
 * Holds a task key and name with work and road identifiers; Lombok adds accessors.
 */
package com.alrania.yhxt.contract.vo;

import lombok.Data;

@Data
public class WorkOrderCountVO {
    private String taskKey;
    private String taskName;
    private String workId;
    private String roadId;
    private String roadName;
}
