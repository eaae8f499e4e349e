/*
 * Keeps the pending-task table in step with site inspections. saveTask opens one pending task per
 * inspector. updateTask and otherSendPeople close an inspection's open tasks by copying each into
 * the handled-history table and then flagging it deleted. otherSendPeople also reassigns the
 * inspection to another user, sets its handling status to 7, and opens a new task for that user
 * sent by the current user. Open tasks are rows whose BIZ_ID is the inspection id and whose
 * IS_DELE_ is "0"; pending, handle and newTask are the shared steps.
 */
package com.alrania.yhxt.task.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.uc.dao.UserDao;
import com.alrania.uc.model.User;
import com.alrania.yhxt.specialcheck.dao.SiteInspectionDao;
import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.alrania.yhxt.specialcheck.vo.SiteTaskVo;
import com.alrania.yhxt.task.dao.TaskWaitHandleDao;
import com.alrania.yhxt.task.manager.TaskAlreadyHandleHistoryManager;
import com.alrania.yhxt.task.manager.TaskWaitHandleManager;
import com.alrania.yhxt.task.model.TaskAlreadyHandleHistory;
import com.alrania.yhxt.task.model.TaskWaitHandle;
import com.alrania.yhxt.task.vo.TaskWaitHandleVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 巡检待办任务表 服务实现类
 * </p>
 * 待办办理后记入已办历史（发送人、接收人照抄）并逻辑删除。
 */
@Service
public class TaskWaitHandleManagerImpl extends BaseManagerImpl<TaskWaitHandleDao, TaskWaitHandle> implements TaskWaitHandleManager {

    /**
     * Writes the history row that handle creates for each closed task.
     */
    @Resource
    private TaskAlreadyHandleHistoryManager taskAlreadyHandleHistoryManager;
    /**
     * Used only by otherSendPeople to move the inspection to the new user.
     */
    @Resource
    private SiteInspectionDao siteInspectionDao;
    /**
     * Looks up users by id to fill in sender and receiver names.
     */
    @Resource
    private UserDao userDao;
    /**
     * Supplies the logged-in user's id and name as sender of the task created by otherSendPeople.
     */
    @Resource
    private BaseContext baseContext;

    /**
     * 巡检的每个巡检人（RUMMAGER_ID_，多个用逗号分隔）各得一条待办，发送人为 userId。
     */
    @Override
    public void saveTask(SiteInspection siteInspection, String userId) {
        // A null or empty userId skips the lookup. An id with no matching user also leaves the
        // sender name null, while the raw userId is still stored as the sender id.
        User sender = StringUtils.isEmpty(userId) ? null : userDao.selectById(userId);
        // defaultString turns a null inspector list into "", which split turns into an empty
        // array, so no tasks are created. split drops empty tokens, so "a,,b" gives two tasks, for
        // a and b. Tokens are not trimmed, and a repeated id such as "a,a" gets two tasks.
        for (String receiverId : StringUtils.split(StringUtils.defaultString(siteInspection.getRummagerId()), ',')) {
            // An id with no matching user still gets a task, with a null receiver name.
            User receiver = userDao.selectById(receiverId);
            create(newTask(siteInspection.getId(), userId, sender == null ? null : sender.getFullname(),
                    receiverId, receiver == null ? null : receiver.getFullname()));
        }
    }

    @Override
    public PageList<TaskWaitHandleVo> queryTaskWaitHandle(QueryFilter<TaskWaitHandle> queryFilter) {
        // The page bean becomes an IPage and the filter conditions a wrapper; the mapper's custom
        // query returns TaskWaitHandleVo rows.
        IPage<TaskWaitHandleVo> result = baseMapper.queryTaskWaitHandleVo(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * 巡检（siteTaskVo.id）的待办已办理：全部记入已办。
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void updateTask(SiteTaskVo siteTaskVo) {
        // Every open task of the inspection goes through handle; with none, nothing is written.
        // Because of the transaction, a failure rolls back all history inserts and flags made so
        // far.
        pending(siteTaskVo.getId()).forEach(this::handle);
    }

    /**
     * 另派：巡检的待办记入已办，另派人员得到一条由当前用户发出的新待办；巡检的巡检人改为另派人员，状态改为转办（7）。
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void otherSendPeople(SiteTaskVo siteTaskVo) {
        // The target user is checked before anything is written, so an empty or unknown userId
        // throws and leaves the tasks and the inspection unchanged.
        User user = StringUtils.isEmpty(siteTaskVo.getUserId()) ? null : userDao.selectById(siteTaskVo.getUserId());
        if (user == null) {
            throw new RuntimeException("另派人员不存在");
        }
        // Old tasks are closed before the new one is created, so the new task, which is also "0",
        // is not picked up and closed in the same call.
        List<TaskWaitHandle> tasks = pending(siteTaskVo.getId());
        tasks.forEach(this::handle);
        // Moves the inspection to the new user: the id, account and full name columns are
        // overwritten together, and HAND_STATUS_ becomes "7".
        UpdateWrapper<SiteInspection> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", siteTaskVo.getId());
        updateWrapper.set("RUMMAGER_ID_", user.getId());
        updateWrapper.set("RUMMAGER_ACCOUNT_", user.getAccount());
        updateWrapper.set("FULLNAME_", user.getFullname());
        updateWrapper.set("HAND_STATUS_", "7");
        // A null entity with an UpdateWrapper makes MyBatis-Plus update only the columns named in
        // set.
        siteInspectionDao.update(null, updateWrapper);
        // The sender is the logged-in user from BaseContext, not siteTaskVo's userId, which names
        // the receiver.
        create(newTask(siteTaskVo.getId(), baseContext.getCurrentUserId(), baseContext.getCurrentUserName(), user.getId(), user.getFullname()));
    }

    /**
     * Open tasks for one business id: BIZ_ID matches and IS_DELE_ is "0". An unknown id yields an
     * empty list.
     */
    private List<TaskWaitHandle> pending(String bizId) {
        QueryWrapper<TaskWaitHandle> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("BIZ_ID", bizId);
        queryWrapper.eq("IS_DELE_", "0");
        return list(queryWrapper);
    }

    /**
     * Closes one task. It first writes a history row copying the task's business id, sender and
     * receiver, then soft-deletes the task. The task row stays in its table.
     */
    private void handle(TaskWaitHandle task) {
        TaskAlreadyHandleHistory history = new TaskAlreadyHandleHistory();
        history.setBizId(task.getBizId());
        history.setSendUserId(task.getSendUserId());
        history.setSendUserName(task.getSendUserName());
        history.setReceiveUserId(task.getReceiveUserId());
        history.setReceiveUserName(task.getReceiveUserName());
        history.setIsDele("0");
        taskAlreadyHandleHistoryManager.create(history);
        // Only this task's row is changed, matched on ID_, so other open tasks for the same
        // inspection wait for their own turn.
        UpdateWrapper<TaskWaitHandle> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("ID_", task.getId());
        updateWrapper.set("IS_DELE_", "1");
        update(null, updateWrapper);
    }

    /**
     * Builds an unsaved task flagged "0", which is what pending looks for; id stays null for the
     * ASSIGN_ID key strategy to fill on insert.
     */
    private TaskWaitHandle newTask(String bizId, String sendUserId, String sendUserName, String receiveUserId, String receiveUserName) {
        TaskWaitHandle task = new TaskWaitHandle();
        task.setBizId(bizId);
        task.setSendUserId(sendUserId);
        task.setSendUserName(sendUserName);
        task.setReceiveUserId(receiveUserId);
        task.setReceiveUserName(receiveUserName);
        task.setIsDele("0");
        return task;
    }
}
