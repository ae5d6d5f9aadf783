/*
 * Holds the drawable and sizing options for a text view with icons: Integer values for the four
 * sides, Drawable objects for the same four sides, an RTL flag, padding, icon width and height,
 * tint and size values. The main constructor takes a bit mask in which each set bit replaces one
 * argument with null, and the no-argument constructor sets every tested bit, so all fields start
 * null or false. equals, hashCode and toString all walk the seventeen fields in declaration order.
 * Fourteen fields can be reassigned after construction, so an instance changed while stored in a
 * hashed collection will hash differently.
 */
package app.textview;

import a0.u_2;

import android.graphics.drawable.Drawable;

import b8.e_2;

public final class VectorTextViewParams {

    /**
     * The four side Integer fields are set from constructor arguments; the Drawable fields for the
     * same sides below take no argument and start null.
     */
    public Integer drawableStartRes;
    public Integer drawableEndRes;
    public Integer drawableBottomRes;
    public Integer drawableTopRes;
    public Drawable drawableStart;
    public Drawable drawableEnd;
    public Drawable drawableBottom;
    public Drawable drawableTop;
    /**
     * Always starts false; no constructor argument sets it.
     */
    public boolean isRtlLayout;
    /**
     * These three are final and keep the values fixed at construction; every other field can be
     * reassigned later.
     */
    public final Integer compoundDrawablePadding;
    public final Integer iconWidth;
    public final Integer iconHeight;
    public Integer compoundDrawablePaddingRes;
    public Integer tintColor;
    public Integer widthRes;
    public Integer heightRes;
    public Integer squareSizeRes;

    /**
     * 131071 is 0x1FFFF, bits 0 through 16, which covers every bit the main constructor tests, so
     * all twelve arguments become null whatever is passed.
     */
    public VectorTextViewParams() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 131071);
    }

    // Each set bit of defaultsMask replaces the matching argument with null.
    public VectorTextViewParams(final Integer drawableStartRes, final Integer drawableEndRes,
                                final Integer drawableBottomRes, final Integer drawableTopRes,
                                final Integer compoundDrawablePadding,
                                final Integer iconWidth,
                                final Integer iconHeight,
                                final Integer compoundDrawablePaddingRes,
                                final Integer tintColor,
                                final Integer widthRes,
                                final Integer heightRes,
                                final Integer squareSizeRes,
                                final int defaultsMask
    ) {
        // Bits 1, 2, 4 and 8 guard the four side arguments; for example, mask 5 (bits 1 and 4)
        // nulls drawableStartRes and drawableBottomRes and keeps drawableEndRes and
        // drawableTopRes.
        this.drawableStartRes = (defaultsMask & 1) != 0 ? null : drawableStartRes;
        this.drawableEndRes = (defaultsMask & 2) != 0 ? null : drawableEndRes;
        this.drawableBottomRes = (defaultsMask & 4) != 0 ? null : drawableBottomRes;
        this.drawableTopRes = (defaultsMask & 8) != 0 ? null : drawableTopRes;
        // Bits 0x10 through 0x100 are never tested, because these four Drawable fields and
        // isRtlLayout take no argument and are fixed at null and false.
        this.drawableStart = null;
        this.drawableEnd = null;
        this.drawableBottom = null;
        this.drawableTop = null;
        this.isRtlLayout = false;
        // From here each argument has its own bit, doubling from 0x200 up to 0x10000; a mask of
        // 0x2000 alone nulls only tintColor and keeps the other eleven arguments.
        this.compoundDrawablePadding = (defaultsMask & 0x200) != 0 ? null : compoundDrawablePadding;
        this.iconWidth = (defaultsMask & 0x400) != 0 ? null : iconWidth;
        this.iconHeight = (defaultsMask & 0x800) != 0 ? null : iconHeight;
        this.compoundDrawablePaddingRes = (defaultsMask & 0x1000) != 0 ? null : compoundDrawablePaddingRes;
        this.tintColor = (defaultsMask & 0x2000) != 0 ? null : tintColor;
        this.widthRes = (defaultsMask & 0x4000) != 0 ? null : widthRes;
        this.heightRes = (defaultsMask & 0x8000) != 0 ? null : heightRes;
        this.squareSizeRes = (defaultsMask & 0x10000) != 0 ? null : squareSizeRes;
    }


    /**
     * Appends each of the seventeen fields in declaration order, each after its name and an equals
     * sign, then a closing parenthesis; a null field appends as the text null.
     */
    @Override
    public final String toString() {
        final StringBuilder sb =
                u_2.i("VectorTextViewParams(drawableStartRes=");
        sb.append(this.drawableStartRes);
        sb.append(", drawableEndRes=");
        sb.append(this.drawableEndRes);
        sb.append(", drawableBottomRes=");
        sb.append(this.drawableBottomRes);
        sb.append(", drawableTopRes=");
        sb.append(this.drawableTopRes);
        sb.append(", drawableStart=");
        sb.append(this.drawableStart);
        sb.append(", drawableEnd=");
        sb.append(this.drawableEnd);
        sb.append(", drawableBottom=");
        sb.append(this.drawableBottom);
        sb.append(", drawableTop=");
        sb.append(this.drawableTop);
        sb.append(", isRtlLayout=");
        sb.append(this.isRtlLayout);
        sb.append(", compoundDrawablePadding=");
        sb.append(this.compoundDrawablePadding);
        sb.append(", iconWidth=");
        sb.append(this.iconWidth);
        sb.append(", iconHeight=");
        sb.append(this.iconHeight);
        sb.append(", compoundDrawablePaddingRes=");
        sb.append(this.compoundDrawablePaddingRes);
        sb.append(", tintColor=");
        sb.append(this.tintColor);
        sb.append(", widthRes=");
        sb.append(this.widthRes);
        sb.append(", heightRes=");
        sb.append(this.heightRes);
        sb.append(", squareSizeRes=");
        sb.append(this.squareSizeRes);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal at once; any other object must be a VectorTextViewParams
        // whose fields all pass the e_2.G check, with isRtlLayout compared by value.
        if (this != o) {
            if (o instanceof VectorTextViewParams) {
                final VectorTextViewParams vectorTextViewParams = (VectorTextViewParams) o;
                // The chain stops at the first pair that fails, so the remaining fields are not
                // checked.
                if (!e_2.G(this.drawableStartRes,
                        vectorTextViewParams.drawableStartRes)
                        || !e_2.G(this.drawableEndRes,
                        vectorTextViewParams.drawableEndRes)
                        || !e_2.G(this.drawableBottomRes,
                        vectorTextViewParams.drawableBottomRes)
                        || !e_2.G(this.drawableTopRes,
                        vectorTextViewParams.drawableTopRes)
                        || !e_2.G(this.drawableStart,
                        vectorTextViewParams.drawableStart)
                        || !e_2.G(this.drawableEnd,
                        vectorTextViewParams.drawableEnd)
                        || !e_2.G(this.drawableBottom,
                        vectorTextViewParams.drawableBottom)
                        || !e_2.G(this.drawableTop, vectorTextViewParams.drawableTop)
                        || this.isRtlLayout != vectorTextViewParams.isRtlLayout
                        || !e_2.G(this.compoundDrawablePadding,
                        vectorTextViewParams.compoundDrawablePadding)
                        || !e_2.G(this.iconWidth,
                        vectorTextViewParams.iconWidth)
                        || !e_2.G(this.iconHeight,
                        vectorTextViewParams.iconHeight)
                        || !e_2.G(this.compoundDrawablePaddingRes,
                        vectorTextViewParams.compoundDrawablePaddingRes)
                        || !e_2.G(this.tintColor,
                        vectorTextViewParams.tintColor)
                        || !e_2.G(this.widthRes,
                        vectorTextViewParams.widthRes)
                        || !e_2.G(this.heightRes,
                        vectorTextViewParams.heightRes)
                        || !e_2.G(this.squareSizeRes,
                        vectorTextViewParams.squareSizeRes)) {
                    return false;
                }
            } else {
                // instanceof is false for null, so null and objects of any other type are never
                // equal.
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the multiply-by-31 scheme: each field's hash is added to the running value, which is
     * then multiplied by 31 before the next field, with null counting as 0. With only
     * drawableStartRes = 2 set, 2 is multiplied by 31 sixteen times and nothing is added, so the
     * result is 2·31^16, wrapped to int range.
     */
    @Override
    public final int hashCode() {
        final Integer drawableStartRes = this.drawableStartRes;
        // Starts at 0 so that a null squareSizeRes adds nothing without needing an else branch.
        int squareSizeResHash = 0;
        int drawableStartResHash;
        if (drawableStartRes != null) {
            drawableStartResHash = drawableStartRes.hashCode();
        } else {
            drawableStartResHash = 0;
        }
        // No running value precedes the first field, so its hash is only multiplied by 31.
        final int afterDrawableStartRes = drawableStartResHash * 31;
        final Integer drawableEndRes = this.drawableEndRes;
        int drawableEndResHash;
        if (drawableEndRes != null) {
            drawableEndResHash = drawableEndRes.hashCode();
        } else {
            drawableEndResHash = 0;
        }
        // For example, drawableStartRes = 1 and drawableEndRes = 2 give (31 + 2) * 31 = 1023 at
        // this step.
        final int afterDrawableEndRes = (afterDrawableStartRes + drawableEndResHash) * 31;
        final Integer drawableBottomRes = this.drawableBottomRes;
        int drawableBottomResHash;
        if (drawableBottomRes != null) {
            drawableBottomResHash = drawableBottomRes.hashCode();
        } else {
            drawableBottomResHash = 0;
        }
        final int afterDrawableBottomRes = (afterDrawableEndRes + drawableBottomResHash) * 31;
        final Integer drawableTopRes = this.drawableTopRes;
        int drawableTopResHash;
        if (drawableTopRes != null) {
            drawableTopResHash = drawableTopRes.hashCode();
        } else {
            drawableTopResHash = 0;
        }
        final int afterDrawableTopRes = (afterDrawableBottomRes + drawableTopResHash) * 31;
        final Drawable drawableStart = this.drawableStart;
        int drawableStartHash;
        if (drawableStart != null) {
            drawableStartHash = drawableStart.hashCode();
        } else {
            drawableStartHash = 0;
        }
        final int afterDrawableStart = (afterDrawableTopRes + drawableStartHash) * 31;
        final Drawable drawableEnd = this.drawableEnd;
        int drawableEndHash;
        if (drawableEnd != null) {
            drawableEndHash = drawableEnd.hashCode();
        } else {
            drawableEndHash = 0;
        }
        final int afterDrawableEnd = (afterDrawableStart + drawableEndHash) * 31;
        final Drawable drawableBottom = this.drawableBottom;
        int drawableBottomHash;
        if (drawableBottom != null) {
            drawableBottomHash = drawableBottom.hashCode();
        } else {
            drawableBottomHash = 0;
        }
        final int afterDrawableBottom = (afterDrawableEnd + drawableBottomHash) * 31;
        final Drawable drawableTop = this.drawableTop;
        int drawableTopHash;
        if (drawableTop != null) {
            drawableTopHash = drawableTop.hashCode();
        } else {
            drawableTopHash = 0;
        }
        final int afterDrawableTop = (afterDrawableBottom + drawableTopHash) * 31;
        final boolean isRtlLayout = this.isRtlLayout;
        // The flag contributes 1 when true and 0 when false, so two instances differing only in
        // RTL layout get different hashes.
        int isRtlLayoutHash = 1;
        if (!isRtlLayout) {
            isRtlLayoutHash = 0;
        }
        // Int overflow in these multiplications wraps silently, which keeps the result in int
        // range without an error.
        final int afterIsRtlLayout = (afterDrawableTop + isRtlLayoutHash) * 31;
        final Integer compoundDrawablePadding = this.compoundDrawablePadding;
        int compoundDrawablePaddingHash;
        if (compoundDrawablePadding != null) {
            compoundDrawablePaddingHash = compoundDrawablePadding.hashCode();
        } else {
            compoundDrawablePaddingHash = 0;
        }
        final int afterCompoundDrawablePadding = (afterIsRtlLayout + compoundDrawablePaddingHash) * 31;
        final Integer iconWidth = this.iconWidth;
        int iconWidthHash;
        if (iconWidth != null) {
            iconWidthHash = iconWidth.hashCode();
        } else {
            iconWidthHash = 0;
        }
        final int afterIconWidth = (afterCompoundDrawablePadding + iconWidthHash) * 31;
        final Integer iconHeight = this.iconHeight;
        int iconHeightHash;
        if (iconHeight != null) {
            iconHeightHash = iconHeight.hashCode();
        } else {
            iconHeightHash = 0;
        }
        final int afterIconHeight = (afterIconWidth + iconHeightHash) * 31;
        final Integer compoundDrawablePaddingRes = this.compoundDrawablePaddingRes;
        int compoundDrawablePaddingResHash;
        if (compoundDrawablePaddingRes != null) {
            compoundDrawablePaddingResHash = compoundDrawablePaddingRes.hashCode();
        } else {
            compoundDrawablePaddingResHash = 0;
        }
        final int afterCompoundDrawablePaddingRes = (afterIconHeight + compoundDrawablePaddingResHash) * 31;
        final Integer tintColor = this.tintColor;
        int tintColorHash;
        if (tintColor != null) {
            tintColorHash = tintColor.hashCode();
        } else {
            tintColorHash = 0;
        }
        final int afterTintColor = (afterCompoundDrawablePaddingRes + tintColorHash) * 31;
        final Integer widthRes = this.widthRes;
        int widthResHash;
        if (widthRes != null) {
            widthResHash = widthRes.hashCode();
        } else {
            widthResHash = 0;
        }
        final int afterWidthRes = (afterTintColor + widthResHash) * 31;
        final Integer heightRes = this.heightRes;
        int heightResHash;
        if (heightRes != null) {
            heightResHash = heightRes.hashCode();
        } else {
            heightResHash = 0;
        }
        final int afterHeightRes = (afterWidthRes + heightResHash) * 31;
        final Integer squareSizeRes = this.squareSizeRes;
        if (squareSizeRes != null) {
            squareSizeResHash = squareSizeRes.hashCode();
        }
        // The last field is added without a further multiply, so squareSizeRes affects only the
        // lowest step of the sum.
        return afterHeightRes + squareSizeResHash;
    }
}
