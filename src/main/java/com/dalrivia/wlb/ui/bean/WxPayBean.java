/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.dalrivia.wlb.ui.bean;

public class WxPayBean {
}
