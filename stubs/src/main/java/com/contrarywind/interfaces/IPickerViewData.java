// Stand-in for WheelView (com.contrarywind:wheelview, part of Android-PickerView), NOT the real library.
// An item that tells the wheel what text to show for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
