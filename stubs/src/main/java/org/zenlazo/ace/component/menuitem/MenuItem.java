package org.zenlazo.ace.component.menuitem;

import javax.faces.component.UIOutput;

/** Stands in for the library's menu item. */
public class MenuItem extends UIOutput {

    private String helpText;

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }
}
