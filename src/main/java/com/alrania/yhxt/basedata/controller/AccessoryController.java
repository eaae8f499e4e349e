/*
 * Exposes REST endpoints for attachment records whose files live in MinIO: uploads, saves,
 * lookups, logical deletion and downloads. Most calls go through the inherited baseService, while
 * updateAccessory uses the injected accessoryManager field instead. Deletion only sets is_dele_ to
 * "1", and only the paged query and the drawing download skip those rows. The drawing download
 * copies each selected MinIO object into a fresh folder under the working directory, zips that
 * folder, streams the zip to the response and then deletes the zip.
 */
package com.alrania.yhxt.basedata.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.HttpUtil;
import com.alrania.base.util.ZipUtil;
import com.alrania.file.util.MinioUtil;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 实现功能
 * <pre>
 * 记录附件相关信息
 * <pre>
 */
@RestController
@RequestMapping("/bizAccessory/v1/")
@Api(tags="附件管理")
@ApiGroup(group = "group_biz")
public class AccessoryController extends BaseController<AccessoryManager, Accessory> {

    /**
     * Used only by the drawing download, to log rejected names and the paths it writes to.
     */
    private static final Logger log= LoggerFactory.getLogger(AccessoryController.class);
    /**
     * Only updateAccessory uses this field; every other endpoint goes through baseService.
     */
    @Resource
   AccessoryManager accessoryManager;

    @PostMapping("/minioDrawingUpload")
    @ApiOperation("工程图纸文件上传接口")
    public CommonResult<String> minioDrawingUpload(MultipartFile file,
                                                    @ApiParam(name = "sourceId", value = "资源Id", required = true)
                                                    @RequestParam(value="sourceId", required =  true) String sourceId) {
        // The string the service returns is wrapped in a CommonResult, while minioWorkOrderUpload
        // returns the same call's string bare.
        return new CommonResult(baseService.minioDrawingUpload(file,sourceId));
    }

    @PostMapping("/minioWorkOrderUpload")
    @ApiOperation("工单施工图片上传")
    public String minioWorkOrderUpload(MultipartFile file,
                                         @ApiParam(name = "sourceId", value = "资源Id", required = true)
                                         @RequestParam(value="sourceId", required =  true) String sourceId){
        return baseService.minioDrawingUpload(file,sourceId);
    }

    @RequestMapping(value = "/saveAccessory", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "保存,修改附件信息", httpMethod = "POST")
    public CommonResult<String> saveAccessory(
            @ApiParam(name = "bizBridgeInformation", value = "桥梁对象") @RequestBody Accessory accessory) throws Exception {
        String msg = "添加成功";
        // An empty or null id means a new record. It is created with is_dele_ "0" so that getJson,
        // which keeps only "0", will list it. Any other id is updated as sent.
        if (StringUtils.isEmpty(accessory.getId())) {
            accessory.setIsDele("0");
            baseService.create(accessory);
        } else {
            baseService.update(accessory);
            msg = "修改成功";
        }
        return new CommonResult(msg);
    }

    /**
     * 分页查询
     *
     * @param queryFilter 分页查询对象
     * @return
     */

    @RequestMapping(value = "/getJson", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询附件信息", httpMethod = "POST")
    public PageList<Accessory> getJson(@ApiParam(name = "queryFilter", value = "分页查询信息")
                       @RequestBody QueryFilter<Accessory> queryFilter)  {
        // This hides rows that updateBridge or updateAccessory have marked "1". The caller's other
        // filters and paging are kept.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        PageList<Accessory> pageList = baseService.query(queryFilter);
        return pageList;
    }

    @GetMapping("get/{id}")
    @ApiOperation(value = "根据ID查询附件信息", httpMethod = "GET", notes = "根据ID查询附件信息")
    public Accessory get(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
         // No is_dele_ filter is applied here, so logically deleted rows are still returned by id.
         return baseService.getById(id);
    }

    @GetMapping("getBySourceId/{id}")
    @ApiOperation(value = "根据sourceID查询附件信息", httpMethod = "GET", notes = "根据ID查询附件信息")
    public List<Accessory> getBySourceId(@ApiParam(name = "id", value = "业务对象主键", required = true) @PathVariable String id) throws Exception {
        return baseService.getAccessoryBySourceId(id);
    }

    /**
     * 删除
     *
     * @param ids id主键
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/updateBridge", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "逻辑删除附件信息", httpMethod = "POST", notes = "逻辑删除附件信息")
    public CommonResult<String> updateBridge(@ApiParam(name = "ids", value = "可视化分类ID集合以，隔开", required = true) @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)){
            // The split does not trim, so "a, b" gives "a" and " b", and " b" matches no id_.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<Accessory> updateWrapper=new UpdateWrapper<>();
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");
            // A null entity means only the set clause is written: is_dele_ = '1' for every id_ in
            // the list. Blank ids skip the update but still report success.
            baseService.update(null,updateWrapper);
        }
        return new CommonResult(true, "删除成功");
    }

    @RequestMapping("/minioDrawingdownFile")
    @ApiOperation(value = "工程图纸文件导出接口", httpMethod = "GET", notes = "工程图纸文件导出接口")
    public void downFile(HttpServletResponse response,
                             @ApiParam(name = "ids",value = "多个主键之间用逗号分隔",required = true)
                             @RequestParam String ids){
        // Blank ids or no matching rows leave the response without a body. An IOException reaches the caller.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(ids)) {
            try {
                List<String> idsList = Arrays.asList(ids.split(","));
                QueryWrapper<Accessory> queryWrapper = new QueryWrapper();
                queryWrapper.in("id_", idsList);
                // 过滤逻辑删除
                queryWrapper.ne("is_dele_", "1");

                //创建临时路径
                String path = System.getProperty("user.dir") + File.separator + "access" + UUID.randomUUID().toString().replace("-", "");

                //附件对象
                List<Accessory> accessoryList = baseService.list(queryWrapper);

                if(null != accessoryList && accessoryList.size()>0) {
                    for (Accessory accessory:accessoryList){
                        String url = accessory.getUrl();
                        String name = accessory.getName();
                        // The stored name becomes the file name inside the zip. Two records with
                        // the same name map to one file, and the later copy overwrites the earlier
                        // one.
                        String filePath = path + File.separator + name;
                        //创建目标文件
                        File targetFile = new File(filePath);
                        // A name that resolves outside the folder, such as "../x", is logged and
                        // skipped rather than written.
                        if (!isInsideFolder(path, targetFile)) {
                            log.warn(String.format("附件名称不合法%s", name));
                            continue;
                        }
                        //minio文件流
                        InputStream fileStream = MinioUtil.getMinioFile("yhxt", url, false);
                        if (!targetFile.exists()) {
                            // mkdir creates only the last missing directory level. The first file
                            // creates the request folder itself.
                            if (!targetFile.getParentFile().exists()) {
                                //创建目标文件夹
                                targetFile.getParentFile().mkdir();
                            }
                            //创建目标文件
                            targetFile.createNewFile();
                        }
                        log.info(String.format("文件的路径%s", filePath));
                        //导出至目标文件
                        FileUtils.copyInputStreamToFile(fileStream, targetFile);
                    }
                    log.info(String.format("文件的导出路径%s", path));
                    // The folder is zipped, and the archive is read back from path + ".zip".
                    ZipUtil.zip(path, true);
                    // Streams the archive under the fixed download name, whatever the stored file
                    // names are.
                    HttpUtil.downLoadFile(response, path + ".zip", "工程图纸文件.zip");
                    // Removes the archive after streaming. deleteQuietly does not throw if the
                    // file is already gone.
                    FileUtils.deleteQuietly(new File(path + ".zip"));
                }
            }catch (IOException e) {
                // Only IOException is caught, and it is rethrown unchecked. Other exceptions from
                // the query or MinIO reach the caller.
                e.printStackTrace();
                throw new UncheckedIOException(e);
            }
        }
    }

    private static boolean isInsideFolder(String folder, File file) throws IOException {
        // Both paths are canonicalised, so ".." and symlinks are resolved first. The trailing
        // separator stops a sibling such as /w/accessAB from matching the base /w/accessA.
        String base = new File(folder).getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * 删除
     *
     * @param ids id主键
     * @return
     * @throws Exception
     */

    @RequestMapping(value = "updateAccessory", method = RequestMethod.DELETE, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "批量逻辑删除", httpMethod = "DELETE", notes = "批量逻辑删除")
    public CommonResult<String> updateAccessory(@ApiParam(name = "ids", value = "附件ID集合以，隔开", required = true)
                                                    @RequestParam(value = "ids", required = true) String ids) throws Exception {
        if (StringUtils.isNotBlank(ids)){
            // Same logical delete as updateBridge, exposed as HTTP DELETE. Blank ids again report
            // success without touching any row.
            List<String> idsList = Arrays.asList(ids.split(","));
            UpdateWrapper<Accessory> updateWrapper=new UpdateWrapper<>();
            updateWrapper.in("id_",idsList);
            updateWrapper.set("is_dele_","1");
            accessoryManager.update(null,updateWrapper);
        }
        return new CommonResult(true, "批量删除成功");
    }



    @GetMapping("/minIoAllDownFile")
    @ApiOperation(value = "通用下载接口", httpMethod = "GET", notes = "通用下载接口")
    public void downTest(@ApiParam(name = "ids",value = "ids",required = true) @RequestParam(value = "ids",required = true)String ids,
                           @ApiParam(name = "bizPath",value = "bizPath",required = true) @RequestParam(value = "bizPath",required = true)String bizPath,HttpServletResponse response) throws Exception {
        // Resolution of the ids, the use of bizPath and the writing of the response are all left
        // to the service.
        baseService.minIoDownFile(ids,bizPath, response);
    }


    @RequestMapping("/minioUpload")
    @ApiOperation(value = "附件上传接口", httpMethod = "POST", notes = "附件上传接口")
    public CommonResult<Accessory> minioUpload(MultipartFile file, String bizPath, HttpServletResponse response) throws Exception {
        // The response object is passed on to the service, and the Accessory it returns is sent
        // back with the success message.
        Accessory accessory = baseService.minioUpload(file, bizPath, response);
        return new CommonResult(true, "上传成功", accessory);
    }

}
