// Stand-in for the platform's request context bean (implementation of com.alrania.base.context.BaseContext):
// answers from the user-centre stand-in's current user (the uc_user row named by the header X-User-Account).
package com.alrania.base.context.impl;

import com.alrania.base.context.BaseContext;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IUser;
import com.alrania.uc.model.Org;
import org.springframework.stereotype.Component;

@Component("baseContext")
public class DefaultBaseContext implements BaseContext {

    @Override
    public String getCurrentUserId() {
        IUser user = ContextUtil.getCurrentUser();
        return user == null ? null : user.getUserId();
    }

    @Override
    public String getCurrentUserAccout() {
        IUser user = ContextUtil.getCurrentUser();
        return user == null ? null : user.getAccount();
    }

    @Override
    public String getCurrentUserName() {
        IUser user = ContextUtil.getCurrentUser();
        return user == null ? null : user.getFullname();
    }

    @Override
    public String getCurrentOrgId() {
        IUser user = ContextUtil.getCurrentUser();
        return user == null ? null : user.getOrgId();
    }

    @Override
    public String getCurrentDeptName() {
        Org org = ContextUtil.getCurrentOrg();
        return org == null ? null : org.getName();
    }
}
