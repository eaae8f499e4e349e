/*
 * Contract service built on BaseManager. Besides the paged query, it saves and updates contracts
 * from a ContractVo, checks that contract numbers are unique, stores, streams and removes attached
 * files, and counts contracts per year.
 */
package com.alrania.yhxt.contract.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.yhxt.contract.model.Contract;
import com.alrania.yhxt.contract.vo.ContractVo;
import com.alrania.yhxt.statistics.vo.Org4ContractVO;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.multipart.MultipartFile;

/**
 * 合同 -  服务类
 *
 *
 */
public interface ContractManager extends BaseManager<Contract> {
	/**
	 * 查询列表
	 * @param queryFilter 查询条件
	 * @return
	 * */
	PageList<Contract> queryContract(QueryFilter<Contract> queryFilter);

	String saveContractVo(ContractVo contractVo);

	String updateContractVo(ContractVo contractVo);

	void checkUniqueNumber(Contract contract);

	String minioContractUpload(MultipartFile file, String contractId);

	/**
	 * Writes the stored file named by minioFileName into the response, and may fail with
	 * IOException while streaming it.
	 */
	void downloadContractUpload(String minioFileName, HttpServletResponse response) throws IOException;

	ContractVo getContractById(String id);

	void minioContractDel(List<String> fileIds);

	/**
	 * Takes the year as a String.
	 */
	List<Org4ContractVO> getContractCount(String year);
}
