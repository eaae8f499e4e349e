/*
 * Spring REST controller that registers the /appServer/v1/ path under a Swagger tag and the
 * group_biz API group, and declares no handler methods of its own.
 */
package com.alrania.yhxt.app.controller;

import com.alrania.base.annotation.ApiGroup;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 控制器类
 * </p>
 *
 */
@RestController
@RequestMapping("/appServer/v1/")
@Api(tags = "APP管理")
@ApiGroup(group = "group_biz")
public class AppVOController {

    private static final Logger log = LoggerFactory.getLogger(AppVOController.class);

}
