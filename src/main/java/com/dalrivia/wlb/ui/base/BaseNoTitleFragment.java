package com.dalrivia.wlb.ui.base;

import android.support.v4.app.Fragment;

/**
 * Plain support-library Fragment base with no title bar; BaseFragment adds one on top.
 */
public class BaseNoTitleFragment extends Fragment {

}
