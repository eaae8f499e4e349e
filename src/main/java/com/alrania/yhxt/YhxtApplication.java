package com.alrania.yhxt;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * 养护管理系统启动类
 */
@SpringBootApplication(scanBasePackages = "com.alrania")
@MapperScan({"com.alrania.**.dao", "com.alrania.yhxt.statistics.dao"})
@EnableAsync
public class YhxtApplication {

    public static void main(String[] args) {
        SpringApplication.run(YhxtApplication.class, args);
    }
}
