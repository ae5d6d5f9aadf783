/*
 * g2 subclass carrying a detected bit matrix and points, plus a tryHarder flag and a min and max
 * size. Detector.detect returns it and Decoder.decode takes it.
 */
package decoding;

import d0.g2;

import oa.ResultPoint;

import ua.BitMatrix;

public final class DecodeOptions extends g2 {
    public final boolean tryHarder;
    public final int minSize;
    public final int maxSize;

    public DecodeOptions(BitMatrix bits, ResultPoint[] points, boolean tryHarder, int minSize, int maxSize) {
        super(bits, points, 21);
        this.tryHarder = tryHarder;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }
}
