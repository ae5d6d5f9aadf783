package extensions

import android.widget.TextView

/**
 * True when the laid-out text does not fit: a line is ellipsized, there are more lines than
 * maxLines, or the text is taller than the view. An unlaid-out view counts as not truncated.
 */
fun TextView.isTextTruncated(): Boolean {
    val textLayout = layout ?: return false
    val lineCount = textLayout.lineCount
    if (lineCount == 0) return false
    if ((0 until lineCount).any { textLayout.getEllipsisCount(it) > 0 }) return true
    if (lineCount > maxLines) return true
    return textLayout.height > height - compoundPaddingTop - compoundPaddingBottom
}
