package org.zenlazo.ace.model;

import java.util.ArrayList;
import java.util.List;

import org.zenlazo.ace.component.submenu.Submenu;

/** Stands in for the library's menu model. */
public class DefaultMenuModel implements MenuModel {

    private final List<Submenu> submenus = new ArrayList<>();

    public void addSubmenu(Submenu submenu) {
        submenus.add(submenu);
    }

    public List<Submenu> getSubmenus() {
        return submenus;
    }
}
