package com.belberio.norvatro.task;

/**
 * Color resource IDs kept as mutable statics; their order carries no meaning beyond the names.
 */
public final class ColorResIds {
    public static int colorIdFirst = 2131099782;
    public static int colorIdSecond = 2131099801;
    public static int colorIdThird = 2131099802;
    public static int colorIdFourth = 2131100478;

    /** The status colours by name (the same resources as colorIdThird and colorIdFourth). */
    public static int statusUnfinished = R.color.task_status_unfinished;
    public static int statusFinished = R.color.task_status_finished;
}
