/*
 * Manages attachment records together with the files behind them in object storage. Every upload
 * method goes through store, which uploads the file under a random MD5-hex name that keeps the
 * original extension and returns an unsaved Accessory. The caller then sets its own fields and
 * inserts the record with create. Downloads and removals rebuild the object key from a
 * caller-supplied path plus the file-name part of the stored url, so they need the same path that
 * was used at upload.
 */
package com.alrania.yhxt.basedata.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.FileUtil;
import com.alrania.base.util.HttpUtil;
import com.alrania.base.util.ZipUtil;
import com.alrania.file.util.MinioUtil;
import com.alrania.yhxt.basedata.dao.AccessoryDao;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 附件 服务实现类：文件存于对象存储的桶 yhxt 中，附件表记录原文件名、后缀与对象名（URL_）。
 * </p>
 */
@Service
public class AccessoryManagerImpl extends BaseManagerImpl<AccessoryDao, Accessory> implements AccessoryManager {

    private static final Logger log = LoggerFactory.getLogger(AccessoryManagerImpl.class);

    /** 附件所在的桶 */
    private static final String BUCKET = "yhxt";

    /** 工程图纸文件所在的路径 */
    private static final String DRAWING_PATH = "/drawing";

    /**
     * 附件上传：文件存到桶 yhxt 的 bizPath 路径下，新增一条附件记录并返回（含 id 与对象名）。
     */
    @Override
    public Accessory minioUpload(MultipartFile file, String bizPath, HttpServletResponse response) throws Exception {
        Accessory accessory = store(file, BUCKET, bizPath);
        // The object is already in storage when the record is inserted, so if create throws, the
        // uploaded file remains.
        create(accessory);
        return accessory;
    }

    @Override
    public List<Accessory> getAccessoryBySourceId(String sourceId) {
        QueryWrapper<Accessory> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("SOURCE_ID_", sourceId);
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.orderByAsc("CREATE_TIME_");
        return list(queryWrapper);
    }

    /**
     * 删除来源业务的全部附件记录（调用方随后按新的附件列表重新保存，对象存储中的文件保留）。
     */
    @Override
    public void delAccessoryBySourceId(String sourceId) {
        QueryWrapper<Accessory> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("SOURCE_ID_", sourceId);
        // Physically deletes every row for the source, whatever its IS_DELE_ value, and makes no
        // storage call.
        remove(queryWrapper);
    }

    /**
     * 工程图纸文件上传：文件存到桶 yhxt 的 /drawing 下，新增一条来源为 sourceId 的附件记录，返回对象名。
     */
    @Override
    public String minioDrawingUpload(MultipartFile file, String sourceId) {
        Accessory accessory = store(file, BUCKET, DRAWING_PATH);
        accessory.setSourceId(sourceId);
        create(accessory);
        // Returns the object name reported by the upload, not the id of the new record.
        return accessory.getUrl();
    }

    /**
     * 上传到桶 bucketName 的路径 name 下，附件类型为 sort，来源为 drawingId。
     */
    @Override
    public Accessory minIoUpload(MultipartFile file, String bucketName, String name, String sort, String drawingId) {
        Accessory accessory = store(file, bucketName, name);
        // Replaces the extension that store put in type with the caller's sort.
        accessory.setType(sort);
        accessory.setSourceId(drawingId);
        create(accessory);
        return accessory;
    }

    /**
     * 下载桶 bucketName 中路径 objectName 下的文件 fileName，以 originalName 为下载文件名。
     */
    @Override
    public void minIoDownFile(String bucketName, String objectName, String fileName, String originalName, HttpServletResponse response) throws Exception {
        // The key is objectName, a slash, then fileName; for example, "drawing" and "ab.pdf" give
        // "drawing/ab.pdf".
        InputStream in = MinioUtil.getMinioFile(bucketName, objectName + "/" + fileName, false);
        FileUtil.fileDownload(response, in, originalName);
    }

    /**
     * 删除附件 id 对应的文件（桶 bucketName、路径 bizPath 下与附件同名的对象）及其附件记录；
     * 唯一的调用方按 (附件id, 路径, 桶) 传参。
     */
    @Override
    public void minIoRemoveFile(String id, String bizPath, String bucketName) {
        Accessory accessory = getById(id);
        if (accessory == null) {
            // An unknown id is ignored, and neither storage nor the table is touched.
            return;
        }
        // For example, bizPath "/drawing" with url "x/ab.pdf" gives the key "/drawing/ab.pdf". The
        // object is removed before the row, so a storage failure leaves the record in place.
        MinioUtil.removeFile(bucketName, bizPath + objectFileName(accessory.getUrl()));
        removeById(id);
    }

    /**
     * 通用下载：控制器传入附件 id（逗号分隔）与业务路径 bizPath，把这些附件（取桶 yhxt 中 bizPath 下与附件同名的
     * 对象）以原文件名打成 zip 写到响应；已逻辑删除的附件与取不到的文件略过。
     */
    @Override
    public void minIoDownFile(String ids, String bizPath, HttpServletResponse response) throws Exception {
        QueryWrapper<Accessory> queryWrapper = new QueryWrapper<>();
        // A value such as "a,b" becomes the list [a, b]; ids that are not found simply match
        // nothing.
        queryWrapper.in("ID_", Arrays.asList(ids.split(",")));
        queryWrapper.ne("IS_DELE_", "1");
        List<Accessory> accessories = list(queryWrapper);
        Path folder = Files.createTempDirectory("accessory");
        for (Accessory accessory : accessories) {
            // Files are written under their original names. normalize collapses "..", so the check
            // below can catch names that climb out of the folder, and equals(folder) skips names
            // such as "." that resolve to the folder itself.
            Path target = folder.resolve(accessory.getName()).normalize();
            // 跳出临时目录的名称（如含 ".."）不写
            if (!target.startsWith(folder) || target.equals(folder)) {
                log.warn("附件名称不合法{}", accessory.getName());
                continue;
            }
            try (InputStream in = MinioUtil.getMinioFile(BUCKET, bizPath + objectFileName(accessory.getUrl()), false)) {
                // Because of REPLACE_EXISTING, two attachments with the same original name leave
                // only the copy made last.
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                log.warn("附件文件不存在{}", accessory.getUrl());
            }
        }
        // The archive is read from the folder path with ".zip" appended, which is a sibling of the
        // temp directory.
        String zipPath = folder + ".zip";
        ZipUtil.zip(folder.toString(), true);
        HttpUtil.downLoadFile(response, zipPath, "附件.zip");
        FileUtil.deleteFile(zipPath);
    }

    /** 对象名中的文件名部分，带开头的 "/" */
    private static String objectFileName(String url) {
        // url must contain "/". For example, "a/b/c.pdf" gives "/c.pdf", and callers append it to
        // a path with no separator of their own.
        return url.substring(url.lastIndexOf("/"));
    }

    /**
     * 把文件存到桶的 path 路径下，对象文件名为随机散列加原后缀（有后缀时）；返回填好名称、类型、后缀、对象名的附件（未保存）。
     * 空文件不接收。
     */
    private static Accessory store(MultipartFile file, String bucketName, String path) {
        if (file == null || file.isEmpty()) {
            // Null or empty uploads are rejected before any storage call is made.
            throw new RuntimeException("文件为空");
        }
        String fileName = file.getOriginalFilename();
        // Takes the text after the last dot, or "" when there is none; for example, "plan.v2.dwg"
        // gives "dwg", while "README" or a null name gives "".
        String ext = StringUtils.substringAfterLast(StringUtils.defaultString(fileName), ".");
        // The object name is 32 hex characters of an MD5 over a random UUID, plus ".dwg" when
        // there is an extension, so the client's file name never becomes the object name.
        String name = DigestUtils.md5Hex(UUID.randomUUID().toString()) + (ext.isEmpty() ? "" : "." + ext);
        Accessory accessory = new Accessory();
        accessory.setName(fileName);
        // Type and suffix both start as the extension; minIoUpload later replaces type.
        accessory.setType(ext);
        accessory.setSuffix(ext);
        accessory.setIsDele("0");
        try {
            // A null path is passed as "". The returned value becomes the stored url that
            // objectFileName later splits.
            accessory.setUrl(MinioUtil.uploadRelative(file, StringUtils.defaultString(path), name, bucketName));
        } catch (IOException e) {
            // The IOException is rethrown unchecked, with its cause kept.
            throw new RuntimeException("文件上传失败", e);
        }
        return accessory;
    }
}
