package com.belberio.norvatro.task;

/** String arrays of the task screens, bound to R. */
public final class ArrayIds {
    private ArrayIds() {
    }

    public static int taskTabTitles = R.array.taskTabTitles;
}
