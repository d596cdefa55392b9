// Stand-in for ZBanner, NOT the real library. Values the app passes to setBannerStyle and
// setIndicatorGravity, and the defaults.
package com.zk.banner;

public final class BannerConfig {
    /** setBannerStyle: no indicator. */
    public static final int NOT_INDICATOR = 0;
    /** setBannerStyle: a row of dots. */
    public static final int CIRCLE_INDICATOR = 1;
    /** setBannerStyle: "current/total" text. */
    public static final int NUM_INDICATOR = 2;

    /** setIndicatorGravity values. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;

    private BannerConfig() {
    }
}
