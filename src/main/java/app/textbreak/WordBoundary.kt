/*
 * Finds caret stops for word-wise movement through a text. It uses one iterator built over the
 * whole text for the given locale. Each call first checks the neighbouring boundary, then asks the
 * iterator for either a separator or a word boundary.
 */
package app.textbreak

import java.util.Locale

/**
 * 断字
 */
class WordBoundary(locale: Locale, text: CharSequence) {

    private val iterator = TimeRangeParts(text, 0, text.length, locale)

    /**
     * @param offset 起始偏移量。
     * @return 断点的偏移量。如果不存在断点，则返回 [offset] 的值。
     */
    fun nextBoundary(offset: Int): Int {
        val next = iterator.nextBoundary(offset)
        // The kind of the neighbouring boundary decides whether the step skips a separator run or
        // a word.
        val result = if (iterator.isSeparator(next)) {
            iterator.separatorBoundary(offset)
        } else {
            iterator.wordBoundary(offset)
        }
        return if (result != -1) result else offset
    }

    /**
     * @param offset 起始偏移量。
     * @return 断点的偏移量。如果不存在断点，则返回 [offset] 的值。
     */
    fun previousBoundary(offset: Int): Int {
        val previous = iterator.previousBoundary(offset)
        val result = if (iterator.isAfterSeparator(previous)) {
            iterator.separatorEnd(offset)
        } else {
            iterator.wordEnd(offset)
        }
        return if (result != -1) result else offset
    }
}
