// Stand-in for the user centre's organisation service (com.alrania.uc.manager.OrgManager).
package com.alrania.uc.manager;

import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;
import java.util.Set;

/**
 * 组织机构 服务类
 */
public interface OrgManager extends IService<Org> {

    /**
     * 查询给定组织的所有下级组织ID（不含给定组织本身，只含未删除的组织）
     *
     * @param ids 组织ID集合
     * @return 可修改的下级组织ID列表
     */
    List<String> getSubOrgByIds(Set<String> ids);
}
