/*
 * Bundles an int key and its values with two ScanPoints, one for each constructor int, and each
 * carries the error bound as a float. Equality and hashing use only the key, so groups with the
 * same key collide in sets and maps.
 */
package detection;

import common.ScanPoint;

public final class Group {
    public final int key;
    public final int[] values;
    public final ScanPoint[] pairs;

    public Group(int key, int[] values, int isItem, int currentColor, int barcodeScaledMaxErrors){
        this.key = key;
        this.values = values;
        this.pairs = new ScanPoint[]{
                new ScanPoint(isItem, (float) barcodeScaledMaxErrors),
                new ScanPoint(currentColor, (float) barcodeScaledMaxErrors)};
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Group)) {
            return false;
        } else {
            Group t = ((Group) o);
            return key == t.key;
        }
    }
    @Override
    public final int hashCode() {
        return key;
    }
}
