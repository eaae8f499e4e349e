package com.alrania.yhxt.statistics.dao;

import com.alrania.yhxt.statistics.model.CamerasResource;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 		摄像头信息接口
 */
public interface CamerasResourceDao extends BaseMapper<CamerasResource> {

    /**
     * 删除表数据
     */
    void trunate();

}
