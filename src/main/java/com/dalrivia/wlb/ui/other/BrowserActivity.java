package com.dalrivia.wlb.ui.other;

/**
 * The browser the shop and partner links open: the same screen as WebViewChorm, with the same
 * Bundle extra "Link".
 */
public class BrowserActivity extends WebViewChorm {
}
