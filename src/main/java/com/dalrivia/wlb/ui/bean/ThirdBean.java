package com.dalrivia.wlb.ui.bean;

import java.util.List;

/**
 * The platform page (Pages/GetForPlatform): {Carousel:[ad], LinkConfig:[{Id, Name, Icon, LinkUrl}],
 * Advertisements:[ad]}, an ad being {Id, HeadFigure, LinkUrl} as on the community home page.
 */
public class ThirdBean {

    private List<AdvertisementsBean> Carousel;
    private List<LinkConfigBean> LinkConfig;
    private List<AdvertisementsBean> Advertisements;

    public List<AdvertisementsBean> getCarousel() {
        return Carousel;
    }

    public List<LinkConfigBean> getLinkConfig() {
        return LinkConfig;
    }

    public List<AdvertisementsBean> getAdvertisements() {
        return Advertisements;
    }

    public static class AdvertisementsBean extends CommunityHomeBean.AdvertisementsBean.ChildsBean {
    }

    /**
     * A link (LinkConfig row): Icon is an image path.
     */
    public static class LinkConfigBean {
        private String Id;
        private String Name;
        private String Icon;
        private String LinkUrl;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getIcon() {
            return Icon;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }
}
