// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), NOT the real library; written from the app's calls.
// The selection mark drawn over a CommonNavigator's tabs (must be a View). Gets the tabs' bounds, in the
// indicator's own coordinates, after every layout.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The library's version of this method receives a list of its PositionData objects rather than
     * Rects.
     */
    void onPositionDataProvide(List<Rect> titleBounds);
}
