/*
 * Holds R.id values for another set of work-layout views in mutable static int fields. Its
 * pageView and toolbar repeat ids that ViewIds also carries.
 */
package com.belberio.norvatro.work;

/** View ids of the work layouts, bound to R. */
public final class ViewResIds {
    private ViewResIds() {
    }

    public static int app_bar_layout = R.id.app_bar_layout;
    public static int first_divider = R.id.first_divider;
    public static int first_icon = R.id.first_icon;
    public static int fourth_divider = R.id.fourth_divider;
    public static int label_text = R.id.label_text;
    public static int pageView = R.id.pageView;
    public static int second_divider = R.id.second_divider;
    public static int second_icon = R.id.second_icon;
    public static int third_divider = R.id.third_divider;
    public static int toolbar = R.id.toolbar;
}
