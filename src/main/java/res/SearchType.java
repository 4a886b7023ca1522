/*
 * Each int[] is a styleable attribute set to pass to obtainStyledAttributes, and the int fields
 * below it are indexes into the TypedArray that call returns. All values come from the base
 * library's R, not from this package's R. An index is valid only for the TypedArray built from its
 * own array: reading TEXT_TITLE from one obtained with ADD_ATTRS reads a different slot, or none.
 */
package res;

/** Styleables of the form and expandable-text views by the names their callers read, bound to R. */
public final class SearchType {
    /**
     * Attributes of SimpleExpandTextView; the nine indexes that follow belong to this array.
     */
    public static final int[] simpleExpandTextView = com.belberio.lib.common.R.styleable.SimpleExpandTextView;
    public static final int maxCollapsedLines = com.belberio.lib.common.R.styleable.SimpleExpandTextView_maxCollapsedLines;
    public static final int animDuration = com.belberio.lib.common.R.styleable.SimpleExpandTextView_animDuration;
    public static final int animAlphaStart = com.belberio.lib.common.R.styleable.SimpleExpandTextView_animAlphaStart;
    public static final int expandDrawable = com.belberio.lib.common.R.styleable.SimpleExpandTextView_expandDrawable;
    public static final int collapseDrawable = com.belberio.lib.common.R.styleable.SimpleExpandTextView_collapseDrawable;
    public static final int drawableAlign = com.belberio.lib.common.R.styleable.SimpleExpandTextView_drawableAlign;
    public static final int drawableOrientation = com.belberio.lib.common.R.styleable.SimpleExpandTextView_drawableOrientation;
    public static final int drawableMargin = com.belberio.lib.common.R.styleable.SimpleExpandTextView_drawableMargin;
    public static final int drawableEnabled = com.belberio.lib.common.R.styleable.SimpleExpandTextView_drawableEnabled;
    /**
     * FormUserImageAdd's set; ADD_TITLE, ADD_SUBTITLE and ADD_MAX_IMAGES index into it.
     */
    public static final int[] ADD_ATTRS = com.belberio.lib.common.R.styleable.FormUserImageAdd;
    public static final int ADD_TITLE = com.belberio.lib.common.R.styleable.FormUserImageAdd_addTitle;
    public static final int ADD_SUBTITLE = com.belberio.lib.common.R.styleable.FormUserImageAdd_addSubtitle;
    public static final int ADD_MAX_IMAGES = com.belberio.lib.common.R.styleable.FormUserImageAdd_addMaxImages;
    /**
     * FormText's set, read with the four TEXT_ indexes up to TEXT_MAX_LINES.
     */
    public static final int[] TEXT_ATTRS = com.belberio.lib.common.R.styleable.FormText;
    public static final int TEXT_TITLE = com.belberio.lib.common.R.styleable.FormText_textTitle;
    public static final int TEXT_VALUE = com.belberio.lib.common.R.styleable.FormText_textValue;
    public static final int TEXT_LABEL = com.belberio.lib.common.R.styleable.FormText_textLabel;
    public static final int TEXT_MAX_LINES = com.belberio.lib.common.R.styleable.FormText_textMaxLines;
    /**
     * FormTextValue's set; TEXT_VALUE above belongs to TEXT_ATTRS, not to this array.
     */
    public static final int[] TEXT_VALUE_ATTRS = com.belberio.lib.common.R.styleable.FormTextValue;
    public static final int TEXT_SELECT = com.belberio.lib.common.R.styleable.FormTextValue_textSelect;
    public static final int TEXT_HINT = com.belberio.lib.common.R.styleable.FormTextValue_textHint;
    public static final int TEXT_ENABLED = com.belberio.lib.common.R.styleable.FormTextValue_textEnabled;
    public static final int TEXT_BUTTON = com.belberio.lib.common.R.styleable.FormTextValue_textButton;
    /**
     * FormImageCount has one attribute here, IMAGE_MAX_SELECT.
     */
    public static final int[] IMAGE_COUNT_ATTRS = com.belberio.lib.common.R.styleable.FormImageCount;
    public static final int IMAGE_MAX_SELECT = com.belberio.lib.common.R.styleable.FormImageCount_imageMaxSelect;
    /**
     * FormInputCash's set, with its two text indexes.
     */
    public static final int[] cashAttrs = com.belberio.lib.common.R.styleable.FormInputCash;
    public static final int cashFirstText = com.belberio.lib.common.R.styleable.FormInputCash_cashFirstText;
    public static final int cashSecondText = com.belberio.lib.common.R.styleable.FormInputCash_cashSecondText;
    /**
     * FormAttrs names both the array and the styleable; FormTitle, FormSubtitle and FormNote index
     * into it.
     */
    public static final int[] FormAttrs = com.belberio.lib.common.R.styleable.FormAttrs;
    public static final int FormTitle = com.belberio.lib.common.R.styleable.FormAttrs_formTitle;
    public static final int FormSubtitle = com.belberio.lib.common.R.styleable.FormAttrs_formSubtitle;
    public static final int FormNote = com.belberio.lib.common.R.styleable.FormAttrs_formNote;
    /**
     * FormInputPhone's set, with the five phone indexes that follow.
     */
    public static final int[] phoneAttrs = com.belberio.lib.common.R.styleable.FormInputPhone;
    public static final int phonePrefixVisible = com.belberio.lib.common.R.styleable.FormInputPhone_phonePrefixVisible;
    public static final int phonePrefixType = com.belberio.lib.common.R.styleable.FormInputPhone_phonePrefixType;
    public static final int phoneInputEnabled = com.belberio.lib.common.R.styleable.FormInputPhone_phoneInputEnabled;
    public static final int phoneInputText = com.belberio.lib.common.R.styleable.FormInputPhone_phoneInputText;
    public static final int phoneInputHint = com.belberio.lib.common.R.styleable.FormInputPhone_phoneInputHint;
}
