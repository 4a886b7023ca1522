// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview, served only by JCenter):
// the options a time picker view reads, which wheels show and whether they wrap around.
package com.bigkoo.pickerview.configure;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    /** Which wheels show: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean cyclic = false;

    public PickerOptions(int buildType) {
    }
}
