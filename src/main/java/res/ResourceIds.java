/*
 * Each field only copies an id from R, so a renamed resource breaks the build here rather than in
 * every caller.
 */
package res;

/** View ids by the names the callers read, bound to R. */
public final class ResourceIds {
    public static final int contentLayout = R.id.contentLayout;
    public static final int firstDivider = R.id.firstDivider;
    public static final int firstSeparator = R.id.firstSeparator;
    public static final int formCheck = R.id.formCheck;
    public static final int formStar = R.id.formStar;
    public static final int headerLayout = R.id.headerLayout;
    public static final int hintText = R.id.hintText;
    public static final int iconImage = R.id.iconImage;
    public static final int ivIcon = R.id.ivIcon;
    public static final int secondDivider = R.id.secondDivider;
    public static final int secondSeparator = R.id.secondSeparator;
    public static final int tvInfo = R.id.tvInfo;
    /**
     * res.R and the bare R are the same class here, because the file is in package res and imports
     * no other R.
     */
    public static final int tag_text = res.R.id.tag_text;
}
