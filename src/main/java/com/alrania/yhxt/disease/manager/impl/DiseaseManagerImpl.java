/*
 * Serves disease records on top of DiseaseDao. Paged queries pass a page, a copy of the filter's
 * params and a query wrapper to custom mapper SQL. Create, update and load also handle the
 * disease's attachment rows, and uploads, deletes and zip downloads move the files in MinIO.
 * Attachments are linked by SOURCE_ID_, so a disease needs its id before saveAccessories runs, and
 * each file operation finds its stored object through the attachment's url. The statistics methods
 * reach roads through RoadDao and OrgRoadTree and count diseases that are not deleted by check
 * date; the road report also counts work orders. The class holds no mutable state, only injected
 * DAOs and the bucket name.
 */
package com.alrania.yhxt.disease.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.file.util.MinioUtil;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.basedata.dao.AccessoryDao;
import com.alrania.yhxt.basedata.dao.RoadDao;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.contract.dao.WorkOrderInformationDao;
import com.alrania.yhxt.contract.model.WorkOrderInformation;
import com.alrania.yhxt.disease.dao.DiseaseDao;
import com.alrania.yhxt.disease.manager.DiseaseManager;
import com.alrania.yhxt.disease.model.Disease;
import com.alrania.yhxt.disease.vo.DiseaseReportVO;
import com.alrania.yhxt.statistics.vo.Org4DiseaseVO;
import com.alrania.yhxt.statistics.vo.OrgDisease4AppVO;
import com.alrania.yhxt.util.OrgRoadTree;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 病害 处理实现类。
 * 检查类型取值：日常、经常、定期、临时；结构物类型取值：路基、路面、桥梁、隧道、涵洞、高边坡、绿化。
 * 病害图片存于文件库 yhxt 桶的 disease 目录，附件的来源ID为病害ID。
 */
@Service
public class DiseaseManagerImpl extends BaseManagerImpl<DiseaseDao, Disease> implements DiseaseManager {

    /** 文件库的桶 */
    private static final String BUCKET = "yhxt";

    @Resource
    private AccessoryDao accessoryDao;
    @Resource
    private RoadDao roadDao;
    @Resource
    private OrgDao orgDao;
    /**
     * Used only by diseaseReport, to count work orders dispatched from diseases.
     */
    @Resource
    private WorkOrderInformationDao workOrderInformationDao;
    /**
     * Passed only to OrgRoadTree.build when getDiseaseCount builds its org tree.
     */
    @Resource
    private BaseContext baseContext;

    @Override
    public PageList<Disease> queryDisease(QueryFilter<Disease> queryFilter) {
        // The params are copied into a new HashMap so the mapper gets its own map rather than the
        // filter's. The page and the wrapper both come from the same filter.
        return new PageList<>(baseMapper.getDisease(convert2IPage(queryFilter.getPageBean()), new HashMap<>(queryFilter.getParams()), convert2Wrapper(queryFilter, Disease.class)));
    }

    /**
     * 参数 checkType 为“定期”时查定期检查上报的病害，否则查经常检查上报的病害；参数 structureId 限定检查的结构物。
     */
    @Override
    public PageList<Disease> getJsonBridgeDiseaseCheck(QueryFilter<Disease> queryFilter) {
        // Each method reference must match CheckQuery's (page, params, wrapper) shape. The often
        // query comes first and the regular one second.
        return checkPage(queryFilter, baseMapper::getJsonDiseaseOftenCheck, baseMapper::getJsonDiseaseRegularCheck);
    }

    @Override
    public PageList<Disease> getJsonCulvertDiseaseCheck(QueryFilter<Disease> queryFilter) {
        // Same dispatch as the bridge query, over the culvert mapper methods; the tunnel and side
        // variants below follow it too.
        return checkPage(queryFilter, baseMapper::getCulvertDiseaseOftenCheck, baseMapper::getCulvertDiseaseRegularCheck);
    }

    @Override
    public PageList<Disease> getJsonTunnelDiseaseCheck(QueryFilter<Disease> queryFilter) {
        return checkPage(queryFilter, baseMapper::getTunnelDiseaseOftenCheck, baseMapper::getTunnelDiseaseRegularCheck);
    }

    @Override
    public PageList<Disease> getJsonSideDiseaseCheck(QueryFilter<Disease> queryFilter) {
        return checkPage(queryFilter, baseMapper::getSideDiseaseOftenCheck, baseMapper::getSideDiseaseRegularCheck);
    }

    /**
     * One shape for the four pairs of mapper methods, so checkPage can pick either query of a pair
     * at run time.
     */
    private interface CheckQuery {
        IPage<Disease> query(IPage<Disease> page, Map<String, Object> map, QueryWrapper<Disease> wrapper);
    }

    private PageList<Disease> checkPage(QueryFilter<Disease> queryFilter, CheckQuery often, CheckQuery regular) {
        // The same copy is read for checkType and then handed to the chosen query, so checkType
        // also reaches the SQL as a parameter.
        Map<String, Object> map = new HashMap<>(queryFilter.getParams());
        // A missing checkType (null) also falls to the often query, because the literal is
        // compared against the value.
        CheckQuery query = "定期".equals(map.get("checkType")) ? regular : often;
        return new PageList<>(query.query(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, Disease.class)));
    }

    /**
     * 截止时间 = 上报时间 + 处理期限天数；未设处理期限时没有截止时间
     */
    @Override
    public LocalDateTime calculateDeadline(LocalDateTime yearTime) {
        // The mapper returns the limit as text.
        String days = baseMapper.diseaseTimeDays();
        // Blank or null text gives no deadline and never touches yearTime. Otherwise the text is
        // trimmed and parsed, and non-numeric text makes parseLong throw. Example: " 7 " becomes
        // 7, giving report time plus seven days.
        return StringUtils.isBlank(days) ? null : yearTime.plusDays(Long.parseLong(days.trim()));
    }

    @Override
    public void saveDiseaseVo(Disease disease) {
        // create runs first so the attachments below are linked to the disease's id as it stands
        // after the record is created.
        create(disease);
        saveAccessories(disease.getId(), disease.getAccessories());
    }

    /**
     * 附件列表不为空时替换病害的全部附件，为空时保留原附件
     */
    @Override
    public void updateDiseaseVo(Disease disease) {
        update(disease);
        // Both null and an empty list keep the stored attachments, so this method cannot remove
        // every attachment.
        if (disease.getAccessories() != null && !disease.getAccessories().isEmpty()) {
            // Every attachment row of this disease is removed before the list is linked again.
            // Items that still carry an id then match no row in updateById and are inserted again
            // by saveAccessories.
            accessoryDao.delete(new QueryWrapper<Accessory>().eq("SOURCE_ID_", disease.getId()));
            saveAccessories(disease.getId(), disease.getAccessories());
        }
    }

    /** 附件挂到来源ID下：已上传的附件改来源，其余新增 */
    private void saveAccessories(String sourceId, List<Accessory> accessories) {
        // A null list does nothing.
        if (accessories != null) {
            for (Accessory accessory : accessories) {
                accessory.setSourceId(sourceId);
                // Update first, insert as fallback. An item with an id is re-pointed by
                // updateById; if it has no id, or the update matched 0 rows, it is inserted.
                // Example: a file already uploaded under another source id is moved, while a new
                // item with a null id becomes a new row.
                if (accessory.getId() == null || accessoryDao.updateById(accessory) == 0) {
                    accessoryDao.insert(accessory);
                }
            }
        }
    }

    @Override
    public Disease getByIdDisease(String id) {
        Disease disease = getById(id);
        // Attachments are loaded only when the disease exists; an unknown id returns null.
        if (disease != null) {
            disease.setAccessories(accessoryDao.selectList(new QueryWrapper<Accessory>().eq("SOURCE_ID_", id)));
        }
        return disease;
    }

    @Override
    public Accessory minioDiseaseUpload(MultipartFile file, String sourceId) {
        // Null or empty uploads are rejected before anything is stored.
        if (file == null || file.isEmpty()) {
            throw new RuntimeException("文件为空");
        }
        String fileName = file.getOriginalFilename();
        String ext = FilenameUtils.getExtension(fileName);
        // The object name is the MD5 hex of a random UUID plus the original extension, so the
        // stored name has no link to the uploaded one. Example: a.JPG becomes 32 hex characters
        // followed by .JPG, and a name with no extension gets no dot.
        String name = DigestUtils.md5Hex(UUID.randomUUID().toString()) + (ext.isEmpty() ? "" : "." + ext);
        Accessory accessory = new Accessory();
        accessory.setSourceId(sourceId);
        // The original name is kept only in the record; the zip download uses it as the entry
        // name.
        accessory.setName(fileName);
        accessory.setType(ext);
        accessory.setSuffix(ext);
        try {
            // The returned path is saved as url, and the delete and download methods later pass it
            // back to MinioUtil with the same bucket.
            accessory.setUrl(MinioUtil.uploadRelative(file, "/disease", name, BUCKET));
        } catch (Exception e) {
            // Any upload failure is rethrown unchecked with its cause, and no row is inserted.
            throw new RuntimeException("上传失败", e);
        }
        accessoryDao.insert(accessory);
        return accessory;
    }

    /**
     * 删除图片记录及其文件；每个元素可含多个以逗号分隔的附件ID
     */
    @Override
    public void minioDiseaseDel(List<String> objectNames) {
        // Example: ["a,b", " c ", ""] yields the ids a, b and c.
        for (String id : splitIds(objectNames)) {
            Accessory accessory = accessoryDao.selectById(id);
            // Unknown ids are skipped without error.
            if (accessory != null) {
                // The file is removed before the row, so if removal throws, the row remains and
                // still points to the file.
                MinioUtil.removeFile(BUCKET, accessory.getUrl());
                accessoryDao.deleteById(id);
            }
        }
    }

    /**
     * 把附件打成 disease.zip 下载，压缩包内用附件原名（重名时前加附件ID）
     */
    @Override
    public void minIoDiseaseDownFile(String fileName, HttpServletResponse response) throws Exception {
        // The argument is read as comma-separated attachment ids, not as a file name. Null or
        // blank gives no ids and an empty zip.
        List<String> ids = splitIds(Arrays.asList(fileName));
        // With no ids, the batch select is skipped and no query is sent.
        List<Accessory> accessories = ids.isEmpty() ? new ArrayList<>() : accessoryDao.selectBatchIds(ids);
        response.setContentType("application/zip");
        // The headers are set before getOutputStream is used, because they cannot change once the
        // body starts.
        response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode("disease.zip", StandardCharsets.UTF_8.name()));
        Set<String> names = new HashSet<>();
        // Closing the zip writes its central directory and also closes the response stream.
        try (ZipOutputStream zip = new ZipOutputStream(response.getOutputStream())) {
            for (Accessory accessory : accessories) {
                // The first attachment keeps its name, and later ones with the same name get their
                // id in front. Example: two files named a.jpg with ids 1 and 2, in that order,
                // become a.jpg and 2_a.jpg.
                String entry = names.add(accessory.getName()) ? accessory.getName() : accessory.getId() + "_" + accessory.getName();
                zip.putNextEntry(new ZipEntry(entry));
                // Each object is streamed straight into the current entry and closed before
                // closeEntry.
                try (InputStream in = MinioUtil.getMinioFile(BUCKET, accessory.getUrl(), false)) {
                    in.transferTo(zip);
                }
                zip.closeEntry();
            }
        }
    }

    private List<String> splitIds(List<String> values) {
        // Null and blank elements are dropped before splitting, and pieces that are empty after
        // trimming are dropped too. Duplicate ids are kept.
        return values.stream().filter(StringUtils::isNotBlank).flatMap(s -> Arrays.stream(s.split(",")))
                .map(String::trim).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
    }

    /**
     * 当前机构（无当前机构时为默认根机构）下的机构树，每个机构带其路段在该年检查出的病害数；
     * 没有路段的机构不在树中，四级机构带其路段id
     */
    @Override
    public List<Org4DiseaseVO> getDiseaseCount(String year) {
        // The callback receives each org VO with its road ids and stores the count of that year's
        // diseases on those roads that are not deleted.
        return OrgRoadTree.toVo(OrgRoadTree.build(baseContext, orgDao, roadDao), Org4DiseaseVO::new,
                (vo, roadIds) -> vo.setCount(count(yearWrapper(year).in("ROAD_ID_", roadIds))));
    }

    /** 未删除且检查日期在该年（年为空时不限）的病害 */
    private QueryWrapper<Disease> yearWrapper(String year) {
        // IS_DELE_ '0' marks rows that are not deleted. The year test is added only for a
        // non-blank year, binds the year as {0} and compares it with the four-digit year from
        // MySQL date_format. Each call returns a new wrapper, so callers can add conditions
        // without affecting one another.
        return new QueryWrapper<Disease>().eq("IS_DELE_", "0").apply(StringUtils.isNotBlank(year), "date_format(CHECK_DATE_,'%Y') = {0}", year);
    }

    /**
     * 机构 level 的路段上检查日期落在 date 内的病害数。dimension 为 year、month 或 day（date 分别为 yyyy、yyyy-MM、
     * yyyy-MM-dd），为空时按 date 的长度判断。逾期：已过截止时间且未处理完。
     */
    @Override
    public OrgDisease4AppVO getDisease4AppCount(String level, String dimension, String date) {
        OrgDisease4AppVO vo = new OrgDisease4AppVO();
        // level is looked up as an org id. An unknown org leaves the list empty, so every count in
        // the result is "0".
        Org org = orgDao.selectById(level);
        List<Disease> diseases = new ArrayList<>();
        if (org != null) {
            BeanUtils.copyProperties(org, vo);
            List<String> roadIds = OrgRoadTree.roadIds(org, roadDao);
            // When dimension is blank, the unit comes from the length of date: 4 gives year, 7
            // gives month, any other length gives day. Example: "2024-05" has 7 characters, so the
            // month pattern %Y-%m is used.
            String unit = StringUtils.isNotBlank(dimension) ? dimension : date.length() == 4 ? "year" : date.length() == 7 ? "month" : "day";
            // Any dimension other than year or month, including an unknown word, uses the day
            // pattern.
            String pattern = "year".equals(unit) ? "%Y" : "month".equals(unit) ? "%Y-%m" : "%Y-%m-%d";
            // An org with no roads skips the query, so no empty IN list is sent.
            if (!roadIds.isEmpty()) {
                diseases = list(new QueryWrapper<Disease>().eq("IS_DELE_", "0").in("ROAD_ID_", roadIds)
                        .apply("date_format(CHECK_DATE_,{0}) = {1}", pattern, date));
            }
        }
        // now is read once, so every overdue check compares with the same instant.
        LocalDateTime now = LocalDateTime.now();
        // Null situations are filtered out because groupingBy rejects null keys. Code 3 counts
        // only toward allCount.
        Map<Integer, Long> bySituation = diseases.stream().filter(d -> d.getHandlingSituation() != null)
                .collect(Collectors.groupingBy(Disease::getHandlingSituation, Collectors.counting()));
        vo.setAllCount(String.valueOf(diseases.size()));
        vo.setFinishCount(String.valueOf(bySituation.getOrDefault(2, 0L)));
        vo.setHandlingCount(String.valueOf(bySituation.getOrDefault(1, 0L)));
        vo.setUnHandleCount(String.valueOf(bySituation.getOrDefault(0, 0L)));
        // Overdue means a deadline is set and already passed and the situation is not 2. A null
        // situation with a past deadline also counts, and overdue diseases are still counted in
        // the unhandled and in-progress totals.
        vo.setOverdueCount(String.valueOf(diseases.stream().filter(d -> d.getDeadline() != null && d.getDeadline().isBefore(now)
                && !Integer.valueOf(2).equals(d.getHandlingSituation())).count()));
        return vo;
    }

    /**
     * 机构（COMPANY_IDS_ 含 orgId）的每个路段一行：该年检查出的病害按检查类型、结构物类型、处理情况计数，
     * 处置率为已处理数占病害数的百分比（两位小数），派单数量为该年由病害派出的工单数，
     * 平均处理时间为已处理病害从检查到最后修改的平均天数（两位小数）
     */
    @Override
    public List<DiseaseReportVO> diseaseReport(String year, String orgId) {
        List<DiseaseReportVO> vos = new ArrayList<>();
        // like matches orgId anywhere in the COMPANY_IDS_ text. A null or empty orgId drops the
        // condition, so every road that is not deleted gets a row, in SN_ order.
        QueryWrapper<Road> roadWrapper = new QueryWrapper<Road>().eq("IS_DELE_", "0").like(StringUtils.isNotEmpty(orgId), "COMPANY_IDS_", orgId).orderByAsc("SN_");
        for (Road road : roadDao.selectList(roadWrapper)) {
            // One disease query per road.
            List<Disease> diseases = list(yearWrapper(year).eq("ROAD_ID_", road.getId()));
            Map<String, Long> byCheck = countBy(diseases, Disease::getCheckType);
            Map<String, Long> byStructure = countBy(diseases, Disease::getStructureType);
            // String.valueOf turns a null situation into "null", which no setter below reads.
            Map<String, Long> bySituation = countBy(diseases, d -> String.valueOf(d.getHandlingSituation()));
            DiseaseReportVO vo = new DiseaseReportVO();
            vo.setRoadName(road.getName());
            vo.setDiseaseCount(diseases.size());
            // Check types and structure types other than the listed literals, and null ones, count
            // in diseaseCount but in none of these columns.
            vo.setDailyCount(byCheck.getOrDefault("日常", 0L).intValue());
            vo.setOftenCount(byCheck.getOrDefault("经常", 0L).intValue());
            vo.setRegularCount(byCheck.getOrDefault("定期", 0L).intValue());
            vo.setTemporaryCount(byCheck.getOrDefault("临时", 0L).intValue());
            vo.setBedCount(byStructure.getOrDefault("路基", 0L).intValue());
            vo.setRoadCount(byStructure.getOrDefault("路面", 0L).intValue());
            vo.setBridgeCount(byStructure.getOrDefault("桥梁", 0L).intValue());
            vo.setTunnelCount(byStructure.getOrDefault("隧道", 0L).intValue());
            vo.setCulvertCount(byStructure.getOrDefault("涵洞", 0L).intValue());
            vo.setHighWallCount(byStructure.getOrDefault("高边坡", 0L).intValue());
            vo.setGreenCount(byStructure.getOrDefault("绿化", 0L).intValue());
            vo.setUntreatedCount(bySituation.getOrDefault("0", 0L).intValue());
            vo.setFinishCount(bySituation.getOrDefault("2", 0L).intValue());
            // Example: 3 finished out of 8 gives 300 / 8 = 37.50.
            vo.setFinishRate(diseases.isEmpty() ? BigDecimal.ZERO
                    : BigDecimal.valueOf(vo.getFinishCount() * 100L).divide(BigDecimal.valueOf(diseases.size()), 2, RoundingMode.HALF_UP));
            // Counts work orders on this road that are not deleted and whose DISEASE_ID_ is
            // neither null nor empty. The year filter here uses the order's CREATE_TIME_, not the
            // check date.
            vo.setOrderCount(workOrderInformationDao.selectCount(new QueryWrapper<WorkOrderInformation>().eq("IS_DELE_", "0")
                    .eq("ROAD_SEGMENT_ID_", road.getId()).isNotNull("DISEASE_ID_").ne("DISEASE_ID_", "")
                    .apply(StringUtils.isNotBlank(year), "date_format(CREATE_TIME_,'%Y') = {0}", year)));
            // Only situation 2 with both a check date and an update time enters the average.
            List<Disease> handled = diseases.stream().filter(d -> Integer.valueOf(2).equals(d.getHandlingSituation())
                    && d.getCheckDate() != null && d.getUpdateTime() != null).collect(Collectors.toList());
            // Minutes are summed and then divided by count × 1440 to get days. Example: 1440 and
            // 2880 minutes give 4320 / 2880 = 1.50.
            long minutes = handled.stream().mapToLong(d -> Duration.between(d.getCheckDate(), d.getUpdateTime()).toMinutes()).sum();
            // With no handled disease the text is "0", not "0.00". toPlainString avoids exponent
            // notation.
            vo.setHandleTime(handled.isEmpty() ? "0" : BigDecimal.valueOf(minutes)
                    .divide(BigDecimal.valueOf(handled.size() * 24L * 60L), 2, RoundingMode.HALF_UP).toPlainString());
            vos.add(vo);
        }
        return vos;
    }

    private Map<String, Long> countBy(List<Disease> diseases, Function<Disease, String> key) {
        // Null keys are dropped because groupingBy rejects them; the key function runs twice for
        // each disease.
        return diseases.stream().filter(d -> key.apply(d) != null).collect(Collectors.groupingBy(key, Collectors.counting()));
    }
}
