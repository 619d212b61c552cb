package com.dalrivia.wlb.ui.bean;

import java.util.List;

/**
 * One province of the Tenant/GetTenants tree: {Id, Text, Childs:[{Id, Text, Childs:[{Id, Text}]}]}.
 * Each level's toString() is its Text, the label OptionsPickerView shows.
 */
public class Address {

    private String Id;
    private String Text;
    private List<ChildsBeanX> Childs;

    public String getId() {
        return Id;
    }

    public String getText() {
        return Text;
    }

    @Override
    public String toString() {
        return Text;
    }

    public List<ChildsBeanX> getChilds() {
        return Childs;
    }

    /**
     * A city.
     */
    public static class ChildsBeanX {
        private String Id;
        private String Text;
        private List<ChildsBean> Childs;

        public String getId() {
            return Id;
        }

        public String getText() {
            return Text;
        }

        @Override
        public String toString() {
            return Text;
        }

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        /**
         * A district; its Id is the "District" the village list is asked for.
         */
        public static class ChildsBean {
            private String Id;
            private String Text;

            public String getId() {
                return Id;
            }

            public String getText() {
                return Text;
            }

            @Override
            public String toString() {
                return Text;
            }
        }
    }
}
