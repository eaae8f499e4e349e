/*
 * Manages bridge routine inspection records and builds a yearly inspection report for bridges,
 * tunnels, culverts and side slopes on each road segment. The report lists roads for an
 * organisation, loads the non-deleted structures on each segment, counts their checks in the given
 * year and in the current month, and derives a per-month average. The write paths save the main
 * record first, then attach detail rows and accessories to its id, so the main record's id must
 * exist before the children are written. Excel import parses detail rows and reuses the same save
 * path inside one transaction.
 */
package com.alrania.yhxt.check.regular.manager.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.manager.BizCulvertInformationManager;
import com.alrania.yhxt.basedata.manager.BridgeInformationManager;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.manager.SideSlopeInformationManager;
import com.alrania.yhxt.basedata.manager.TunnelInformationManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.alrania.yhxt.check.detail.dao.BridgeOftenCheckDetailDao;
import com.alrania.yhxt.check.detail.manager.BridgeOftenCheckDetailManager;
import com.alrania.yhxt.check.detail.model.BridgeOftenCheckDetail;
import com.alrania.yhxt.check.regular.dao.BridgeOftenCheckDao;
import com.alrania.yhxt.check.regular.manager.BridgeOftenCheckManager;
import com.alrania.yhxt.check.regular.manager.CulvertOftenCheckManager;
import com.alrania.yhxt.check.regular.manager.SideSlopeOftenCheckManager;
import com.alrania.yhxt.check.regular.manager.TunnelOftenCheckManager;
import com.alrania.yhxt.check.regular.model.BridgeOftenCheck;
import com.alrania.yhxt.check.regular.model.CulvertOftenCheck;
import com.alrania.yhxt.check.regular.model.SideSlopeOftenCheck;
import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;
import com.alrania.yhxt.check.regular.vo.BridgeOftenCheckVo;
import com.alrania.yhxt.check.regular.vo.CheckReportVO;
import com.alrania.yhxt.statistics.dao.SiteStatisticDao;
import com.alrania.yhxt.statistics.model.SiteStatistic;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.StringPool;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 桥梁经常检查 Service 实现类
 * </p>
 *
 */
@Service
public class BridgeOftenCheckManagerImpl extends BaseManagerImpl<BridgeOftenCheckDao, BridgeOftenCheck> implements BridgeOftenCheckManager {

    /**
     * Saves detail rows under a main record; used by both the save and the update paths.
     */
    @Resource
    private BridgeOftenCheckDetailManager bridgeOftenCheckDetailManager;

    /**
     * Reads detail rows directly by parent id when a record is loaded.
     */
    @Resource
    private BridgeOftenCheckDetailDao bridgeOftenCheckDetailDao;

    @Resource
    private SiteStatisticDao siteStatisticDao;

    /**
     * Lists the bridges on a road segment so their checks can be counted.
     */
    @Resource
    private BridgeInformationManager bridgeInformationManager;

    /**
     * Supplies the roads that drive the report loop.
     */
    @Resource
    private RoadManager roadManager;

    /**
     * Attachments are linked to a main record through a source id equal to that record's id.
     */
    @Resource
    private AccessoryManager accessoryManager;

    //隧道
    @Resource
    private TunnelInformationManager tunnelInformationManager;
    /**
     * Tunnel checks, counted in the report only.
     */
    @Resource
    private TunnelOftenCheckManager tunnelOftenCheckManager;

    //涵洞
    @Resource
    private BizCulvertInformationManager bizCulvertInformationManager;
    /**
     * Culvert checks, counted in the report only.
     */
    @Resource
    private CulvertOftenCheckManager culvertOftenCheckManager;


    //边坡
    @Resource
    private SideSlopeInformationManager sideSlopeInformationManager;
    /**
     * Side slope checks, counted in the report only.
     */
    @Resource
    private SideSlopeOftenCheckManager sideSlopeOftenCheckManager;

    /**
     * Builds one row per road: structure counts, checks in the given year, checks in the current
     * month and a monthly average, for four structure kinds. It runs one road query, then up to
     * eight more queries for each road.
     */
    @Override
    public List<CheckReportVO> checkReport(String year, String orgId) {
        //定义返回值
        List<CheckReportVO> vos = new ArrayList<>();

        QueryWrapper<Road> roadQueryWrapper = new QueryWrapper<>();
        roadQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
        // A LIKE condition, so this matches any road whose COMPANY_IDS_ text contains orgId
        // anywhere.
        roadQueryWrapper.like("COMPANY_IDS_",orgId);
        List<Road> roads = roadManager.list(roadQueryWrapper);
        // The current month is used both to select this month's checks and as the divisor of the
        // monthly average, whatever year is passed in.
        LocalDateTime now = LocalDateTime.now();
        int month = now.getMonthValue();
        // A single Calendar is reused for every date conversion; setTime replaces its state on
        // each call.
        Calendar calendar = Calendar.getInstance();

        for (Road road : roads) {
            CheckReportVO vo = new CheckReportVO();
            vo.setRoadName(road.getName());
            QueryWrapper<BridgeInformation> bridgeInformationQueryWrapper = new QueryWrapper<>();
            bridgeInformationQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
            bridgeInformationQueryWrapper.eq("ROAD_SEGMENT_ID_",road.getId());
            List<BridgeInformation> bridges = bridgeInformationManager.list(bridgeInformationQueryWrapper);

            //查询隧道
            QueryWrapper<TunnelInformation> tunnelQueryWrapper = new QueryWrapper<>();
            tunnelQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
            tunnelQueryWrapper.eq("ROAD_SEGMENT_ID_",road.getId());
            List<TunnelInformation> tunnels = tunnelInformationManager.list(tunnelQueryWrapper);

            //涵洞
            QueryWrapper<BizCulvertInformation> culvertQueryWrapper = new QueryWrapper<>();
            culvertQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
            culvertQueryWrapper.eq("ROAD_SEGMENT_ID_",road.getId());
            List<BizCulvertInformation> culverts = bizCulvertInformationManager.list(culvertQueryWrapper);

            //边坡
            QueryWrapper<SideSlopeInformation> sideSlopeInformationQueryWrapper = new QueryWrapper<>();
            sideSlopeInformationQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
            sideSlopeInformationQueryWrapper.eq("ROAD_SEGMENT_ID_",road.getId());
            List<SideSlopeInformation> sides = sideSlopeInformationManager.list(sideSlopeInformationQueryWrapper);

            // Counts are list sizes, so they include only structures that are not marked deleted.
            vo.setBridgeCount(bridges.size());
            vo.setTunnelCount(tunnels.size());
            vo.setCulvertCount(culverts.size());
            vo.setSideCount(sides.size());
            vo.setAllCount(bridges.size()+tunnels.size()+culverts.size()+sides.size());
            //统计本年及本月的经常检查次数
            if (bridges.size()>0){//所有桥梁的经常检查合计
                // This block runs only when the road has bridges, which avoids a query with an
                // empty IN list; otherwise the check-count fields are not set here.
                QueryWrapper<BridgeOftenCheck> bridgeOftenCheckQueryWrapper = new QueryWrapper<>();
                bridgeOftenCheckQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
                bridgeOftenCheckQueryWrapper.in("BRIGE_ID_",bridges.stream().map(BridgeInformation::getId).collect(Collectors.toList()));
                // The {0} placeholder binds year as a parameter; MySQL date_format with '%Y' gives
                // a four-digit year, so year must be in that form to match.
                bridgeOftenCheckQueryWrapper.apply("date_format(CHECK_DATE_,'%Y') = {0}", year);
                List<BridgeOftenCheck> bridgechecks = list(bridgeOftenCheckQueryWrapper);
                vo.setBridgeCheckCount(bridgechecks.size());
                List<BridgeOftenCheck> monthBrideg = new ArrayList<>();
                for (BridgeOftenCheck check : bridgechecks) {
                    // Each check date must be non-null for setTime to work.
                    calendar.setTime(check.getCheckDate());
                    // Calendar.MONTH is zero-based, so 1 is added to compare it with
                    // getMonthValue, which runs from 1 to 12.
                    if (calendar.get(Calendar.MONTH)+1 == month){
                        monthBrideg.add(check);
                    }
                }
                vo.setBridgeMonthCheckCount(monthBrideg.size());
            }
            // Same pattern as the bridge block, matching checks on TUNNEL_ID_.
            if (tunnels.size()>0){//所有隧道的经常检查合计
                QueryWrapper<TunnelOftenCheck> oftenCheckQueryWrapper = new QueryWrapper<>();
                oftenCheckQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
                oftenCheckQueryWrapper.in("TUNNEL_ID_",tunnels.stream().map(TunnelInformation::getId).collect(Collectors.toList()));
                oftenCheckQueryWrapper.apply("date_format(CHECK_DATE_,'%Y') = {0}", year);
                List<TunnelOftenCheck> tunnelchecks = tunnelOftenCheckManager.list(oftenCheckQueryWrapper);
                vo.setTunnelCheckCount(tunnelchecks.size());
                List<TunnelOftenCheck> monthTunnel = new ArrayList<>();
                for (TunnelOftenCheck check : tunnelchecks) {
                    calendar.setTime(check.getCheckDate());
                    if (calendar.get(Calendar.MONTH)+1 == month){
                        monthTunnel.add(check);
                    }
                }
                vo.setTunnelMonthCheckCount(monthTunnel.size());
            }
            // Same pattern again, matching checks on CULVERT_ID_.
            if (culverts.size() > 0){//所有涵洞的经常检查合计
                QueryWrapper<CulvertOftenCheck> culvertOftenCheckQueryWrapper = new QueryWrapper<>();
                culvertOftenCheckQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
                culvertOftenCheckQueryWrapper.in("CULVERT_ID_",culverts.stream().map(BizCulvertInformation::getId).collect(Collectors.toList()));
                culvertOftenCheckQueryWrapper.apply("date_format(CHECK_DATE_,'%Y') = {0}", year);
                List<CulvertOftenCheck> culvertchecks = culvertOftenCheckManager.list(culvertOftenCheckQueryWrapper);
                vo.setCulvertCheckCount(culvertchecks.size());
                List<CulvertOftenCheck> monthCulvert = new ArrayList<>();
                for (CulvertOftenCheck check : culvertchecks) {
                    calendar.setTime(check.getCheckDate());
                    if (calendar.get(Calendar.MONTH)+1 == month){
                        monthCulvert.add(check);
                    }
                }
                vo.setCulvertMonthCheckCount(monthCulvert.size());
            }
            // Same pattern again, matching checks on SIDE_SLOPE_ID_.
            if (sides.size() > 0){//所有边坡的经常检查合计
                QueryWrapper<SideSlopeOftenCheck> sideSlopeOftenCheckQueryWrapper = new QueryWrapper<>();
                sideSlopeOftenCheckQueryWrapper.eq("IS_DELE_",StringPool.ZERO);
                sideSlopeOftenCheckQueryWrapper.in("SIDE_SLOPE_ID_",sides.stream().map(SideSlopeInformation::getId).collect(Collectors.toList()));
                sideSlopeOftenCheckQueryWrapper.apply("date_format(CHECK_DATE_,'%Y') = {0}", year);
                List<SideSlopeOftenCheck> sidechecks = sideSlopeOftenCheckManager.list(sideSlopeOftenCheckQueryWrapper);
                vo.setSideCheckCount(sidechecks.size());
                List<SideSlopeOftenCheck> monthSide = new ArrayList<>();
                for (SideSlopeOftenCheck check : sidechecks) {
                    calendar.setTime(check.getCheckDate());
                    if (calendar.get(Calendar.MONTH)+1 == month){
                        monthSide.add(check);
                    }
                }
                vo.setSideMonthCheckCount(monthSide.size());
            }
            //本年检查数/当前月数;
            if (vo.getBridgeCheckCount()>0){
                // Average is year count divided by the current month number, rounded up to two
                // decimals; for example, 7 checks in month 3 gives 7/3 = 2.333…, which becomes
                // 2.34. The divisor is never zero because the month is between 1 and 12.
                vo.setBridgeMonthRate(new BigDecimal(vo.getBridgeCheckCount()).divide(new BigDecimal(month),2, BigDecimal.ROUND_UP));
            }else{
                // A count of zero skips the division and stores an exact zero.
                vo.setBridgeMonthRate(BigDecimal.ZERO);
            }
            if (vo.getTunnelCheckCount()>0){
                // Same computation for tunnels.
                vo.setTunnelMonthRate(new BigDecimal(vo.getTunnelCheckCount()).divide(new BigDecimal(month),2, BigDecimal.ROUND_UP));
            }else{
                vo.setTunnelMonthRate(BigDecimal.ZERO);
            }
            if (vo.getCulvertCheckCount()>0){
                // Same computation for culverts.
                vo.setCulvertMonthRate(new BigDecimal(vo.getCulvertCheckCount()).divide(new BigDecimal(month),2, BigDecimal.ROUND_UP));
            }else{
                vo.setCulvertMonthRate(BigDecimal.ZERO);
            }
            if (vo.getSideCheckCount()>0){
                // Same computation for side slopes.
                vo.setSideMonthRate(new BigDecimal(vo.getSideCheckCount()).divide(new BigDecimal(month),2, BigDecimal.ROUND_UP));
            }else{
                vo.setSideMonthRate(BigDecimal.ZERO);
            }

            vos.add(vo);
        }
        return vos;
    }

    /**
     * Pages bridge checks through a custom mapper query, passing the filter params, the page and a
     * wrapper built from the filter.
     */
    @Override
    public PageList<BridgeOftenCheck> queryBridgeOftenCheck(QueryFilter<BridgeOftenCheck> queryFilter) {
        queryFilter.getPageBean();
        Map<String, Object> params = new HashMap<>();
        // Params are copied into a new map, so the caller's map is not passed on to the mapper.
        Map<String, Object> oldParams = queryFilter.getParams();
        if (oldParams != null) {
            params.putAll(oldParams);
        }
        List<FieldSort> sorter = queryFilter.getSorter();
        // A default sort on CHECK_DATE_, newest first, is added only when the caller gives no
        // sort. An empty list is added to in place; a null list is replaced by a new one.
        if (null == sorter || sorter.isEmpty()) {
            if (null == sorter) {
                sorter = new ArrayList<>();
            }
            sorter.add(new FieldSort("CHECK_DATE_", Direction.DESC));
            // The sorter is stored on the filter before the filter is converted below.
            queryFilter.setSorter(sorter);
        }
        IPage<BridgeOftenCheck> result = baseMapper.queryBridgeOftenCheck(convert2IPage(queryFilter.getPageBean()), params, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * Inserts or updates the main record, then inserts every detail row and any accessories under
     * its id. The detail list must be non-null.
     */
    @Override
    public void saveBridgeOftenCheck(BridgeOftenCheckVo vo) {
        BridgeOftenCheck bridgeOftenCheck = vo.getBridgeOftenCheck();
        // "0" is the not-deleted value used by every IS_DELE_ filter in this class.
        bridgeOftenCheck.setIsDele(StringPool.ZERO);
        this.saveOrUpdate(bridgeOftenCheck);
        vo.getBridgeDetailList().forEach(s -> {
            // Clearing the id makes each detail row insert as a new row, even if it arrived with
            // an id.
            s.setId(null);
            s.setBridgeOftenCheckId(bridgeOftenCheck.getId());
            bridgeOftenCheckDetailManager.save(s);
        });
        List<Accessory> accessoryList = vo.getAccessories();
        // The id is read after saveOrUpdate, so a newly inserted record's generated id is used.
        String id = bridgeOftenCheck.getId();
        // A null or empty accessory list skips the accessory step.
        if(null!=accessoryList&&accessoryList.size()>0){
            accessoryList.forEach(s->{s.setSourceId(id);});
            accessoryManager.saveBatch(accessoryList);
        }
    }

    /**
     * Updates the main record, then upserts its details and, when given, replaces its accessories.
     */
    @Override
    public void updateBridgeOftenCheck(BridgeOftenCheckVo vo) {
        BridgeOftenCheck bridgeOftenCheck = vo.getBridgeOftenCheck();
        this.update(bridgeOftenCheck);
        vo.getBridgeDetailList().forEach(s -> {
            s.setBridgeOftenCheckId(bridgeOftenCheck.getId());
            // Rows with an id are updated and rows without one are inserted; existing detail rows
            // missing from the list are left in place.
            bridgeOftenCheckDetailManager.saveOrUpdate(s);
        });
        List<Accessory> accessoryList = vo.getAccessories();
        String id = bridgeOftenCheck.getId();
        // Old accessories are deleted only when a non-empty list is supplied, so a null or empty
        // list keeps the current attachments.
        if(null!=accessoryList&&accessoryList.size()>0){
            // Deleting first, then saving, replaces the set of attachments for this source id
            // instead of merging into it.
            accessoryManager.delAccessoryBySourceId(id);
            accessoryList.forEach(s->{s.setSourceId(id);});
            accessoryManager.saveOrUpdateBatch(accessoryList);
        }
    }

    /**
     * Loads a main record with its details and accessories. If no record matches the id, the
     * result holds a null main record and no children.
     */
    @Override
    public BridgeOftenCheckVo getBridgeOftenCheckById(String id) {
        BridgeOftenCheckVo checkVo = new BridgeOftenCheckVo();
        BridgeOftenCheck bridgeOftenCheck = this.getById(id);
        checkVo.setBridgeOftenCheck(bridgeOftenCheck);
        if (bridgeOftenCheck == null) {
            return checkVo;
        }
        QueryWrapper<BridgeOftenCheckDetail> queryWrapper = new QueryWrapper<>();
        // The condition is applied only when the id is non-blank.
        queryWrapper.eq(StringUtils.isNotBlank(bridgeOftenCheck.getId()), "BRIDGE_OFTEN_CHECK_ID_", bridgeOftenCheck.getId());
        List<BridgeOftenCheckDetail> bridgeOftenCheckDetails = bridgeOftenCheckDetailDao.selectList(queryWrapper);
        checkVo.setBridgeDetailList(bridgeOftenCheckDetails);

        // Accessories are looked up by the argument id, which equals the loaded record's id.
        List<Accessory> accessories = accessoryManager.getAccessoryBySourceId(id);
        checkVo.setAccessories(accessories);
        return checkVo;
    }

    private void saveSiteStatistic(BridgeOftenCheck bridgeOftenCheck) {
        SiteStatistic siteStatistic = new SiteStatistic();
        String brigeId = bridgeOftenCheck.getBrigeId();
        BridgeInformation bridge = bridgeInformationManager.getById(brigeId);
        siteStatistic.setRoadSegmentId(bridge.getRoadSegmentId());
        siteStatistic.setRoadSegmentName(bridge.getRoadSegmentName());
        siteStatistic.setCompanyId(bridgeOftenCheck.getCompanyId());
        siteStatistic.setCompanyName(bridgeOftenCheck.getCompanyName());
        siteStatistic.setSiteCode(3);
        siteStatistic.setSiteName("桥梁经常检查");
        Date checkDate = bridgeOftenCheck.getCheckDate();
        String month = new SimpleDateFormat("yyyy-MM").format(checkDate);
        siteStatistic.setAccDateMonth(month);
        String year = new SimpleDateFormat("yyyy").format(checkDate);
        siteStatistic.setAccDateYear(year);
        siteStatistic.setComplete("1");
        siteStatistic.setCompleteNo("0");

        QueryWrapper<SiteStatistic> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(StringUtils.isNotEmpty(month), "ACC_DATE_MONTH_", month);
        queryWrapper.eq(StringUtils.isNotEmpty(year), "ACC_DATE_YEAR_", year);
        queryWrapper.eq(StringUtils.isNotEmpty(bridge.getRoadSegmentId()), "ROAD_SEGMENT_ID_", bridge.getRoadSegmentId());
        queryWrapper.eq(StringUtils.isNotEmpty(bridge.getCompanyId()), "COMPANY_ID_", bridge.getCompanyId());
        queryWrapper.eq("SITE_CODE_", 3);
        queryWrapper.eq("SITE_NAME_", "桥梁经常检查");
        List<SiteStatistic> siteStatistics = siteStatisticDao.selectList(queryWrapper);
        if (siteStatistics.size() > 0) {
            SiteStatistic statistic = siteStatistics.get(0);
            statistic.setComplete(String.valueOf(Integer.parseInt(statistic.getCompleteNo()) + 1));
            siteStatisticDao.update(siteStatistic, queryWrapper);
        } else {
            siteStatisticDao.insert(siteStatistic);
        }
    }

    /**
     * Imports detail rows from an uploaded Excel file and saves them under a new or existing main
     * record in one transaction. rollbackFor covers checked exceptions too.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importExcelData(MultipartFile file, BridgeOftenCheck main) {
        // Assert.notNull throws IllegalArgumentException before the file is opened, so a null main
        // record writes nothing.
        Assert.notNull(main, "主数据不能为空");
        // try-with-resources closes the upload stream whether parsing succeeds or fails.
        try (InputStream inputStream = file.getInputStream()) {
            // Default ImportParams are used; each sheet row maps to a BridgeOftenCheckDetail
            // through that class's Excel field mapping.
            List<BridgeOftenCheckDetail> data = ExcelImportUtil.importExcel(inputStream, BridgeOftenCheckDetail.class, new ImportParams());
            BridgeOftenCheckVo vo = new BridgeOftenCheckVo();
            vo.setBridgeOftenCheck(main);
            vo.setBridgeDetailList(data);
            // Reusing the save path gives imported rows the same handling: ids cleared, parent id
            // set, main record marked not deleted.
            this.saveBridgeOftenCheck(vo);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure is rethrown unchecked so the surrounding transaction rolls back the main
            // record and any details already written.
            throw new RuntimeException(ex);
        }
    }
}
