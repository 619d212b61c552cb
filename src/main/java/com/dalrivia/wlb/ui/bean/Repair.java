/*
 * Holds one group of repair types read from JSON in three levels: the group with its Name and
 * Type, its repair types, and each type's named sub-items. There are getters only, so every value
 * comes from parsing.
 */
package com.dalrivia.wlb.ui.bean;

import java.util.List;

/**
 * A group of repair types (RepairType/Gets row): {Name, Type, Content:[{Id, Name, Icon,
 * Content:[{Name}]}]}.
 */
public class Repair {

    private String Name;
    private int Type;
    private List<ContentBeanX> Content;

    public String getName() {
        return Name;
    }

    public int getType() {
        return Type;
    }

    public List<ContentBeanX> getContent() {
        return Content;
    }

    /**
     * The innermost level is a sub-item with only a Name. ContentBeanX inherits Name from it, so
     * both levels read their label the same way.
     */
    public static class ContentBean {
        private String Name;

        public String getName() {
            return Name;
        }
    }

    /**
     * A repair type with its sub-items.
     */
    public static class ContentBeanX extends ContentBean {
        private String Id;
        private String Icon;
        private List<ContentBean> Content;

        public String getId() {
            return Id;
        }

        public String getIcon() {
            return Icon;
        }

        public List<ContentBean> getContent() {
            return Content;
        }
    }
}
