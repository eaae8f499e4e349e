/*
 * Runs once a day from Spring's scheduler, reads the active inspection task configurations and
 * turns them into site inspection records for that day. Each configuration is dispatched by task
 * type. Type 1 goes to the monthly spreading logic, which saves a record only when today falls on
 * one of its computed step dates, and type 2 goes to the daily logic, which saves a batch on every
 * run from the patrol date onwards. Every path copies the configuration's route, segment, company,
 * unit, inspector, type and content into the record and persists it through
 * SiteInspectionManager.saveSite, inside the one transaction opened by the scheduled method.
 */
package com.alrania.yhxt.specialcheck.schedule;

import com.alrania.base.util.DateUtils;
import com.alrania.workflow.runtime.manager.IProcessManager;
import com.alrania.yhxt.specialcheck.dao.InspectionTaskConfigDao;
import com.alrania.yhxt.specialcheck.manager.SiteInspectionManager;
import com.alrania.yhxt.specialcheck.model.InspectionTaskConfig;
import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 定时巡查任务
 */
@Component
@EnableScheduling
public class ScheduledInspectionTask{

    /**
     * Persists each generated site inspection record.
     */
    @Resource
    private SiteInspectionManager siteInspectionManager;
    /**
     * Source of the task configurations read at the start of each run.
     */
    @Resource
    private InspectionTaskConfigDao inspectionTaskConfigDao;
    @Resource
    private IProcessManager iProcessManager;

    /**
     * Spring cron fields are second, minute, hour, day, month and weekday, so this fires at 01:30
     * every day. The whole run is one transaction that rolls back on any exception, so a failure
     * on one configuration also undoes records saved earlier in the same run, as far as saveSite
     * joins that transaction.
     */
    @Scheduled(cron = "0 30 1 * * ?")
    @Transactional(rollbackFor = Exception.class)
    public void scheduledInspectionTask() throws Exception {
        System.out.println("定时器开始执行");
        QueryWrapper<InspectionTaskConfig> queryWrapper = new QueryWrapper<>();
        // Only configurations with IS_DELE_ equal to 0 and STATUS_ equal to "0" are loaded; the
        // first column is compared as a number and the second as a string.
        queryWrapper.eq("IS_DELE_",0);
        queryWrapper.eq("STATUS_","0");
        List<InspectionTaskConfig> taskConfigs = inspectionTaskConfigDao.selectList(queryWrapper);
        for (InspectionTaskConfig taskConfig:taskConfigs){
            // Task types other than 1 and 2 match neither branch and are skipped without any
            // output.
            if (taskConfig.getTaskType()==1){
                inspectionTaskStartMouth(taskConfig);
            }
            // Type 2 starts on the patrol date itself and then repeats on every later run, because
            // the test is only that today is not before the patrol date.
            if (taskConfig.getTaskType()==2 && (LocalDate.now().isAfter(taskConfig.getPatrolDate()) || LocalDate.now().equals(taskConfig.getPatrolDate()))){
                inspectionTaskStart(taskConfig);
            }
        }
        System.out.println("定时器结束执行");
    }

    /**
     * The two blocks below never both apply: the first needs today to be past the patrol date's
     * month, the second needs today to be inside that month and on or after the patrol date.
     * Before the patrol date neither fires and nothing is saved.
     */
    private void inspectionTaskStartMouth(InspectionTaskConfig taskConfig) throws Exception {
        LocalDate patrolDate = taskConfig.getPatrolDate();
        // Fires on every day of a month after the patrol date's month. The patrol date's own month
        // is handled by the block below.
        if (LocalDate.now().isAfter(patrolDate.with(TemporalAdjusters.lastDayOfMonth()))){
            //这里是为了方便计算,把1号也加进去
            Calendar calendar = DateUtils.getCalendar();
            // Rolling DATE back from day 1 wraps to the last day of the same month without
            // changing the month, so the field then holds the month length, for example 28 in a
            // non-leap February.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            //Calendar.DATE:在此日历字段中添加或减去（带符号）指定的时间量
            calendar.roll(Calendar.DATE, -1);
            //这个月的最大天数
            int maxDate = calendar.get(Calendar.DATE);
            //先算出每个跳转日期的间隔
            int count = maxDate / taskConfig.getFrequency();
            // The stepping calendar starts at day 1 of the current month; its time of day does not
            // matter because only the date is compared below.
            Calendar cal =DateUtils.getCalendar();
            cal.add(Calendar.MONTH, 0);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // With 30 days and frequency 4, count is 7 and the steps fall on the 1st, 8th, 15th
            // and 22nd. A record is saved on each run whose date is one of these steps. If
            // frequency exceeds the month length, count is 0, every step matches, and frequency
            // records are saved.
            for (Integer i=0;i<taskConfig.getFrequency();i++) {
                // The first iteration checks day 1 itself, and each later one advances by count
                // days, so step i lands on day 1 + i × count.
                if (i>0){
                    //从每月的第一天起按间隔依次累加
                    cal.add(Calendar.DATE, count);
                }
                // The Calendar is converted to a LocalDate in the system default zone so that it
                // is compared with today by date alone. Several steps can match the same day, as
                // when count is 0, and each match saves its own record.
                if (LocalDate.now().equals(cal.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate())){
                    SiteInspection siteInspection = new SiteInspection();
                    siteInspection.setRouteId(taskConfig.getRouteId());
                    siteInspection.setRouteName(taskConfig.getRouteName());
                    siteInspection.setRoadSegmentId(taskConfig.getRoadSegmentId());
                    siteInspection.setRoadSegmentName(taskConfig.getRoadSegmentName());
                    siteInspection.setCompanyId(taskConfig.getCompanyId());
                    siteInspection.setCompanyName(taskConfig.getCompanyName());
                    siteInspection.setManageUnitId(taskConfig.getManageUnitId());
                    siteInspection.setManageUnitName(taskConfig.getManageUnitName());
                    siteInspection.setRummagerId(taskConfig.getRummagerId());
                    siteInspection.setRummagerAccount(taskConfig.getRummagerAccount());
                    siteInspection.setType(taskConfig.getType());
                    siteInspection.setContent(taskConfig.getContent());
                    // This is the matched step, so the record's patrol date is today's date.
                    LocalDate time = cal.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                    siteInspection.setPatrolDate(time);
                    siteInspection.setCreateBy(taskConfig.getCreateBy());
                    siteInspection.setCreateCompanyName(taskConfig.getCreateCompanyName());
                    siteInspection.setCreateCompanyId(taskConfig.getCreateCompanyId());
                    siteInspection.setCreateOrgId(taskConfig.getCreateOrgId());
                    siteInspectionManager.saveSite(siteInspection);

                }
            }
        }
        // In the patrol date's own month, the inspections are spread over the rest of that month
        // instead.
        if (!LocalDate.now().isBefore(patrolDate) && LocalDate.now().withDayOfMonth(1).equals(patrolDate.withDayOfMonth(1))){
            //在未来某个日期开始的巡查  需要获取到这个月剩余的天数 然后根据巡查次数去把间隔时间算出来 来分配这个月每天的频率
            //获取这个月最后一天
            LocalDate lastDate = patrolDate.with(TemporalAdjusters.lastDayOfMonth());
            //获取这个月剩下的天数
            int days = Period.between(patrolDate, lastDate).getDays() ;
            //算出每个跳转日期的间隔
            int count = days / taskConfig.getFrequency();

            // days excludes the patrol date: from the 20th of a 31-day month it is 11. With
            // frequency 3, count is 3, so the steps are 3 days apart from the patrol date. If that
            // is a month's last day, days and count are 0 and every step matches it.
            Calendar cal =DateUtils.getCalendar();
            // Stepping starts at midnight of the patrol date in the system default zone, so step i
            // falls on the patrol date plus i × count days.
            cal.setTime(Date.from(patrolDate.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            for (Integer i=0;i<taskConfig.getFrequency();i++) {
                if (i>0){
                    // Advancing only from the second iteration on puts the first step on the
                    // patrol date itself.
                    cal.add(Calendar.DATE, count);
                }
                // 这里的话是还要判断 频率低的话不是每天都会发  所以需要拿出当天和那天比较才行
                if (LocalDate.now().equals(cal.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate())){
                    SiteInspection siteInspection = new SiteInspection();
                    siteInspection.setRouteId(taskConfig.getRouteId());
                    siteInspection.setRouteName(taskConfig.getRouteName());
                    siteInspection.setRoadSegmentId(taskConfig.getRoadSegmentId());
                    siteInspection.setRoadSegmentName(taskConfig.getRoadSegmentName());
                    siteInspection.setCompanyId(taskConfig.getCompanyId());
                    siteInspection.setCompanyName(taskConfig.getCompanyName());
                    siteInspection.setManageUnitId(taskConfig.getManageUnitId());
                    siteInspection.setManageUnitName(taskConfig.getManageUnitName());
                    siteInspection.setRummagerId(taskConfig.getRummagerId());
                    siteInspection.setRummagerAccount(taskConfig.getRummagerAccount());
                    siteInspection.setType(taskConfig.getType());
                    siteInspection.setContent(taskConfig.getContent());
                    // Today is the matched step date, so this equals the step.
                    siteInspection.setPatrolDate(LocalDate.now());
                    siteInspection.setCreateOrgId(taskConfig.getCreateOrgId());
                    siteInspection.setCreateName(taskConfig.getCreateName());
                    // The record is printed to standard output before it is saved.
                    System.out.println(siteInspection);
                    siteInspectionManager.saveSite(siteInspection);
                }
            }
        }

    }

    /**
     * Called on every run from the patrol date on, so each day receives a fresh batch of frequency
     * records, all dated today; a frequency of 0 or less saves nothing.
     */
    private void inspectionTaskStart(InspectionTaskConfig taskConfig) throws Exception {
        // 按巡查次数生成当天的现场巡查记录
        for (Integer i=0;i<taskConfig.getFrequency();i++) {
            SiteInspection siteInspection = new SiteInspection();
            siteInspection.setRouteId(taskConfig.getRouteId());
            siteInspection.setRouteName(taskConfig.getRouteName());
            siteInspection.setRoadSegmentId(taskConfig.getRoadSegmentId());
            siteInspection.setRoadSegmentName(taskConfig.getRoadSegmentName());
            siteInspection.setCompanyId(taskConfig.getCompanyId());
            siteInspection.setCompanyName(taskConfig.getCompanyName());
            siteInspection.setManageUnitId(taskConfig.getManageUnitId());
            siteInspection.setManageUnitName(taskConfig.getManageUnitName());
            siteInspection.setRummagerId(taskConfig.getRummagerId());
            siteInspection.setRummagerAccount(taskConfig.getRummagerAccount());
            siteInspection.setType(taskConfig.getType());
            siteInspection.setContent(taskConfig.getContent());
            siteInspection.setPatrolDate(LocalDate.now());
            siteInspection.setCreateBy(taskConfig.getCreateBy());
            siteInspection.setCreateName(taskConfig.getCreateName());
            siteInspection.setCreateCompanyName(taskConfig.getCreateCompanyName());
            siteInspection.setCreateCompanyId(taskConfig.getCreateCompanyId());
            siteInspection.setCreateOrgId(taskConfig.getCreateCompanyId());
            siteInspection.setCreateOrgId(taskConfig.getCreateOrgId());
            siteInspection.setCreateName(taskConfig.getCreateName());
            siteInspectionManager.saveSite(siteInspection);
        }
    }
}
