/*
 * Holds one repair service order as public fields. These cover the repairer, order taker, arrival,
 * completion, finance and billing steps with their user names, IDs, photos and times, plus costs,
 * requester details and the material cost lines. Times and costs are Strings, while IsTimely,
 * Satisfied, ServiceType and ServiceState are int codes.
 */
package com.dalrivia.wlb.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairRecord implements Serializable{
    public String RepairUserName;//维修员名称
    public String RepairUserID;//维修id

    public String AcceptanceUserName;//接单人姓名
    public String AcceptanceUserID;//接单id
    public String AcceptanceTime;//接单时间

    public String ExpectReachTime;//期望到达时间
    public String ActualReachPic;//到达照片
    public String ActualReachTime;//实际到达时间

    public String CompletePic;//完成照片
    public String CompleteTime;//完成时间

    public String FinanceUserName;//财务人员姓名称
    public String FinanceUserID;//财务人员id
    public String GatherTime;//财务收款时间

    public String BillingUserName;//开单人
    public String BillingTime;//开单时间

    public String LaborCost;
    public String TotalCost;
    public String ExpectCompleteTime;
    public String ServiceRepairID;
    public int IsTimely;

    public String UserTel;

    public String ServiceID;

    public int Satisfied;//满意度

    public String RepairType;

    public String UserName;
    public String ServiceContent;
    public String ServicePic;

    public String HouseInfo;

    public int ServiceType;
    public String UserSubmitTime;
    public int ServiceState;
    public String RepairTypeName;

    /**
     * Starts empty for each record and is serialized with it, since RepairMaterial is Serializable
     * too.
     */
    public List<RepairMaterial> list_UserServiceRepairCost = new ArrayList<>();

    public String IsComplete;//流程完成状态
    public String Remarks;//备注
}
