package org.zenlazo.ace.event;

import java.util.EventObject;

/** Stands in for the library's row select event. */
public class SelectEvent extends EventObject {

    public SelectEvent(Object row) {
        super(row);
    }
}
