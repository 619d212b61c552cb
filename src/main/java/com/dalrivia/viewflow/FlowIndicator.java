/*
 * Contract for an indicator attached to a ViewFlow and told its scroll offsets.
 */
package com.dalrivia.viewflow;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
    public void setViewFlow(ViewFlow view);

    void onScrolled(int h, int v, int oldh, int oldv);
}
