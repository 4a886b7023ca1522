package res;

/** Styles by the names the callers read, bound to R. */
public final class StyleRes {
    public static final int bottomSheetDialogTheme = R.attr.bottomSheetDialogTheme;
    public static final int dialogTheme = R.style.BottomSheetDialogStyle;
}
