package app.res;

/**
 * Animation resource ids, stored as non-final static int fields.
 */
public final class AnimResourceIds {
    public static int a = 2131623936;

    public static int b = 2131623937;

    // The names the callers read, bound to R.
    public static int expandIcon = R.drawable.icon_expand;

    public static int collapseIcon = R.drawable.icon_collapse;
}
