/*
 * Declares one callback, onJsFunctionCalled, which receives a single String tag.
 */
package com.dalrivia.wlb.ui.other;

public interface WebViewJavaScriptFunction {
    public void onJsFunctionCalled(String tag);
}
