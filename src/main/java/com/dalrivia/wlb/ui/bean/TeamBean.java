/*
 * Holds one staff group read from JSON: the group's name and its members, each with a HeadFigure,
 * EmployeeName, RuleName and MobilePhone. All fields have getters only and are filled by parsing.
 */
package com.dalrivia.wlb.ui.bean;

import java.util.List;

/**
 * A staff group (GroupMember/Gets row): {GroupName, GroupMember:[{HeadFigure, EmployeeName,
 * RuleName, MobilePhone}]}.
 */
public class TeamBean {

    private String GroupName;
    private List<GroupMemberBean> GroupMember;

    public String getGroupName() {
        return GroupName;
    }

    public List<GroupMemberBean> getGroupMember() {
        return GroupMember;
    }

    /**
     * One member of the group. The field names match the JSON keys that parsing fills them from.
     */
    public static class GroupMemberBean {
        private String HeadFigure;
        private String EmployeeName;
        private String RuleName;
        private String MobilePhone;

        public String getHeadFigure() {
            return HeadFigure;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public String getRuleName() {
            return RuleName;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }
    }
}
