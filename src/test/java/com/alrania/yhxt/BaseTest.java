package com.alrania.yhxt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * Shared set-up of all tests: the whole program against the database yhxt_test (TEST_DB_URL overrides it);
 * every test rolls its rows back.
 */
@SpringBootTest(properties = {"spring.datasource.url=${TEST_DB_URL:jdbc:mariadb://localhost:3306/yhxt_test}"})
@AutoConfigureMockMvc
@Transactional
public abstract class BaseTest {

    @Autowired
    protected MockMvc mvc;
}
