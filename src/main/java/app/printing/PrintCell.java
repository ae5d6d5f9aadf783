/*
 * Holds the text and formatting of one cell in a printed table row, with optional fields left null
 * when unset. Equality covers all six fields, so cells built through different constructors
 * compare equal when they end up with the same values.
 */
package app.printing;

import android.view.Gravity;

import java.util.Objects;

import receipt.PaddingConfig;

public final class PrintCell {
    public String primaryText;
    public String secondaryText;
    /**
     * Holds an android Gravity constant; the shorter constructors use Gravity.CENTER.
     */
    public Integer alignment;
    public Boolean isBold;
    public PaddingConfig paddingConfig;
    public Float textSize;

    @Override
    public final String toString() {
        return new StringBuilder("PrintCell(primaryText=").append(primaryText).append(", secondaryText=")
                .append(secondaryText).append(", alignment=").append(alignment).append(", isBold=").append(isBold)
                .append(", paddingConfig=").append(paddingConfig).append(", textSize=").append(textSize).append(')')
                .toString();
    }

    public PrintCell(String primaryText, String secondaryText, Integer alignment, Boolean isBold, PaddingConfig paddingConfig, Float textSize) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.alignment = alignment;
        this.isBold = isBold;
        this.paddingConfig = paddingConfig;
        this.textSize = textSize;
    }

    // The defaults: centred, not bold, no padding.
    public PrintCell(String primaryText) {
        this(primaryText, null, Gravity.CENTER, Boolean.FALSE, null, null);
    }

    // Set bits in defaultsMask replace the matching argument with its default value.
    public PrintCell(String primaryText, Integer alignment, PaddingConfig paddingConfig, int defaultsMask) {
        // Bit 4 forces Gravity.CENTER, bit 8 sets isBold to FALSE and bit 0x10 drops the padding.
        // Mask 0x1C yields the same values as PrintCell(primaryText), so the two compare equal.
        // Mask 0 keeps the given alignment and padding but leaves isBold null, since there is no
        // bold argument.
        Integer resolvedAlignment = (defaultsMask & 4) != 0 ? Integer.valueOf(Gravity.CENTER) : alignment;
        Boolean resolvedBold = (defaultsMask & 8) != 0 ? Boolean.FALSE : null;
        PaddingConfig resolvedPadding = (defaultsMask & 0x10) != 0 ? null : paddingConfig;
        this.primaryText = primaryText;
        // This constructor always leaves secondaryText and textSize null.
        this.secondaryText = null;
        this.alignment = resolvedAlignment;
        this.isBold = resolvedBold;
        this.paddingConfig = resolvedPadding;
        this.textSize = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrintCell)) {
            return false;
        }
        PrintCell other = (PrintCell) o;
        if (!Objects.equals(primaryText, other.primaryText)) {
            return false;
        }
        if (!Objects.equals(secondaryText, other.secondaryText)) {
            return false;
        }
        if (!Objects.equals(alignment, other.alignment)) {
            return false;
        }
        if (!Objects.equals(isBold, other.isBold)) {
            return false;
        }
        if (!Objects.equals(paddingConfig, other.paddingConfig)) {
            return false;
        }
        return Objects.equals(textSize, other.textSize);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a 31 multiplier and counts null fields as
        // 0. The exception is primaryText, which is dereferenced directly and so must be non-null.
        int result = primaryText.hashCode() * 31;
        result = (result + (secondaryText == null ? 0 : secondaryText.hashCode())) * 31;
        result = (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
        result = (result + (isBold == null ? 0 : isBold.hashCode())) * 31;
        result = (result + (paddingConfig == null ? 0 : paddingConfig.hashCode())) * 31;
        return result + (textSize != null ? textSize.hashCode() : 0);
    }
}
