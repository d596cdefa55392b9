// Stand-in for ZBanner (com.github.ZkLeaf:ZBanner, a youth-banner fork), NOT the real library.
// Click on the banner page at the given position.
package com.zk.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
