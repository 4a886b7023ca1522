/*
 * Each int[] is a styleable array for obtainStyledAttributes, and each int after it is an index
 * into that array, used to read one attribute from the returned TypedArray.
 */
package app.res;

/** Styleables of the choice, count and checked-count views by the names their callers read, bound to R. */
public final class SearchType {
    /**
     * CheckedCountTextView's array; text, count, checked and showCheckBox index into it.
     */
    public static final int[] CheckedCountTextView = com.belberio.lib.common.R.styleable.CheckedCountTextView;
    public static final int text = com.belberio.lib.common.R.styleable.CheckedCountTextView_text;
    public static final int count = com.belberio.lib.common.R.styleable.CheckedCountTextView_count;
    public static final int checked = com.belberio.lib.common.R.styleable.CheckedCountTextView_checked;
    public static final int showCheckBox = com.belberio.lib.common.R.styleable.CheckedCountTextView_showCheckBox;
    /**
     * FormChoiceTitle's array, read with titleText, optionalText and hintText.
     */
    public static final int[] titleStyleable = com.belberio.lib.common.R.styleable.FormChoiceTitle;
    public static final int titleText = com.belberio.lib.common.R.styleable.FormChoiceTitle_titleText;
    public static final int optionalText = com.belberio.lib.common.R.styleable.FormChoiceTitle_optionalText;
    public static final int hintText = com.belberio.lib.common.R.styleable.FormChoiceTitle_hintText;
    /**
     * FormChoiceLayout's array; its three indexes carry an Attr suffix.
     */
    public static final int[] layoutStyleable = com.belberio.lib.common.R.styleable.FormChoiceLayout;
    public static final int selectModeAttr = com.belberio.lib.common.R.styleable.FormChoiceLayout_selectMode;
    public static final int singleRowAttr = com.belberio.lib.common.R.styleable.FormChoiceLayout_singleRow;
    public static final int columnCountAttr = com.belberio.lib.common.R.styleable.FormChoiceLayout_columnCount;
    /**
     * FormCountNum's array; maxAttr and minAttr read the maxCount and minCount attributes.
     */
    public static final int[] countStyleable = com.belberio.lib.common.R.styleable.FormCountNum;
    public static final int countNumAttr = com.belberio.lib.common.R.styleable.FormCountNum_countNum;
    public static final int maxAttr = com.belberio.lib.common.R.styleable.FormCountNum_maxCount;
    public static final int minAttr = com.belberio.lib.common.R.styleable.FormCountNum_minCount;
}
