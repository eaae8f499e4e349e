// Stand-in for the user centre's request context (com.alrania.uc.api.impl.util.ContextUtil): the current
// user is the uc_user row whose account the request names in the header X-User-Account.
package com.alrania.uc.api.impl.util;

import com.alrania.uc.api.model.IUser;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.dao.UserDao;
import com.alrania.uc.model.Org;
import com.alrania.uc.model.User;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 当前用户上下文。没有请求、请求没有 X-User-Account 头或账号不存在时，没有当前用户（null）。
 */
@Component
public class ContextUtil {

    /**
     * 指明当前用户账号的请求头
     */
    public static final String ACCOUNT_HEADER = "X-User-Account";

    private static UserDao userDao;

    private static OrgDao orgDao;

    public ContextUtil(UserDao userDao, OrgDao orgDao) {
        ContextUtil.userDao = userDao;
        ContextUtil.orgDao = orgDao;
    }

    /**
     * 当前请求头中的账号，没有时为 null
     */
    public static String getCurrentAccount() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (!(attributes instanceof ServletRequestAttributes)) {
            return null;
        }
        HttpServletRequest request = ((ServletRequestAttributes) attributes).getRequest();
        String account = request.getHeader(ACCOUNT_HEADER);
        return StringUtils.isBlank(account) ? null : account.trim();
    }

    /**
     * 当前用户，没有时为 null
     */
    public static IUser getCurrentUser() {
        String account = getCurrentAccount();
        if (account == null || userDao == null) {
            return null;
        }
        QueryWrapper<User> wrapper = new QueryWrapper<>();
        wrapper.eq("ACCOUNT_", account).last("limit 1");
        List<User> users = userDao.selectList(wrapper);
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * 当前用户ID，没有当前用户时为 null
     */
    public static String getCurrentUserId() {
        IUser user = getCurrentUser();
        return user == null ? null : user.getUserId();
    }

    /**
     * 当前用户姓名，没有当前用户时为 null
     */
    public static String getCurrentUserName() {
        IUser user = getCurrentUser();
        return user == null ? null : user.getFullname();
    }

    /**
     * 当前用户所属组织，没有当前用户或用户没有组织时为 null
     */
    public static Org getCurrentOrg() {
        IUser user = getCurrentUser();
        if (user == null || StringUtils.isEmpty(user.getOrgId()) || orgDao == null) {
            return null;
        }
        return orgDao.selectById(user.getOrgId());
    }
}
