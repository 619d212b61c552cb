/*
 * Holds one hot-title entry: id, name, key, enable flag, status, sort index, recommend value and
 * creation time, plus a local IsCheck flag. IsCheck starts false and is reached through isCheck
 * and setCheck, not the isIs... form used for IsEnable.
 */
package com.dalrivia.wlb.ui.bean;

public class HotTitleBean {

    private int Recommend;
    /**
     * Has no link to the other fields; code that tracks which title is checked must set and clear
     * it itself.
     */
    private boolean IsCheck=false;
    private String Id;
    private String Name;
    private String Key;
    private boolean IsEnable;
    private int Status;
    /**
     * Stored only; nothing here sorts by it or checks its range.
     */
    private int SortIndex;
    private String CreateTime;

    public int getRecommend() {
        return Recommend;
    }

    public void setRecommend(int Recommend) {
        this.Recommend = Recommend;
    }

    public boolean isCheck() {
        return IsCheck;
    }

    public void setCheck(boolean check) {
        IsCheck = check;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public boolean isIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(boolean IsEnable) {
        this.IsEnable = IsEnable;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int SortIndex) {
        this.SortIndex = SortIndex;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
