package org.zenlazo.application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.faces.context.FacesContext;
import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;
import javax.faces.event.PhaseListener;

/** Stands in for the push server: a page's poll renders its view again when its groups were. */
public class PushRenderer implements PhaseListener {

    static final Map<String, Integer> RENDERS = new ConcurrentHashMap<>();

    public static void addCurrentView(String group) {
        FacesContext.getCurrentInstance().getViewRoot().getViewMap().put("push " + group, RENDERS.getOrDefault("push " + group, 0));
    }

    public static PortableRenderer getPortableRenderer() {
        return new PortableRenderer();
    }

    public PhaseId getPhaseId() {
        return PhaseId.RENDER_RESPONSE;
    }

    public void beforePhase(PhaseEvent event) {
        Map<String, Object> viewMap = event.getFacesContext().getViewRoot().getViewMap(false);
        if (viewMap == null || !event.getFacesContext().getPartialViewContext().getEvalScripts().isEmpty()) {
            return;
        }
        for (Map.Entry<String, Object> entry : viewMap.entrySet()) {
            Integer renders = RENDERS.get(entry.getKey());
            if (renders != null && renders > (Integer) entry.getValue()) {
                entry.setValue(renders);
                event.getFacesContext().getPartialViewContext().setRenderAll(true);
            }
        }
    }

    public void afterPhase(PhaseEvent event) {
    }
}
