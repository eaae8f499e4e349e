package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectSafetyEnvironmentalRecord;
import com.alrania.yhxt.specialproject.vo.BizProjectSafetyEnvironmentalRecordVo;

/**
 * 项目施工环保安全行为现场检查记录Manager接口
 */
public interface BizProjectSafetyEnvironmentalRecordManager extends BaseManager<BizProjectSafetyEnvironmentalRecord> {

    /**
     * 列表查询
     *
     * @param bizProjectSafetyEnvironmentalRecord
     * @return
     */
    PageList<BizProjectSafetyEnvironmentalRecord> queryBizProjectSafetyEnvironmentalRecord(QueryFilter<BizProjectSafetyEnvironmentalRecord> bizProjectSafetyEnvironmentalRecord);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectSafetyEnvironmentalRecord getBizProjectSafetyEnvironmentalRecordById(String id);

    /**
     * 项目施工上报
     *
     * @param projectSafetyEnvironmentalRecordVo
     */
    void saveVo(BizProjectSafetyEnvironmentalRecordVo projectSafetyEnvironmentalRecordVo);

    /**
     * 项目施工修改
     *
     * @param projectSafetyEnvironmentalRecordVo
     */
    void updateVo(BizProjectSafetyEnvironmentalRecordVo projectSafetyEnvironmentalRecordVo);

    /**
     * 项目施工详情
     *
     * @param id
     * @return
     */
    BizProjectSafetyEnvironmentalRecordVo getVo(String id);
}
