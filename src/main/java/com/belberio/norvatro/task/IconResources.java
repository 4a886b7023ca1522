package com.belberio.norvatro.task;

/** Icons of the work-order result pages and classify tags, bound to R. */
public final class IconResources {
    private IconResources() {
    }

    public static int REMINDER_ICON = R.drawable.task_reminder_icon;
    public static int SUCCESS_ICON = R.drawable.task_success_icon;
    public static int classifyIconDefault = R.drawable.task_classify_icon_default;
    public static int classifyIconSpecial = R.drawable.task_classify_icon_special;
}
