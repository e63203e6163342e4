/*
 * Serves a view-scoped page value that starts as a wait message and is updated asynchronously: on
 * creation the bean registers the view in a push group, runs a delayed task on its own thread that
 * appends text, then pushes a render to that group so the page refreshes.
 */
package com.alrilia.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.zenlazo.application.PortableRenderer;
import org.zenlazo.application.PushRenderer;

@ManagedBean
@ViewScoped
public class PageBean {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private PortableRenderer renderer;
    
    private String displayValue = "Please wait...";

    public PageBean() {
    }
    
    @PostConstruct
    public void initBean(){
        // Registering before the task starts ensures the later render of this group reaches this
        // view.
        PushRenderer.addCurrentView("renderGroup");
        // A portable renderer can be called from the worker thread, outside any faces request.
        renderer = PushRenderer.getPortableRenderer();
        
        //pseudo-long running job
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    Logger.getLogger(PageBean.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Runs even after an interrupt, turning "Please wait..." into "Please wait...
                // success!".
                displayValue += "  success!";
                renderer.render("renderGroup");
            }
        });
        // Lets the queued task finish but accepts no new tasks, so the worker thread ends
        // afterwards.
        executor.shutdown();
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
