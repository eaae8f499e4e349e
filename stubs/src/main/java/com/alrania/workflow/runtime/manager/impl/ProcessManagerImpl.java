// Stand-in for the workflow engine's process service implementation.
package com.alrania.workflow.runtime.manager.impl;

import com.alrania.workflow.runtime.manager.IProcessManager;

import org.springframework.stereotype.Service;

/**
 * 流程实例服务实现类
 */
@Service
public class ProcessManagerImpl implements IProcessManager {
}
