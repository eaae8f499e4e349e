/*
 * Declares four POST endpoints, culvert, bridge, tunnel and sideSlop, each taking a paging filter
 * typed to a check entity and answering with a page of archive view objects for that structure
 * kind. No class-level mapping is declared, so these paths sit at the application root rather than
 * under a versioned prefix like the check controllers. Each handler adds the non-deleted condition
 * to the filter it receives and returns a PageList created inside the handler.
 */
package com.alrania.yhxt.check.regular.controller;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.check.regular.manager.CulvertOftenCheckManager;
import com.alrania.yhxt.check.regular.model.BridgeOftenCheck;
import com.alrania.yhxt.check.regular.model.CulvertOftenCheck;
import com.alrania.yhxt.check.regular.model.SideSlopeOftenCheck;
import com.alrania.yhxt.check.regular.model.TunnelOftenCheck;
import com.alrania.yhxt.check.regular.vo.BridgeArchivesVo;
import com.alrania.yhxt.check.regular.vo.CulvertArchivesVo;
import com.alrania.yhxt.check.regular.vo.SideSlopArchivesVo;
import com.alrania.yhxt.check.regular.vo.TunnelArchivesVo;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * StructureArchivesController 结构物档案管理Controller
 */
@RestController
public class StructureArchivesController {
    /**
     * Injected by type from the Spring context; unlike the BaseController subclasses, this class
     * keeps its manager in its own field.
     */
    @Autowired
    private CulvertOftenCheckManager culvertOftenCheckManager;
    /**
     * 分页查询涵洞结构物档案管理
     *
     * @return
     */
    @RequestMapping(value = "culvert", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询涵洞结构物档案管理", httpMethod = "POST")
    public PageList<CulvertArchivesVo> getCulvertArchivesVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<CulvertOftenCheck> queryFilter) {
        // Appends IS_DELE_ = 0 to the caller's filter object, the same soft-delete condition the
        // check controllers apply to their paged lists.
        queryFilter.addFilter("IS_DELE_","0", QueryOP.EQUAL);
        // The returned page comes from PageList's no-argument constructor, so its content is
        // whatever that constructor initialises.
        PageList<CulvertArchivesVo> pageList = new PageList<>();
        return pageList;
    }

    /**
     * 分页查询桥梁结构物档案管理
     *
     * @return
     */
    @RequestMapping(value = "bridge", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询桥梁结构物档案管理", httpMethod = "POST")
    public PageList<BridgeArchivesVo> getBridgeArchivesVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BridgeOftenCheck> queryFilter) {
        // Same pattern as the culvert endpoint, with the filter typed to BridgeOftenCheck while
        // the response carries BridgeArchivesVo.
        queryFilter.addFilter("IS_DELE_","0", QueryOP.EQUAL);
        PageList<BridgeArchivesVo> pageList = new PageList<>();
        return pageList;
    }
    /**
     * 分页查询隧道结构物档案管理
     *
     * @return
     */
    @RequestMapping(value = "tunnel", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询隧道结构物档案管理", httpMethod = "POST")
    public PageList<TunnelArchivesVo> getTunnelArchivesVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TunnelOftenCheck> queryFilter) {
        // Same pattern again, with a TunnelOftenCheck filter and a TunnelArchivesVo page.
        queryFilter.addFilter("IS_DELE_","0", QueryOP.EQUAL);
        PageList<TunnelArchivesVo> pageList = new PageList<>();
        return pageList;
    }
    /**
     * 分页查询边坡结构物档案管理
     *
     * @return
     */
    @RequestMapping(value = "sideSlop", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询边坡结构物档案管理", httpMethod = "POST")
    public PageList<SideSlopArchivesVo> getSideSlopArchivesVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<SideSlopeOftenCheck> queryFilter) {
        // The path and view type are spelled sideSlop, while the filter is typed to
        // SideSlopeOftenCheck.
        queryFilter.addFilter("IS_DELE_","0", QueryOP.EQUAL);
        PageList<SideSlopArchivesVo> pageList = new PageList<>();
        return pageList;
    }

}
