// Stand-in for the workflow engine's flow service implementation over bpm_task, bpm_pro_inst and bpm_check_opinion.
package com.alrania.workflow.runtime.manager.impl;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.bpm.persistence.dao.BpmProcessInstanceDao;
import com.alrania.bpm.persistence.dao.BpmTaskDao;
import com.alrania.bpm.persistence.model.DefaultBpmProcessInstance;
import com.alrania.bpm.persistence.model.DefaultBpmTask;
import com.alrania.uc.dao.UserDao;
import com.alrania.uc.model.User;
import com.alrania.workflow.runtime.manager.IFlowManager;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 流程服务实现类：在调用线程中查询，返回已完成的 CompletableFuture。账号不存在时结果为空页。
 */
@Service
public class FlowManagerImpl implements IFlowManager {

    private final BpmTaskDao bpmTaskDao;

    private final BpmProcessInstanceDao bpmProcessInstanceDao;

    private final UserDao userDao;

    public FlowManagerImpl(BpmTaskDao bpmTaskDao, BpmProcessInstanceDao bpmProcessInstanceDao, UserDao userDao) {
        this.bpmTaskDao = bpmTaskDao;
        this.bpmProcessInstanceDao = bpmProcessInstanceDao;
        this.userDao = userDao;
    }

    @Override
    public CompletableFuture<PageList<DefaultBpmTask>> getTodoList(String account, QueryFilter<DefaultBpmTask> queryFilter) {
        String userId = userIdOf(account);
        if (userId == null) {
            return CompletableFuture.completedFuture(new PageList<>(queryFilter.<DefaultBpmTask>toPage()));
        }
        QueryWrapper<DefaultBpmTask> wrapper = queryFilter.toWrapper(DefaultBpmTask.class);
        wrapper.eq("ASSIGNEE_ID_", userId);
        return CompletableFuture.completedFuture(new PageList<>(bpmTaskDao.selectPage(queryFilter.toPage(), wrapper)));
    }

    @Override
    public CompletableFuture<PageList<Map<String, Object>>> getDoneInstList(String account, QueryFilter<?> queryFilter, String status) {
        String userId = userIdOf(account);
        if (userId == null) {
            return CompletableFuture.completedFuture(new PageList<>(queryFilter.<Map<String, Object>>toPage()));
        }
        QueryWrapper<DefaultBpmProcessInstance> wrapper = queryFilter.toWrapper(DefaultBpmProcessInstance.class);
        wrapper.eq(StringUtils.isNotBlank(status), "wfInst.STATUS_", status);
        return CompletableFuture.completedFuture(new PageList<>(
                bpmProcessInstanceDao.getDoneInstList(queryFilter.toPage(), userId, wrapper)));
    }

    /**
     * 账号对应的用户ID；账号为空或不存在时为 null
     */
    private String userIdOf(String account) {
        if (StringUtils.isNotBlank(account)) {
            QueryWrapper<User> wrapper = new QueryWrapper<>();
            wrapper.select("ID_").eq("ACCOUNT_", account).last("limit 1");
            List<User> users = userDao.selectList(wrapper);
            if (!users.isEmpty()) {
                return users.get(0).getId();
            }
        }
        return null;
    }
}
