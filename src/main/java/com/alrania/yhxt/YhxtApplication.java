/*
 * Starts the Spring Boot application: components are scanned under com.alrania, MyBatis mappers
 * are registered from the dao packages, and @Async methods are enabled.
 */
package com.alrania.yhxt;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableAsync;

import java.util.TimeZone;

/**
 * 养护管理系统启动类
 */
@SpringBootApplication(scanBasePackages = "com.alrania")
@MapperScan({"com.alrania.**.dao", "com.alrania.yhxt.statistics.dao"})
@EnableAsync
public class YhxtApplication {

    public static void main(String[] args) {
        // 日期按东八区解析与存储，与模型的 @JsonFormat(timezone = "GMT+8") 一致
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        // This runs only after the default zone has been set, so the whole context starts on
        // GMT+8.
        SpringApplication.run(YhxtApplication.class, args);
    }
}
