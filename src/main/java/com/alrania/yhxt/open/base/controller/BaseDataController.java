/*
 * Read-only HTTP endpoints under /server/ let outside callers fetch road-asset base data (roads,
 * bridges, routes, slopes, tunnels, roadside facilities, culverts, emergency materials, rescue
 * points, work areas, vehicles, materials and diseases) plus app statistics for work orders and
 * diseases. A caller first calls getToken with an access key from accessKeyList and gets an
 * HS512-signed JWT that carries the key. Every other endpoint takes that JWT as its token
 * parameter and runs checkToken before touching any manager. checkToken checks the signature and
 * expiry and that the key is still listed. A failed check returns a normal CommonResult with the
 * flag false and no data instead of throwing. The issuing and checking steps share accessKeyList,
 * the secret and expiration from jwtConfig, and the clock.
 */
package com.alrania.yhxt.open.base.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.conf.JwtConfig;
import com.alrania.base.model.CommonResult;
import com.alrania.yhxt.basedata.manager.BizCulvertInformationManager;
import com.alrania.yhxt.basedata.manager.BizEmergeMaterialManagementManager;
import com.alrania.yhxt.basedata.manager.BizEmergencyRescueManagementManager;
import com.alrania.yhxt.basedata.manager.BizMaintenanceWorkAreaManager;
import com.alrania.yhxt.basedata.manager.BizMaterialsManagementManager;
import com.alrania.yhxt.basedata.manager.BizRoadsideFacilitiesManager;
import com.alrania.yhxt.basedata.manager.BizStructureVehicleManager;
import com.alrania.yhxt.basedata.manager.BridgeInformationManager;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.manager.RouteManager;
import com.alrania.yhxt.basedata.manager.SideSlopeInformationManager;
import com.alrania.yhxt.basedata.manager.TunnelInformationManager;
import com.alrania.yhxt.basedata.model.BizCulvertInformation;
import com.alrania.yhxt.basedata.model.BizEmergeMaterialManagement;
import com.alrania.yhxt.basedata.model.BizEmergencyRescueManagement;
import com.alrania.yhxt.basedata.model.BizMaintenanceWorkArea;
import com.alrania.yhxt.basedata.model.BizMaterialsManagement;
import com.alrania.yhxt.basedata.model.BizRoadsideFacilities;
import com.alrania.yhxt.basedata.model.BizStructureVehicle;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.basedata.model.Route;
import com.alrania.yhxt.basedata.model.SideSlopeInformation;
import com.alrania.yhxt.basedata.model.TunnelInformation;
import com.alrania.yhxt.basedata.vo.BizEmergencyRescueManagement4OpenVO;
import com.alrania.yhxt.contract.manager.impl.WorkOrderInformationManagerImpl;
import com.alrania.yhxt.disease.manager.DiseaseManager;
import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.statistics.vo.Org4AppVO;
import com.alrania.yhxt.statistics.vo.OrgDisease4AppVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Clock;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.impl.DefaultClock;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 路产基础数据对外接口
 */
@RestController
@RequestMapping("/server/")
@Api(tags = "路产基础数据对外接口")
@ApiGroup(group = "group_biz")
public class BaseDataController {


    @Resource
    RoadManager roadManager;

    @Resource
    BridgeInformationManager bridgeInformationManager;
    @Resource
    RouteManager routeManager;
    @Resource
    SideSlopeInformationManager sideSlopeInformationManager;
    @Resource
    TunnelInformationManager tunnelInformationManager;
    @Resource
    BizRoadsideFacilitiesManager roadsideFacilitiesManager;
    /**
     * The concrete implementation class is injected here, not an interface. It supplies the two
     * work-order statistics endpoints.
     */
    @Resource
    private WorkOrderInformationManagerImpl workOrderInformationManager;

    /**
     * Supplies the signing secret and the lifetime in seconds. Both getToken and checkToken read
     * the secret, so they must see the same value or no issued token will ever verify.
     */
    @Resource
    JwtConfig jwtConfig;

    @Resource
    BizCulvertInformationManager bizCulvertInformationManager;

    @Resource
    DiseaseManager diseaseManager;

    @Resource
    private BizEmergeMaterialManagementManager emergeMaterialManagementManager;

    @Resource
    private BizEmergencyRescueManagementManager emergencyRescueManagementManager;

    @Resource
    private BizMaintenanceWorkAreaManager maintenanceWorkAreaManager;

    /**
     * Used only by listStructureVehicleManager to return every vehicle row.
     */
    @Resource
    private BizStructureVehicleManager structureVehicleManager;

    @Resource
    private BizMaterialsManagementManager materialsManagementManager;

    /**
     * Same manager type as structureVehicleManager. It is used only inside listEmergencyRescue to
     * count the vehicles of each rescue point.
     */
    @Resource
    private BizStructureVehicleManager bizStructureVehicleManager;

    /**
     * Access keys that getToken accepts and checkToken checks again. Matching uses exact,
     * case-sensitive equals, and Arrays.asList gives a fixed-size list, so keys can only be
     * changed by editing this line.
     */
    private final List<String> accessKeyList = Arrays.asList("ACCESS_KEY_PLACEHOLDER_1", "ACCESS_KEY_PLACEHOLDER_2", "ACCESS_KEY_PLACEHOLDER_3", "ACCESS_KEY_PLACEHOLDER_4", "ACCESS_KEY_PLACEHOLDER_5", "ACCESS_KEY_PLACEHOLDER_6");
    /**
     * Time source for the issued-at and expiry stamps of new tokens. DefaultClock.INSTANCE returns
     * the current system time.
     */
    private Clock clock = DefaultClock.INSTANCE;


    /**
     * App养护工单统计信息
     *
     * @param level
     * @param dimension
     * @param date
     * @return
     * @throws Exception
     */
    @GetMapping("/workOrderApp")
    @ApiOperation(value = "App养护工单节点统计信息", httpMethod = "GET", notes = "App养护工单节点统计信息")
    public CommonResult<Org4AppVO> workOrderApp(@RequestParam String level,
                                                @RequestParam(required = false) String dimension,
                                                @RequestParam String date,
                                                @RequestParam String token) throws Exception {
        // The token is checked before any query runs, so an invalid or expired token never reaches
        // the manager.
        if (!checkToken(token)) {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
        // The arguments go to the manager unchanged. dimension can be null here because it is an
        // optional parameter, while level and date are required by Spring.
        return new CommonResult<>(true, "App养护工单节点统计信息", workOrderInformationManager.getWorkOrderCount4App(level, dimension, date));

    }


    /**
     * App养护工单统计明细
     *
     * @param level
     * @param dimension
     * @param date
     * @return
     * @throws Exception
     */
    @GetMapping("/workOrderListApp")
    @ApiOperation(value = "App养护工单统计信息", httpMethod = "GET", notes = "App养护工单统计信息")
    public CommonResult<List<Org4AppVO>> workOrderListApp(@RequestParam String level,
                                                          @RequestParam(required = false) String dimension,
                                                          @RequestParam String date,
                                                          @RequestParam String token) throws Exception {
        if (!checkToken(token)) {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
        // Same parameters as workOrderApp, but this one returns a list of per-organisation
        // statistics rather than a single aggregate.
        return new CommonResult<>(true, "App养护工单统计信息", workOrderInformationManager.getWorkOrderCountList4App(level, dimension, date));

    }


    /**
     * App病害统计信息
     *
     * @param level
     * @param dimension
     * @param date
     * @return
     * @throws Exception
     */
    @GetMapping("/diseaseApp")
    @ApiOperation(value = "App病害统计信息", httpMethod = "GET", notes = "App病害统计信息")
    public CommonResult<OrgDisease4AppVO> diseaseApp(@RequestParam String level,
                                                     @RequestParam(required = false) String dimension,
                                                     @RequestParam String date,
                                                     @RequestParam String token) throws Exception {
        if (!checkToken(token)) {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
        // The date and dimension rules live in the disease manager. This method only adds the
        // token gate and the wrapper.
        return new CommonResult<>(true, "App病害统计信息", diseaseManager.getDisease4AppCount(level, dimension, date));

    }

    /**
     * 路段管理列表
     *
     * @param token
     * @return
     * @throws Exception
     */
    @GetMapping("road/list")
    @ApiOperation(value = "路段管理数据列表", httpMethod = "GET", notes = "路段管理数据列表")
    public CommonResult<List<Road>> listRoad(@RequestParam String token) throws Exception {
        // Each list endpoint below follows the same shape: check the token, print the result to
        // standard output, then either query and wrap the rows or return a failure result with
        // null data.
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            QueryWrapper<Road> roadQueryWrapper = new QueryWrapper<>();
            // 只查询未删除的路段
            roadQueryWrapper.eq("is_dele_", "0");
            List<Road> list = roadManager.list(roadQueryWrapper);

            return new CommonResult<>(true, "获取路段管理数据列表", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 查询桥梁信息
     *
     * @return
     */

    @GetMapping("bridge/list")
    @ApiOperation(value = "桥梁数据列表", httpMethod = "GET", notes = "桥梁数据列表")
    public CommonResult<List<BridgeInformation>> listBridge(@RequestParam String token) throws Exception {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            QueryWrapper<BridgeInformation> roadQueryWrapper = new QueryWrapper<>();
            // 只查询未删除的桥梁
            roadQueryWrapper.eq("is_dele_", "0");
            // The condition compares the string "0", so rows whose is_dele_ holds any other value
            // are left out, just as for roads.
            List<BridgeInformation> list = bridgeInformationManager.list(roadQueryWrapper);
            return new CommonResult<>(true, "桥梁数据列表", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }

    }

    /**
     * 路线管理列表
     *
     * @param token 密钥
     * @return
     * @throws Exception
     */

    @GetMapping("route/list")
    @ApiOperation(value = "路线管理数据列表", httpMethod = "GET", notes = "获取路线管理列表")
    public CommonResult<List<Route>> listRoute(@RequestParam String token) throws Exception {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            QueryWrapper<Route> queryWrapper = new QueryWrapper<>();
            // Uses the same undeleted-row filter as the road and bridge lists.
            queryWrapper.eq("is_dele_", "0");
            List<Route> list = routeManager.list(queryWrapper);

            return new CommonResult<>(true, "获取路线管理数据列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 查询边坡信息
     *
     * @return
     */
    @RequestMapping(value = "sideSlope/list", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询边坡信息", httpMethod = "GET")
    public CommonResult<List<SideSlopeInformation>> listSideSlope(@RequestParam String token) {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            QueryWrapper<SideSlopeInformation> queryWrapper = new QueryWrapper<>();
            // Uses the same string "0" filter on is_dele_ as the other base-data lists.
            queryWrapper.eq("is_dele_", "0");
            List<SideSlopeInformation> list = sideSlopeInformationManager.list(queryWrapper);

            return new CommonResult<>(true, "获取路线管理数据列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 查询隧道信息
     *
     * @return
     */
    @RequestMapping(value = "tunnel/list", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询隧道信息", httpMethod = "GET")
    public CommonResult<List<TunnelInformation>> listTunnel(@RequestParam String token) {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            QueryWrapper<TunnelInformation> queryWrapper = new QueryWrapper<>();
            // Only tunnel rows with is_dele_ equal to "0" are returned.
            queryWrapper.eq("is_dele_", "0");
            List<TunnelInformation> list = tunnelInformationManager.list(queryWrapper);

            return new CommonResult<>(true, "获取路线管理数据列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 查询沿线设施信息
     *
     * @return
     */
    @RequestMapping(value = "roadsideFacilities/list", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "查询沿线设施信息", httpMethod = "GET")
    public CommonResult<List<BizRoadsideFacilities>> listRoadsideFacilities(@RequestParam String token) {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            QueryWrapper<BizRoadsideFacilities> queryWrapper = new QueryWrapper<>();
            // Only roadside facilities with is_dele_ equal to "0" are returned.
            queryWrapper.eq("is_dele_", "0");
            List<BizRoadsideFacilities> list = roadsideFacilitiesManager.list(queryWrapper);

            return new CommonResult<>(true, "获取路线管理数据列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 应急物资库
     *
     * @param token 密钥
     * @return
     */
    @RequestMapping(value = "emergeMaterial/list", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "应急物资库", httpMethod = "GET")
    public CommonResult<List<BizEmergeMaterialManagement>> listEmergeMaterial(@RequestParam String token) {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            // Calls list() with no wrapper, so no is_dele_ condition is added here, unlike the
            // road and bridge lists.
            List<BizEmergeMaterialManagement> list = emergeMaterialManagementManager.list();
            return new CommonResult<>(true, "获取应急物资库列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 救援点列表
     *
     * @param token 密钥
     * @return
     */
    @RequestMapping(value = "emergencyRescue/list", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "救援点", httpMethod = "GET")
    public CommonResult<List<BizEmergencyRescueManagement4OpenVO>> listEmergencyRescue(@RequestParam String token) {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            // No condition is applied when loading rescue points. Each one is then turned into an
            // open VO that carries a vehicle count.
            List<BizEmergencyRescueManagement> list = emergencyRescueManagementManager.list();
            List<BizEmergencyRescueManagement4OpenVO> rerurnList = new ArrayList<>();
            for (BizEmergencyRescueManagement model : list) {
                BizEmergencyRescueManagement4OpenVO vo = new BizEmergencyRescueManagement4OpenVO();
                // The copy must come first because the vehicle query below reads the id from the
                // VO. Without it, getId would not hold the rescue point's id.
                BeanUtils.copyProperties(model, vo);
                // 关联结构物车辆数量
                QueryWrapper<BizStructureVehicle> queryWrapper = new QueryWrapper<>();
                // A vehicle belongs to a rescue point when its STRUCTURAL_ID_ equals the point's
                // id.
                queryWrapper.eq("STRUCTURAL_ID_", vo.getId());
                // The count is taken by loading the matching rows and reading size(). This costs
                // one extra query per rescue point: with 3 points the endpoint runs 1 + 3 queries.
                // An empty point list returns an empty result that still counts as a success.
                vo.setNumber(bizStructureVehicleManager.list(queryWrapper).size());
                rerurnList.add(vo);
            }
            return new CommonResult<>(true, "获取救援点数据列表成功", rerurnList);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 养护工区列表
     *
     * @param token 密钥
     * @return
     */
    @RequestMapping(value = "maintenanceWorkArea/list", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "养护工区", httpMethod = "GET")
    public CommonResult<List<BizMaintenanceWorkArea>> listMaintenanceWorkArea(@RequestParam String token) {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            // Returns every work-area row, with no is_dele_ condition added.
            List<BizMaintenanceWorkArea> list = maintenanceWorkAreaManager.list();
            return new CommonResult<>(true, "获取养护工区数据列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 结构物车辆
     *
     * @param token 密钥
     * @return
     */
    @RequestMapping(value = "structureVehicle/list", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "养护工区、应急物资库、救援点的结构物车辆", httpMethod = "GET")
    public CommonResult<List<BizStructureVehicle>> listStructureVehicleManager(@RequestParam String token) {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            // Returns all vehicle rows without grouping them. A caller can link them to work
            // areas, material depots or rescue points through their own fields.
            List<BizStructureVehicle> list = structureVehicleManager.list();
            return new CommonResult<>(true, "获取结构物车辆数据列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 物资类型及数量
     *
     * @param token 密钥
     * @return
     */
    @RequestMapping(value = "materialsManagement/list", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "养护工区、应急物资库、救援点的物资类型及数量", httpMethod = "GET")
    public CommonResult<List<BizMaterialsManagement>> listMaterialsManagement(@RequestParam String token) {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            // Returns every material row, with no condition added.
            List<BizMaterialsManagement> list = materialsManagementManager.list();
            return new CommonResult<>(true, "获取物资类型及数量数据列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 涵洞管理列表
     *
     * @param token 密钥
     * @return
     * @throws Exception
     */
    @GetMapping("culvert/list")
    @ApiOperation(value = "涵洞管理数据列表", httpMethod = "GET", notes = "获取涵洞管理列表")
    public CommonResult<List<BizCulvertInformation>> list(@RequestParam String token) throws Exception {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            QueryWrapper<BizCulvertInformation> queryWrapper = new QueryWrapper<>();
            // Culverts use the same is_dele_ "0" filter as roads and bridges.
            queryWrapper.eq("is_dele_", "0");
            List<BizCulvertInformation> list = bizCulvertInformationManager.list(queryWrapper);

            return new CommonResult<>(true, "获取路线管理数据列表成功", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }

    /**
     * 病害管理列表
     *
     * @param token 密钥
     * @return
     * @throws Exception
     */
    @GetMapping("disease/list")
    @ApiOperation(value = "病害详情", httpMethod = "GET", notes = "病害详情")
    public CommonResult<List<Disease>> diseaseList(@RequestParam String token) throws Exception {
        boolean flag = checkToken(token);
        System.out.println(flag);
        if (flag) {
            // 查询病害基本信息
            QueryWrapper<Disease> queryWrapper = new QueryWrapper<>();

            // The wrapper has no conditions, so every disease row is returned.
            List<Disease> list = diseaseManager.list(queryWrapper);

            return new CommonResult<>(true, "病害详情", list);
        } else {
            return new CommonResult<>(false, "Token失效，请重新获取", null);
        }
    }


    /**
     * This is the only endpoint that does not need a token, because it is where a token is
     * obtained.
     */
    @RequestMapping(value = "getToken", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取token", httpMethod = "GET")
    public CommonResult<String> getToken(@RequestParam String accessKey) {
        // Only an exact match against accessKeyList grants a token. Spring already rejects a
        // request that leaves out accessKey, so null never reaches this point.
        boolean result = accessKeyList.stream().anyMatch(s -> s.equals(accessKey));
        System.out.println(result);

        if (result) {
            Date createdDate = clock.now();
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("accessKey", accessKey);
            // setClaims is called before setSubject because setClaims replaces the whole claims
            // set. Calling setSubject first would lose the sub claim. The accessKey claim is the
            // one checkToken reads back.
            String token = Jwts.builder().setClaims(stringObjectHashMap)
                    .setSubject(accessKey)
                    .setIssuedAt(createdDate)
                    .setExpiration(new Date(createdDate.getTime() + jwtConfig.getExpiration() * 1000))
                    .signWith(SignatureAlgorithm.HS512, jwtConfig.getSecret())
                    .compact();
            return new CommonResult<>(true, "获取token成功", token);
        } else {
            // The two-argument constructor is used here, so the failure result carries no token.
            return new CommonResult<>(false, "未授权的第三方，请联系管理员");
        }
    }


    /**
     * Returns true only when the token parses, its signature matches the secret, it has not
     * expired, and its accessKey claim is still in accessKeyList.
     */
    private boolean checkToken(String token) {
        try {
            JwtParser parser = Jwts.parser().setSigningKey(jwtConfig.getSecret());
            // parseClaimsJws throws if the signature does not match, if the token is expired or
            // malformed, or if it is not a signed JWS. The catch below turns each of these into
            // false.
            Jws<Claims> claimsJws = parser.parseClaimsJws(token);
            Claims claims = claimsJws.getBody();
            // If the claim is missing this is null, and the match below then fails because no
            // listed key equals null.
            Object accessKey = claims.get("accessKey");

            // Because the key is checked again on every call, taking a key out of accessKeyList
            // blocks tokens already issued for it, even if they have not expired.
            return accessKeyList.stream().anyMatch(s -> s.equals(accessKey));
        } catch (Exception e) {
            // Every rejected token prints a stack trace, including plain expiry. Callers only see
            // the false result.
            e.printStackTrace();
            return false;
        }
    }
}
