// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), NOT the real library; written from the app's calls.
// One tab of a CommonNavigator (must be a View). Told when it becomes the selected tab or stops being it,
// and how far a swipe has moved off it (leave) or onto it (enter), 0..1.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
