/*
 * Holds drawable resource ids as public static fields that any code can reassign. The numbered
 * fields are fixed integer literals. The named fields take their values from R.drawable when the
 * class is initialised, so they follow the resources as built.
 */
package com.belberio.norvatro.task;

public final class DrawableResIds {
    /**
     * These literals are not read from R, so their values do not change when the resource table is
     * rebuilt.
     */
    public static int drawableId1 = 2131231286;
    public static int drawableId2 = 2131231289;
    public static int drawableId3 = 2131231428;
    public static int drawableId4 = 2131231432;
    public static int drawableId5 = 2131231433;
    public static int drawableId6 = 2131231447;
    public static int drawableId7 = 2131231449;
    public static int drawableId8 = 2131231507;
    public static int drawableId9 = 2131231512;
    public static int drawableId10 = 2131231513;

    /** The icons the task screens read, bound to R. */
    public static int defaultAvatar = R.drawable.task_default_avatar;
    public static int icCacheError = R.drawable.task_ic_cache_error;
    public static int icCacheWarning = R.drawable.task_ic_cache_warning;
    public static int iconChecked = R.drawable.task_icon_checked;
    public static int locationArrow = R.drawable.task_location_arrow;
    public static int locationIcon = R.drawable.task_location_icon;
    public static int transferIn = R.drawable.task_transfer_in;
    public static int transferOut = R.drawable.task_transfer_out;
}
