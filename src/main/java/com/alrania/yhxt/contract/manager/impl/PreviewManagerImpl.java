/*
 * Implements PreviewManager for work-order previews, with a work-order manager and a road manager
 * injected and a fixed "/preview" path kept as a field.
 */
package com.alrania.yhxt.contract.manager.impl;

import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.contract.manager.PreviewManager;
import com.alrania.yhxt.contract.manager.WorkOrderInformationManager;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 预览 业务实现类
 * </p>
 *
 */
@Service
public class PreviewManagerImpl implements PreviewManager {
    @Resource
    private WorkOrderInformationManager workOrderInformationManager;
    @Resource
    private RoadManager roadManager;
    private final String file = "/preview";

    @Override
    public void previewWorkOrder(String ids, HttpServletResponse response) throws IOException {

    }
}
