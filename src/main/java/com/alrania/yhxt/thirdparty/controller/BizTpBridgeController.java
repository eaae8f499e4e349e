/*
 * Exposes three bridge read endpoints under /bizTpBridge/v1/. Each one hands the request straight
 * to the bridge manager inherited from BaseController and returns its result unchanged as UTF-8
 * JSON. Two POST endpoints take a QueryFilter of bridges from the request body: one produces a
 * count summary and the other a page of view objects. A GET endpoint returns one bridge's detail
 * for the id in the path. Nothing is kept here, so all filtering, counting and paging rules live
 * in the manager.
 */
package com.alrania.yhxt.thirdparty.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.thirdparty.manager.BizTpBridgeManager;
import com.alrania.yhxt.thirdparty.model.BizTpBridge;
import com.alrania.yhxt.thirdparty.vo.BridgeResourceVo;
import com.alrania.yhxt.thirdparty.vo.TpBridgeCountVo;
import com.alrania.yhxt.thirdparty.vo.TpBridgePageVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：第三方传输桥梁基础信息 控制器
 * </pre>
 */
@RestController
@RequestMapping("/bizTpBridge/v1/")
@Api(tags = "第三方传输桥梁基础信息")
@ApiGroup(group = "group_biz")
public class BizTpBridgeController extends BaseController<BizTpBridgeManager, BizTpBridge> {

    /**
     * 获取桥梁类型统计
     *
     * @param queryFilter 分页查询信息
     * @return 桥梁类型统计
     */
    @RequestMapping(value = "getBridgeCount", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取桥梁类型统计", httpMethod = "POST", notes = "获取桥梁类型统计")
    public TpBridgeCountVo getBridgeCount(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizTpBridge> queryFilter) {
        // The full path is /bizTpBridge/v1/getBridgeCount. The JSON body is bound to the filter
        // and passed on untouched, so any paging fields in it reach the manager exactly as the
        // client sent them.
        TpBridgeCountVo pageList = this.baseService.getBridgeCount(queryFilter);
        return pageList;
    }

    /**
     * 分页查询结果
     *
     * @param queryFilter 分页查询信息
     * @return 分页结果
     */
    @RequestMapping(value = "pageVo", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询结果", httpMethod = "POST", notes = "分页查询结果")
    public PageList<TpBridgePageVo> page(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BizTpBridge> queryFilter) {
        // Returns TpBridgePageVo rows rather than BizTpBridge entities, so the shape of each row
        // is decided by the manager's pageVo.
        PageList<TpBridgePageVo> pageList = this.baseService.pageVo(queryFilter);
        return pageList;
    }

    /**
     * 明细
     *
     * @param id 实体id
     * @return 桥梁明细
     */
    @RequestMapping(value = "detail/{id}", method = RequestMethod.GET, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "明细", httpMethod = "GET", notes = "明细")
    public BridgeResourceVo detailById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        // For GET /bizTpBridge/v1/detail/abc the id arrives as the string "abc". No format or
        // existence check is made here before the manager is called.
        return this.baseService.detailById(id);
    }
}
