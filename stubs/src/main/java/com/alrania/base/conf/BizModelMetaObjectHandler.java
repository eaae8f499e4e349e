// Stand-in for the platform's audit-column filler (com.alrania.base.conf): fills BizModel's common columns on
// insert and update; values the code has already set are kept.
package com.alrania.base.conf;

import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IUser;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

import java.time.LocalDateTime;

@Component
public class BizModelMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        IUser user = ContextUtil.getCurrentUser();
        Org org = user == null ? null : ContextUtil.getCurrentOrg();
        String userId = user == null ? null : user.getUserId();
        String userName = user == null ? null : user.getFullname();
        String orgId = user == null ? null : user.getOrgId();
        String orgName = org == null ? null : org.getName();
        LocalDateTime now = LocalDateTime.now();
        strictInsertFill(metaObject, "createBy", String.class, userId);
        strictInsertFill(metaObject, "createName", String.class, userName);
        strictInsertFill(metaObject, "createOrgId", String.class, orgId);
        strictInsertFill(metaObject, "createOrgName", String.class, orgName);
        strictInsertFill(metaObject, "createTime", LocalDateTime.class, now);
        strictInsertFill(metaObject, "updateBy", String.class, userId);
        strictInsertFill(metaObject, "updateName", String.class, userName);
        strictInsertFill(metaObject, "updateOrgId", String.class, orgId);
        strictInsertFill(metaObject, "updateOrgName", String.class, orgName);
        strictInsertFill(metaObject, "updateTime", LocalDateTime.class, now);
        strictInsertFill(metaObject, "isDele", String.class, "0");
        strictInsertFill(metaObject, "version", Long.class, 1L);
        strictInsertFill(metaObject, "tenantId", String.class, user == null ? null : user.getTenantId());
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        IUser user = ContextUtil.getCurrentUser();
        Org org = user == null ? null : ContextUtil.getCurrentOrg();
        strictUpdateFill(metaObject, "updateBy", String.class, user == null ? null : user.getUserId());
        strictUpdateFill(metaObject, "updateName", String.class, user == null ? null : user.getFullname());
        strictUpdateFill(metaObject, "updateOrgId", String.class, user == null ? null : user.getOrgId());
        strictUpdateFill(metaObject, "updateOrgName", String.class, org == null ? null : org.getName());
        strictUpdateFill(metaObject, "updateTime", LocalDateTime.class, LocalDateTime.now());
    }
}
