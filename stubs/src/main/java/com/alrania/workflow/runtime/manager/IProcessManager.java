// Stand-in for the workflow engine's process service (com.alrania.workflow.runtime.manager.IProcessManager): the
// project injects it but calls none of its operations.
package com.alrania.workflow.runtime.manager;

/**
 * 流程实例服务
 */
public interface IProcessManager {
}
