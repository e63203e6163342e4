package org.zenlazo.ace.model.table;

import java.util.HashMap;

/** Stands in for the library's row state map: each row's selected flag. */
public class RowStateMap extends HashMap<Object, Boolean> {
}
