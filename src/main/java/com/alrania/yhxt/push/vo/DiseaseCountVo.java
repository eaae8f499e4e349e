/*
 * Disease counts per named, coded unit for one report date; @Data generates accessors.
 */
package com.alrania.yhxt.push.vo;

import lombok.Data;

@Data
public class DiseaseCountVo {
    private String name;

    private String code;

    /**
     * The three counts start at 0, so a count never set is sent as zero, not null.
     */
    private Integer diseaseDoneCount=0;

    private Integer diseaseRepairCount=0;

    private Integer diseaseExistCount=0;

    private String report_date;

}
