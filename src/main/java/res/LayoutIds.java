package res;

/** Layouts by the names the callers read, bound to R. */
public final class LayoutIds {
    public static final int layoutStatusCountTextView = R.layout.layout_status_count_text_view;
}
