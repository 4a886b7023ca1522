package commonres;

/** Drawables by the names the callers read, bound to R. */
public final class CommonDrawables {
    public static final int icEmptyData = R.drawable.ic_empty_data;
}
