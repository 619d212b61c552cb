package com.dalrivia.wlb.ui.bean;

import java.util.List;

/**
 * The community home page (Pages/Gets): {Carousel:[{Id, Url, LinkUrl}],
 * Advertisements:[{Title, Childs:[{Id, HeadFigure, LinkUrl}]}]}. Url and HeadFigure are image
 * paths; an item with a LinkUrl opens that page, one without opens the article Id.
 */
public class CommunityHomeBean {

    private List<CarouselBean> Carousel;
    private List<AdvertisementsBean> Advertisements;

    public List<CarouselBean> getCarousel() {
        return Carousel;
    }

    public List<AdvertisementsBean> getAdvertisements() {
        return Advertisements;
    }

    public static class CarouselBean {
        private String Id;
        private String Url;
        private String LinkUrl;

        public String getId() {
            return Id;
        }

        public String getUrl() {
            return Url;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }

    public static class AdvertisementsBean {
        private String Title;
        private List<ChildsBean> Childs;

        public String getTitle() {
            return Title;
        }

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        public static class ChildsBean {
            private String Id;
            private String HeadFigure;
            private String LinkUrl;

            public String getId() {
                return Id;
            }

            public String getHeadFigure() {
                return HeadFigure;
            }

            public String getLinkUrl() {
                return LinkUrl;
            }
        }
    }
}
