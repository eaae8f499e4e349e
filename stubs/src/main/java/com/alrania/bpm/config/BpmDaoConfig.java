// Stand-in for the workflow engine's mapper registration: scans its DAOs.
package com.alrania.bpm.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@MapperScan("com.alrania.bpm.persistence.dao")
public class BpmDaoConfig {
}
