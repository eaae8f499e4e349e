/*
 * Declares MyBatis mapper queries that return counts for a workbench view: per-user counts keyed
 * by userId, overdue counts keyed by currentOrgId, and structure counts over a list of ids. Each
 * @Param name is the key its mapped statement reads, so renaming one without changing the
 * statement breaks parameter binding.
 */
package com.alrania.yhxt.statistics.dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 工作台
 * </p>
 *
 */
public interface WorkbenchDao{

    /**
     * Returns Integer, while the overdue and structure counts below return Long.
     */
    Integer selectSiteCount(@Param("userId") String userId);

    Integer selectDiseaseCount(@Param("userId") String userId);

    Long selectWorkOrderOverdueCount(@Param("currentOrgId") String currentOrgId);

    Long workOrderOverdueCountTrue(@Param("currentOrgId") String currentOrgId);

    Long selectDiseaseOverdueCount(@Param("currentOrgId") String currentOrgId);

    Long selectDiseaseOverdueCountTrue(@Param("currentOrgId") String currentOrgId);


    Long brideOneCount(@Param("ids") List<String> ids);

    Long brideThreeCount(@Param("ids") List<String> ids);

    Long culvertCount(@Param("ids") List<String> ids);

    Long tunnelCount(@Param("ids") List<String> ids);

    Long sideSlopeCount(@Param("ids") List<String> ids);

    /**
     * These variants return a list of strings for the given ids rather than a single count.
     */
    List<String> brideOneOftenCount(@Param("ids") List<String> ids);

    List<String> brideTwoOftenCount(@Param("ids") List<String> ids);

    List<String> brideThreeOftenCount(@Param("ids") List<String> ids);

    List<String> culvertOftenCount(@Param("ids") List<String> ids);

    List<String> tunnelOneOftenCount(@Param("ids") List<String> ids);

    List<String> tunnelTwoOftenCount(@Param("ids") List<String> ids);

    List<String> tunnelThreeOftenCount(@Param("ids") List<String> ids);

    List<String> sideSlopeOftenCount(@Param("ids") List<String> ids);
}
