/*
 * Handles bidding records: paged queries, reads by id, upload of a bidding file to MinIO object
 * storage, and saving a record with its attachments. minioUpload does not depend on the other
 * calls and only returns the stored path. saveVo and updateVo each run in one transaction in which
 * the record is written before its attachments are tied to its id.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.file.util.MinioUtil;
import com.alrania.yhxt.specialproject.dao.BizProjectBiddingDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.BizProjectBiddingManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.BizProjectBidding;
import com.alrania.yhxt.specialproject.vo.BizProjectBiddingVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description BizProjectBiddingManager实现类
 */
@Service
public class BizProjectBiddingManagerImpl extends BaseManagerImpl<BizProjectBiddingDao, BizProjectBidding> implements BizProjectBiddingManager {

    /**
     * Attachments belong to a bidding record only through sourceId.
     */
    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<BizProjectBidding> queryBizProjectBidding(QueryFilter<BizProjectBidding> queryFilter) {
        // Conditions are built against the bidding entity class; PageList wraps the page the DAO
        // returns.
        IPage<BizProjectBidding> result = this.baseMapper.queryBizProjectBidding(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizProjectBidding>(result);
    }

    @Override
    public BizProjectBidding getBizProjectBiddingById(String id) {
        return this.baseMapper.selectById(id);
    }

    /**
     * 把招投标文件存入桶 yhxt 的 /bidding 下，返回对象路径（作为招投标的 fileUrl）
     */
    @Override
    public String minioUpload(MultipartFile file) {
        // Both a missing part and a zero-byte upload are refused before anything is sent.
        if (file == null || file.isEmpty()) {
            throw new RuntimeException("文件为空");
        }
        String fileName = file.getOriginalFilename();
        // Keeps the text from the last dot onward: "plan.v2.pdf" gives ".pdf", while "report" or a
        // null name gives "".
        String suffix = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".")) : "";
        try {
            // The stored name is the MD5 hex of a random UUID (32 hex characters) plus the suffix,
            // so the original file name is dropped and two uploads with the same name become
            // different objects.
            return MinioUtil.uploadRelative(file, "/bidding", DigestUtils.md5Hex(UUID.randomUUID().toString()) + suffix, "yhxt");
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, with the cause kept.
            throw new RuntimeException("文件上传失败", e);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(BizProjectBiddingVo vo) {
        BizProjectBidding bidding = vo.getBizProjectBidding();
        // Runs before saveAccessories because the id read next is the key for the attachments.
        this.create(bidding);
        saveAccessories(bidding.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(BizProjectBiddingVo vo) {
        BizProjectBidding bidding = vo.getBizProjectBidding();
        this.update(bidding);
        // Runs even for a null or empty list, which leaves the record without attachments after
        // the update.
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(bidding.getId());
        saveAccessories(bidding.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public BizProjectBiddingVo getVo(String id) {
        BizProjectBiddingVo vo = new BizProjectBiddingVo();
        vo.setBizProjectBidding(this.getById(id));
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    /**
     * Sets sourceId and validFlag 1 on each submitted attachment object, then saves them in one
     * batch; a null or empty list makes no call.
     */
    private void saveAccessories(String sourceId, List<BizEngineeringAccessories> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        list.forEach(s -> {
            s.setSourceId(sourceId);
            s.setValidFlag(1);
        });
        bizEngineeringAccessoriesManager.saveOrUpdateBatch(list);
    }
}
