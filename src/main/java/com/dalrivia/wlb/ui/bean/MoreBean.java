package com.dalrivia.wlb.ui.bean;

import java.util.List;

/**
 * A category of links (LinkConfig/Gets row): {CategoryName, Content:[{Id, Name, Icon, LinkUrl}]}.
 */
public class MoreBean {

    private String CategoryName;
    private List<ContentBean> Content;

    public String getCategoryName() {
        return CategoryName;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean extends ThirdBean.LinkConfigBean {
    }
}
