/*
 * Builds the statistics pushed to the data bus. Each public method reads rows from PushTaskMapper,
 * turns each row into a value object or a LinkedHashMap record, and sends the whole list in one
 * DataBusClient.push, so a bus failure propagates as an exception. The helpers are shared: record
 * fills the common id, accDate, orgCode and orgName; diseaseTypes, avgDays and progress shape rows
 * for the paired yearly and monthly interfaces; intOf and text turn null numbers into 0 or "0".
 * Record ids join a company or org id with today's date or a prefix of it, so pushing the same
 * data twice on one day yields the same ids.
 */
package com.alrania.yhxt.push.service.impl;

import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.push.dao.PushTaskMapper;
import com.alrania.yhxt.push.service.PushTaskService;
import com.alrania.yhxt.push.vo.DiseaseCountVo;
import com.alrania.yhxt.push.vo.JV22BASESTRUCTVo;
import com.alrania.yhxt.push.vo.JV24EMPLOYEENEWVo;
import com.alrania.yhxt.push.vo.JV312CONSTRUCTFINNISHVo;
import com.alrania.yhxt.push.vo.JV312CONSTRUCTFINNISHYEARVo;
import com.alrania.yhxt.push.vo.JVA2113MAINTAINVo;
import com.alrania.yhxt.push.vo.Jv21BaseinfoVo;
import com.alrania.yhxt.push.vo.Jv35ProjectTypeVo;
import com.alrania.yhxt.push.vo.Jv35ProjectTypeYearVo;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 向数据总线推送统计数据：每个方法经 PushTaskMapper 读数，推送到与方法同名（大写）的总线接口。
 * 按公司的记录以公司在数据总线上的机构代码（uc_org.ZS_CODE_）标明公司；统计日期为推送当天（yyyy-MM-dd），
 * “年”“月”的数字为推送当天所在的年、月。
 */
@Service
public class PushTaskServiceImpl implements PushTaskService {

    /** 沿线设施类型名称 → 下属设施数中的字段 */
    private static final Map<String, BiConsumer<JV22BASESTRUCTVo, Integer>> FACILITIES = new HashMap<>();

    static {
        // Keys must equal the typeValue column of getRoadsideFacilities rows; JV22BASESTRUCT
        // ignores rows of any other type.
        FACILITIES.put("收费站", JV22BASESTRUCTVo::setTollStatNums);
        FACILITIES.put("服务区", JV22BASESTRUCTVo::setServiceStatNums);
        FACILITIES.put("龙门架", JV22BASESTRUCTVo::setGantry);
        FACILITIES.put("监控设备", JV22BASESTRUCTVo::setVideo);
        FACILITIES.put("情报板", JV22BASESTRUCTVo::setVms);
        FACILITIES.put("ETC门架", JV22BASESTRUCTVo::setRouteEtc);
        FACILITIES.put("NETC门架", JV22BASESTRUCTVo::setRouteNetc);
    }

    @Resource
    private PushTaskMapper pushTaskMapper;
    @Resource
    private DataBusClient dataBusClient;

    /**
     * 每个公司一条：路段数，桥梁按桥长分类数，隧道按类型分类数，收费站、服务区等沿线设施数
     */
    @Override
    public void JV22BASESTRUCT() throws Exception {
        // Keyed by companyId, so the four queries merge into one record per company, in order of
        // first appearance. A company missing from a query keeps that query's fields unset.
        Map<String, JV22BASESTRUCTVo> byCompany = new LinkedHashMap<>();
        for (Map<String, Object> row : pushTaskMapper.getRoadCount()) {
            structOf(byCompany, row).setRoadSecNums(intOf(row, "roadSecNums"));
        }
        for (Map<String, Object> row : pushTaskMapper.getPushBrideCountType()) {
            JV22BASESTRUCTVo vo = structOf(byCompany, row);
            vo.setBridgeNums(intOf(row, "bridgeNums"));
            vo.setWbigBridgeNums(intOf(row, "wbigBridgeNums"));
            vo.setBigBridgeNums(intOf(row, "bigBridgeNums"));
            vo.setMidBridgeNums(intOf(row, "midBridgeNums"));
            vo.setSmallBridgeNums(intOf(row, "smallBridgeNums"));
        }
        for (Map<String, Object> row : pushTaskMapper.getPushTunnelCountType()) {
            JV22BASESTRUCTVo vo = structOf(byCompany, row);
            vo.setTunnelNums(intOf(row, "tunnelNums"));
            vo.setChunnelNums(intOf(row, "tunnelNums"));
            vo.setWlangChunnelNums(intOf(row, "wlangChunnelNums"));
            vo.setLangChunnelNums(intOf(row, "langChunnelNums"));
            vo.setMidChunnelNums(intOf(row, "midChunnelNums"));
            vo.setShortChunnelNums(intOf(row, "shortChunnelNums"));
        }
        for (Map<String, Object> row : pushTaskMapper.getRoadsideFacilities()) {
            BiConsumer<JV22BASESTRUCTVo, Integer> setter = FACILITIES.get(row.get("typeValue"));
            // If a company has several rows of the same type, the later row overwrites the earlier
            // count.
            if (setter != null) {
                setter.accept(structOf(byCompany, row), intOf(row, "nums"));
            }
        }
        // Copied into a list so the values go out as a JSON array.
        dataBusClient.push("JV22BASESTRUCT", new ArrayList<>(byCompany.values()));
    }

    /**
     * 结构物明细：桥梁、隧道、路段、服务区与收费站各一条，带所属公司（structType 标明种类）
     */
    @Override
    public void JV22BASESTRUCTDETAIL() throws Exception {
        // Rows go out unchanged, in the order bridges, tunnels, roads, then service areas and toll
        // stations.
        List<Map<String, Object>> records = new ArrayList<>(pushTaskMapper.selectBrgList());
        records.addAll(pushTaskMapper.selectTunnelList());
        records.addAll(pushTaskMapper.selectRoadList());
        records.addAll(pushTaskMapper.selectAreaAndStatList());
        dataBusClient.push("JV22BASESTRUCTDETAIL", records);
    }

    /**
     * 全部路产一条：管控路段数（路段数）、管控项目数（路段所在路线数）、经营管理与投资经营里程（都为路段总里程，公里），
     * 管理项目设施数（桥梁、隧道、涵洞数之和）、投资经营设施数（服务区与收费站数）
     */
    @Override
    public void jv21Baseinfo() throws Exception {
        List<Road> roads = pushTaskMapper.selectRoadInformationList();
        // A null length is reported as "0"; the same text fills both mileage fields.
        Integer length = pushTaskMapper.RoadCountLength();
        String mileage = length == null ? "0" : length.toString();
        // These are totals across all companies. For example, bridge rows summing to 12, tunnel
        // rows to 3 and culvert rows to 5 give 20, and null counts add 0.
        int structures = sum(pushTaskMapper.getPushBrideCountType(), "bridgeNums")
                + sum(pushTaskMapper.getPushTunnelCountType(), "tunnelNums") + sum(pushTaskMapper.getCulvertCount(), "culvertNums");
        Jv21BaseinfoVo vo = new Jv21BaseinfoVo();
        // The id is today's date, so there is one record per day.
        vo.setId(today());
        vo.setGkld(String.valueOf(roads.size()));
        // Counts distinct non-null route ids: routes A, A, B and null give 2.
        vo.setGkxm(String.valueOf(roads.stream().map(Road::getRouteId).filter(Objects::nonNull).distinct().count()));
        vo.setJygllc(mileage);
        vo.setTzjylc(mileage);
        vo.setGlxmss(String.valueOf(structures));
        // Only the number of rows is used.
        vo.setTzjyss(String.valueOf(pushTaskMapper.selectAreaAndStatList().size()));
        dataBusClient.push("JV21BASEINFO", Collections.singletonList(vo));
    }

    /**
     * 每个机构一条：直属的未删除员工数
     */
    @Override
    public void JV24EmployeeNew() throws Exception {
        String accDate = today();
        List<JV24EMPLOYEENEWVo> records = new ArrayList<>();
        for (Map<String, Object> row : pushTaskMapper.getUserCount()) {
            JV24EMPLOYEENEWVo vo = new JV24EMPLOYEENEWVo();
            // The id is orgId joined by "_" with today's yyyy-MM-dd text, one record per org per
            // day.
            vo.setId(row.get("orgId") + "_" + accDate);
            vo.setAccDate(accDate);
            // Sent as text; a null count becomes "0".
            vo.setAccval(String.valueOf(intOf(row, "userNums")));
            vo.setOrgCode((String) row.get("orgCode"));
            vo.setOrgName((String) row.get("orgName"));
            vo.setPrgName("员工人数");
            records.add(vo);
        }
        dataBusClient.push("JV24EMPLOYEENEW", records);
    }

    /**
     * 每个有病害的公司一条：病害数，到当天为止由病害派出的工单数和项目合同数
     */
    @Override
    public void JVA22DiseaseProjTotal() throws Exception {
        String accDate = today();
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> row : pushTaskMapper.selectDiseaseList()) {
            String companyId = (String) row.get("companyId");
            Map<String, Object> record = record(row, companyId + "_" + accDate, accDate);
            record.put("diseaseNums", intOf(row, "diseaseNums"));
            // These are two further queries per company, bounded by accDate. Their results go into
            // the record as returned.
            record.put("workOrderNums", pushTaskMapper.selectWorkOrderList(companyId, accDate));
            record.put("projectNums", pushTaskMapper.selectProjectContractList(companyId, accDate));
            records.add(record);
        }
        dataBusClient.push("JVA22DISEASEPROJTOTAL", records);
    }

    /**
     * Yearly counts by disease type, shaped by diseaseTypes.
     */
    @Override
    public void JV313DiseaseYear() throws Exception {
        dataBusClient.push("JV313DISEASEYEAR", diseaseTypes(pushTaskMapper.selectDiseaseTypeList()));
    }

    /**
     * Monthly counts by disease type, shaped the same way.
     */
    @Override
    public void JV313Disease() throws Exception {
        dataBusClient.push("JV313DISEASE", diseaseTypes(pushTaskMapper.selectDiseaseTypeMouthList()));
    }

    /**
     * 每个公司一条：已处理、处理中、未处理的病害数
     */
    @Override
    public void diseaseCount() throws Exception {
        String accDate = today();
        List<DiseaseCountVo> records = new ArrayList<>();
        for (Map<String, Object> row : pushTaskMapper.diseaseCount()) {
            DiseaseCountVo vo = new DiseaseCountVo();
            vo.setName((String) row.get("name"));
            vo.setCode((String) row.get("code"));
            vo.setDiseaseDoneCount(intOf(row, "diseaseDoneCount"));
            vo.setDiseaseRepairCount(intOf(row, "diseaseRepairCount"));
            vo.setDiseaseExistCount(intOf(row, "diseaseExistCount"));
            // Null counts above become 0; report_date is today's date.
            vo.setReport_date(accDate);
            records.add(vo);
        }
        dataBusClient.push("DISEASECOUNT", records);
    }

    /**
     * 今年有工单的公司各一条：今年的工单数与其中已完成数
     */
    @Override
    public void jv312ConstructFinnishYear() throws Exception {
        String accDate = today();
        List<JV312CONSTRUCTFINNISHYEARVo> records = new ArrayList<>();
        for (Map<String, Object> row : pushTaskMapper.selectWorkeCount()) {
            String companyId = (String) row.get("companyId");
            JV312CONSTRUCTFINNISHYEARVo vo = new JV312CONSTRUCTFINNISHYEARVo();
            // substring(0, 4) keeps only the year. The id stays the same for the company all year,
            // while accDate changes daily.
            vo.setId(companyId + "_" + accDate.substring(0, 4));
            vo.setAccDate(accDate);
            vo.setOrgCode((String) row.get("orgCode"));
            vo.setOrgName((String) row.get("orgName"));
            Map<String, Object> counts = pushTaskMapper.selectWorkeYearAllCount(companyId, accDate);
            // With no count row, totalNums and finNums stay unset rather than "0".
            if (counts != null) {
                vo.setTotalNums(text(counts.get("totalNums")));
                vo.setFinNums(text(counts.get("finNums")));
            }
            records.add(vo);
        }
        dataBusClient.push("JV312CONSTRUCTFINNISHYEAR", records);
    }

    /**
     * 本月有工单的公司各一条：本月的工单数与其中已完成数
     */
    @Override
    public void jv312ConstructFinnish() throws Exception {
        String accDate = today();
        List<JV312CONSTRUCTFINNISHVo> records = new ArrayList<>();
        for (Map<String, Object> row : pushTaskMapper.selectWorkeMonthCount()) {
            String companyId = (String) row.get("companyId");
            JV312CONSTRUCTFINNISHVo vo = new JV312CONSTRUCTFINNISHVo();
            // substring(0, 7) keeps yyyy-MM, giving one id per company per month.
            vo.setId(companyId + "_" + accDate.substring(0, 7));
            vo.setAccDate(accDate);
            vo.setOrgCode((String) row.get("orgCode"));
            vo.setOrgName((String) row.get("orgName"));
            Map<String, Object> counts = pushTaskMapper.selectWorkeMonthAllCount(companyId, accDate);
            if (counts != null) {
                vo.setTotalNums(text(counts.get("totalNums")));
                vo.setFinNums(text(counts.get("finNums")));
            }
            records.add(vo);
        }
        dataBusClient.push("JV312CONSTRUCTFINNISH", records);
    }

    @Override
    public void jv314DiseaseRatioYear() throws Exception {
        // 4 puts the year into the id; the monthly variant below passes 7.
        dataBusClient.push("JV314DISEASERATIOYEAR", avgDays(pushTaskMapper.selectAvgDiseaseYear(), 4));
    }

    @Override
    public void jv314DiseaseRatio() throws Exception {
        dataBusClient.push("JV314DISEASERATIO", avgDays(pushTaskMapper.selectAvgDisease(), 7));
    }

    @Override
    public void jv36ProjectProgressYear() throws Exception {
        // Uses the same year/month split, shaped by progress.
        dataBusClient.push("JV36PROJECTPROGRESSYEAR", progress(pushTaskMapper.selectProjectProgressYear(), 4));
    }

    @Override
    public void jv36ProjectProgress() throws Exception {
        dataBusClient.push("JV36PROJECTPROGRESS", progress(pushTaskMapper.selectProjectProgress(), 7));
    }

    /**
     * 每个公司、项目类型一条：今年开工（开工申请通过、计划开工日期在今年）的项目数
     */
    @Override
    public void jv35ProjectTypeYear() throws Exception {
        String accDate = today();
        List<Jv35ProjectTypeYearVo> records = new ArrayList<>();
        for (Map<String, Object> row : pushTaskMapper.selectjv35ProjectTypeYear()) {
            Jv35ProjectTypeYearVo vo = new Jv35ProjectTypeYearVo();
            // The id is companyId_majorType_year. A null major type is joined as the text "null".
            vo.setId(row.get("companyId") + "_" + row.get("majorType") + "_" + accDate.substring(0, 4));
            vo.setAccDate(accDate);
            // Through text, a BigDecimal count of 3.00 is sent as "3".
            vo.setCountNums(text(row.get("countNums")));
            vo.setMajorType((String) row.get("majorType"));
            vo.setOrgCode((String) row.get("orgCode"));
            vo.setOrgName((String) row.get("orgName"));
            records.add(vo);
        }
        dataBusClient.push("JV35PROJECTTYPEYEAR", records);
    }

    /**
     * 每个公司、项目类型一条：本月开工的项目数
     */
    @Override
    public void jv35ProjectType() throws Exception {
        String accDate = today();
        List<Jv35ProjectTypeVo> records = new ArrayList<>();
        for (Map<String, Object> row : pushTaskMapper.selectjv35ProjectType()) {
            Jv35ProjectTypeVo vo = new Jv35ProjectTypeVo();
            // Same as the yearly id, but with yyyy-MM in place of the year.
            vo.setId(row.get("companyId") + "_" + row.get("majorType") + "_" + accDate.substring(0, 7));
            vo.setAccDate(accDate);
            vo.setCountNums(text(row.get("countNums")));
            vo.setMajorType((String) row.get("majorType"));
            vo.setOrgCode((String) row.get("orgCode"));
            vo.setOrgName((String) row.get("orgName"));
            records.add(vo);
        }
        dataBusClient.push("JV35PROJECTTYPE", records);
    }

    /**
     * 每个公司的日常养护、专项养护各一条：今年年度预算的计划金额（totalNums）与已完成金额（actNums），万元；
     * lastMonth 为数字截至的月份（yyyy-MM）
     */
    @Override
    public void jVA2113MAINTAIN() throws Exception {
        String accDate = today();
        List<JVA2113MAINTAINVo> records = new ArrayList<>();
        // Both calls append to one list, daily maintenance rows first, then special maintenance
        // rows.
        maintain(records, pushTaskMapper.selectConserveMoney(), "日常养护", accDate);
        maintain(records, pushTaskMapper.selectSpecialMoney(), "专项养护", accDate);
        dataBusClient.push("JVA2113MAINTAIN", records);
    }

    private void maintain(List<JVA2113MAINTAINVo> records, List<Map<String, Object>> rows, String prgName, String accDate) {
        for (Map<String, Object> row : rows) {
            JVA2113MAINTAINVo vo = new JVA2113MAINTAINVo();
            // prgName in the id keeps a company's two maintenance kinds apart within the same
            // year.
            vo.setId(row.get("companyId") + "_" + prgName + "_" + accDate.substring(0, 4));
            vo.setAccYear(accDate.substring(0, 4));
            // accDate is today, so lastMonth is the current month as yyyy-MM.
            vo.setLastMonth(accDate.substring(0, 7));
            vo.setOrgCode((String) row.get("orgCode"));
            vo.setOrgName((String) row.get("orgName"));
            vo.setPrgName(prgName);
            vo.setTotalNums(text(row.get("totalNums")));
            vo.setActNums(text(row.get("actNums")));
            records.add(vo);
        }
    }

    /** 按公司、病害类别的病害数 */
    private List<Map<String, Object>> diseaseTypes(List<Map<String, Object>> rows) {
        String accDate = today();
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            // The id carries the full date, so the yearly and monthly pushes on the same day give
            // the same id for the same company and type.
            Map<String, Object> record = record(row, row.get("companyId") + "_" + row.get("diseaseType") + "_" + accDate, accDate);
            record.put("diseaseType", row.get("diseaseType"));
            record.put("diseaseTypeName", row.get("diseaseTypeName"));
            record.put("diseaseNums", intOf(row, "diseaseNums"));
            records.add(record);
        }
        return records;
    }

    /** 按公司的已处理病害平均处理天数；period 为日期中标明年（4）或月（7）的长度 */
    private List<Map<String, Object>> avgDays(List<Map<String, Object>> rows, int period) {
        String accDate = today();
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            // period 4 cuts yyyy-MM-dd to yyyy, and 7 cuts it to yyyy-MM. A period above 10 throws
            // StringIndexOutOfBoundsException.
            Map<String, Object> record = record(row, row.get("companyId") + "_" + accDate.substring(0, period), accDate);
            // A BigDecimal average of 2.50 is sent as "2.5".
            record.put("avgDays", text(row.get("avgDays")));
            record.put("diseaseNums", intOf(row, "diseaseNums"));
            records.add(record);
        }
        return records;
    }

    /** 按公司的今年项目数与竣工数；period 同上 */
    private List<Map<String, Object>> progress(List<Map<String, Object>> rows, int period) {
        String accDate = today();
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> record = record(row, row.get("companyId") + "_" + accDate.substring(0, period), accDate);
            record.put("totalNums", text(row.get("totalNums")));
            record.put("finNums", text(row.get("finNums")));
            records.add(record);
        }
        return records;
    }

    /**
     * Starts each map-based record. LinkedHashMap keeps insertion order, so these four keys come
     * before the fields each caller adds.
     */
    private static Map<String, Object> record(Map<String, Object> row, String id, String accDate) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", id);
        record.put("accDate", accDate);
        record.put("orgCode", row.get("orgCode"));
        record.put("orgName", row.get("orgName"));
        return record;
    }

    /**
     * Creates a company's record the first time it is seen, with the id set to companyId and
     * orgCode taken from that first row. Later rows reuse the record and never change its orgCode.
     */
    private static JV22BASESTRUCTVo structOf(Map<String, JV22BASESTRUCTVo> byCompany, Map<String, Object> row) {
        return byCompany.computeIfAbsent((String) row.get("companyId"), companyId -> {
            JV22BASESTRUCTVo vo = new JV22BASESTRUCTVo();
            vo.setId(companyId);
            vo.setOrgCode((String) row.get("orgCode"));
            return vo;
        });
    }

    private static int sum(List<Map<String, Object>> rows, String key) {
        // Applies the intOf null rule to each row; an empty list gives 0.
        return rows.stream().mapToInt(row -> intOf(row, key)).sum();
    }

    private static int intOf(Map<String, Object> row, String key) {
        Object value = row.get(key);
        // Any Number is accepted. intValue drops the fraction, so 2.9 gives 2. A non-numeric value
        // throws ClassCastException.
        return value == null ? 0 : ((Number) value).intValue();
    }

    private static String text(Object value) {
        if (value == null) {
            return "0";
        }
        // toPlainString avoids exponent form after stripping: 100 stripped to 1E+2 still prints
        // "100", and 12.50 prints "12.5".
        return value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros().toPlainString() : value.toString();
    }

    private static String today() {
        // Uses the JVM default time zone. The ISO yyyy-MM-dd layout is what the substring(0, 4)
        // and substring(0, 7) calls rely on.
        return LocalDate.now().toString();
    }
}
