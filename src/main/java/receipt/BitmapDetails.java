/*
 * Pairs a bitmap with a byte count and gives value equality over both fields.
 */
package receipt;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapDetails {

    public final Bitmap bitmap;

    /**
     * Length in bytes of the compressed JPEG that the bitmap was decoded from, as set by
     * ReceiptRenderer.renderViewToBitmap.
     */
    public final long byteCount;

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public BitmapDetails(Bitmap bitmap, long byteCount) {
        this.bitmap = bitmap;
        this.byteCount = byteCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapDetails)) {
            return false;
        }
        BitmapDetails other = (BitmapDetails) obj;
        // Intrinsics.areEqual treats two null bitmaps as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) {
            return false;
        }
        return this.byteCount == other.byteCount;
    }

    public int hashCode() {
        // A null bitmap contributes 0, so the result is the bitmap hash times 31 plus the
        // byteCount hash.
        int iHashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        return Long.hashCode(this.byteCount) + iHashCode;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("BitmapDetails(bitmap=");
        sb2.append(this.bitmap);
        sb2.append(", byteCount=");
        sb2.append(this.byteCount);
        sb2.append(')');
        return sb2.toString();
    }
}
