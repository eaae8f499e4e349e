// Stand-in for the platform's base controller (com.alrania.base.controller.BaseController): holds the injected manager.
package com.alrania.base.controller;

import com.alrania.base.manager.BaseManager;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class BaseController<M extends BaseManager<T>, T> {

    @Autowired
    protected M baseService;
}
