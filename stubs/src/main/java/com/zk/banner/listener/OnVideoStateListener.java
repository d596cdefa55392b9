// Stand-in for ZBanner, NOT the real library. Given to ImageLoader.displayView so a loader that plays a
// video can tell the banner to hold auto-play while it runs.
package com.zk.banner.listener;

public interface OnVideoStateListener {
    void onVideoStart();

    void onVideoStop();
}
