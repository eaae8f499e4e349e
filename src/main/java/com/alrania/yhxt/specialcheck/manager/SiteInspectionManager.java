/*
 * Service contract for site inspections. It covers paged queries into several view types, a lookup
 * by id, saving of disease Vos and site entities, status updates and export.
 */
package com.alrania.yhxt.specialcheck.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialcheck.model.SiteInspection;
import com.alrania.yhxt.specialcheck.vo.DefaultBpmCheckOpinionVo;
import com.alrania.yhxt.specialcheck.vo.SiteDiseaseVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionDiseaseVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionTaskVo;
import com.alrania.yhxt.specialcheck.vo.SiteInspectionVo;
import com.alrania.yhxt.specialcheck.vo.SiteTaskVo;

/**
 * <p>
 * 现场巡检 服务类
 * </p>
 *
 */
public interface SiteInspectionManager extends BaseManager<SiteInspection> {

    /**
     * Filter is typed to the entity; the pages hold SiteInspectionVo.
     */
    PageList<SiteInspectionVo> querySiteInspection(QueryFilter<SiteInspection> queryFilter);

    /**
     * Returns SiteDiseaseVo for an id.
     */
    SiteDiseaseVo getSiteInspectionById(String id);

    /**
     * Takes a raw QueryFilter with no type argument.
     */
    PageList<DefaultBpmCheckOpinionVo> getSiteInspectionStatus(QueryFilter queryFilter);

    /**
     * Also takes a raw QueryFilter.
     */
    PageList<SiteInspectionTaskVo> getSiteInspectionTask(QueryFilter queryFilter);

    /**
     * Returns a SiteInspectionDiseaseVo of the same type it receives.
     */
    SiteInspectionDiseaseVo saveSiteDiseaseVo(SiteInspectionDiseaseVo vo);

    /**
     * Returns a SiteInspection after saving.
     */
    SiteInspection saveSite(SiteInspection site);

    /**
     * All input comes in a SiteTaskVo, and nothing is returned.
     */
    void updateSitestatus(SiteTaskVo siteTaskVo);

    /**
     * Same filter and result types as querySiteInspection.
     */
    PageList<SiteInspectionVo> queryTaskHistory(QueryFilter<SiteInspection> queryFilter);

    /**
     * Takes only an id; it has no response or return value.
     */
    void exportSite(String id);

}
