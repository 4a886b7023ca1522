/*
 * A text view that folds long text to maxLines and adds a clickable suffix that switches between
 * the folded and full versions. Content goes in through setExpandableText. The text is laid out
 * only once onMeasure has a width, because line breaks depend on it. buildTexts uses StaticLayout
 * to make the folded text, the full text and their pixel heights. Clicks on a suffix reach its
 * ClickableSpan through onTouchEvent. They then call onSuffixClick if it is set, or toggle
 * otherwise. When expandSuffixEnabled is set, the view's layout height is set directly to the
 * height of the text being shown.
 */
package com.belberio.lib.ui.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.belberio.norvatro.R

class ExpandableTextView constructor(
    context: Context, attributeSet: AttributeSet?, defStyle: Int
) : AppCompatTextView(context, attributeSet, defStyle) {

    /**
     * When set, suffix clicks go to this listener and the view no longer toggles by itself.
     */
    var onSuffixClick: android.view.View.OnClickListener?
        get() = this@ExpandableTextView.suffixClickListener
        set(value) {
            this@ExpandableTextView.suffixClickListener = value
        }

    /**
     * Text width in pixels without compound padding; it stays 0 until the first measure and is the
     * width of every StaticLayout built here.
     */
    private var lastWidth = 0
    /**
     * Both heights include top and bottom padding and are applied only when expandSuffixEnabled is
     * true.
     */
    private var foldedHeight = 0
    private var expandedHeight = 0
    /**
     * While this is true the folded text is displayed; setExpandableText and toggle both choose
     * foldedText when it is true.
     */
    private var expanded = false
    private var suffixClickListener: android.view.View.OnClickListener? = null
    private var expandedText: SpannableStringBuilder = "".toBuilder()
    private var foldedText: SpannableStringBuilder = "".toBuilder()
    private val maxLines: Int
    /**
     * Starts true so the first measure applies the stored text; it becomes false when the content
     * fits within maxLines.
     */
    private var expandable = true

    /**
     * The last content given, kept so the texts can be rebuilt at a new width.
     */
    private var originalText: CharSequence? = null

    @ColorInt
    private val suffixColor: Int
    private lateinit var foldedSuffix: SpannableString
    private lateinit var expandedSuffix: SpannableString
    private var expandSuffixEnabled = false

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ExpandableTextView)
        originalText = typedArray.getString(R.styleable.ExpandableTextView_expandableText)
        // Defaults to folding at 1 line.
        maxLines = typedArray.getInt(R.styleable.ExpandableTextView_expandableMaxLines, 1)

        suffixColor = typedArray.getColor(
            R.styleable.ExpandableTextView_suffixColor,
            ContextCompat.getColor(context, R.color.defaultSuffixColor)
        )
        val foldedSuffixStr = typedArray.getString(R.styleable.ExpandableTextView_foldedSuffixContent) ?: "展开"
        // The span starts after the ellipsis, so only the label is coloured and clickable. For a
        // 2-character label the string is 3 long and the span covers offsets 1 to 3.
        foldedSuffix = createSuffixSpan("$ELLIPSIS$foldedSuffixStr", ELLIPSIS.length)

        val expandedSuffixStr = typedArray.getString(R.styleable.ExpandableTextView_expandedSuffixContent) ?: "收起"
        // With no start offset, the whole expanded suffix is clickable.
        expandedSuffix = createSuffixSpan(expandedSuffixStr)

        expandSuffixEnabled = typedArray.getBoolean(R.styleable.ExpandableTextView_expandSuffixEnabled, false)
        typedArray.recycle()
    }

    /**
     * Two-argument constructor used by XML inflation; WidgetListAdapter also looks up this
     * signature by reflection.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    companion object {
        // A single character, so its length is 1.
        private val ELLIPSIS = "\u2026"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        text.run {
            // Only down and up on spanned text are handled here; every other event goes to the
            // default handling.
            if (!(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) || !(this is Spanned)) {
                return super.onTouchEvent(event)
            }
            // Removes padding and adds scroll to turn view coordinates into text-layout
            // coordinates.
            val x = (event!!.x - totalPaddingLeft + scrollX).toInt()
            val y = (event.y - totalPaddingTop + scrollY).toInt()
            val layout = layout
            layout.getLineForVertical(y).let {
                layout.getOffsetForHorizontal(it, x.toFloat())
            }.let {
                // Asking for spans from the offset to the same offset finds the clickable spans
                // that cover the touched character.
                getSpans(it, it, ClickableSpan::class.java)
            }.run {
                // Down is consumed so the matching up arrives here; only up fires the click, and
                // only on the first span found.
                if (isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        this[0].onClick(this@ExpandableTextView)
                    }
                    return true
                }
            }
            return super.onTouchEvent(event)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Line breaks depend on width, so the texts are rebuilt on a width change; the first width
        // applies the stored content. Once the text fits, later width changes no longer rebuild.
        val width = measuredWidth - compoundPaddingLeft - compoundPaddingRight
        if (lastWidth == 0 || lastWidth != width) {
            Log.d(TAG, "width $lastWidth changed to $width , $expandable")
            lastWidth = width
            // Empty displayed text is also refilled from the stored content, even when it fit
            // before.
            if (expandable || text.isEmpty()) originalText?.let {
                setExpandableText(it)
            }
        }
    }

    /**
     * Before the first measure this only stores the content, and onMeasure applies it later. With
     * maxLines 2, content that wraps to 5 lines becomes expandable and starts folded. Content of 2
     * lines is shown as is.
     */
    fun setExpandableText(content: CharSequence) {
        originalText = content
        if (lastWidth <= 0) return
        val layout = createStaticLayout(content)
        expandable = layout.lineCount > maxLines
        // Expandable content starts with expanded true, which selects the folded text.
        expanded = expandable
        if (expandable) {
            buildTexts(layout)
            text = if (expanded) foldedText else expandedText
        } else {
            text = originalText
        }
    }

    private fun buildTexts(layout: Layout) {
        // Null or empty content leaves the earlier texts and heights unchanged.
        if (TextUtils.isEmpty(originalText)) return
        val content = originalText!!
        expandedText = content.toBuilder().also {
            if (expandSuffixEnabled) it.append(expandedSuffix)
        }
        expandedHeight =
            createStaticLayout(expandedText).height + paddingTop + paddingBottom
        Log.d(TAG, "build ExpandedText:$expandedHeight, ${expandedText}")

        // The offset just past the last line allowed. It is valid because this runs only when the
        // layout has more than maxLines lines.
        val end = layout.getLineEnd(maxLines - 1)
        var lastLineContent: CharSequence = content.subSequence(0, end)
        var foldedContent: SpannableStringBuilder = lastLineContent.toBuilder().append(foldedSuffix)
        var foldedLayout = createStaticLayout(foldedContent)
        // Drop one character at a time until the text plus the folded suffix fits in maxLines
        while (foldedLayout.lineCount > maxLines) {
            lastLineContent = lastLineContent.subSequence(0, lastLineContent.length - 1)
            foldedContent = lastLineContent.toBuilder().append(foldedSuffix)
            foldedLayout = createStaticLayout(foldedContent)
        }

        // A separate copy is stored so later edits to foldedContent cannot reach it.
        foldedText = foldedContent.toBuilder()
        foldedHeight =
            createStaticLayout(foldedText).height + paddingTop + paddingBottom

        // Only the initial folded state gets a fixed height here; toggle handles later switches.
        if (expandSuffixEnabled && expanded) {
            val layoutParams = layoutParams
            layoutParams.height = foldedHeight
            setLayoutParams(layoutParams)
        }

        Log.d(TAG, "build FoldedText:$foldedHeight, ${foldedText} ")
    }

    /**
     * The start argument leaves a leading part, such as the ellipsis, unstyled and not clickable.
     */
    private fun createSuffixSpan(suffix: CharSequence, start: Int = 0): SpannableString {
        return SpannableString(suffix).apply {
            setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: android.view.View) {
                    if (suffixClickListener != null) {
                        suffixClickListener?.onClick(widget)
                    } else {
                        toggle()
                    }
                    // Reports the click to the analytics library after either branch has run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = suffixColor
                    // The suffix is drawn in suffixColor with no underline, unlike the
                    // ClickableSpan default.
                    ds.isUnderlineText = false
                }
            }, start, suffix.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    private fun toggle() {
        // Content that fits has nothing to switch between.
        if (!expandable) return

        expanded = !expanded
        if (expandSuffixEnabled) {
            val layoutParams = layoutParams
            // Sets the height before swapping the text, so the new text is laid out at the target
            // height.
            layoutParams.height = if (expanded) foldedHeight else expandedHeight
            setLayoutParams(layoutParams)
        }
        text = if (expanded) foldedText else expandedText
    }

    /**
     * Uses the view's paint, lastWidth, line spacing and font-padding setting, so line counts
     * follow the view's own text settings. API 23 and later use the builder; older versions use
     * the constructor.
     */
    private fun <T : CharSequence> createStaticLayout(content: T): Layout {
        val layout = when {
            Build.VERSION.SDK_INT >= 23 -> {
                StaticLayout.Builder.obtain(content, 0, content.length, paint, lastWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(includeFontPadding)
                    .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier).build()
            }
            else -> {
                StaticLayout(
                    content,
                    paint,
                    lastWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    includeFontPadding
                )
            }
        }
        return layout
    }

    private fun CharSequence.toBuilder(): SpannableStringBuilder {
        // A new builder each time, so appending to it never changes the source sequence.
        return SpannableStringBuilder(this)
    }

}

/**
 * Log tag for the width and rebuild messages.
 */
private const val TAG = "ExpandableTextView"
