/*
 * Each int[] here is passed to obtainStyledAttributes, and the int fields after it index the
 * returned TypedArray. An index matches only the array of its own styleable, so it must be read
 * from the TypedArray of that array.
 */
package app.res;

/** Styleables of the form input, select and large-area views by the names their callers read, bound to R. */
public final class StyleableIds {
    /**
     * FormBase's array, indexed by titleAttr, subtitleAttr and extraTextAttr.
     */
    public static final int[] baseStyleable = com.belberio.lib.common.R.styleable.FormBase;
    public static final int titleAttr = com.belberio.lib.common.R.styleable.FormBase_formBaseTitle;
    public static final int subtitleAttr = com.belberio.lib.common.R.styleable.FormBase_formBaseSubtitle;
    public static final int extraTextAttr = com.belberio.lib.common.R.styleable.FormBase_formBaseExtraText;
    /**
     * FormSelect's array, indexed by hintAttr, enabledAttr and buttonTextAttr.
     */
    public static final int[] selectStyleable = com.belberio.lib.common.R.styleable.FormSelect;
    public static final int hintAttr = com.belberio.lib.common.R.styleable.FormSelect_formSelectHint;
    public static final int enabledAttr = com.belberio.lib.common.R.styleable.FormSelect_formSelectEnabled;
    public static final int buttonTextAttr = com.belberio.lib.common.R.styleable.FormSelect_formSelectButtonText;
    /**
     * FormInput's array; its indexes carry an input prefix, unlike FormSelect's hintAttr and
     * enabledAttr.
     */
    public static final int[] inputStyleable = com.belberio.lib.common.R.styleable.FormInput;
    public static final int inputTextAttr = com.belberio.lib.common.R.styleable.FormInput_formInputText;
    public static final int inputHintAttr = com.belberio.lib.common.R.styleable.FormInput_formInputHint;
    public static final int inputEnabledAttr = com.belberio.lib.common.R.styleable.FormInput_formInputEnabled;
    /**
     * LargeAreaEditInputView's array; its indexes keep the full R.styleable names as they are.
     */
    public static final int[] largeAreaStyleable = com.belberio.lib.common.R.styleable.LargeAreaEditInputView;
    public static final int LargeAreaEditInputView_largesTitle = com.belberio.lib.common.R.styleable.LargeAreaEditInputView_largesTitle;
    public static final int LargeAreaEditInputView_largeSubTitle = com.belberio.lib.common.R.styleable.LargeAreaEditInputView_largeSubTitle;
    public static final int LargeAreaEditInputView_maxLength = com.belberio.lib.common.R.styleable.LargeAreaEditInputView_maxLength;
    public static final int LargeAreaEditInputView_inputContent = com.belberio.lib.common.R.styleable.LargeAreaEditInputView_inputContent;
    public static final int LargeAreaEditInputView_largeHintText = com.belberio.lib.common.R.styleable.LargeAreaEditInputView_largeHintText;
    public static final int LargeAreaEditInputView_hintTextColor = com.belberio.lib.common.R.styleable.LargeAreaEditInputView_hintTextColor;
}
