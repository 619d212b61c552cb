// Stand-in for youth Banner 1.x's OnBannerListener (the registry serves only the 2.x API).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
