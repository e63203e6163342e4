/*
 * Holds three strings given once to the constructor and read back through getters. With final
 * fields and no setters a row cannot change, and nulls pass through unchecked.
 */
package com.icesoft.support;

import java.io.Serializable;

/** A row of the item table. */
public class Item implements Serializable {

    private final String first;
    private final String second;
    private final String third;

    public Item(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }
}
