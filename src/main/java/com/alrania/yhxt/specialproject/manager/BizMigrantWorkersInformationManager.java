/*
 * Declares the migrant-worker information service: a paged query and lookup on the entity, plus
 * save, update and read on one shared view-object type, on top of BaseManager.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizMigrantWorkersInformation;
import com.alrania.yhxt.specialproject.vo.BizMigrantWorkersInformationVo;

/**
 * 农民工信息Manager接口
 */
public interface BizMigrantWorkersInformationManager extends BaseManager<BizMigrantWorkersInformation> {

    /**
     * 列表查询
     *
     * @param bizMigrantWorkersInformation
     * @return
     */
    PageList<BizMigrantWorkersInformation> queryBizMigrantWorkersInformation(QueryFilter<BizMigrantWorkersInformation> bizMigrantWorkersInformation);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizMigrantWorkersInformation getBizMigrantWorkersInformationById(String id);

    /**
     * saveVo, updateVo and getVo all use BizMigrantWorkersInformationVo, so a value read by id
     * fits both write methods.
     */
    void saveVo(BizMigrantWorkersInformationVo value);

    void updateVo(BizMigrantWorkersInformationVo bizMigrantWorkersInformationVo);

    BizMigrantWorkersInformationVo getVo(String id);
}
