/*
 * Declares the bidding-management service: a paged query and lookup on the entity, a multipart
 * file upload that returns a String, and save, update and read on one view-object type.
 */
package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.BizProjectBidding;
import com.alrania.yhxt.specialproject.vo.BizProjectBiddingVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * 招投标管理Manager接口
 */
public interface BizProjectBiddingManager extends BaseManager<BizProjectBidding> {

    /**
     * 列表查询
     *
     * @param bizProjectBidding
     * @return
     */
    PageList<BizProjectBidding> queryBizProjectBidding(QueryFilter<BizProjectBidding> bizProjectBidding);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BizProjectBidding getBizProjectBiddingById(String id);

    /**
     * Takes only the uploaded file and no record id, and returns a String rather than an entity.
     */
    String minioUpload(MultipartFile file);

    void saveVo(BizProjectBiddingVo bizProjectBiddingVo);

    void updateVo(BizProjectBiddingVo bizProjectBiddingVo);

    BizProjectBiddingVo getVo(String id);
}
