package qrcode;

/**
 * A count paired with a block of bytes.
 */
public final class Segment {

    /* Fields */

    public final int count;

    public final byte[] data;

    /* Constructor */

    public Segment(int count, byte[] data) {
        // The array is stored as given, so later changes by the caller show through.
        this.count = count;
        this.data = data;
    }
}
