/*
 * Handles project acceptance records and the files attached to them, and passes the storing,
 * removing and downloading of files to the engineering accessories manager. Saving and updating
 * write the acceptance record first and then link the submitted accessories to its id; an update
 * first removes the existing ones through removeEngineeringAccessories. A single upload is stored
 * under the acceptance path with a random name and then linked to a source id.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.dao.ProjectAcceptanceDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.manager.ProjectAcceptanceManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.alrania.yhxt.specialproject.model.ProjectAcceptance;
import com.alrania.yhxt.specialproject.vo.ProjectAcceptanceVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description ProjectAcceptanceManager实现类
 */
@Service
public class ProjectAcceptanceManagerImpl extends BaseManagerImpl<ProjectAcceptanceDao, ProjectAcceptance> implements ProjectAcceptanceManager {

    /**
     * 验收资料的存储桶
     */
    private static final String BUCKET = "yhxt";

    /**
     * 验收资料在桶中的路径
     */
    private static final String ACCEPTANCE_PATH = "/acceptance";

    @Resource
    private BizEngineeringAccessoriesManager bizEngineeringAccessoriesManager;

    @Override
    public PageList<ProjectAcceptance> queryProjectAcceptance(QueryFilter<ProjectAcceptance> queryFilter) {
        // Paging and filters come from the QueryFilter, turned into a page and a query wrapper for
        // the mapper's own query.
        IPage<ProjectAcceptance> result = this.baseMapper.queryProjectAcceptance(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<ProjectAcceptance>(result);
    }

    /**
     * 把验收资料存到验收资料路径下，登记为属于 sourceId 的工程附件并返回
     */
    @Override
    public BizEngineeringAccessories minioAcceptanceUpload(MultipartFile file, String sourceId) {
        // An empty upload is rejected before any storage call is made.
        if (file == null || file.isEmpty()) {
            throw new RuntimeException("文件为空");
        }
        // The suffix is the text after the last dot of the original name; a null name counts as
        // empty, and a name without a dot gives an empty suffix, so no extension is added.
        String suffix = StringUtils.substringAfterLast(StringUtils.defaultString(file.getOriginalFilename()), ".");
        // The object name is the MD5 hex of a random UUID, such as /acceptance/ followed by 32 hex
        // characters and .pdf, so repeated uploads of one file do not share a name.
        String objectName = ACCEPTANCE_PATH + "/" + DigestUtils.md5Hex(UUID.randomUUID().toString()) + (suffix.isEmpty() ? "" : "." + suffix);
        BizEngineeringAccessories accessories = bizEngineeringAccessoriesManager.minIoUpload(file, suffix, BUCKET, null, objectName);
        // minIoUpload returns the accessory record; the source id is set afterwards and written
        // with updateById.
        accessories.setSourceId(sourceId);
        bizEngineeringAccessoriesManager.updateById(accessories);
        return accessories;
    }

    /**
     * 删除验收资料：附件记录及其存储对象
     */
    @Override
    public void minioAcceptanceDel(List<String> ids) {
        // Each id is removed by its own call, one after another.
        for (String id : ids) {
            bizEngineeringAccessoriesManager.minIoRemoveFile(id, null, null);
        }
    }

    /**
     * 下载验收资料：一个附件时下载该文件，多个时打成 zip 下载
     */
    @Override
    public void minIoAcceptanceDownFile(String ids, HttpServletResponse response) throws Exception {
        String[] idArr = ids.split(",");
        // More than one comma-separated id goes to the zip download, which receives the whole ids
        // string.
        if (idArr.length > 1) {
            bizEngineeringAccessoriesManager.minIoAllDownFile(ids, "验收资料", response);
            return;
        }
        BizEngineeringAccessories accessories = bizEngineeringAccessoriesManager.getById(idArr[0]);
        // A missing or deleted ("1") accessory returns without writing anything to the response.
        if (accessories == null || "1".equals(accessories.getIsDele())) {
            return;
        }
        bizEngineeringAccessoriesManager.minIoDownFile(accessories.getId(), null, null, null, response);
    }

    /**
     * 保存验收信息，再保存其附件（附件的 sourceId 为验收信息 id）
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveVo(ProjectAcceptanceVo vo) {
        ProjectAcceptance acceptance = vo.getProjectAcceptance();
        // create() runs first so that the record has the id that saveAccessories uses as sourceId.
        this.create(acceptance);
        saveAccessories(acceptance.getId(), vo.getBizEngineeringAccessoriesList());
    }

    /**
     * 修改验收信息；附件整体替换：原有附件删除，保存提交的附件
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateVo(ProjectAcceptanceVo vo) {
        ProjectAcceptance acceptance = vo.getProjectAcceptance();
        this.update(acceptance);
        bizEngineeringAccessoriesManager.removeEngineeringAccessories(acceptance.getId());
        saveAccessories(acceptance.getId(), vo.getBizEngineeringAccessoriesList());
    }

    @Override
    public ProjectAcceptanceVo getVo(String id) {
        ProjectAcceptanceVo vo = new ProjectAcceptanceVo();
        vo.setProjectAcceptance(this.getById(id));
        vo.setBizEngineeringAccessoriesList(bizEngineeringAccessoriesManager.getEngineeringAccessoriesBySourceId(id));
        return vo;
    }

    private void saveAccessories(String sourceId, List<BizEngineeringAccessories> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Each submitted accessory is linked to the source and marked valid (1); saveOrUpdateBatch
        // inserts those without an id and updates the others.
        list.forEach(s -> {
            s.setSourceId(sourceId);
            s.setValidFlag(1);
        });
        bizEngineeringAccessoriesManager.saveOrUpdateBatch(list);
    }
}
