/*
 * Push operations that the scheduled jobs call to send bridge, road, employee, disease,
 * construction and project statistics to the data bus. Every method takes no arguments and
 * declares throws Exception, leaving error handling to the caller, which catches and prints. Each
 * call reads its own data, so the order of calls sets only which pushes are skipped after a
 * failure.
 */
package com.alrania.yhxt.push.service;

public interface PushTaskService {

    /**
     * 周期性向数据总线推送桥梁基础数据
     */
    void JV22BASESTRUCT() throws Exception;

    /**
     * 周期性向数据总线推送桥梁联系人信息
     */
    void JV22BASESTRUCTDETAIL() throws Exception;

    /**
     * 路产数据总线推送
     */
    void jv21Baseinfo() throws Exception;


    /**
     * 周期向数据总线推送省公司的员工数据
     */
    void JV24EmployeeNew() throws Exception;

    /**
     * 推送病害总数信息（全省）
     */
    void JVA22DiseaseProjTotal() throws Exception;

    /**
     * 周期性向数据总线推送省公司病害数量分类统计数据
     */
    void JV313DiseaseYear() throws Exception;

    /**
     * 推送病害分类统计 -- 月
     */
    void JV313Disease() throws Exception;

    /**
     * 推送统计数据的数量以及名称
     */
    void diseaseCount() throws Exception;

    /**
     * 周期性向数据总线推送年度施工完成情况
     */
    void jv312ConstructFinnishYear() throws Exception;

    /**
     * 周期性向数据总线推送月度施工完成情况
     */
    void jv312ConstructFinnish() throws Exception;

    /**
     * 周期性向数据总线推送年病害平均处理天数
     */
    void jv314DiseaseRatioYear() throws Exception;

    /**
     * 周期性向数据总线推送月病害平均处理天数
     */
    void jv314DiseaseRatio() throws Exception;

    /**
     * 周期性向数据总线推送竣工情况 --- 年
     */
    void jv36ProjectProgressYear() throws Exception;

    /**
     * 周期性向数据总线推送竣工情况  --- 月
     */
    void jv36ProjectProgress() throws Exception;
    /**
     * 周期性向数据总线推送项目开工完工情况  --- 年
     */
    void jv35ProjectTypeYear() throws Exception;
    /**
     * 周期性向数据总线推送项目开工完工情况  --- 月
     */
    void jv35ProjectType() throws Exception;



    /**
     * Called as the final step of the 03:00 job.
     */
    void jVA2113MAINTAIN() throws Exception;





}
