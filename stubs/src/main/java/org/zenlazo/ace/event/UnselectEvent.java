package org.zenlazo.ace.event;

import java.util.EventObject;

/** Stands in for the library's row unselect event. */
public class UnselectEvent extends EventObject {

    public UnselectEvent(Object row) {
        super(row);
    }
}
