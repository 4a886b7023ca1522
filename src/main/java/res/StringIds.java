package res;

/** Strings by the names the callers read, bound to R. */
public final class StringIds {
    public static final int emptySearchResult = R.string.task_search_empty_tip;
}
