package decoding;

import com.google.zxing.common.DetectorResult;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

/**
 * Carries the detected bit matrix and points to the decoder, together with a try-harder flag and
 * the size bounds.
 */
public final class DecodeOptions extends DetectorResult {
    public final boolean tryHarder;
    public final int minSize;
    public final int maxSize;

    public DecodeOptions(BitMatrix bits, ResultPoint[] points, boolean tryHarder, int minSize, int maxSize) {
        super(bits, points);
        this.tryHarder = tryHarder;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }
}
