package com.dalrivia.wlb.ui.bean;

import java.util.List;

/**
 * The shop filters (Recommend/Filter): {Distance:[{Text, Value}], FilterType:[{Text, Value, Icon}]}.
 * Text is shown; Value goes back as "distance" or "filtertype" of Recommend/Get.
 */
public class FilterBean {

    private List<DistanceBean> Distance;
    private List<FilterTypeBean> FilterType;

    public List<DistanceBean> getDistance() {
        return Distance;
    }

    public List<FilterTypeBean> getFilterType() {
        return FilterType;
    }

    public static class DistanceBean {
        private String Text;
        private String Value;

        public String getText() {
            return Text;
        }

        public String getValue() {
            return Value;
        }
    }

    public static class FilterTypeBean extends DistanceBean {
        private String Icon;

        public String getIcon() {
            return Icon;
        }
    }
}
