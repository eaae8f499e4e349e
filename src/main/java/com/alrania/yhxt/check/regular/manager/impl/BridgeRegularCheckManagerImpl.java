/*
 * Keeps bridge periodic checks as a header row plus detail rows and Accessory attachments, both
 * linked to the header's id. Every create path, spreadsheet import included, goes through
 * saveCheck, which writes the header before inserting details. Update edits the header, upserts
 * details and replaces attachments only when a non-empty list arrives. Attachment files sit in
 * MinIO bucket BUCKET: upload stores the object and then its row, removal deletes objects and then
 * rows, and download streams one file or zips several.
 */
package com.alrania.yhxt.check.regular.manager.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.FileUtil;
import com.alrania.file.util.MinioUtil;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.check.detail.dao.BridgeRegularCheckDetailDao;
import com.alrania.yhxt.check.detail.model.BridgeRegularCheckDetail;
import com.alrania.yhxt.check.regular.dao.BridgeRegularCheckDao;
import com.alrania.yhxt.check.regular.manager.BridgeRegularCheckManager;
import com.alrania.yhxt.check.regular.model.BridgeRegularCheck;
import com.alrania.yhxt.check.regular.vo.BridgeRegularCheckFjVo;
import com.alrania.yhxt.check.regular.vo.BridgeRegularCheckVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.StringPool;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 桥梁定期检查 Service 实现类
 * </p>
 *
 */
@Service
public class BridgeRegularCheckManagerImpl extends BaseManagerImpl<BridgeRegularCheckDao, BridgeRegularCheck> implements BridgeRegularCheckManager {

    /** 附件存储桶 */
    private static final String BUCKET = "yhxt";

    @Resource
    private BridgeRegularCheckDetailDao bridgeRegularCheckDetailDao;

    @Resource
    private AccessoryManager accessoryManager;

    @Override
    public PageList<BridgeRegularCheck> queryBridgeRegularCheck(QueryFilter<BridgeRegularCheck> queryFilter) {
        // A fresh map means null filter params reach the mapper as an empty map.
        Map<String, Object> params = new HashMap<>();
        if (queryFilter.getParams() != null) {
            params.putAll(queryFilter.getParams());
        }
        // 未指定排序时按检查日期倒序
        if (queryFilter.getSorter() == null || queryFilter.getSorter().isEmpty()) {
            List<FieldSort> sorter = new ArrayList<>();
            sorter.add(new FieldSort("CHECK_DATE_", Direction.DESC));
            // The default goes into the caller's filter itself, before the wrapper is built from
            // it.
            queryFilter.setSorter(sorter);
        }
        IPage<BridgeRegularCheck> result = baseMapper.queryBridgeRegularCheck(convert2IPage(queryFilter.getPageBean()), params, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveBridgeRegularCheck(BridgeRegularCheckVo vo) {
        saveCheck(vo.getBridgeRegularCheck(), vo.getBridgeRegularChecks());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveBridgeRegularFjCheck(BridgeRegularCheckFjVo vo) {
        BridgeRegularCheck check = vo.getBridgeRegularCheck();
        saveCheck(check, vo.getBridgeRegularChecks());
        List<Accessory> accessoryList = vo.getAccessories();
        if (accessoryList != null && !accessoryList.isEmpty()) {
            accessoryList.forEach(s -> s.setSourceId(check.getId()));
            accessoryManager.saveBatch(accessoryList);
        }
    }

    /**
     * 保存检查记录，明细总是作为本次检查的新记录插入
     */
    private void saveCheck(BridgeRegularCheck check, List<BridgeRegularCheckDetail> details) {
        // Every save marks the header not deleted, also when saveOrUpdate updates an existing row,
        // so re-saving a deleted check revives it.
        check.setIsDele(StringPool.ZERO);
        // Runs before the details loop, which reads check.getId() to link each detail.
        this.saveOrUpdate(check);
        if (details != null) {
            details.forEach(s -> {
                // Ids are cleared so each detail becomes a new row; saving an already stored check
                // again with its three details leaves six detail rows, since nothing is removed
                // first.
                s.setId(null);
                s.setBridgeRegularCheckId(check.getId());
                bridgeRegularCheckDetailDao.insert(s);
            });
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBridgeRegularCheck(BridgeRegularCheckFjVo vo) {
        BridgeRegularCheck check = vo.getBridgeRegularCheck();
        // Unlike saveCheck, this path does not reset IS_DELE_ to zero.
        this.update(check);
        // 有id的明细修改，无id的新增；列表中没有的已存明细保持不变
        if (vo.getBridgeRegularChecks() != null) {
            vo.getBridgeRegularChecks().forEach(s -> {
                // The parent id is overwritten, so a detail sent under another check is moved to
                // this one.
                s.setBridgeRegularCheckId(check.getId());
                s.insertOrUpdate();
            });
        }
        // 传入非空附件列表时替换原有附件
        List<Accessory> accessoryList = vo.getAccessories();
        if (accessoryList != null && !accessoryList.isEmpty()) {
            // Runs before the new rows take the same sourceId, so it only affects attachments
            // stored earlier.
            accessoryManager.delAccessoryBySourceId(check.getId());
            accessoryList.forEach(s -> s.setSourceId(check.getId()));
            accessoryManager.saveOrUpdateBatch(accessoryList);
        }
    }

    @Override
    public BridgeRegularCheckVo getBridgeRegularCheckById(String id) {
        BridgeRegularCheckVo vo = new BridgeRegularCheckVo();
        // An unknown id gives a null header, yet details and attachments are still queried.
        vo.setBridgeRegularCheck(this.getById(id));
        QueryWrapper<BridgeRegularCheckDetail> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("BRIDGE_REGULAR_CHECK_ID_", id);
        vo.setBridgeRegularChecks(bridgeRegularCheckDetailDao.selectList(queryWrapper));
        vo.setAccessories(accessoryManager.getAccessoryBySourceId(id));
        return vo;
    }

    @Override
    public Accessory minioRegularCheckUpload(MultipartFile file, String id) {
        if (file == null || file.isEmpty()) {
            throw new IllegalArgumentException("文件为空");
        }
        String fileName = file.getOriginalFilename();
        String ext = FilenameUtils.getExtension(fileName);
        // 存储名为随机串加原扩展名，原文件名记在附件中
        String name = DigestUtils.md5Hex(UUID.randomUUID().toString()) + (ext.isEmpty() ? "" : "." + ext);
        Accessory accessory = new Accessory();
        accessory.setSourceId(id);
        accessory.setName(fileName);
        accessory.setType(ext);
        accessory.setSuffix(ext);
        accessory.setIsDele(StringPool.ZERO);
        try {
            // The returned path is saved as url because removal and download hand it back to
            // MinioUtil.
            accessory.setUrl(MinioUtil.uploadRelative(file, "/regularCheck", name, BUCKET));
        } catch (Exception e) {
            // An upload failure leaves no Accessory row; the cause is kept.
            throw new IllegalStateException("附件上传失败", e);
        }
        accessoryManager.create(accessory);
        return accessory;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void minioRegularCheck(List<String> fileIds) {
        List<Accessory> accessories = accessoryManager.listByIds(fileIds);
        accessories.forEach(s -> MinioUtil.removeFile(BUCKET, s.getUrl()));
        accessoryManager.removeByIds(fileIds);
    }

    @Override
    public void downloadRegularCheckUpload(String fileId, HttpServletResponse response) throws Exception {
        QueryWrapper<Accessory> queryWrapper = new QueryWrapper<>();
        // fileId may list ids separated by commas, e.g. "a,b"; rows flagged deleted are left out,
        // and no match returns without writing anything.
        queryWrapper.in("ID_", Arrays.asList(fileId.split(",")));
        queryWrapper.eq("IS_DELE_", StringPool.ZERO);
        List<Accessory> accessories = accessoryManager.list(queryWrapper);
        if (accessories.isEmpty()) {
            return;
        }
        // 一个附件直接下载，多个附件打包为zip
        if (accessories.size() == 1) {
            Accessory accessory = accessories.get(0);
            FileUtil.fileDownload(response, MinioUtil.getMinioFile(BUCKET, accessory.getUrl(), false), accessory.getName());
            return;
        }
        response.setContentType("application/zip");
        response.setHeader("Content-Disposition", "attachment;filename=regularCheck.zip");
        // ZipOutputStream rejects duplicate entry names, so a repeat gets its id in front: two
        // "photo.jpg" files with ids a and b become "photo.jpg" and "b_photo.jpg".
        Set<String> names = new HashSet<>();
        // Closing the zip before the response stream writes the archive's central directory,
        // without which the file is not a readable zip.
        try (OutputStream out = response.getOutputStream(); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Accessory accessory : accessories) {
                String entryName = names.add(accessory.getName()) ? accessory.getName() : accessory.getId() + "_" + accessory.getName();
                zip.putNextEntry(new ZipEntry(entryName));
                try (InputStream in = MinioUtil.getMinioFile(BUCKET, accessory.getUrl(), false)) {
                    in.transferTo(zip);
                }
                zip.closeEntry();
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void importExcelData(MultipartFile file, BridgeRegularCheck main) {
        // Outside the try, so a null header fails with IllegalArgumentException, not the wrapped
        // exception below.
        Assert.notNull(main, "主数据不能为空");
        try (InputStream inputStream = file.getInputStream()) {
            // 表格每一行导入为一条明细，主数据与明细按保存的方式入库
            List<BridgeRegularCheckDetail> data = ExcelImportUtil.importExcel(inputStream, BridgeRegularCheckDetail.class, new ImportParams());
            BridgeRegularCheckVo vo = new BridgeRegularCheckVo();
            vo.setBridgeRegularCheck(main);
            vo.setBridgeRegularChecks(data);
            // A call on this runs inside this method's transaction, so any failure rolls back
            // header and details together.
            this.saveBridgeRegularCheck(vo);
        } catch (Exception ex) {
            // Read, parse and save failures all surface as RuntimeException with the cause kept,
            // which triggers the rollback.
            throw new RuntimeException(ex);
        }
    }
}
