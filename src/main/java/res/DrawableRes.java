package res;

/** Drawables by the names the callers read, bound to R. */
public final class DrawableRes {
    public static final int bgRefundFail = R.drawable.bgRefundFail;
    public static final int bgRefundSuccess = R.drawable.bgRefundSuccess;
    public static final int bgRefunding = R.drawable.bgRefunding;
}
