/*
 * Checks an external caller's JWT: the parser verifies the signature against the configured secret
 * and the expiry, then the "accessKey" claim must equal one of the listed keys. Any failure yields
 * false and is never thrown to the caller.
 */
package com.alrania.yhxt.open.base.util;

import com.alrania.base.conf.JwtConfig;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 对外接口token校验:与 BaseDataController.checkToken 相同,
 * token须以JwtConfig的密钥签名、未过期,且其accessKey属于已授权的第三方。
 */
@Component
public class JwtCheckUtils {

    /**
     * Injected by Spring; its secret is read again on every check.
     */
    @Resource
    JwtConfig jwtConfig;

    /**
     * 已授权第三方的accessKey,与 BaseDataController 中的列表一致
     */
    private final List<String> accessKeyList = Arrays.asList("ACCESS_KEY_PLACEHOLDER_1", "ACCESS_KEY_PLACEHOLDER_2", "ACCESS_KEY_PLACEHOLDER_3", "ACCESS_KEY_PLACEHOLDER_4", "ACCESS_KEY_PLACEHOLDER_5", "ACCESS_KEY_PLACEHOLDER_6");

    /**
     * 校验token,签名错误、过期或格式错误时返回false
     */
    public boolean checkToken(String token) {
        try {
            JwtParser parser = Jwts.parser().setSigningKey(jwtConfig.getSecret());
            // Throws on a wrong signature, an expired token, or malformed or null input; the catch
            // below turns each of these into false.
            Jws<Claims> claimsJws = parser.parseClaimsJws(token);
            Claims claims = claimsJws.getBody();
            Object accessKey = claims.get("accessKey");

            // The listed strings call equals, so a missing claim (null) or a non-string claim
            // never matches; matching is exact and case-sensitive.
            return accessKeyList.stream().anyMatch(s -> s.equals(accessKey));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
