package commonres;

/**
 * Drawable resource ids the check-in result dialog's and the goods-pass list's bindings read,
 * bound to R.
 */
public final class DrawableIds {
    public static int errorIcon = R.drawable.icon_error;
    public static int successIcon = R.drawable.icon_success;
    public static int selectIndicator = R.drawable.ic_arrow_down;
}
