/*
 * Holds one report row with day and night counts for a named road and each count's share as a
 * BigDecimal.
 */
package com.alrania.yhxt.specialcheck.vo;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 巡检报表
 *
 */
@Data
public class SiteInspecionReportVO {
    private String roadName;//名称
    private Integer dayCount;//昼间
    private Integer nightCount;//夜间
    private BigDecimal dayRate;//昼间占比
    private BigDecimal nightRate;//夜间占比
}
