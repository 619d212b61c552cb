/*
 * Holds one notice through plain getters and setters: author ID and name, title, contents, a
 * creation time kept as a String, and integer row and village IDs.
 */
package com.dalrivia.wlb.model;

public class Noticebean {

    private String AuthorID;
    private String AuthorName;
    private String Contents;
    /**
     * CreateTime is stored as text, unlike Member's Date fields, so this class does no date
     * parsing or formatting.
     */
    private String CreateTime;
    private int RowID;
    private String Title;
    /**
     * RowID and VillageID read as 0 when never set.
     */
    private int VillageID;

    public String getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(String AuthorID) {
        this.AuthorID = AuthorID;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public void setAuthorName(String AuthorName) {
        this.AuthorName = AuthorName;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int RowID) {
        this.RowID = RowID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getVillageID() {
        return VillageID;
    }

    public void setVillageID(int VillageID) {
        this.VillageID = VillageID;
    }
}
