package com.dalrivia.wlb.ui.bean;

/**
 * A notice: the HelpDocument/Gets row of WuYeBean plus CreateTime and HeadFigure (image path).
 */
public class ProclamationBean extends WuYeBean {

    private String CreateTime;
    private String HeadFigure;

    public String getCreateTime() {
        return CreateTime;
    }

    public String getHeadFigure() {
        return HeadFigure;
    }
}
