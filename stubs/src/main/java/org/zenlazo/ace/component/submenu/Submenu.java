package org.zenlazo.ace.component.submenu;

import javax.faces.component.UIPanel;

/** Stands in for the library's submenu. */
public class Submenu extends UIPanel {

    private String label;
    private String icon;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
