package com.alrania.yhxt.specialproject.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.specialproject.model.ProjectContractPayment;
import com.alrania.yhxt.specialproject.vo.ProjectContractPaymentVo;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * 合同支出信息Manager接口
 */
public interface ProjectContractPaymentManager extends BaseManager<ProjectContractPayment> {

    /**
     * 列表查询
     *
     * @param projectContractPayment
     * @return
     */
    PageList<ProjectContractPayment> queryProjectContractPayment(QueryFilter<ProjectContractPayment> projectContractPayment);

    /**
     * 保存合同支出信息
     *
     * @param projectContractPaymentList
     * @param contractId
     */
    void createProjectContractPayment(List<ProjectContractPayment> projectContractPaymentList, String contractId);

    /**
     * 导入
     *
     * @param file
     * @param contractId
     */
    void importDatePay(MultipartFile file, String contractId);

    /**
     * 查询详情
     *
     * @param id
     * @return
     */
    ProjectContractPaymentVo getVo(String id);

    /**
     * 模板下载
     * @param response
     */
    void downTemplate(HttpServletResponse response) throws IOException;

    /**
     * 导出
     * @param contractId
     * @param response
     */
    void exportDatePay(String contractId, HttpServletResponse response) throws Exception;
}
