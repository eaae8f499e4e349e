// Stand-in for the user centre's organisation service implementation over uc_org.
package com.alrania.uc.manager.impl;

import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.manager.OrgManager;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * 组织机构 服务实现类
 */
@Service
public class OrgManagerImpl extends ServiceImpl<OrgDao, Org> implements OrgManager {

    @Override
    public List<String> getSubOrgByIds(Set<String> ids) {
        List<String> result = new ArrayList<>();
        Set<String> seen = new HashSet<>(ids);
        Set<String> parents = new HashSet<>(ids);
        // 逐级向下查找，直到没有新的下级
        while (!parents.isEmpty()) {
            QueryWrapper<Org> wrapper = new QueryWrapper<>();
            wrapper.select("ID_").in("PARENT_ID_", parents).eq("IS_DELE_", "0");
            Set<String> children = new HashSet<>();
            for (Org org : baseMapper.selectList(wrapper)) {
                if (seen.add(org.getId())) {
                    children.add(org.getId());
                    result.add(org.getId());
                }
            }
            parents = children;
        }
        return result;
    }
}
