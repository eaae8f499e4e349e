/*
 * Groups a car name with its list of BizCarEquipmentVO entries.
 */
package com.alrania.yhxt.basedata.vo;

import lombok.Data;

import java.util.List;

@Data
public class CarVO {

    private String carName;

    private List<BizCarEquipmentVO> voList;
}
