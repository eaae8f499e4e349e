/*
 * REST controller for curing assessment items that adds three POST endpoints to those inherited
 * from BaseController: save-or-update, a batch change of the enable/disable flag, and reordering.
 * Each handler forwards to the inherited baseService and wraps the outcome in a CommonResult
 * carrying a success flag and a message.
 */
package com.alrania.yhxt.assessment.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.yhxt.assessment.manager.CuringAssessmentItemManager;
import com.alrania.yhxt.assessment.model.CuringAssessmentItem;
import com.alrania.yhxt.assessment.vo.CuringAssessmentItemFlagVo;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 养护考核项目控制器类
 * </p>
 */
@RestController
@RequestMapping("/assessment/curingAssessmentItem/v1/")
@Api(tags = "养护考核项目接口")
@ApiGroup(group = "group_biz")
public class CuringAssessmentItemController extends BaseController<CuringAssessmentItemManager, CuringAssessmentItem> {

    private static final Logger log = LoggerFactory.getLogger(CuringAssessmentItemController.class);


    @RequestMapping(value = "/saveCuringAssessment", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改养护考核项目信息", httpMethod = "POST")
    public CommonResult<String> saveCuringAssessment(@ApiParam(name = "curingAssessmentItem", value = "养护考核项目对象") @RequestBody CuringAssessmentItem curingAssessmentItem) throws Exception {
        // An empty or null id marks a new record, which is set not deleted and given the next
        // sequence number before creation; any non-empty id is treated as an update of that row.
        if (StringUtils.isEmpty(curingAssessmentItem.getId())) {
            curingAssessmentItem.setIsDele("0");
            // The map hands getNextSequence the condition IS_DELE_ = "0" for computing the next
            // number.
            HashMap<String,Object> map=new HashMap<>();
            map.put("IS_DELE_","0");
            curingAssessmentItem.setSn(baseService.getNextSequence(map));
            baseService.create(curingAssessmentItem);
        }else {
            baseService.updateById(curingAssessmentItem);
        }
        // The id is read after create or update has run, so for a new item it reflects any id that
        // create assigned to the object.
        return new CommonResult<>(true, "数据保存成功", curingAssessmentItem.getId());
    }

    @RequestMapping(value = "/updateStatus", method = {RequestMethod.POST}, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "批量修改启用禁用状态", httpMethod = "POST", notes = "批量修改启用禁用状态")
    public CommonResult<String> updateStatus(@RequestBody CuringAssessmentItemFlagVo curingAssessmentItemFlagVo) throws Exception {
        String ids = curingAssessmentItemFlagVo.getIds();
        Integer flag = curingAssessmentItemFlagVo.getFlag();
        // A blank or null ids string skips the update entirely but still reports success.
        if (StringUtils.isNotBlank(ids)) {
            // Example: "a,b" becomes ["a","b"]; split does not trim, so "a, b" keeps the leading
            // space in " b".
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<CuringAssessmentItem> updateWrapper = new UpdateWrapper<CuringAssessmentItem>();
            updateWrapper.in("id_", idsList);
            updateWrapper.set("FLAG_", flag);
            // With a null entity, the SET clause comes only from the wrapper, so one statement
            // writes FLAG_ on every row whose id_ is in the list.
            baseService.update(null, updateWrapper);
        }
        return new CommonResult<String>(true, "修改成功");
    }

    @ApiOperation(value = "修改排序号", httpMethod = "POST", notes = "key:功能id,value:排序号")
    @PostMapping("/updateSequence")
    public CommonResult<String> updateShareCatalogSequence(@RequestBody HashMap<String, Integer> params) throws Exception {
        // The whole map is passed in one call, e.g. {"a":1,"b":2} gives item a sort number 1 and
        // item b sort number 2.
        baseService.updateSequence(params);
        return new CommonResult<String>(true, "修改成功");
    }
}
