package com.dalrivia.wlb.model;

/**
 * One answer of a questionnaire, sent as {"DataStr": ...}.
 */
public class Answer {

    private String DataStr;

    public String getDataStr() {
        return DataStr;
    }

    public void setDataStr(String dataStr) {
        DataStr = dataStr;
    }
}
