package res;

/** Layouts by the names the callers read, bound to R. */
public final class ResourceLayouts {
    public static final int item_tag = res.R.layout.item_tag;
}
