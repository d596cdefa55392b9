// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), NOT the real library; written
// from the app's calls.
// Wheels for year, month, day, hour, minute, second (shown as setType says), limited to the range
// (setRangDate) and starting at setDate. returnData() reports the chosen date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final List<WheelView> wheels;
    private final Calendar start;
    private final Calendar end;
    /** Selected year, month (1-12), day, hour, minute, second. */
    private final int[] value = new int[6];
    /** Smallest value each wheel offers right now. */
    private final int[] min = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : defaultStart();
        end = options.endDate != null ? (Calendar) options.endDate.clone() : defaultEnd();
        if (end.before(start)) {
            throw new IllegalArgumentException("the range's end is before its start");
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        value[0] = date.get(Calendar.YEAR);
        value[1] = date.get(Calendar.MONTH) + 1;
        value[2] = date.get(Calendar.DAY_OF_MONTH);
        value[3] = date.get(Calendar.HOUR_OF_DAY);
        value[4] = date.get(Calendar.MINUTE);
        value[5] = date.get(Calendar.SECOND);

        View content = inflateContent(6);
        wheels = findWheels(content, "year", "month", "day", "hour", "min", "second");
        for (int i = 0; i < wheels.size() && i < 6; i++) {
            final int field = i;
            wheels.get(i).setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels.get(i).setOnItemSelectedListener(index -> {
                value[field] = min[field] + index;
                refresh();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        refresh();
    }

    private static Calendar defaultStart() {
        Calendar c = Calendar.getInstance();
        c.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar defaultEnd() {
        Calendar c = Calendar.getInstance();
        c.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Recomputes each wheel's bounds from the fields above it, clamps the values and refills the wheels. */
    private void refresh() {
        int[] lo = fields(start);
        int[] hi = fields(end);
        boolean atStart = true;
        boolean atEnd = true;
        for (int f = 0; f < 6; f++) {
            int low;
            int high;
            switch (f) {
                case 0:
                    low = lo[0];
                    high = hi[0];
                    break;
                case 1:
                    low = 1;
                    high = 12;
                    break;
                case 2:
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(value[0], value[1] - 1, 1);
                    low = 1;
                    high = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    low = 0;
                    high = 23;
                    break;
                default:
                    low = 0;
                    high = 59;
                    break;
            }
            if (f > 0 && atStart) low = Math.max(low, lo[f]);
            if (f > 0 && atEnd) high = Math.min(high, hi[f]);
            value[f] = Math.max(low, Math.min(high, value[f]));
            min[f] = low;
            atStart = atStart && value[f] == lo[f];
            atEnd = atEnd && value[f] == hi[f];
            if (f < wheels.size()) {
                List<String> items = new ArrayList<>();
                for (int v = low; v <= high; v++) {
                    items.add((f == 0 ? String.valueOf(v) : String.format(java.util.Locale.ROOT, "%02d", v)) + LABELS[f]);
                }
                WheelView wheel = wheels.get(f);
                wheel.setItems(items);
                wheel.setCurrentItem(value[f] - low);
            }
        }
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), resultView);
        }
    }
}
