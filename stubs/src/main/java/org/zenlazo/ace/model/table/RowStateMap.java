package org.zenlazo.ace.model.table;

import java.util.HashMap;

/** Stands in for the component library's row state map: each row's selected flag. */
public class RowStateMap extends HashMap<Object, Boolean> {
}
