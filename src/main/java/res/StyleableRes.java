package res;

/** Styleables by the names the callers read, bound to R. */
public final class StyleableRes {
    public static final int[] DateRangePickerView = R.styleable.DateRangePickerView;
    public static final int DateRangePickerView_pickerType = R.styleable.DateRangePickerView_pickerType;
}
