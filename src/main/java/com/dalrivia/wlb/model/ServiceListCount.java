/*
 * Holds six public int counters, each 0 until assigned.
 */
package com.dalrivia.wlb.model;

public class ServiceListCount {
    public int Count1;
    public int Count2;
    public int Count3;
    public int Count4;
    public int Count5;
    public int Count6;
}
