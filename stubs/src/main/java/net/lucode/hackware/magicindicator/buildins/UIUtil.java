// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), NOT the real library; written from the app's calls.
// dp to px. Returns a float because the app assigns the result to LinePagerIndicator's float
// properties both directly and through .toFloat().
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /** Whole pixels, rounded to nearest. */
    public static float dip2px(Context context, double dpValue) {
        // The library's dip2px returns this same rounded pixel count as an int, not a float.
        float density = context.getResources().getDisplayMetrics().density;
        return (float) (int) (dpValue * density + 0.5);
    }
}
