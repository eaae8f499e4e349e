// Stand-in for the platform's JWT settings (com.alrania.base.conf.JwtConfig): jwt.secret (Base64 text) and
// jwt.expiration (seconds).
package com.alrania.base.conf;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class JwtConfig {

    @Value("${jwt.secret}")
    private String secret;

    @Value("${jwt.expiration}")
    private Long expiration;

    public String getSecret() {
        return secret;
    }

    public Long getExpiration() {
        return expiration;
    }
}
