package com.dalrivia.wlb.ui.bean;

/**
 * A question with its answer: the HelpDocument/Gets row of WuYeBean, plus the row's open state,
 * which only the app sets.
 */
public class ProblemBean extends WuYeBean {

    private boolean ischeck;

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
