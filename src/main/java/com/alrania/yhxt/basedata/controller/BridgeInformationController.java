/*
 * Exposes REST endpoints under /bizBridgeInformation/v1/ for bridge records, and each one hands
 * its work to the inherited baseService manager. New records start with is_dele_ = "0", and
 * updateBridge soft-deletes them by setting it to "1". The listing endpoints getJson, getList and
 * getJsonRegularVo add an is_dele_ = "0" filter to hide those rows, while getJsonVo adds none and
 * removes uses removeByIds instead of the flag. Saves branch on whether an id is present: no id
 * inserts with a fresh sort number, otherwise the record is updated. Sort numbers can later be
 * rewritten in bulk through updateBySn.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.yhxt.basedata.manager.BridgeInformationManager;
import com.alrania.yhxt.basedata.model.BridgeInformation;
import com.alrania.yhxt.basedata.vo.BridgeCheckVo;
import com.alrania.yhxt.basedata.vo.BridgeRegularVo;
import com.alrania.yhxt.statistics.vo.Org4BridgeVO;
import com.alrania.yhxt.statistics.vo.Org4bridgeInfoVO;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 桥梁信息 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizBridgeInformation/v1/")
@Api(tags = "桥梁管理")
@ApiGroup(group = "group_biz")
public class BridgeInformationController extends BaseController<BridgeInformationManager, BridgeInformation> {
    /**
     * 保存,修改桥梁信息
     *
     * @param bizBridgeInformation 桥梁对象
     * @return 提示信息
     * @throws Exception 异常
     */
    @RequestMapping(value = "/saveBridge", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "保存,修改桥梁信息", httpMethod = "POST")

    public CommonResult<String> saveBridge(@ApiParam(name = "bizBridgeInformation", value = "桥梁对象") @RequestBody BridgeInformation bizBridgeInformation) throws Exception {
        // The reply text starts as the create message and is switched only on the update branch,
        // so the caller can tell which path ran.
        String msg = "添加成功";
        // isEmpty treats both null and "" as having no id, so either form creates a new record; a
        // blank id such as " " is not empty and goes to the update branch.
        if (StringUtils.isEmpty(bizBridgeInformation.getId())) {
            //初始化添加标识
            bizBridgeInformation.setIsDele("0");
            // The sort number is taken from the manager before the save, so the stored record
            // already carries it.
            bizBridgeInformation.setSn(baseService.getSn());
            baseService.saveBridge(bizBridgeInformation);
        } else {
            // The update branch leaves sn and isDele as the client sent them.
            baseService.updateBridge(bizBridgeInformation);
            msg = "修改成功";
        }
        return new CommonResult<String>(msg);
    }

    /**
     * 获取桥梁统计
     */
    @RequestMapping(value = "getBridgeVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取桥梁统计", httpMethod = "POST", notes = "获取桥梁统计")
    public List<Org4bridgeInfoVO> getBridgeVo() throws Exception {
        //查询每个部门下面的桥梁
        return baseService.getBridgeInfoCount();

    }

    //查询桥隧基础数量
    @RequestMapping(value = "getBridgeCountVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "获取基础数量", httpMethod = "POST", notes = "获取基础数量")
    public List<Org4BridgeVO> getBridgeCountVo() throws Exception {
        // Returns the manager's count list as is, with no filter applied here.
        return baseService.getBridgeCount();
    }

    /**
     * @param queryFilter
     * @return PageList<BridgeInformation>
     * @methodName getJson
     * @description：分页查询桥梁信息
     */
    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询桥梁信息", httpMethod = "POST")
    public PageList<BridgeInformation> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BridgeInformation> queryFilter) {
        // Restricting to is_dele_ = "0" hides rows soft-deleted by updateBridge; the condition is
        // added to the caller's own filters, so deleted rows cannot be listed through this
        // endpoint.
        String sdeFle = "is_dele_";
        queryFilter.addFilter(sdeFle, "0", QueryOP.EQUAL);
        PageList<BridgeInformation> pageList = baseService.queryBridgeInformation(queryFilter);
        return pageList;
    }

    /**
     * @methodName getList
     * @description：不分页查询桥梁信息
     */

    @RequestMapping(value = "/getList", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "不分页查询桥梁信息", httpMethod = "POST")
    public PageList<BridgeInformation> getList(@ApiParam(name = "queryFilter", value = "不分页查询信息") @RequestBody QueryFilter<BridgeInformation> queryFilter) {
        //加上排除逻辑删除数据
        String sdeFle = "is_dele_";
        queryFilter.addFilter(sdeFle, "0", QueryOP.EQUAL);
        // Setting the page size to WITHOUT_PAGE and the page to 1 makes the query return every
        // matching row, whatever paging the client sent; the bean is set back so the filter
        // carries the change.
        PageBean pageBean = queryFilter.getPageBean();
        pageBean.setPageSize(PageBean.WITHOUT_PAGE);
        pageBean.setPage(1);
        queryFilter.setPageBean(pageBean);
        // Unlike getJson, this goes through the inherited query method rather than
        // queryBridgeInformation.
        PageList<BridgeInformation> bridge = baseService.query(queryFilter);
        return bridge;
    }


    /**
     * 根据id查询桥梁信息
     * @param id 主键ID
     * @return BridgeInformation
     */
    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询桥梁信息", httpMethod = "GET",notes = "根据ID查询桥梁信息")
    public BridgeInformation get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getBridgeById(id);
    }

    /**
     * 逻辑删除 桥梁
     */
    @RequestMapping(value = "/updateBridge", method = RequestMethod.DELETE, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "逻辑删除桥梁", httpMethod = "DELETE", notes = "逻辑删除桥梁")
    public CommonResult<String> updateBridge(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {

        // A null or blank ids parameter skips the update but still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // Splitting "a,b" gives ["a","b"]; entries are not trimmed, so "a, b" puts " b" into
            // the IN list.
            List<String> idsList = Arrays.asList(ids.split(","));
            //根据id数组删除
            UpdateWrapper<BridgeInformation> updateWrapper = new UpdateWrapper<>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("is_dele_", "1");
            // With a null entity only the wrapper's set clause is written, so each row whose id_
            // is in the list gets is_dele_ = "1" and keeps its other columns.
            baseService.update(null, updateWrapper);
        }

        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * @param ids
     * @return CommonResult<String>
     * @methodName removes
     * @description：批量删除删除桥梁信息
     */
    @DeleteMapping("/removes")
    @ApiOperation(value = "批量删除删除桥梁信息", httpMethod = "DELETE", notes = "批量删除删除桥梁信息")
    public CommonResult<String> removes(@ApiParam(name = "ids", value = "多个主键之间用逗号分隔", required = true) @RequestParam String... ids) throws Exception {
        // Spring binds a comma-separated ids value into the array; unlike updateBridge, these ids
        // go to removeByIds instead of having is_dele_ set.
        baseService.removeByIds(Arrays.asList(ids));
        return new CommonResult<String>(true, "删除成功");
    }

    /**
     * 修改排序号
     * 只修改sn字段，传入需要修改的数据
     *
     * @param params 排序参数：Key：ID，Value：排序号
     * @return 成功提示
     * @throws Exception
     */
    @RequestMapping(value = "/updateBySn", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "修改排序号", httpMethod = "POST")
    public CommonResult<String> updateBySn(@ApiParam(name = "params", value = "排序参数：Key：ID，Value：排序号") @RequestBody HashMap<String, Integer> params) throws Exception {
        // Each map entry pairs a record id with its new sort number, for example {"b1": 3}; the
        // map is passed to the manager as received.
        baseService.updateSequence(params);
        return new CommonResult<String>(true, "排序完成");
    }

    /**
     * @param queryFilter
     * @return PageList<BridgeCheckVo>
     * @methodName getJsonVo
     * @description：分页查询桥梁经常检查信息
     */
    @RequestMapping(value = "/getJsonVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询桥梁经常检查信息", httpMethod = "POST")
    public PageList<BridgeCheckVo> getJsonVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BridgeInformation> queryFilter) throws Exception {
        // No is_dele_ filter is added here, so which rows appear depends only on the caller's
        // filter and queryBridge.
        PageList<BridgeCheckVo> pageList = this.baseService.queryBridge(queryFilter);
        return pageList;
    }

    /**
     * @param queryFilter
     * @return PageList<BridgeRegularVo>
     * @methodName getJsonRegularVo
     * @description：分页查询桥梁定期检查Vo
     */
    @RequestMapping(value = "getJsonRegularVo", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "分页查询桥梁定期检查Vo", httpMethod = "POST")
    public PageList<BridgeRegularVo> getJsonRegularVo(@ApiParam(name = "queryFilter", value = "分页查询信息") @RequestBody QueryFilter<BridgeInformation> queryFilter) throws Exception {
        // Applies the same not-deleted condition as getJson, here with the column name written in
        // upper case.
        String sdeFle = "IS_DELE_";
        queryFilter.addFilter(sdeFle, "0", QueryOP.EQUAL);
        PageList<BridgeRegularVo> pageList = baseService.queryBridgeRegularCheckVo(queryFilter);
        return pageList;
    }


}
