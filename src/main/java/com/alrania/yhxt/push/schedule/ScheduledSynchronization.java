/*
 * Runs the data-bus push as two daily cron jobs, at 02:00 for disease statistics and at 03:00 for
 * construction and project progress. @EnableScheduling on this component turns on processing of
 * the @Scheduled methods; synchronizationData and pushBaseData carry no schedule and run only when
 * called. Each method makes its service calls one after another inside a single try, so the first
 * exception skips every later call in that method and is only printed.
 */
package com.alrania.yhxt.push.schedule;

import com.alrania.yhxt.push.service.PushTaskService;
import com.alrania.yhxt.push.service.SynchronizationDataService;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
@EnableScheduling
public class ScheduledSynchronization {

    @Resource
    SynchronizationDataService synchronizationDataService;

    @Resource
    PushTaskService pushTaskService;

    /**
     * 同步机构和人员
     */
    public void synchronizationData(){
        // Organisations are synced before users, so user records can refer to organisations that
        // already exist.
        try {
            synchronizationDataService.synchronizationOrg();
            synchronizationDataService.synchronizationUser();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 推送基础数据
     */
    public void pushBaseData(){
        // A failure in the bridge push also skips the bridge contact, road asset and employee
        // pushes that follow.
        try {
            //桥梁
            pushTaskService.JV22BASESTRUCT();
            //桥梁联系方式
            pushTaskService.JV22BASESTRUCTDETAIL();
            //其他数据
            pushTaskService.jv21Baseinfo();

            pushTaskService.JV24EmployeeNew();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 每天2点推送一次接口
     */
    @Scheduled(cron = "0 0 2 * * ?")
    public void pushDiseaseData(){
        // The println lines are the only progress trace; if one push throws, the last printed
        // label shows which step was reached.
        try {
            System.out.println("病害总数");
            pushTaskService.JVA22DiseaseProjTotal();

            System.out.println("病害类别- 年");
            pushTaskService.JV313DiseaseYear();

            System.out.println("病害类别 - 月");
            pushTaskService.JV313Disease();
            System.out.println("病害统计数据推送");
            pushTaskService.diseaseCount();


            System.out.println("病害平均处理天数1");
            pushTaskService.jv314DiseaseRatioYear();

            System.out.println("病害平均处理天数2");
            pushTaskService.jv314DiseaseRatio();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 施工完成情况定时任务
     * 每天3点推送一次接口
     */
    @Scheduled(cron = "0 0 3 * * ?")
    public void pushWorkeData(){
        // Yearly figures are pushed before monthly ones for each topic; an exception here skips
        // all later topics, including the maintenance push.
        try {
            //施工完成情况 -- 年
            pushTaskService.jv312ConstructFinnishYear();
            //施工完成情况  -- 月
            pushTaskService.jv312ConstructFinnish();

            //工程竣工情况  -- 年
            pushTaskService.jv36ProjectProgressYear();
            // 工程竣工情况   -- 月
            pushTaskService.jv36ProjectProgress();

            //工程年开工情况  -- 年
            pushTaskService.jv35ProjectTypeYear();

            //工程年开工情况   -- 月
            pushTaskService.jv35ProjectType();

            // Last step of the 03:00 job, so it runs only if all six project pushes succeeded.
            pushTaskService.jVA2113MAINTAIN();

        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
