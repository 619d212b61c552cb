package com.dalrivia.wlb.ui.base;

/**
 * The same screen base as BaseNoTitleActivity, under the name BaseFragmentActivity uses.
 */
public class BaseNoTitleFragmentActivity extends BaseNoTitleActivity {

}
