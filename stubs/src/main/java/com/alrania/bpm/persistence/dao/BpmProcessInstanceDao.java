// Stand-in for the workflow engine's process instance DAO over bpm_pro_inst.
package com.alrania.bpm.persistence.dao;

import com.alrania.bpm.persistence.model.DefaultBpmProcessInstance;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 流程实例 Dao接口
 */
public interface BpmProcessInstanceDao extends BaseMapper<DefaultBpmProcessInstance> {

    /**
     * 用户经办（有其审批意见）的流程实例。条件可用 wfInst. 前缀或不带前缀的 bpm_pro_inst 列名。
     * 每行的键：id, subject, procDefId, procDefKey, procDefName, bizKey, bpmnInstId, typeId, status,
     * createBy, createTime, endTime。
     */
    @Select("SELECT wfInst.ID_ AS id, wfInst.SUBJECT_ AS subject, wfInst.PROC_DEF_ID_ AS procDefId, "
            + "wfInst.PROC_DEF_KEY_ AS procDefKey, wfInst.PROC_DEF_NAME_ AS procDefName, wfInst.BIZ_KEY_ AS bizKey, "
            + "wfInst.BPMN_INST_ID_ AS bpmnInstId, wfInst.TYPE_ID_ AS typeId, wfInst.STATUS_ AS status, "
            + "wfInst.CREATE_BY_ AS createBy, wfInst.CREATE_TIME_ AS createTime, wfInst.END_TIME_ AS endTime "
            + "FROM (SELECT inst.* FROM bpm_pro_inst inst WHERE inst.ID_ IN "
            + "(SELECT opinion.PROC_INST_ID_ FROM bpm_check_opinion opinion WHERE opinion.AUDITOR_ = #{userId})) wfInst "
            + "${ew.customSqlSegment}")
    IPage<Map<String, Object>> getDoneInstList(IPage<Map<String, Object>> page, @Param("userId") String userId,
                                               @Param("ew") Wrapper<DefaultBpmProcessInstance> ew);
}
