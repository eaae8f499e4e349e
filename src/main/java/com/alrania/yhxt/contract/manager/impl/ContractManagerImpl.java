/*
 * Handles contracts with their items, payments and attachments, and builds a per-organization
 * contract statistics tree. getContractCount loads the org subtree under the current org, nests it
 * with getChild, then setCount walks it, finds each org's roads and calls newCount to total
 * budget, contract and planned payment amounts, removing orgs with no roads. saveContractVo and
 * updateContractVo write the contract first, then stamp its id on every item, payment and
 * accessory. Upload, download and delete move attachment files to and from the MinIO bucket "yhxt"
 * under a contract path.
 */
package com.alrania.yhxt.contract.manager.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.FileUtil;
import com.alrania.base.util.HttpUtil;
import com.alrania.base.util.ZipUtil;
import com.alrania.file.util.MinioUtil;
import com.alrania.sysConfig.persistence.manager.SysIdentityManager;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.model.Org;
import com.alrania.yhxt.basedata.manager.AccessoryManager;
import com.alrania.yhxt.basedata.manager.RoadManager;
import com.alrania.yhxt.basedata.model.Accessory;
import com.alrania.yhxt.basedata.model.Road;
import com.alrania.yhxt.budget.manager.YearBudgetDetailedManager;
import com.alrania.yhxt.budget.manager.YearBudgetManager;
import com.alrania.yhxt.budget.model.YearBudget;
import com.alrania.yhxt.budget.model.YearBudgetDetailed;
import com.alrania.yhxt.contract.dao.ContractDao;
import com.alrania.yhxt.contract.dao.ContractItemDao;
import com.alrania.yhxt.contract.dao.ContractPaymentDao;
import com.alrania.yhxt.contract.manager.BillOfQuantitiesManager;
import com.alrania.yhxt.contract.manager.ContractItemManager;
import com.alrania.yhxt.contract.manager.ContractManager;
import com.alrania.yhxt.contract.manager.ContractPaymentManager;
import com.alrania.yhxt.contract.model.Contract;
import com.alrania.yhxt.contract.model.ContractItem;
import com.alrania.yhxt.contract.model.ContractPayment;
import com.alrania.yhxt.contract.vo.ContractVo;
import com.alrania.yhxt.statistics.vo.Org4ContractVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 合同 业务实现类
 * </p>
 *
 */
@Service
public class ContractManagerImpl extends BaseManagerImpl<ContractDao, Contract> implements ContractManager {
    @Resource
    private ContractItemManager itemManager;
    @Resource
    private ContractPaymentManager paymentManager;
    @Resource
    private AccessoryManager accessoryManager;
    @Resource
    private ContractPaymentDao contractPaymentDao;
    @Resource
    private ContractItemDao contractItemDao;
    @Resource
    private SysIdentityManager sysIdentityManager;
    @Autowired
    private YearBudgetManager yearBudgetManager;
    @Autowired
    private YearBudgetDetailedManager yearBudgetDetailedManager;
    @Resource
    private BillOfQuantitiesManager billOfQuantitiesManager;
    @Resource
    private OrgDao orgDao;
    @Resource
    private RoadManager roadManager;
    /**
     * Supplies the current org id that getContractCount uses as the root of the statistics tree.
     */
    @Resource
    BaseContext baseContext;

    @Override
    public List<Org4ContractVO> getContractCount(String year) {
        // The current org id is used only when it is non-empty and not "0"; otherwise a fixed org
        // id serves as the root.
        String orgId;
        if(StringUtils.isNotEmpty(baseContext.getCurrentOrgId())&&!"0".equals(baseContext.getCurrentOrgId())){
            orgId = baseContext.getCurrentOrgId();
        }else{
            orgId = "1419863231459102720";
        }
        List<Org4ContractVO> lists = new ArrayList<>();
        List<Org> rtnList = new ArrayList<>();
        QueryWrapper<Org> rgQueryWrapper = new QueryWrapper<>();
        rgQueryWrapper.eq("is_dele_", "0");
        // All non-deleted orgs are loaded in one query, and the tree is then built in memory
        // instead of querying level by level.
        List<Org> allList = orgDao.selectList(rgQueryWrapper);
        // Yields every descendant of orgId as a flat list, without the root org itself; getChild
        // then nests it again.
        List<Org> list = getOrgChild(allList, orgId, rtnList);
        //将org信息变成orgVo信息
        for (Org org : list) {
            Org4ContractVO fvo = new Org4ContractVO();
            BeanUtils.copyProperties(org, fvo);
            lists.add(fvo);
        }
        // Keeps only the direct children of orgId at the top level, each carrying its own nested
        // children, so every descendant appears once, inside its parent.
        lists = getChild(lists, orgId);
        //计算五级信息
        return setCount(lists, year);
    }

    /**
     * Works on one level of the tree and recurses into children for grades below 4; the iterator's
     * remove drops orgs in place, so the caller's children list shrinks too.
     */
    public List<Org4ContractVO> setCount(List<Org4ContractVO> list, String year) {
        Iterator<Org4ContractVO> it = list.iterator();
        //迭代器循环逻辑
        while (it.hasNext()) {
            Org4ContractVO orgVO = it.next();
            // A null or non-numeric grade throws NumberFormatException here and stops the whole
            // walk.
            Integer grade = Integer.valueOf(orgVO.getGrade());
            List<String> roadList = new ArrayList<>();
            if (grade < 4) {//四级以上选择按照管养单位划分查找道路信息
                QueryWrapper<Road> roadQueryWrapper = new QueryWrapper<>();
                // QueryWrapper.like wraps the value as %id%, so this matches roads whose
                // COMPANY_IDS_ text contains the org id anywhere.
                roadQueryWrapper.like("COMPANY_IDS_", orgVO.getId());
                roadList = roadManager.list(roadQueryWrapper).stream().map(Road::getId).collect(Collectors.toList());
            } else if (grade == 4) {
                QueryWrapper<Road> roadByNameQueryWrapper = new QueryWrapper<>();
                // Grade 4 orgs are linked to roads by exact name match; orgs above grade 4 fall
                // through with an empty list and are removed.
                roadByNameQueryWrapper.eq("NAME_", orgVO.getName());//根据道路名称去查找对应org的道路信息
                roadList = roadManager.list(roadByNameQueryWrapper).stream().map(Road::getId).collect(Collectors.toList());
            }
            if (roadList.size() > 0) {
                orgVO = newCount(roadList, orgVO, year);
            } else {//如果下属单位没有道路信息，则去除该组织
                // An org with no matching roads is removed from the result.
                it.remove();
            }
            if (orgVO.getChirldren().size() > 0&&Integer.valueOf(orgVO.getGrade())<4) {
                setCount(orgVO.getChirldren(), year);
            }
        }
        return list;
    }

    /**
     * For each road it adds the year budget sum, the scaled image progress of the daily
     * maintenance detail row, and the amount of the newest contract. Example: two roads with
     * budgets 100 and 50, image progress 0.3 on one, contracts 2000 and 4000 give allMoney 150,
     * payMoney 3000, contractMoney 6000 and finishRate 0.50.
     */
    public Org4ContractVO newCount(List<String> ids, Org4ContractVO orgVO, String year) {
        BigDecimal allMoney = new BigDecimal(0);//预算总额
        BigDecimal contractMoney = new BigDecimal(0);//合同总额
        BigDecimal payMoney = new BigDecimal(0);//拟付款金额总和
        BigDecimal finishRate = new BigDecimal(0);//完成率
        //查找对应订单时间的预算总额
        for (String roadId : ids) {
            //年预算
            QueryWrapper<YearBudget> queryWrapperYearBudget = new QueryWrapper<>();
            queryWrapperYearBudget.eq("IS_DELE_", "0");
            queryWrapperYearBudget.eq("ROAD_SEGMENT_ID_", roadId);
            // year is already a String, so a null year becomes the text "null" and matches no
            // budget row.
            queryWrapperYearBudget.eq("ASCRIPTION_YEAR_", String.valueOf(year));
            YearBudget yearBudget = yearBudgetManager.getOne(queryWrapperYearBudget);
            if (yearBudget != null) {
                allMoney = allMoney.add(yearBudget.getBudgetSum());
                //明细预算
                QueryWrapper<YearBudgetDetailed> detailedQueryWrapper = new QueryWrapper<>();
                // The detail row is looked up only when the road has a year budget, so roads
                // without one add nothing to payMoney.
                detailedQueryWrapper.eq("YEAR_BUDGET_ID_", yearBudget.getId());
                detailedQueryWrapper.eq("IS_DELE_", "0");
                detailedQueryWrapper.eq("EXPENDITURE_TYPE_", "FXCBXZC");//支出类型
                detailedQueryWrapper.eq("BUDGET_TYPE_", "RCJF");//预算类型 （日常）
                detailedQueryWrapper.eq("BUDGET_ITEM_", "RCYH");//预算细项 （日常养护）
                detailedQueryWrapper.eq("BUDGET_CONTENT", "日常养护");//预算内容（日常养护）
                YearBudgetDetailed detaileds =yearBudgetDetailedManager.getOne(detailedQueryWrapper);
                if (detaileds != null) {
                    // Image progress is multiplied by 10000 before being summed; for example 0.3
                    // adds 3000.
                    payMoney = payMoney.add(detaileds.getImageProgress().multiply(new BigDecimal(10000)));
                }
            }

            //合同金额
            QueryWrapper<Contract> contractWrapper = new QueryWrapper<>();
            contractWrapper.eq("ROAD_SEGMENT_ID_", roadId);
            contractWrapper.eq("IS_DELE_", "0");
            contractWrapper.orderByDesc("CREATE_TIME_");
            // The raw "limit 1" together with the descending CREATE_TIME_ order means that only
            // the newest non-deleted contract of each road counts.
            contractWrapper.last("limit 1");
            Contract contract = this.getOne(contractWrapper);
            if (contract != null) {
                // The amount goes through String.valueOf into BigDecimal, so a null contract
                // amount gives "null" and throws NumberFormatException.
                contractMoney = contractMoney.add(new BigDecimal(String.valueOf(contract.getContractAmount())));
            }
        }
        orgVO.setAllMoney(allMoney);
        orgVO.setContractMoney(contractMoney);
        orgVO.setPayMoney(payMoney);
        // When either total is zero no division is done, so there is no ArithmeticException and
        // finishRate stays 0.
        if(payMoney.compareTo(BigDecimal.ZERO) == 0||contractMoney.compareTo(BigDecimal.ZERO) == 0){
            //如果拟付款金额或者合同金额有一个为0，则为0，避免无穷大
        }else{
            // The result has two decimals and is rounded away from zero, so 1000 / 3000 = 0.333…
            // becomes 0.34.
            finishRate = finishRate.add(payMoney.divide(contractMoney, 2, BigDecimal.ROUND_UP));
        }
        //如果数据为4级，则addend路段id信息，方便之后的调取路段列表
        if ("4".equals(orgVO.getGrade())) {
            // ids is never empty here, because setCount calls this method only after checking that
            // roadList has entries.
            orgVO.setRoadSegmentId(ids.get(0));
        }
        orgVO.setFinishRate(finishRate);
        return orgVO;
    }

    /**
     * Depth-first: each child's subtree is added before the child itself, so deeper descendants
     * come before their parents in rtnList. A cycle in parent ids would recurse without end, and a
     * null parentId throws NullPointerException.
     */
    public static List<Org> getOrgChild(List<Org> orgList, String parentId, List<Org> rtnList) {
        for (Org org : orgList) {
            if (parentId.equals(org.getParentId())) {
                getOrgChild(orgList, org.getId(), rtnList);
                rtnList.add(org);
            }
        }
        return rtnList;
    }

    /**
     * Scans the whole list at every level to build the nested tree; entries that cannot be reached
     * from pCode are left out.
     */
    public static List<Org4ContractVO> getChild(List<Org4ContractVO> allList, String pCode) {
        List<Org4ContractVO> returnList = new ArrayList<>();
        for (Org4ContractVO entity : allList) {
            if (pCode.equals(entity.getParentId())) {
                entity.setChirldren(getChild(allList, entity.getId()));
                returnList.add(entity);
            }
        }
        return returnList;
    }


    @Override
    public PageList<Contract> queryContract(QueryFilter<Contract> queryFilter) {
        // The filter params are copied into a new map so that null params still pass an empty map
        // to the mapper.
        HashMap<String, Object> map = new HashMap<>();

        Map<String, Object> params = queryFilter.getParams();
        if (params != null) {
            map.putAll(params);
        }
        // Passes the page, the params map and a wrapper built from the filter's conditions to the
        // custom queryContract mapper statement.
        IPage<Contract> result = baseMapper.queryContract(convert2IPage(queryFilter.getPageBean()), map, convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(result);
    }

    /**
     * Runs in one transaction that rolls back on any exception, so a failed child save also undoes
     * the contract insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveContractVo(ContractVo vo) {
        Contract contract = vo.getContract();
        contract.setIsDele("0");
        //自身生成 唯一编码
        String rcyhht = sysIdentityManager.nextId("rcyhht");
        contract.setUniqueNumber(rcyhht);
        // The contract must be saved first so that its generated id exists before the child rows
        // are linked to it.
        save(contract);
        String id = contract.getId();
        // getItemList and getAccessories must not be null, because size() is called on them; an
        // empty payment list just saves nothing.
        if (vo.getItemList().size() > 0) {
            vo.getItemList().forEach(s -> {
                s.setContractId(id);
                itemManager.save(s);
            });
        }

        vo.getPaymentList().forEach(s -> {
            s.setContractId(id);
            paymentManager.save(s);
        });

        List<Accessory> accessories = vo.getAccessories();
        if (accessories.size() > 0) {
            accessories.forEach(s -> s.setSourceId(id));
            accessoryManager.saveBatch(accessories);
        }
        return id;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String updateContractVo(ContractVo vo) {

        Contract contract = vo.getContract();
        // The unique number is not regenerated on update; the contract keeps whatever value the
        // caller sent.
        update(contract);
        String id = contract.getId();
        QueryWrapper<ContractItem> itemWrapper = new QueryWrapper<>();
        itemWrapper.eq("CONTRACT_ID_", id);
        // All existing items of the contract are deleted first, so the submitted list becomes the
        // complete item set; an empty list leaves the contract with none.
        itemManager.getBaseMapper().delete(itemWrapper);
        if (vo.getItemList().size() > 0) {
            vo.getItemList().forEach(s -> {
                s.setContractId(id);
                itemManager.saveOrUpdate(s);
            });
        }

        QueryWrapper<ContractPayment> wrapper = new QueryWrapper<>();
        wrapper.eq("CONTRACT_ID_", id);
        // Payments are replaced in the same way: they are deleted by contract id, then the
        // submitted list is written.
        paymentManager.getBaseMapper().delete(wrapper);
        if (vo.getPaymentList().size() > 0) {
            vo.getPaymentList().forEach(s -> {
                s.setContractId(id);
                paymentManager.saveOrUpdate(s);
            });
        }

        List<Accessory> accessories = vo.getAccessories();
        //先根据id删除原附件
        accessoryManager.delAccessoryBySourceId(id);
        if (accessories.size() > 0) {
            accessories.forEach(s -> s.setSourceId(id));
            accessoryManager.saveOrUpdateBatch(accessories);
        }
        return id;
    }

    @Override
    public void checkUniqueNumber(Contract contract) {
        QueryWrapper<Contract> queryWrapper = new QueryWrapper<>();
        if (contract.getId() != null) {
            // The contract's own id is excluded so that updating a contract does not collide with
            // its own unique number.
            queryWrapper.notIn("ID_", contract.getId());
        }
        // When the unique number is blank no number condition is added, so any other non-deleted
        // contract makes this throw.
        if (StringUtils.isNotBlank(contract.getUniqueNumber())) {
            queryWrapper.eq("UNIQUE_NUMBER_", contract.getUniqueNumber());
        }
        queryWrapper.eq("is_dele_", Integer.valueOf(0));
        List<Contract> list = baseMapper.selectList(queryWrapper);
        if (list.size() > 0) {
            throw new RuntimeException("唯一编码已存在");
        }
    }

    @Override
    public String minioContractUpload(MultipartFile file, String sourceId) {
        Accessory accessory = new Accessory();
        accessory.setSourceId(sourceId);
        // Empty uploads are rejected before anything is stored.
        if (file.isEmpty() || file.getSize() == 0) {
            throw new RuntimeException("文件为空");
        }
        try {
            String fileName = file.getOriginalFilename();
            System.out.println(fileName);
            accessory.setName(fileName);
            assert fileName != null;
            // The stored object name is the MD5 of a random UUID plus the original extension, so
            // stored names do not collide; for example "plan.pdf" is stored as "<md5>.pdf". A name
            // without a dot makes substring(-1) throw, and the method returns null.
            String name = (DigestUtils.md5Hex(UUID.randomUUID().toString()) + fileName.substring(fileName.lastIndexOf(".")));
            //获取附件存储对象的桶名和相对路径
            String url = MinioUtil.uploadRelative(file, "/contract", name, "yhxt");
            // The extension without its dot, for example "pdf", is saved as both type and suffix.
            String ext = fileName.substring(fileName.lastIndexOf(".") + 1);
            System.out.println(ext);
            accessory.setType(ext);
            accessory.setSuffix(ext);
            accessory.setUrl(url);
            accessory.setIsDele("0");
            // The accessory row is created only after the MinIO upload returns a URL.
            accessoryManager.create(accessory);
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void downloadContractUpload(String ids, HttpServletResponse response) throws IOException {
        // A blank ids string does nothing and writes no response.
        if (StringUtils.isNotBlank(ids)) {
            String classPath = ResourceUtils.getURL("classpath:").getPath();
            System.out.println(classPath);
            // Each call gets its own directory, relative to the working directory, named with a
            // dash-free UUID; classPath is only printed.
            String file = "download/contract" + UUID.randomUUID().toString().replace("-", "");
            File path = new File(file);
            if (!path.exists()) {
                path.mkdirs();
            }
            List<String> idList = Arrays.asList(ids.split(","));
            List<Accessory> accessories = accessoryManager.listByIds(idList);
            accessories.forEach(s -> {
                String url = s.getUrl();
                // The object key is "contract" plus the last path segment of the stored URL,
                // including its leading slash.
                String substring = url.substring(url.lastIndexOf("/"));
                FileOutputStream out = null;
                try {
                    File target = new File(path, s.getName());
                    // Skips any attachment whose display name would resolve outside the download
                    // directory, for example "../x".
                    if (!target.getCanonicalPath().startsWith(path.getCanonicalPath() + File.separator)) {
                        return;
                    }
                    // Files are named by their display name, so two attachments with the same name
                    // write to the same file, and the later one overwrites the earlier.
                    out = new FileOutputStream(target);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                System.out.println("contract" + substring);
                MinioUtil.downFile("yhxt", "contract" + substring, out, false);
            });

            // The directory is zipped to file + ".zip", streamed to the client as contract.zip,
            // and the zip file is then deleted.
            ZipUtil.zip(file, true);
            String zipPath = file + ".zip";
            HttpUtil.downLoadFile(response, zipPath, "contract.zip");
            FileUtil.deleteFile(zipPath);
        }

    }

    @Override
    public ContractVo getContractById(String id) {
        ContractVo contractVo = new ContractVo();
        // getById can return null for an unknown id; the related lists are still queried by that
        // id.
        Contract contract = this.getById(id);
        contractVo.setContract(contract);
        QueryWrapper<ContractPayment> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("CONTRACT_ID_", id);
        List<ContractPayment> contractPayments = contractPaymentDao.selectList(queryWrapper);
        // The payment and item lists are set only when rows exist; otherwise the VO keeps its own
        // defaults.
        if (contractPayments.size() > 0) {
            contractVo.setPaymentList(contractPayments);
        }

        QueryWrapper<ContractItem> wrapper = new QueryWrapper<>();
        wrapper.eq("CONTRACT_ID_", id);
        List<ContractItem> contractItems = contractItemDao.selectList(wrapper);
        if (contractItems.size() > 0) {
            contractVo.setItemList(contractItems);
        }

        List<Accessory> accessoryList = accessoryManager.getAccessoryBySourceId(id);
        contractVo.setAccessories(accessoryList);
        return contractVo;
    }

    @Override
    public void minioContractDel(List<String> asList) {
        // Each string is removed from the "contract" folder of the "yhxt" bucket, one call per
        // entry.
        asList.forEach(s -> {
            accessoryManager.minIoRemoveFile(s, "contract", "yhxt");
        });

    }
}
