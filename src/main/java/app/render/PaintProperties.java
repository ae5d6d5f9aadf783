package app.render;

import android.graphics.Typeface;
import android.view.Gravity;

/**
 * How one receipt text line is drawn: trimmed text, start-aligned, padded 2 at the end, like the
 * lines ReceiptRenderer builds inline.
 */
public final class PaintProperties {
    public final String text;
    public final boolean trim;
    public final Boolean bold;
    public final float fontSize;
    public final Typeface typeface;
    public final int gravity;
    public final int paddingStart;
    public final int paddingEnd;

    public PaintProperties(String text, int padding, Boolean bold, Typeface typeface, float fontSize) {
        this.text = text;
        this.trim = true;
        this.bold = bold;
        this.fontSize = fontSize;
        this.typeface = typeface;
        this.gravity = Gravity.START;
        this.paddingStart = padding;
        this.paddingEnd = 2;
    }
}
