// Stand-in for ZBanner, NOT the real library. Page-change animations for Banner.setBannerAnimation;
// the app only uses Default, the plain slide.
package com.zk.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class Transformer implements ViewPager.PageTransformer {

    /** Plain horizontal slide: every page shown unchanged. */
    public static final Transformer Default = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    };
}
