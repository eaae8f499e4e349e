// Stand-in for the platform's JWT settings (com.alrania.base.conf.JwtConfig): jwt.secret (Base64 text) and
// jwt.expiration (seconds).
package com.alrania.base.conf;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class JwtConfig {

    @Value("${jwt.secret:eWh4dE9wZW5BcGlKd3RTZWNyZXRLZXlGb3JUb2tlblNpZ25pbmcwMTIzNDU2Nzg5}")
    private String secret;

    @Value("${jwt.expiration:7200}")
    private Long expiration;

    public String getSecret() {
        return secret;
    }

    public Long getExpiration() {
        return expiration;
    }
}
