/*
 * Plain holder for one approval flow type: its numeric id, name and description, read and written
 * through getters and setters with no validation and no parceling support.
 */
package com.dalrivia.wlb.model;

/**
 * 说明:审批类型
 */
public class ApprovalType {
    /**
     * 流程类型编号
     */
    private int FLOWID;
    /**
     * 流程类型名称
     */
    private String FLOWName;
    /**
     * 流程描述
     */
    private String FLOWDes;

    public int getFLOWID() {
        return FLOWID;
    }

    public void setFLOWID(int FLOWID) {
        this.FLOWID = FLOWID;
    }

    public String getFLOWName() {
        return FLOWName;
    }

    public void setFLOWName(String FLOWName) {
        this.FLOWName = FLOWName;
    }

    public String getFLOWDes() {
        return FLOWDes;
    }

    public void setFLOWDes(String FLOWDes) {
        this.FLOWDes = FLOWDes;
    }
}
