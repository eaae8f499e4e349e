// Stand-in for the user centre's mapper registration: scans com.alrania.uc.dao.
package com.alrania.uc.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@MapperScan("com.alrania.uc.dao")
public class UcDaoConfig {
}
