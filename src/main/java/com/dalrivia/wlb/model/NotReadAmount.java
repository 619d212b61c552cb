/*
 * Holds eight public int counters, each 0 until assigned, with no methods.
 */
package com.dalrivia.wlb.model;

public class NotReadAmount {
    public int Amount1;
    public int Amount2;
    public int Amount3;
    public int Amount4;
    public int Amount5;
    public int Amount6;
    public int Amount7;
    public int Amount8;

}
