/*
 * Holds the app's custom push-message permission name as a constant string.
 */
package com.dalrivia.wlb;

public final class Manifest { 
  public static final class permission { 
    public static final String JPUSH_MESSAGE="com.dalrivia.wlb.permission.JPUSH_MESSAGE";
  } 
}
