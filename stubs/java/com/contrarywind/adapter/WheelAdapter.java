// Stand-in for Android-PickerView's wheel adapter (com.contrarywind, served only by JCenter): the
// two members the app's adapters implement.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
