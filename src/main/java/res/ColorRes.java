package res;

/** Drawables by the names the callers read, bound to R. */
public final class ColorRes {
    public static final int colorDefault = R.color.colorDefault;
    public static final int colorError = R.color.colorError;
    public static final int colorActive = R.color.colorActive;
    public static final int colorInProgress = R.color.colorInProgress;
    public static final int colorNeutral = R.color.colorNeutral;
    public static final int colorSuccess = R.color.colorSuccess;
}
