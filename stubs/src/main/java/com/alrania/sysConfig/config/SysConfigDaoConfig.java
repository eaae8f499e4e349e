// Stand-in for the platform's mapper registration of the system configuration part: scans its DAOs.
package com.alrania.sysConfig.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@MapperScan("com.alrania.sysConfig.persistence.dao")
public class SysConfigDaoConfig {
}
