package app.res;

/**
 * Style resource ids, in the same non-final static int form as the other tables.
 */
public final class StyleResourceIds {
    public static int a = 2131558400;

    public static int b = 2131558414;

    // The names the callers read, bound to R.
    public static int dialogAnimation = R.style.dialogAnimation;
    // The web page inflates it as its options menu.
    public static int webViewMenu = R.menu.web_view_menu;
}
