package com.alrania.yhxt.businessdata.dao;

import com.alrania.uc.model.Org;
import com.alrania.yhxt.businessdata.model.Company;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 养护单位管理 Dao接口
 *
 */
public interface CompanyDao extends BaseMapper<Company> {
    /**
     * 按条件分页查询养护单位
     * @param page 分页信息
     * @param ew 查询条件
     */
    IPage<Company> getCompany(IPage<Company> page,@Param("ew") Wrapper<Company> ew);


    /**
     * 根据父节点查询
     * @param pid 父级ID
     */
    List<Org> getOrgsByparentId(@Param("pid") String pid);
}
