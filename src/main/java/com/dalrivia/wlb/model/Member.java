/*
 * Describes a user's profile: organization and row IDs, account and contact strings, dates,
 * integer codes for type, sex and exam flags, and three lists of menu items, owned houses and
 * specialties. All state is private and reached only through plain getters and setters, with no
 * validation or conversion. The three list fields start as empty ArrayLists, so a newly built
 * Member returns empty lists rather than null until a setter replaces them. Getters hand back the
 * stored list itself, so a caller that adds to it changes this Member.
 */
package com.dalrivia.wlb.model;

import com.dalrivia.friend.adapter.MainItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Member {
    private int OrganizationID;
    private int RowID;
    private String UserID;
    private String UserPwd;
    private String UserName;
    private String UserDuty;
    /**
     * UserType, UserSex and the two isExam fields are plain int codes; the class gives them no
     * meaning or range, and an unset one reads as 0.
     */
    private int UserType;
    /**
     * Date fields stay null until set, and their getters return the same Date object, which a
     * caller can mutate.
     */
    private Date CreateTime;
    private int UserDepartID;
    private String UserPic;
    private int UserSex;
    private Date UserBrithday;
    /**
     * UserAge is stored on its own and is not computed from UserBrithday here, so the two can
     * disagree.
     */
    private int UserAge;
    private String UserAddress;
    private String UserQQ;
    private String UserTel;
    private String UserWeChat;
    private int UserWage;
    private String UserJob;
    private String UserArea;
    private int isExamYL;
    private int isExamYH;

    public int getIsExamYL() {
        return isExamYL;
    }

    public void setIsExamYL(int isExamYL) {
        this.isExamYL = isExamYL;
    }

    public int getIsExamYH() {
        return isExamYH;
    }

    public void setIsExamYH(int isExamYH) {
        this.isExamYH = isExamYH;
    }

    public List<MainItem> getModuleList() {
        return ModuleList;
    }

    /**
     * Replaces the list reference outright; passing null makes getModuleList return null.
     */
    public void setModuleList(List<MainItem> moduleList) {
        ModuleList = moduleList;
    }
    /**
     * Each new Member gets its own empty list, not one shared between instances.
     */
    private List<MainItem> ModuleList = new ArrayList<>();
    private List<Owner> OwnerList = new ArrayList<>();
    private List<Specialty> Specialty = new ArrayList<>();

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserPwd() {
        return UserPwd;
    }

    public void setUserPwd(String userPwd) {
        UserPwd = userPwd;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserDuty() {
        return UserDuty;
    }

    public void setUserDuty(String userDuty) {
        UserDuty = userDuty;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    public int getUserDepartID() {
        return UserDepartID;
    }

    public void setUserDepartID(int userDepartID) {
        UserDepartID = userDepartID;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }

    public int getUserSex() {
        return UserSex;
    }

    public void setUserSex(int userSex) {
        UserSex = userSex;
    }

    public Date getUserBrithday() {
        return UserBrithday;
    }

    public void setUserBrithday(Date userBrithday) {
        UserBrithday = userBrithday;
    }

    public int getUserAge() {
        return UserAge;
    }

    public void setUserAge(int userAge) {
        UserAge = userAge;
    }

    public String getUserAddress() {
        return UserAddress;
    }

    public void setUserAddress(String userAddress) {
        UserAddress = userAddress;
    }

    public String getUserQQ() {
        return UserQQ;
    }

    public void setUserQQ(String userQQ) {
        UserQQ = userQQ;
    }

    public String getUserTel() {
        return UserTel;
    }

    public void setUserTel(String userTel) {
        UserTel = userTel;
    }

    public String getUserWeChat() {
        return UserWeChat;
    }

    public void setUserWeChat(String userWeChat) {
        UserWeChat = userWeChat;
    }

    public int getUserWage() {
        return UserWage;
    }

    public void setUserWage(int userWage) {
        UserWage = userWage;
    }

    public String getUserJob() {
        return UserJob;
    }

    public void setUserJob(String userJob) {
        UserJob = userJob;
    }

    public String getUserArea() {
        return UserArea;
    }

    public void setUserArea(String userArea) {
        UserArea = userArea;
    }

    public List<Owner> getOwnerList() {
        return OwnerList;
    }

    /**
     * Stores the caller's list as is, so later changes to it show through getOwnerList.
     */
    public void setOwnerList(List<Owner> ownerList) {
        OwnerList = ownerList;
    }

    public List<Specialty> getSpecialty() {
        return Specialty;
    }

    public void setSpecialty(List<Specialty> specialty) {
        Specialty = specialty;
    }
}
