package res;

/** Resources by the names the callers read, bound to R. */
public final class CommonStrings {
    public static final int checkedDrawable = R.drawable.count_view_checked;
    public static final int uncheckedDrawable = R.drawable.count_view_unchecked;
    public static final int no_data = R.string.emptyHint;
    public static final int error_retry = R.string.network_error;
}
