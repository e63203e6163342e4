package org.zenlazo.application;

import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PreDestroy;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.event.PreDestroyCustomScopeEvent;
import javax.faces.event.ScopeContext;

import com.sun.faces.application.ApplicationAssociate;
import com.sun.faces.mgbean.BeanManager;

/** Stands in for the window scope #{window}; its beans are destroyed as the session ends. */
@ManagedBean(name = "window")
@SessionScoped
public class WindowScope extends ConcurrentHashMap<String, Object> {

    private final transient BeanManager beanManager = ApplicationAssociate.getCurrentInstance().getBeanManager();

    @PreDestroy
    public void destroy() {
        beanManager.processEvent(new PreDestroyCustomScopeEvent(new ScopeContext("window", this)));
    }
}
