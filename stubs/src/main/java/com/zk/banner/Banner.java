// Stand-in for ZBanner's Banner view (com.github.ZkLeaf:ZBanner, a youth-banner fork), NOT the real
// library. A ViewPager with one page per item, each shown through the ImageLoader; dots or a
// "current/total" label; auto-play with a Handler while attached and not touched; clicks go to the
// OnBannerListener. Written from the app's calls (module_base/manager/BannerManager.kt).
package com.zk.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zk.banner.listener.OnBannerListener;
import com.zk.banner.listener.OnVideoStateListener;
import com.zk.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final TextView numberView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();

    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = BannerConfig.TIME;
    private boolean autoPlay = BannerConfig.IS_AUTO_PLAY;
    private boolean started;
    private boolean touching;
    private boolean videoPlaying;
    private boolean playing;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            playing = false;
            int count = images.size();
            if (!canAutoPlay()) {
                return;
            }
            if (!touching && !videoPlaying) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                // Wrapping from the last page back to the first jumps instead of scrolling back.
                viewPager.setCurrentItem(next, next != 0);
            }
            schedule();
        }
    };

    private final OnVideoStateListener videoStateListener = new OnVideoStateListener() {
        @Override
        public void onVideoStart() {
            videoPlaying = true;
        }

        @Override
        public void onVideoStop() {
            videoPlaying = false;
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = dp(8);
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        numberView.setTextSize(12);
        numberView.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x66000000);
        bg.setCornerRadius(dp(10));
        numberView.setBackground(bg);
        LayoutParams numberParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        numberParams.setMargins(pad, pad, pad, pad);
        addView(numberView, numberParams);
        numberView.setVisibility(GONE);
        dots.setVisibility(GONE);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> list) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    public Banner setBannerStyle(int style) {
        this.bannerStyle = style;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public Banner setDelayTime(int delayMillis) {
        this.delayTime = delayMillis;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the pages from the images set so far; call after the setters. */
    public Banner start() {
        if (imageLoader == null) {
            throw new IllegalStateException("Banner: setImageLoader must be called before start()");
        }
        stopAutoPlay();
        started = true;
        viewPager.setAdapter(new Pages(new ArrayList<>(images), imageLoader));
        viewPager.setCurrentItem(0, false);
        buildIndicator();
        updateIndicator(0);
        if (isAttachedToWindow()) {
            startAutoPlay();
        }
        return this;
    }

    // ---- auto-play ----

    private boolean canAutoPlay() {
        return started && autoPlay && images.size() > 1 && isAttachedToWindow();
    }

    private void schedule() {
        if (!playing && canAutoPlay()) {
            playing = true;
            handler.postDelayed(autoPlayTask, Math.max(delayTime, 100));
        }
    }

    private void startAutoPlay() {
        stopAutoPlay();
        schedule();
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        playing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    // ---- indicator ----

    private int indicatorGravityFlags() {
        switch (indicatorGravity) {
            case BannerConfig.LEFT:
                return Gravity.BOTTOM | Gravity.START;
            case BannerConfig.RIGHT:
                return Gravity.BOTTOM | Gravity.END;
            default:
                return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
    }

    private void buildIndicator() {
        dots.removeAllViews();
        int count = images.size();
        ((LayoutParams) dots.getLayoutParams()).gravity = indicatorGravityFlags();
        ((LayoutParams) numberView.getLayoutParams()).gravity = indicatorGravityFlags();
        boolean showDots = bannerStyle == BannerConfig.CIRCLE_INDICATOR && count > 1;
        boolean showNumber = bannerStyle == BannerConfig.NUM_INDICATOR && count > 0;
        dots.setVisibility(showDots ? VISIBLE : GONE);
        numberView.setVisibility(showNumber ? VISIBLE : GONE);
        if (showDots) {
            int size = dp(6);
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                dot.setBackground(d);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                dots.addView(dot, lp);
            }
        }
        requestLayout();
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = (GradientDrawable) dots.getChildAt(i).getBackground();
            d.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
        if (!images.isEmpty()) {
            numberView.setText((position + 1) + "/" + images.size());
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- pages ----

    private final class Pages extends PagerAdapter {
        private final List<Object> items;
        private final ImageLoader loader;

        Pages(List<Object> items, ImageLoader loader) {
            this.items = items;
            this.loader = loader;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loader.displayView(container.getContext(), items.get(position), imageView, videoStateListener);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
