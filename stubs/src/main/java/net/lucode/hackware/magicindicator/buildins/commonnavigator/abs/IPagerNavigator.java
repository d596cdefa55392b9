// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), NOT the real library; written from the app's calls.
// What a MagicIndicator hosts: told when it is attached and about every ViewPager event.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the tabs from the adapter. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
