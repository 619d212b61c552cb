/*
 * Holds one display name, set once in the constructor.
 */
package com.dalrivia.wlb.mlzq.widget;

public class SwipeBean {
    public String name;

    public SwipeBean(String name) {
        this.name = name;
    }
}
