/*
 * A single callback with no arguments, for any action to run.
 */
package com.dalrivia.wlb.mlzq.widget;

//接口
public interface Action {
    void onAction();
}
