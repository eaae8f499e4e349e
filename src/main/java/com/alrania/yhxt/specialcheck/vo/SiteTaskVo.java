package com.alrania.yhxt.specialcheck.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>
 * 巡检待办 vo对象
 * </p>
 *
 * Request body of the inspection status change and of the reassignment of a pending task.
 */
@ApiModel(value = "巡检待办 vo对象", description = "待办vo")
@Data
public class SiteTaskVo {

}
