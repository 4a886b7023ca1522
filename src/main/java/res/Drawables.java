package res;

/** Drawables by the names the callers read, bound to R. */
public final class Drawables {
    public static final int emptyImage = R.drawable.emptyImage;
}
