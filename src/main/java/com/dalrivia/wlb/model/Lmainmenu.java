/*
 * Declares an empty class with no fields or methods.
 */
package com.dalrivia.wlb.model;

public class Lmainmenu {
    
}
