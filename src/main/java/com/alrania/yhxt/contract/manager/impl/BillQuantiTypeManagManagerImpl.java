package com.alrania.yhxt.contract.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.yhxt.contract.dao.BillQuantiTypeManagDao;
import com.alrania.yhxt.contract.manager.BillQuantiTypeManagManager;
import com.alrania.yhxt.contract.model.BillQuantiTypeManag;

import org.springframework.stereotype.Service;

/**
 * @ClassName BillQuantiTypeManagManagerImpl.java
 * @Description 工程量类型
 */
@Service
public class BillQuantiTypeManagManagerImpl extends BaseManagerImpl<BillQuantiTypeManagDao, BillQuantiTypeManag> implements BillQuantiTypeManagManager {


}
