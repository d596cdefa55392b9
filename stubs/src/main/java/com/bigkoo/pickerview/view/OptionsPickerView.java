// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), NOT the real library; written
// from the app's calls.
// Up to three linked wheels: the second shows the children of the first's item, the third those of the
// second's. returnData() reports the three selected indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final List<WheelView> wheels;
    private List<? extends T> options1Items = new ArrayList<>();
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        View content = inflateContent(3);
        wheels = findWheels(content, "options1", "options2", "options3");
        if (wheel(0) != null) {
            wheel(0).setOnItemSelectedListener(index -> {
                fillSecond();
                fillThird();
            });
        }
        if (wheel(1) != null) {
            wheel(1).setOnItemSelectedListener(index -> fillThird());
        }
        setPicker(new ArrayList<T>());
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (wheel(0) != null) {
            wheel(0).setItems(this.options1Items);
            wheel(0).setCurrentItem(0);
        }
        if (wheel(1) != null) {
            wheel(1).setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
            wheel(1).setCurrentItem(0);
        }
        if (wheel(2) != null) {
            wheel(2).setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
            wheel(2).setCurrentItem(0);
        }
        fillSecond();
        fillThird();
    }

    private WheelView wheel(int i) {
        return i < wheels.size() ? wheels.get(i) : null;
    }

    private int selected(int i) {
        WheelView w = wheel(i);
        return w == null ? 0 : w.getCurrentItem();
    }

    private static <E> E itemAt(List<? extends E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void fillSecond() {
        WheelView w = wheel(1);
        if (w == null) {
            return;
        }
        List<? extends T> items = itemAt(options2Items, selected(0));
        w.setItems(items == null ? new ArrayList<T>() : items);
        w.setCurrentItem(0);
    }

    private void fillThird() {
        WheelView w = wheel(2);
        if (w == null) {
            return;
        }
        List<? extends T> items = itemAt(itemAt(options3Items, selected(0)), selected(1));
        w.setItems(items == null ? new ArrayList<T>() : items);
        w.setCurrentItem(0);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected(0), selected(1), selected(2), resultView);
        }
    }
}
