/*
 * Exposes static int resource ids: three fixed numeric values and four style ids read from R.
 */
package com.belberio.norvatro.work;

public final class LayoutIds {
    public static int res7f120159 = 2131886425;
    public static int res7f12019a = 2131886490;
    public static int res7f120369 = 2131886953;

    // the names its callers read, bound to R
    public static int bottom_sheet_dialog = R.style.bottom_sheet_dialog;
    public static int dialogStyle = R.style.dialogStyle;

    public static int bottomDialogStyle = R.style.BottomDialogStyle;

    /**
     * Callers read this as dialogTheme, but it points to the CheckInResultDialog style.
     */
    public static int dialogTheme = R.style.CheckInResultDialog;
}
