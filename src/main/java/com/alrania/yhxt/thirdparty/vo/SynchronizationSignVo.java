/*
 * Carries four integer synchronization flags, each starting at 0, plus a token that stays null
 * until set.
 */
package com.alrania.yhxt.thirdparty.vo;

import lombok.Data;

/**
 * 三方接口同步标志
 */
@Data
public class SynchronizationSignVo {
    private Integer needBridge = 0;
    private Integer needDevice = 0;
    private Integer needAssessment = 0;
    private Integer needWarningEvents = 0;
    private String token;
}
