package common;

/** Drawables by the names the callers read, bound to R. */
public final class CommonDrawableIds {
    public static final int bg_input_selected = R.drawable.bg_input_selected;
}
