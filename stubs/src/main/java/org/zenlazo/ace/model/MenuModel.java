package org.zenlazo.ace.model;

import java.util.List;

import org.zenlazo.ace.component.submenu.Submenu;

/** Stands in for the library's menu model. */
public interface MenuModel {

    void addSubmenu(Submenu submenu);

    List<Submenu> getSubmenus();
}
