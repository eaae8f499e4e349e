/*
 * Serves HTTP endpoints under /treeDictionary/v1/ for a tree-shaped dictionary, and each one hands
 * its work to the TreeDictionaryManager inherited as baseService. The endpoints are a paged query,
 * a combined create-or-update, a bulk re-sequencing of sort numbers and a bulk delete. Saving
 * picks create or update by whether the incoming record already has an id, and new records take
 * their sort number from the manager before insertion.
 */
package com.alrania.yhxt.tree.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.tree.manager.TreeDictionaryManager;
import com.alrania.yhxt.tree.model.TreeDictionary;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 树形字典
 */
@RestController
@RequestMapping("/treeDictionary/v1/")
@Api(tags = "树形字典接口")
@ApiGroup(group = "group_biz")
public class TreeDictionaryController extends BaseController<TreeDictionaryManager, TreeDictionary> {
    @RequestMapping(value = "getJson", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf-8")
    @ApiOperation(value = "分页查询树形字典", httpMethod = "POST")
    public PageList<TreeDictionary> getJson(@ApiParam(name="queryFilter", value = "分页查询信息") @RequestBody QueryFilter<TreeDictionary> queryFilter) {

        // Filtering and paging come wholly from the request body's QueryFilter, and the page is
        // returned unwrapped, unlike the other endpoints, which wrap a message in CommonResult.
        PageList<TreeDictionary> pageList = baseService.query(queryFilter);

        return pageList;
    }

    @RequestMapping(value = "/saveBridge", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf-8")
    @ApiOperation(value = "保存,修改字典", httpMethod = "POST")
    public CommonResult<String> saveBridge(@ApiParam(name = "treeDictionary", value="树形字典对象") @RequestBody TreeDictionary treeDictionary) throws Exception {
        // This starts as the create message and only the update branch replaces it.
        String msg="添加成功";

        // The check runs before the create/update branch, so it applies to both new and existing
        // records, and an exception from it ends the save before anything is written.
        baseService.checkNumber(treeDictionary);

        //判断treeDictionary是否存在id
        if (StringUtils.isEmpty(treeDictionary.getId())) {
            //得到新增sn
            treeDictionary.setSn(baseService.getSn());
            //添加树形字典
            baseService.create(treeDictionary);
        } else {
            //修改树形字典
            baseService.update(treeDictionary);
            msg="修改成功";
        }

        return new CommonResult<String>(msg);
    }

    @RequestMapping(value = "/updateBySn", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf-8")
    @ApiOperation(value = "修改排序号", httpMethod = "POST")
    public CommonResult<String> updateBySn(@ApiParam(name = "params", value="排序参数：Key：ID，Value：排序号") @RequestBody HashMap<String, Integer> params) throws Exception {
        // Per the parameter description, each entry maps a record id to its new sort number, and
        // the whole map goes to the manager in a single call.
        baseService.updateSequence(params);

        return new CommonResult<String>(true,"排序完成");
    }

    @DeleteMapping("/remove/{ids}")
    @ApiOperation(value = "批量删除树形字典记录", httpMethod = "DELETE", notes="批量删除树形字典记录")
    public CommonResult<String> remove(@ApiParam(name = "ids", value = "业务主键数组,多个业务主键之间用逗号分隔", required = true) @PathVariable String... ids) throws Exception{
        // Spring splits the comma-separated path segment into the array, so /remove/a,b removes
        // ids a and b in one call.
        baseService.removeByIds(ids);

        return new CommonResult<String>(true, "删除成功");
    }
}
