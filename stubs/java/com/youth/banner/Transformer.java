// Stand-in for youth Banner 1.x's Transformer (the registry serves only the 2.x API).
package com.youth.banner;

/**
 * Names of page animations; the stand-in Banner changes pages without animation.
 */
public class Transformer {
    public static final String DepthPage = "DepthPage";
}
