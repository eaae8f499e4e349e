/*
 * Saves contract c1 through the Spring-wired ContractManager with an empty item list, then counts
 * c1's rows in biz_contract_item straight from the table to check that the update removed the
 * items i1 and i2 seeded by WorkOrderTestBase.
 */
package com.alrania.yhxt.wo;

import com.alrania.yhxt.contract.manager.ContractManager;
import com.alrania.yhxt.contract.model.Contract;
import com.alrania.yhxt.contract.vo.ContractVo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Collections;

import static org.assertj.core.api.Assertions.assertThat;

class ContractManagerTest extends WorkOrderTestBase {

    @Autowired
    ContractManager contractManager;

    @Test
    void updateWithNoItemsRemovesTheOldItems() {
        Contract contract = contractManager.getById("c1");
        contract.setSecondParty("Q");
        ContractVo vo = new ContractVo();
        vo.setContract(contract);
        // The list is empty rather than null. Before the update c1 has two item rows, so the
        // expected count falls from 2 to 0.
        vo.setItemList(Collections.emptyList());
        vo.setPaymentList(Collections.emptyList());
        vo.setAccessories(Collections.emptyList());
        contractManager.updateContractVo(vo);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM biz_contract_item WHERE CONTRACT_ID_ = 'c1'", Integer.class)).isZero();
    }
}
