// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), NOT the real library; written
// from the app's calls.
// A horizontal tab strip: the adapter's title views in a LinearLayout (inside a HorizontalScrollView
// unless adjust mode spreads them evenly over the width), the adapter's indicator drawn over them.
// Follows the ViewPager: selects/deselects titles, reports swipe progress, keeps the selected tab in view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean reselectWhenLayout = true;
    private boolean skimOver;

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<Rect> titleBounds = new ArrayList<>();

    private boolean attached;
    private int selectedIndex;
    private int scrollState = SCROLL_STATE_IDLE;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        selectedIndex = 0;
        if (attached) {
            rebuild();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** true: the tabs share the width equally, no scrolling; false: natural widths, scrollable. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    /** true: every layout pass tells the titles their selection state again. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    public boolean isSkimOver() {
        return skimOver;
    }

    /** true: titles passed over during a multi-page jump also get onEnter/onLeave. */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    // ---- IPagerNavigator ----

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        rebuild();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        // This rebuilds only this navigator, even when there is no adapter. The library's version
        // calls the adapter's notifyDataSetChanged instead, so every navigator observing that
        // adapter rebuilds.
        rebuild();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titleCount();
        if (count == 0) {
            return;
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int next = position + 1;
        if (positionOffset > 0f && next < count
                && (skimOver || position == selectedIndex || next == selectedIndex)) {
            // Moving towards the higher index when the selected page is the one on the left.
            boolean leftToRight = position == selectedIndex;
            IPagerTitleView from = title(position);
            IPagerTitleView to = title(next);
            if (leftToRight) {
                if (from != null) from.onLeave(position, count, positionOffset, true);
                if (to != null) to.onEnter(next, count, positionOffset, true);
            } else {
                if (to != null) to.onLeave(next, count, 1f - positionOffset, false);
                if (from != null) from.onEnter(position, count, 1f - positionOffset, false);
            }
        }
        followScroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        int count = titleCount();
        if (position < 0 || position >= count) {
            selectedIndex = Math.max(0, position);
            return;
        }
        int old = selectedIndex;
        selectedIndex = position;
        if (old != position && old < count) {
            IPagerTitleView previous = title(old);
            if (previous != null) previous.onDeselected(old, count);
        }
        IPagerTitleView current = title(position);
        if (current != null) current.onSelected(position, count);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            if (indicator != null) {
                indicator.onPageScrolled(position, 0f, 0);
            }
            followScroll(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    // ---- building ----

    private void rebuild() {
        removeAllViews();
        titleBounds.clear();
        indicator = null;
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(context, i);
            if (titleView instanceof View) {
                // In adjust mode every tab here gets weight 1. The library asks the adapter's
                // getTitleWeight for each tab, which returns 1 unless the adapter overrides it.
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) titleView, lp);
            }
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(context);
            if (indicator instanceof View) {
                content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (selectedIndex >= count) {
            selectedIndex = Math.max(0, count - 1);
        }
        dispatchSelection();
        requestLayout();
    }

    private void dispatchSelection() {
        int count = titleCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView t = title(i);
            if (t == null) continue;
            if (i == selectedIndex) {
                t.onSelected(i, count);
            } else {
                t.onDeselected(i, count);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        titleBounds.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            titleBounds.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(new ArrayList<>(titleBounds));
            if (scrollState == SCROLL_STATE_IDLE) {
                indicator.onPageScrolled(selectedIndex, 0f, 0);
            }
        }
        if (reselectWhenLayout && scrollState == SCROLL_STATE_IDLE) {
            dispatchSelection();
        }
        if (scrollState == SCROLL_STATE_IDLE) {
            followScroll(selectedIndex, 0f);
        }
    }

    /** Scrolls the strip so the tab at position (+offset toward the next one) sits in the middle. */
    private void followScroll(int position, float offset) {
        if (scrollView == null || titleBounds.isEmpty() || getWidth() == 0) {
            return;
        }
        int from = Math.min(Math.max(position, 0), titleBounds.size() - 1);
        int to = Math.min(from + 1, titleBounds.size() - 1);
        float center = titleBounds.get(from).exactCenterX()
                + (titleBounds.get(to).exactCenterX() - titleBounds.get(from).exactCenterX()) * offset;
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    private int titleCount() {
        return titleContainer == null ? 0 : titleContainer.getChildCount();
    }

    private IPagerTitleView title(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
            return null;
        }
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }
}
