// Stand-in for WheelView (com.contrarywind:wheelview, part of Android-PickerView), NOT the real library.
// A vertical wheel of text items: drag or fling to scroll, it settles on the nearest item and reports it.
// The app only places it in its picker layouts; the pickers (com.bigkoo.pickerview) fill and read it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private List<?> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    private int visibleCount = 7;
    private boolean alphaGradient;

    /** Pixels scrolled: item i sits in the centre when offset == i * itemHeight. */
    private float offset;
    private int selected;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    // ---- data ----

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        int index = Math.min(selected, Math.max(0, this.items.size() - 1));
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        selected = index;
        offset = index * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    /** Index of the item in the centre (0 when empty). */
    public int getCurrentItem() {
        return items.isEmpty() ? 0 : Math.min(Math.max(selected, 0), items.size() - 1);
    }

    /** Moves to the item without notifying the listener. */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        selected = items.isEmpty() ? 0 : Math.min(Math.max(index, 0), items.size() - 1);
        offset = selected * itemHeight();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    // ---- style ----

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float sp) {
        if (sp > 0) {
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                    getResources().getDisplayMetrics()));
            offset = getCurrentItem() * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            offset = getCurrentItem() * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    /** How many items show at once (made odd, so one sits in the centre). */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            visibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    /** Fade items towards the top and bottom edges. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    // ---- measuring and drawing ----

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Some environments report empty font metrics; the text size is then the line height.
        float textHeight = Math.max(fm.descent - fm.ascent, textPaint.getTextSize());
        return textHeight * lineSpacingMultiplier;
    }

    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (Object item : items) {
            maxText = Math.max(maxText, textPaint.measureText(textOf(item)));
        }
        int wantedWidth = (int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        if (h <= 0) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, dividerPaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, dividerPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int first = Math.max(0, (int) Math.floor((offset - centerY) / h) - 1);
        int last = Math.min(items.size() - 1, (int) Math.ceil((offset + getHeight() - centerY) / h) + 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * h - offset;
            float distance = Math.abs(y - centerY);
            textPaint.setColor(distance < h / 2f ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float half = Math.max(1f, getHeight() / 2f);
                int alpha = (int) (255 * Math.max(0f, 1f - distance / half));
                textPaint.setAlpha(Math.max(alpha, 40));
            } else {
                textPaint.setAlpha(Color.alpha(textPaint.getColor()));
            }
            canvas.drawText(textOf(items.get(i)), centerX, y + baselineShift, textPaint);
        }
    }

    // ---- touch and scrolling ----

    private float maxOffset() {
        return Math.max(0, items.size() - 1) * itemHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollStep);
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = clamp(offset - (y - lastY), -itemHeight() / 2f, maxOffset() + itemHeight() / 2f);
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the centre moves one item that way.
                    float centerY = getHeight() / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight());
                    settleTo(getCurrentItem() + steps);
                    performClick();
                } else if (Math.abs(vy) > minFlingVelocity) {
                    scroller.fling(0, (int) offset, 0, (int) -vy, 0, 0, 0, (int) maxOffset());
                    runScroller();
                } else {
                    settleTo(Math.round(offset / itemHeight()));
                }
                dragging = false;
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void settleTo(int index) {
        int target = items.isEmpty() ? 0 : (int) clamp(index, 0, items.size() - 1);
        int to = Math.round(target * itemHeight());
        scroller.forceFinished(true);
        scroller.startScroll(0, (int) offset, 0, to - (int) offset, 250);
        runScroller();
    }

    private void runScroller() {
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    /** Advances a fling or settle frame by frame (not tied to drawing), then commits the selection. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
                return;
            }
            if (dragging || items.isEmpty()) {
                return;
            }
            int nearest = (int) clamp(Math.round(offset / itemHeight()), 0, items.size() - 1);
            if (Math.abs(offset - nearest * itemHeight()) > 1f) {
                settleTo(nearest); // e.g. a fling ended between two items
                return;
            }
            offset = nearest * itemHeight();
            invalidate();
            if (nearest != selected) {
                selected = nearest;
                if (listener != null) {
                    listener.onItemSelected(nearest);
                }
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
