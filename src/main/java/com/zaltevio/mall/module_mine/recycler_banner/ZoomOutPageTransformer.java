/*
 * Scales and nudges ViewPager pages by their offset from the centre; since MIN_SCALE and MAX_SCALE
 * are both 1, every page keeps scale 1 and only the 2-pixel horizontal shift toward the centre
 * changes.
 */
package com.zaltevio.mall.module_mine.recycler_banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 1.0f;
    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= 1) { // (-Infinity,1]
            // Interpolates by distance from centre; for example, position 0.5 gives 1 + 0 * 0.5 =
            // 1.
            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));

            page.setScaleX(scaleFactor);
            // A page exactly at position 0 gets no translation call here and keeps whatever
            // translation it last had.
            if (position > 0){
                page.setTranslationX(-scaleFactor * 2);
            }else if (position < 0){
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);

        }
    }
}
