package com.dalrivia.wlb.ui.bean;

/**
 * The same Floor/Gets row as FloorBean, as BanActivity names it.
 */
public class Floor extends FloorBean {
}
