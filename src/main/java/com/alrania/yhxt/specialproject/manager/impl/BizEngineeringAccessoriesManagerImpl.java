/*
 * Stores attachment files through MinioUtil and keeps one attachment record per stored object,
 * tied to business data by its source id. Both upload methods funnel into the private upload,
 * which splits the object name into folder and file name, stores the file and inserts a record
 * whose object name and URL are the value MinioUtil returns. Single download and removal look the
 * record up first and use the caller's bucket and object only when no record exists. The other
 * managers call removeEngineeringAccessories and getEngineeringAccessoriesBySourceId to replace
 * and read a record's attachments.
 */
package com.alrania.yhxt.specialproject.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.FileUtil;
import com.alrania.base.util.HttpUtil;
import com.alrania.base.util.ZipUtil;
import com.alrania.file.util.MinioUtil;
import com.alrania.yhxt.specialproject.dao.BizEngineeringAccessoriesDao;
import com.alrania.yhxt.specialproject.manager.BizEngineeringAccessoriesManager;
import com.alrania.yhxt.specialproject.model.BizEngineeringAccessories;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description BizEngineeringAccessoriesManager实现类
 */
@Service
public class BizEngineeringAccessoriesManagerImpl extends BaseManagerImpl<BizEngineeringAccessoriesDao, BizEngineeringAccessories> implements BizEngineeringAccessoriesManager {

    /**
     * 附件默认存储桶
     */
    private static final String BUCKET = "yhxt";

    /**
     * 工程图纸在桶中的路径
     */
    private static final String DRAWING_PATH = "/engineering";

    /**
     * Feeds the filter's page bean and conditions to the mapper's own paged query and wraps the
     * page as a PageList.
     */
    @Override
    public PageList<BizEngineeringAccessories> queryBizEngineeringAccessories(QueryFilter<BizEngineeringAccessories> queryFilter) {
        IPage<BizEngineeringAccessories> result = this.baseMapper.queryBizEngineeringAccessories(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizEngineeringAccessories>(result);
    }

    /**
     * Primary key lookup; null when no record has this id.
     */
    @Override
    public BizEngineeringAccessories getBizEngineeringAccessoriesById(String id) {
        return this.baseMapper.selectById(id);
    }

    /**
     * 上传到工程图纸路径下，登记一条属于 sourceId 的附件，返回对象路径
     */
    @Override
    public String minioDrawingUpload(MultipartFile file, String sourceId) {
        String fileName = file.getOriginalFilename();
        // Example: "plan.v2.dwg" gives suffix "dwg"; a name with no dot gives an empty suffix, so
        // the object name gets no trailing dot.
        String suffix = suffix(fileName);
        // The object name is the MD5 hex of a random UUID plus the suffix, so it never reuses the
        // uploaded file name; the file type is that suffix and no code is set.
        String objectName = DigestUtils.md5Hex(UUID.randomUUID().toString()) + (suffix.isEmpty() ? "" : "." + suffix);
        return upload(file, suffix, BUCKET, null, DRAWING_PATH + "/" + objectName, sourceId).getUrl();
    }

    /**
     * 把文件存为桶 bucketName 中的对象 objectName，并登记附件（名称为原文件名）
     */
    @Override
    public BizEngineeringAccessories minIoUpload(MultipartFile file, String fileType, String bucketName, String code, String objectName) {
        // Passes a null source id, so the record belongs to no business data until a
        // saveAccessories list in another manager sets it.
        return upload(file, fileType, bucketName, code, objectName, null);
    }

    private BizEngineeringAccessories upload(MultipartFile file, String fileType, String bucketName, String code, String objectName, String sourceId) {
        // Rejects a null or empty upload before anything is stored or recorded.
        if (file == null || file.isEmpty()) {
            throw new RuntimeException("文件为空");
        }
        // Example: "/engineering/ab.pdf" gives path "/engineering" and name "ab.pdf"; "ab.pdf"
        // with no slash gives an empty path and the whole string as the name.
        String path = objectName.contains("/") ? objectName.substring(0, objectName.lastIndexOf("/")) : "";
        String name = objectName.substring(objectName.lastIndexOf("/") + 1);
        String url;
        try {
            url = MinioUtil.uploadRelative(file, path, name, bucketName);
        } catch (IOException e) {
            // The IOException is rethrown unchecked with its cause, and no record is inserted.
            throw new RuntimeException("文件上传失败", e);
        }
        BizEngineeringAccessories accessories = new BizEngineeringAccessories();
        accessories.setSourceId(sourceId);
        accessories.setName(file.getOriginalFilename());
        accessories.setFileType(fileType);
        accessories.setSuffix(suffix(file.getOriginalFilename()));
        accessories.setFileSize(file.getSize());
        accessories.setBucketName(bucketName);
        // The value MinioUtil returns is kept as both objectName and url; download and removal
        // later hand this field back to MinioUtil as the object.
        accessories.setObjectName(url);
        accessories.setUrl(url);
        accessories.setCode(code);
        accessories.setValidFlag(1);
        // Not-deleted marker "0", which the by-source query and the zip download filter on.
        accessories.setIsDele("0");
        this.create(accessories);
        return accessories;
    }

    /**
     * 下载一个附件：对象取自附件记录，记录不存在时取参数中的桶和对象；下载名为 fileName，未给出时用附件名称
     */
    @Override
    public void minIoDownFile(String id, String bucketName, String objectName, String fileName, HttpServletResponse response) throws Exception {
        // An empty id skips the lookup; a found record replaces the caller's bucket and object,
        // with a blank bucket falling back to the default one.
        BizEngineeringAccessories accessories = StringUtils.isEmpty(id) ? null : this.getById(id);
        if (accessories != null) {
            bucketName = StringUtils.defaultIfEmpty(accessories.getBucketName(), BUCKET);
            objectName = accessories.getObjectName();
            // A file name given by the caller wins over the record name.
            fileName = StringUtils.defaultIfEmpty(fileName, accessories.getName());
        }
        InputStream in = MinioUtil.getMinioFile(bucketName, objectName, false);
        // Last fallback is the text after the final slash, e.g. object "/engineering/ab.pdf"
        // downloads as "ab.pdf".
        FileUtil.fileDownload(response, in, StringUtils.defaultIfEmpty(fileName, objectName.substring(objectName.lastIndexOf("/") + 1)));
    }

    /**
     * 把 ids（逗号分隔）的未删除附件按附件名称打成 zip 下载，zip 以业务路径 bizPath 的最后一段命名
     */
    @Override
    public void minIoAllDownFile(String ids, String bizPath, HttpServletResponse response) throws Exception {
        QueryWrapper<BizEngineeringAccessories> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("ID_", Arrays.asList(ids.split(",")));
        // Includes records whose IS_DELE_ is anything other than "1".
        queryWrapper.ne("IS_DELE_", "1");
        List<BizEngineeringAccessories> list = this.list(queryWrapper);
        // With no matching record nothing is written to the response.
        if (list.isEmpty()) {
            return;
        }
        File folder = Files.createTempDirectory("engineering").toFile();
        // The trailing separator keeps the prefix check below from accepting sibling directories
        // whose names merely start with the same text.
        String base = folder.getCanonicalPath() + File.separator;
        int i = 0;
        for (BizEngineeringAccessories accessories : list) {
            // i is the 1-based position in the list, so a repeated "a.pdf" at position 3 is
            // written as "3_a.pdf".
            i++;
            // Falls back to the record id when the name is blank.
            String name = StringUtils.defaultIfEmpty(accessories.getName(), accessories.getId());
            File target = new File(folder, name);
            // 同名附件加序号，名称跳出临时目录的附件跳过
            if (target.exists()) {
                target = new File(folder, i + "_" + name);
            }
            if (!target.getCanonicalPath().startsWith(base)) {
                continue;
            }
            // Each object is streamed into its own file in the temp folder, with the bucket
            // defaulting as in the single download.
            MinioUtil.downFile(StringUtils.defaultIfEmpty(accessories.getBucketName(), BUCKET), accessories.getObjectName(), new FileOutputStream(target), false);
        }
        // The leading "/" lets a path without slashes keep its whole text: "logs" and "/a/b/logs"
        // both give "logs.zip", and a path ending in "/" gives "附件.zip".
        String zipName = StringUtils.defaultIfEmpty(StringUtils.substringAfterLast("/" + bizPath, "/"), "附件") + ".zip";
        ZipUtil.zip(folder.getPath(), true);
        // The code reads the archive from the folder path plus ".zip", next to the folder.
        String zipPath = folder.getPath() + ".zip";
        HttpUtil.downLoadFile(response, zipPath, zipName);
        // The archive is deleted only after it has been written to the response.
        FileUtil.deleteFile(zipPath);
    }

    /**
     * 删除附件记录 id 及其存储对象（记录不存在时删除参数中的桶和对象）
     */
    @Override
    public void minIoRemoveFile(String id, String bucketName, String objectName) {
        BizEngineeringAccessories accessories = this.getById(id);
        // When the record exists, its bucket and object replace the arguments and the record is
        // removed before the stored object.
        if (accessories != null) {
            bucketName = StringUtils.defaultIfEmpty(accessories.getBucketName(), BUCKET);
            objectName = accessories.getObjectName();
            this.removeById(id);
        }
        // Without a record the caller's bucket is used as given; an empty object name leaves
        // storage untouched.
        if (StringUtils.isNotEmpty(objectName)) {
            MinioUtil.removeFile(bucketName, objectName);
        }
    }

    /**
     * 删除属于业务数据 sourceId 的全部附件记录（存储对象保留，重新保存的附件仍指向它们）
     */
    @Override
    public void removeEngineeringAccessories(String sourceId) {
        QueryWrapper<BizEngineeringAccessories> queryWrapper = new QueryWrapper<>();
        // Matches every record of the source, whatever its deleted flag.
        queryWrapper.eq("SOURCE_ID_", sourceId);
        this.remove(queryWrapper);
    }

    @Override
    public List<BizEngineeringAccessories> getEngineeringAccessoriesBySourceId(String sourceId) {
        QueryWrapper<BizEngineeringAccessories> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("SOURCE_ID_", sourceId);
        // Only records marked "0" are returned, oldest creation time first.
        queryWrapper.eq("IS_DELE_", "0");
        queryWrapper.orderByAsc("CREATE_TIME_");
        return this.list(queryWrapper);
    }

    private static String suffix(String fileName) {
        // Text after the last dot, or empty for null or dotless names; "archive.tar.gz" gives
        // "gz".
        return fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf(".") + 1) : "";
    }
}
