package com.alrania.yhxt.thirdparty.dao;

import com.alrania.yhxt.thirdparty.model.BizTpBridge;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * 描述：第三方传输基础数据中结构信息表 Dao接口
 * </pre>
 */
public interface BizTpBridgeDao extends BaseMapper<BizTpBridge> {

    /**
     * 分页查询桥梁
     *
     * @param page         分页
     * @param paramsFilter 参数
     * @param queryWrapper 条件
     * @return 桥梁分页
     */
    public IPage<BizTpBridge> queryBizTpBridge(IPage<BizTpBridge> page, @Param("map") Map<String, Object> paramsFilter, @Param(Constants.WRAPPER) Wrapper<BizTpBridge> queryWrapper);

    /**
     * 获取第三方传输基础数据中桥梁表
     *
     * @param id 桥梁id
     */
    public BizTpBridge selectByIdNoElse(@Param("id") String id);
}
