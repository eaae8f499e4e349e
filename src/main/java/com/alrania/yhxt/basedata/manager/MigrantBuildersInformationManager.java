package com.alrania.yhxt.basedata.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.model.MigrantBuildersInformation;
import com.alrania.yhxt.basedata.vo.HumanCountVo;
import com.alrania.yhxt.basedata.vo.MigrantBuildersInformationVo;

import java.util.List;

/**
 * <p>
 * 拱北进建设信息 服务类
 * </p>
 *
 */
public interface MigrantBuildersInformationManager extends BaseManager<MigrantBuildersInformation> {
    /**
     *
     * 方法说明：
     * 列表查询
     * @方法名称: queryMigrantBuildersInformation
     * @param  queryFilter 查询
     * @return com.alrania.base.query.PageList<MigrantBuildersInformation>
     * @throws
     */
    PageList<MigrantBuildersInformation> queryMigrantBuildersInformation(QueryFilter<MigrantBuildersInformation> queryFilter);

    /**
     *
     * 方法说明：通过id查询
     * @方法名称: getMigrantBuildersById
     * @param  id 主键
     * @return MigrantBuildersInformation
     * @throws
     */
    MigrantBuildersInformation getMigrantBuildersById(String id);

    /**
     *
     * 方法说明: 保存vo类
     * @方法名称: saveVo
     * @param  vo 实体类
     * @return
     * @throws
     */
    void saveVo(MigrantBuildersInformationVo vo);

    /**
     *
     * 方法说明: 修改vo类
     * @方法名称: updateVo
     * @param  vo 实体类
     * @return
     * @throws
     */
    void updateVo(MigrantBuildersInformationVo vo);

    /**
     *
     * 方法说明 通过id查询vo类
     * @方法名称: getByIdVo
     * @param  id 拱北进建设主键
     * @return
     * @throws
     */
    MigrantBuildersInformationVo getByIdVo(String id);

    /**
     *
     * 方法说明：驾驶舱查询， 人员安排信息
     * @方法名称: getCountVo
     * @param
     * @return
     * @throws
     */
    List<HumanCountVo> getCountVo();
}
