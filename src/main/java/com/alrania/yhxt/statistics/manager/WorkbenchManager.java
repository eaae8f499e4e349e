/*
 * Declares workbench summaries, each returning a String-keyed Map without arguments, so no filter
 * can be passed.
 */
package com.alrania.yhxt.statistics.manager;

import java.util.Map;

public interface WorkbenchManager {
    /**
     * 查询养护工单信息
     */
    Map<String,Object> getWorkOrder();

    /**
     * 获取工单和病害的超期数量
     */
    Map<String,Object> getOverdue();

    /**
     * 定期检查信息
     */
    Map<String,Object> getRegularCheck();

    /**
     * 经常检查信息
     */
    Map<String,Object> getOftenCheck();
}
