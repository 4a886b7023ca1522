package com.belberio.norvatro.task;

/** Texts read by the form cards, bound to R. */
public final class TaskStrings {
    private TaskStrings() {
    }

    public static int quickChoiceTitle = R.string.quickChoiceTitle;
}
