/*
 * Groups one bridge's information with its camera resources, a count and a health assessment level
 * for third-party transfer.
 */
package com.alrania.yhxt.thirdparty.vo;

import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.statistics.model.CamerasResource;
import lombok.Data;

import java.util.List;

/**
 * 三方接口传输实体
 */
@Data
public class BridgeResourceVo {
    private BridgeInformation bridgeInformation;
    private List<CamerasResource> resources;
    /**
     * Unlike the other transfer objects, these fields have no default and stay null until set.
     */
    private Integer count;
    private Integer healthAssessmentLevel;
}
