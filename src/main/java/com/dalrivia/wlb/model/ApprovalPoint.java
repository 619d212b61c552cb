/*
 * Describes one node of an approval flow: its position, key, parent key, name, single-or-multiple
 * type and the people assigned to approve it. Two helpers join the approvers' names and their
 * per-person decisions into comma-separated strings for display. The node is parcelable;
 * writeToParcel and the private Parcel constructor use the same field order, with the approver
 * list written last and read through ApprovalPeople.CREATOR.
 */
package com.dalrivia.wlb.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:审批节点信息
 */
public class ApprovalPoint implements Parcelable {

    public static Parcelable.Creator<ApprovalPoint> CREATOR = new Parcelable.Creator<ApprovalPoint>() {

        @Override
        public ApprovalPoint createFromParcel(Parcel source) {
            return new ApprovalPoint(source);
        }

        @Override
        public ApprovalPoint[] newArray(int size) {
            return new ApprovalPoint[size];
        }
    };
    /**
     * 获取审批人员名称
     */
    public String getApprovalPeoples() {
        // Appends each name followed by a comma, then cuts at the last comma to drop the trailing
        // one: names A and B give "A,B,", end is 3, and "A,B" is returned. With no approvers
        // lastIndexOf is -1 and an empty string comes back. FlowNodeUserIDs must be non-null,
        // because the loop iterates it directly.
        StringBuffer result = new StringBuffer();
        for (ApprovalPeople people : FlowNodeUserIDs) {
            result.append(people.getUserName() +",");
        }

        int end = result.lastIndexOf(",");
        return end < 0 ? "" : result.substring(0, end);

    }

    public String  getApprovalState()
    {
        StringBuffer result = new StringBuffer();
        for (ApprovalPeople people : FlowNodeUserIDs) {
            // Codes 0, 1 and 2 map to pending, agreed and refused labels; any other code appends
            // nothing, so that person is left out of the output entirely.
            switch (people.getUserApprovalState())
            {
                case 0:
                    result.append("未审批,");
                    break;
                case 1:
                    result.append("同意,");
                    break;
                case 2:
                    result.append("拒绝,");
                    break;
            }
        }

        String reslt = "";
        try
        {
             // Drops the trailing comma, so states 1 and 2 yield two labels joined by one comma.
             // When nothing was appended, lastIndexOf gives -1, substring throws, and the catch
             // leaves the empty string in reslt.
             reslt = result.substring(0,result.lastIndexOf(","));
        }catch(Exception ex){

        }
        return reslt;
    }

    /**
     * 流程节点编号
     */
    private int FLOWNodeIndex;
    /**
     * 流程节点主键
     */
    private int FLOWNodeID;
    /**
     * 父级节点主键
     */
    private int FarentID;
    /**
     * 节点名称
     */
    private String FLOWNodeName;
    /**
     * 单/多人审批
     */
    private int FLOWNodeType;
    /**
     * 审批人员列表
     */
    private List<ApprovalPeople> FlowNodeUserIDs;

    public int getFLOWNodeIndex() {
        return FLOWNodeIndex;
    }

    public void setFLOWNodeIndex(int FLOWNodeIndex) {
        this.FLOWNodeIndex = FLOWNodeIndex;
    }

    public int getFLOWNodeID() {
        return FLOWNodeID;
    }

    public void setFLOWNodeID(int FLOWNodeID) {
        this.FLOWNodeID = FLOWNodeID;
    }

    public int getFarentID() {
        return FarentID;
    }

    public void setFarentID(int farentID) {
        FarentID = farentID;
    }

    public String getFLOWNodeName() {
        return FLOWNodeName;
    }

    public void setFLOWNodeName(String FLOWNodeName) {
        this.FLOWNodeName = FLOWNodeName;
    }

    public int getFLOWNodeType() {
        return FLOWNodeType;
    }

    public void setFLOWNodeType(int FLOWNodeType) {
        this.FLOWNodeType = FLOWNodeType;
    }

    public List<ApprovalPeople> getFlowNodeUserIDs() {
        return FlowNodeUserIDs;
    }

    public void setFlowNodeUserIDs(List<ApprovalPeople> flowNodeUserIDs) {
        FlowNodeUserIDs = flowNodeUserIDs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.FLOWNodeIndex);
        dest.writeInt(this.FLOWNodeID);
        dest.writeInt(this.FarentID);
        dest.writeString(this.FLOWNodeName);
        dest.writeInt(this.FLOWNodeType);
        dest.writeTypedList(this.FlowNodeUserIDs);

    }

    public ApprovalPoint() {
    }

    private ApprovalPoint(Parcel source) {
        this.FLOWNodeIndex = source.readInt();
        this.FLOWNodeID = source.readInt();
        this.FarentID = source.readInt();
        this.FLOWNodeName = source.readString();
        this.FLOWNodeType = source.readInt();
        // FlowNodeUserIDs has no initializer, so an empty list is created here before
        // readTypedList fills it.
        this.FlowNodeUserIDs = new ArrayList<ApprovalPeople>();
        source.readTypedList(this.FlowNodeUserIDs, ApprovalPeople.CREATOR);


    }
}
