/*
 * Holds mutable start, end, top and bottom paddings in px, with value equality over all four.
 * ReceiptRenderer.buildTableLayout applies all four sides to a table cell's text view. The
 * three-argument constructor zeroes start and/or end through a bit mask and always zeroes top and
 * bottom. withPaddingStart copies a config with a new start value.
 */
package receipt;

public final class PaddingConfig {

    public int paddingStart;

    public int paddingEnd;

    public int paddingTop;

    public int paddingBottom;

    public PaddingConfig() {
        // Mask 15 has bits 0 and 1 set, so start and end become 0. The three-argument form also
        // zeroes top and bottom, so every side is 0.
        this(0, 0, 15);
    }

    public PaddingConfig(int paddingStart, int paddingEnd, int paddingTop, int paddingBottom) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    /**
     * Returns a new object and leaves config unchanged. A null config throws on the first field
     * read.
     */
    public static PaddingConfig withPaddingStart(PaddingConfig config, int paddingStart) {
        return new PaddingConfig(paddingStart, config.paddingEnd, config.paddingTop, config.paddingBottom);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingConfig)) {
            return false;
        }
        PaddingConfig paddingConfig = (PaddingConfig) obj;
        if (this.paddingStart != paddingConfig.paddingStart) {
            return false;
        }
        if (this.paddingEnd != paddingConfig.paddingEnd) {
            return false;
        }
        if (this.paddingTop != paddingConfig.paddingTop) {
            return false;
        }
        return this.paddingBottom == paddingConfig.paddingBottom;
    }

    public int hashCode() {
        // Folds start, end, top and bottom in that order with multiplier 31. The same four values
        // in a different order usually hash differently.
        return Integer.hashCode(this.paddingBottom) + (Integer.hashCode(this.paddingTop) + (Integer.hashCode(this.paddingEnd) + Integer.hashCode(this.paddingStart) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("PaddingConfig(paddingStart=");
        sb2.append(this.paddingStart);
        sb2.append(", paddingEnd=");
        sb2.append(this.paddingEnd);
        sb2.append(", paddingTop=");
        sb2.append(this.paddingTop);
        sb2.append(", paddingBottom=");
        return sb2.append(this.paddingBottom).append(')').toString();
    }

    // Bit 0 of the mask sets paddingStart to 0, bit 1 sets paddingEnd to 0.
    public PaddingConfig(int paddingStart, int paddingEnd, int mask) {
        // For example, (8, 6, 2) keeps 8 as the start and zeroes the end, giving PaddingConfig(8,
        // 0, 0, 0).
        this((mask & 1) != 0 ? 0 : paddingStart, (mask & 2) != 0 ? 0 : paddingEnd, 0, 0);
    }
}
