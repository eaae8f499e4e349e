/*
 * Declares the supervision inspection-record service: a paged query and lookup on the entity, a
 * flag update by id, and save, update and read on one view-object type, all on top of BaseManager.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizInspectionRecordsOfSupervision;
import com.alrania.yhxt.specialproject.vo.BizInspectionRecordsOfSupervisionVo;

/**
 * 监理巡检记录Manager接口
 */
public interface BizInspectionRecordsOfSupervisionManager extends BaseManager<BizInspectionRecordsOfSupervision> {

    /**
     * 列表查询
     *
     * @param bizInspectionRecordsOfSupervision
     * @return
     */
    PageList<BizInspectionRecordsOfSupervision> queryBizInspectionRecordsOfSupervision(QueryFilter<BizInspectionRecordsOfSupervision> bizInspectionRecordsOfSupervision);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizInspectionRecordsOfSupervision getBizInspectionRecordsOfSupervisionById(String id);


    /**
     * The Integer flag is passed through with the record id as given. This contract sets no range
     * on it.
     */
    void updateFlag(String id, Integer flag);

    /**
     * 保存子表
     *
     * @param monthlyPayVo 监理巡检记录
     */
    void saveVo(BizInspectionRecordsOfSupervisionVo monthlyPayVo);

    /**
     * Takes the same VO type that getVo returns, so a record read through getVo can be passed back
     * here.
     */
    void updateVo(BizInspectionRecordsOfSupervisionVo bizInspectionRecordsOfSupervisionVo);

    BizInspectionRecordsOfSupervisionVo getVo(String id);
}
