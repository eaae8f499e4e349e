/*
 * Serves the base-data statistics endpoints by running BaseDataStatisticsMapper queries and
 * reshaping their results. Several methods bundle named query results into an ordered map, the
 * company methods pivot rows into columns through columns, and the QueryFilter-based methods copy
 * the filter params through params before querying. countVehicle and countAvgMileage first list
 * the filtered roads and then run one query per road. The camera methods call the video platform
 * over HTTP through post, which joins cameraPlatformUrl with a path and parses the JSON reply.
 * getCameras pages through all cameras and only then replaces the stored table, and getUserCount
 * resolves each road segment's users through roadUserIds before counting them by role.
 */
package com.alrania.yhxt.statistics.manager.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrania.base.context.BaseContext;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.JsonUtil;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.dao.UserDao;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.model.Org;
import com.alrania.uc.model.User;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.statistics.dao.BaseDataStatisticsMapper;
import com.alrania.yhxt.statistics.dao.CamerasResourceDao;
import com.alrania.yhxt.statistics.manager.BaseDataStatisticsManager;
import com.alrania.yhxt.statistics.model.CamerasRequest;
import com.alrania.yhxt.statistics.model.CamerasResource;
import com.alrania.yhxt.statistics.model.PreviewURLsRequest;
import com.alrania.yhxt.statistics.vo.BaseDataParamVo;
import com.alrania.yhxt.statistics.vo.CompanyUserVo;
import com.alrania.yhxt.statistics.vo.CountMileageVo;
import com.alrania.yhxt.statistics.vo.CountRoadsideFacilities;
import com.alrania.yhxt.statistics.vo.CountVehicleVo;
import com.alrania.yhxt.statistics.vo.MaintenanceStationVo;
import com.alrania.yhxt.statistics.vo.MileageVo;
import com.alrania.yhxt.statistics.vo.VehicleQuantityVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * <p>
 * 基础数据统计 服务实现类。按单位统计的结果按列给出(键为列名，值为各单位该列的值)，其余分类统计按行给出。
 * 监控点预览与监控点资源取自视频平台，其地址为设置 camera.platform.url。
 * </p>
 */
@Service
public class BaseDataStatisticsManagerImpl implements BaseDataStatisticsManager {

    /** 视频平台：分页获取监控点资源 */
    private static final String CAMERAS_PATH = "/api/resource/v1/cameras";
    /** 视频平台：获取监控点预览取流URL */
    private static final String PREVIEW_URLS_PATH = "/api/video/v1/cameras/previewURLs";
    /** 未给出页大小时每页取的监控点数 */
    private static final int DEFAULT_CAMERA_PAGE_SIZE = 1000;

    /**
     * Runs the statistics queries; most public methods wrap one or more of its calls.
     */
    @Resource
    private BaseDataStatisticsMapper baseDataStatisticsMapper;
    @Resource
    private CamerasResourceDao camerasResourceDao;
    /**
     * orgDao, orgManager and userDao are used only by roadUserIds, to turn a road segment name
     * into user ids.
     */
    @Resource
    private OrgDao orgDao;
    @Resource
    private OrgManager orgManager;
    @Resource
    private UserDao userDao;
    @Resource
    private BaseContext baseContext;

    /**
     * Base address of the video platform; post appends CAMERAS_PATH or PREVIEW_URLS_PATH to it
     * exactly as written, with no handling of slashes.
     */
    @Value("${camera.platform.url}")
    private String cameraPlatformUrl;

    /**
     * Built with the no-argument constructor rather than injected, so it uses RestTemplate's
     * default request factory and message converters.
     */
    private final RestTemplate restTemplate = new RestTemplate();

    @Override
    public Map<String, List> getBridgeStatistics(Map<String, Object> map) {
        // LinkedHashMap keeps the groups in insertion order, so the serialized output lists
        // bridgeType, bridgeShapeType and bridgeCategory in that order.
        Map<String, List> result = new LinkedHashMap<>();
        result.put("bridgeType", baseDataStatisticsMapper.getBridgeType(map));
        result.put("bridgeShapeType", baseDataStatisticsMapper.getBridgeShapeType(map));
        result.put("bridgeCategory", baseDataStatisticsMapper.getBridgeCategory(map));
        return result;
    }

    /**
     * 导出筛选出的桥梁的上部结构数据
     */
    @Override
    public void export(HttpServletResponse response, Map<String, Object> param) throws Exception {
        // Maps row keys to column headers; the insertion order of this LinkedHashMap sets the
        // column order of the sheet. Rows are only read by key, so a plain HashMap is enough for
        // them.
        Map<String, String> columns = new LinkedHashMap<>();
        columns.put("roadSegmentName", "所在路段");
        columns.put("number", "桥梁编号");
        columns.put("name", "桥梁名称");
        columns.put("centPegK", "中心桩号");
        columns.put("directionValue", "方向");
        columns.put("typeValue", "桥梁类型");
        columns.put("shapeType", "桥梁形式");
        columns.put("length", "桥长(米)");
        columns.put("width", "桥宽(米)");
        List<Map<String, Object>> rows = new ArrayList<>();
        // Uses the same mapper query as getBridgeInformation, so the export honours the same
        // filter keys in param.
        for (BridgeInformation bridge : baseDataStatisticsMapper.getBridgeInformation(param)) {
            Map<String, Object> row = new HashMap<>();
            row.put("roadSegmentName", bridge.getRoadSegmentName());
            row.put("number", bridge.getNumber());
            row.put("name", bridge.getName());
            row.put("centPegK", bridge.getCentPegK());
            row.put("directionValue", bridge.getDirectionValue());
            row.put("typeValue", bridge.getTypeValue());
            row.put("shapeType", bridge.getShapeType());
            row.put("length", bridge.getLength());
            row.put("width", bridge.getWidth());
            rows.add(row);
        }
        // Builds the workbook from the headers and rows, then writes it to the HTTP response as
        // the download.
        ExcelUtil.downloadExcel(ExcelUtil.exportExcel("桥梁上部结构数据", 20, columns, rows), "桥梁上部结构数据", response);
    }

    @Override
    public Map<String, List> getAllStructureCount(Map<String, Object> map) {
        Map<String, List> result = new LinkedHashMap<>();
        result.put("roadSection", baseDataStatisticsMapper.getRoadSection(map));
        result.put("bridge", baseDataStatisticsMapper.getBridge(map));
        result.put("tunnel", baseDataStatisticsMapper.getTunnel(map));
        result.put("culvert", baseDataStatisticsMapper.getCulvert(map));
        result.put("sideSlope", baseDataStatisticsMapper.getSideSlopeCount(map));
        result.put("roadsideFacilities", baseDataStatisticsMapper.getRoadsideFacilities(map));
        result.put("tollStation", baseDataStatisticsMapper.getRoadsideFacilitiesTollStation(map));
        result.put("serviceArea", baseDataStatisticsMapper.getRoadsideFacilitiesServiceArea(map));
        return result;
    }

    @Override
    public Map<String, List> getSideSlopCompany() {
        // Pivots the mapper rows into one list per column; columns shows a worked example.
        return columns(baseDataStatisticsMapper.getSideSlopCompany());
    }

    @Override
    public Map<String, List> getRoadsideFacilitiesCompany() {
        return columns(baseDataStatisticsMapper.getRoadsideFacilitiesCompany());
    }

    @Override
    public Map<String, List> getRoadSectionCompany() {
        return columns(baseDataStatisticsMapper.getRoadSectionCompany());
    }

    @Override
    public Map<String, List> getBridgeCompany() {
        return columns(baseDataStatisticsMapper.getBridgeCompany());
    }

    @Override
    public Map<String, List> getTunnelCompany() {
        return columns(baseDataStatisticsMapper.getTunnelCompany());
    }

    @Override
    public Map<String, List> getCulvertCompany() {
        return columns(baseDataStatisticsMapper.getCulvertCompany());
    }

    @Override
    public Map<String, List> getBridgeTunnelCountRanking() {
        Map<String, List> result = new LinkedHashMap<>();
        result.put("bridge", baseDataStatisticsMapper.getBridgeCountRanking());
        result.put("tunnel", baseDataStatisticsMapper.getTunnelCountRanking());
        return result;
    }

    @Override
    public Map<String, List> getTunnelStatistics(Map<String, Object> map) {
        Map<String, List> result = new LinkedHashMap<>();
        result.put("tunnelType", baseDataStatisticsMapper.getTunnelType(map));
        result.put("tunnelGrade", baseDataStatisticsMapper.getTunnelGrade(map));
        return result;
    }

    @Override
    public List<MileageVo> getRoadMileageCount(BaseDataParamVo baseDataParamVo) {
        return baseDataStatisticsMapper.getRoadMileageCount(baseDataParamVo);
    }

    /**
     * 未指定公司时统计登录人所在机构名下的养护单位
     */
    @Override
    public List<MaintenanceStationVo> getMaintenanceStation(BaseDataParamVo baseDataParamVo) throws Exception {
        String orgId = baseContext.getCurrentOrgId();
        // Fills companyId only when the caller left it empty and the login org is not empty and
        // not "0". The default is written into the caller's baseDataParamVo, so it stays set after
        // the call.
        if (StringUtils.isEmpty(baseDataParamVo.getCompanyId()) && StringUtils.isNotEmpty(orgId) && !"0".equals(orgId)) {
            baseDataParamVo.setCompanyId(orgId);
        }
        return baseDataStatisticsMapper.getMaintenanceStationCount(baseDataParamVo);
    }

    /**
     * 每个养护单位(路段)的人员数：管理、巡查、养护人员取自与路段同名的四级机构及其下级机构的用户，施工人员为登记在路段所属公司的施工人员
     */
    @Override
    public List<CompanyUserVo> getUserCount(BaseDataParamVo baseDataParamVo) {
        // selectCompanyUser gives one row per road segment. The loop then runs four count queries
        // per row: three on the user ids from roadUserIds, and one on the segment's company id and
        // name.
        List<CompanyUserVo> list = baseDataStatisticsMapper.selectCompanyUser(baseDataParamVo);
        for (CompanyUserVo vo : list) {
            // When no grade-4 org matches the name, userIds is empty and the three role counts
            // receive an empty list.
            List<String> userIds = roadUserIds(vo.getRoadSegmentName());
            vo.setUserManageCount(String.valueOf(baseDataStatisticsMapper.userManageCount(userIds)));
            vo.setUserInspectionCount(String.valueOf(baseDataStatisticsMapper.userInspectionCount(userIds)));
            vo.setUserMaintainCount(String.valueOf(baseDataStatisticsMapper.userMaintainCount(userIds)));
            vo.setUserConstructionCount(String.valueOf(baseDataStatisticsMapper.userConstructionCount(vo.getCompanyId(), vo.getCompanyName())));
        }
        return list;
    }

    @Override
    public String getRoad(QueryFilter queryFilter) {
        // Each QueryFilter method here passes a fresh copy of the filter params to the mapper and
        // returns the result as JSON text.
        return JsonUtil.toJson(baseDataStatisticsMapper.getRoad(params(queryFilter)));
    }

    @Override
    public String getRoadsideFacilities(QueryFilter queryFilter) {
        return JsonUtil.toJson(baseDataStatisticsMapper.getRoadside(params(queryFilter)));
    }

    @Override
    public String getSideSlop(QueryFilter queryFilter) {
        return JsonUtil.toJson(baseDataStatisticsMapper.getSideSlop(params(queryFilter)));
    }

    @Override
    public String getBridgeInformation(QueryFilter queryFilter) {
        return JsonUtil.toJson(baseDataStatisticsMapper.getBridgeInformation(params(queryFilter)));
    }

    @Override
    public String getTunnelInformation(QueryFilter queryFilter) {
        return JsonUtil.toJson(baseDataStatisticsMapper.getTunnelInformation(params(queryFilter)));
    }

    @Override
    public String getCulvertInformation(QueryFilter queryFilter) {
        return JsonUtil.toJson(baseDataStatisticsMapper.getCulvertInformation(params(queryFilter)));
    }

    /**
     * 视频平台的回答原样返回(code、msg、data)
     */
    @Override
    public Map getPreviewURLs(PreviewURLsRequest previewURLsRequest) {
        // Returns the platform's parsed reply as a fastjson JSONObject, which is itself a Map.
        return post(PREVIEW_URLS_PATH, previewURLsRequest);
    }

    @Override
    public List<CountRoadsideFacilities> countRoadsideFacilities(BaseDataParamVo baseDataParamVo) {
        return baseDataStatisticsMapper.countRoadsideFacilities(baseDataParamVo);
    }

    /**
     * 筛选出的每个路段的养护车辆数
     */
    @Override
    public List<CountVehicleVo> countVehicle(QueryFilter queryFilter) {
        Map<String, Object> params = params(queryFilter);
        List<CountVehicleVo> list = new ArrayList<>();
        // Lists the filtered roads first, then counts vehicles for each road with the same params
        // plus the road id, one query per road.
        for (Road road : baseDataStatisticsMapper.getRoad(params)) {
            CountVehicleVo vo = new CountVehicleVo();
            vo.setRoadSegmentId(road.getId());
            vo.setRoadSegmentName(road.getName());
            vo.setCountVehicle(String.valueOf(baseDataStatisticsMapper.countVehicle(params, road.getId())));
            list.add(vo);
        }
        return list;
    }

    /**
     * 筛选出的每个路段的养护计费金额(万元)、里程(公里)与每公里平均金额(元，保留两位小数；里程为空或0时为0)
     */
    @Override
    public List<CountMileageVo> countAvgMileage(QueryFilter queryFilter) {
        Map<String, Object> params = params(queryFilter);
        List<CountMileageVo> list = new ArrayList<>();
        for (Road road : baseDataStatisticsMapper.getRoad(params)) {
            // Makes a fresh copy for each road, so one road's roadSegmentId never lands in the
            // shared params map that later copies start from.
            Map<String, Object> param = new HashMap<>(params);
            param.put("roadSegmentId", road.getId());
            Map row = baseDataStatisticsMapper.countMileage(param);
            // decimal turns a missing sum or mileage into zero, so a road without records reports
            // 0 rather than null.
            BigDecimal totalMoney = decimal(row.get("totalMoney"));
            BigDecimal mileage = decimal(row.get("mileage"));
            CountMileageVo vo = new CountMileageVo();
            vo.setRoadSegmentId(road.getId());
            vo.setRoadSegmentName(road.getName());
            vo.setTotalMoney(totalMoney);
            vo.setMileage(mileage);
            // Converts the amount from units of ten thousand yuan to yuan before dividing. For
            // example, totalMoney 1.5 over mileage 3 gives 1.5 × 10000 / 3 = 5000.00. A zero
            // mileage takes the first branch, which avoids an ArithmeticException from divide.
            vo.setDivide(mileage.signum() == 0 ? BigDecimal.ZERO
                    : totalMoney.multiply(BigDecimal.valueOf(10000)).divide(mileage, 2, RoundingMode.HALF_UP));
            list.add(vo);
        }
        return list;
    }

    @Override
    public List<VehicleQuantityVo> countVehicleQuantity() {
        return baseDataStatisticsMapper.countVehicleQuantity();
    }

    /**
     * 从视频平台逐页取回监控点(从请求的页起，直到取完)，再以取回的监控点替换 CamerasResource 表中的数据
     */
    @Override
    public void getCameras(CamerasRequest camerasRequest) {
        // A missing page number or page size falls back to page 1 and DEFAULT_CAMERA_PAGE_SIZE;
        // treeCode is passed through unchanged.
        int pageNo = camerasRequest.getPageNo() == null ? 1 : camerasRequest.getPageNo();
        int pageSize = camerasRequest.getPageSize() == null ? DEFAULT_CAMERA_PAGE_SIZE : camerasRequest.getPageSize();
        List<CamerasResource> cameras = new ArrayList<>();
        while (true) {
            JSONObject body = new JSONObject();
            body.put("pageNo", pageNo);
            body.put("pageSize", pageSize);
            body.put("treeCode", camerasRequest.getTreeCode());
            JSONObject result = post(CAMERAS_PATH, body);
            // A code other than "0" throws before the table is touched, so the stored cameras stay
            // as they were.
            if (!"0".equals(result.getString("code"))) {
                throw new IllegalStateException("获取监控点资源失败：" + result.getString("msg"));
            }
            JSONObject data = result.getJSONObject("data");
            JSONArray page = data == null ? null : data.getJSONArray("list");
            // An empty or missing list ends paging, which also covers a start page beyond the last
            // one.
            if (page == null || page.isEmpty()) {
                break;
            }
            for (int i = 0; i < page.size(); i++) {
                cameras.add(camera(page.getJSONObject(i)));
            }
            // Stops once pageNo * pageSize covers total. With total 2500 and pageSize 1000, the
            // check fails after pages 1 and 2 (1000, 2000) and passes after page 3 (3000). The
            // long cast keeps the product from overflowing int.
            if ((long) pageNo * pageSize >= data.getLongValue("total")) {
                break;
            }
            pageNo++;
        }
        // Truncation and inserts run only after every page was fetched, so a failure during paging
        // leaves the old rows in place. Each camera is then inserted with its own call.
        camerasResourceDao.trunate();
        cameras.forEach(camerasResourceDao::insert);
    }

    private CamerasResource camera(JSONObject item) {
        CamerasResource camera = new CamerasResource();
        camera.setCameraIndexCode(item.getString("cameraIndexCode"));
        camera.setName(item.getString("name"));
        camera.setUnitIndexCode(item.getString("unitIndexCode"));
        camera.setGbIndexCode(item.getString("gbIndexCode"));
        camera.setDeviceIndexCode(item.getString("deviceIndexCode"));
        camera.setLongitute(item.getString("longitude"));
        camera.setLatitude(item.getString("latitude"));
        return camera;
    }

    private JSONObject post(String path, Object body) {
        // RestTemplate writes body as the request, reads the reply as text, and fastjson parses
        // that text into a JSONObject.
        return JSON.parseObject(restTemplate.postForObject(cameraPlatformUrl + path, body, String.class));
    }

    /**
     * 行转列：键为各行的列名，值为各行该列的值(按行的顺序)
     */
    private Map<String, List> columns(List<Map<String, Object>> rows) {
        // Example: rows {name: A, count: 3} and {name: B, count: 5} become {name: [A, B], count:
        // [3, 5]}. The lists line up by index only when every row carries the same keys; a key
        // absent from a row leaves that list one shorter.
        Map<String, List> result = new LinkedHashMap<>();
        for (Map<String, Object> row : rows) {
            row.forEach((key, value) -> result.computeIfAbsent(key, k -> new ArrayList<>()).add(value));
        }
        return result;
    }

    private Map<String, Object> params(QueryFilter queryFilter) {
        Map<String, Object> params = new HashMap<>();
        // A filter whose params are null yields an empty map, so the mapper receives a map rather
        // than null.
        if (queryFilter.getParams() != null) {
            params.putAll(queryFilter.getParams());
        }
        return params;
    }

    private BigDecimal decimal(Object value) {
        // Parses through toString, so Integer, Long, Double or BigDecimal values from the mapper
        // all convert, and null becomes zero.
        return value == null ? BigDecimal.ZERO : new BigDecimal(value.toString());
    }

    /**
     * 与路段同名的未删除四级机构及其所有下级机构中的未删除用户
     */
    private List<String> roadUserIds(String roadSegmentName) {
        QueryWrapper<Org> orgWrapper = new QueryWrapper<>();
        // Matches undeleted grade-4 orgs whose name equals the road segment name exactly; the set
        // drops duplicate ids before sub-orgs are added.
        orgWrapper.eq("NAME_", roadSegmentName).eq("GRADE_", "4").eq("IS_DELE_", "0");
        Set<String> orgIds = orgDao.selectList(orgWrapper).stream().map(Org::getId).collect(Collectors.toCollection(HashSet::new));
        // With no matching org there are no sub-orgs or users to look up, so an empty list returns
        // without further queries.
        if (orgIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Widens the set with the sub-orgs that orgManager returns for the matched ids; the set
        // keeps the ids unique.
        orgIds.addAll(orgManager.getSubOrgByIds(orgIds));
        QueryWrapper<User> userWrapper = new QueryWrapper<>();
        // Selects only ID_ of the undeleted users in those orgs, since ids are all that is
        // returned.
        userWrapper.select("ID_").in("ORG_ID_", orgIds).eq("IS_DELE_", "0");
        return userDao.selectList(userWrapper).stream().map(User::getId).collect(Collectors.toList());
    }
}
