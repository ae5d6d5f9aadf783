/*
 * Wraps one printable line of text with optional extra text fields and two display flags.
 * Equality, hashing and toString consider only primaryText, so items differing just in subtitle,
 * footer, hint or the flags compare equal.
 */
package app.printing;

import java.util.Objects;

public final class PrintItem {
    public String subtitle;
    public String footer;
    public String hint;
    public boolean isHighlighted;
    public boolean isUnderlined;
    public String primaryText;

    @Override
    public final String toString() {
        return "PrintItem(primaryText=" + primaryText + ')';
    }

    public PrintItem(String primaryText) {
        this.primaryText = primaryText;
    }

    public final String getPrimaryText() {
        return primaryText;
    }

    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrintItem)) {
            return false;
        }
        PrintItem other = (PrintItem) o;
        return Objects.equals(primaryText, other.primaryText);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null primaryText, unlike equals.
        return primaryText.hashCode();
    }
}
