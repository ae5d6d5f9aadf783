/*
 * Reader that finds and decodes a barcode in a g2 image. It builds a Detector on the image's bit
 * matrix and tries detect(false); if that pass yields no decoder result, it tries detect(true).
 * The decoded result becomes a Result carrying the text, raw bytes, result points and optional
 * metadata. No state is kept between calls, so reset has nothing to clear.
 */
package decoding;

import d0.g2;

import java.util.List;
import java.util.Map;

import oa.DecodeHintType;
import oa.Reader;
import oa.Result;
import oa.ResultMetadataType;
import oa.ResultPoint;
import oa.ResultPointCallback;
import oa.d_2;
import oa.h_2;

import qa.Decoder;

import ra.Detector;

import ua.BitMatrix;
import ua.DecoderResult;

public final class BarcodeDecoder implements Reader {

    @Override
    public void reset() {

    }

    @Override
    public Result decode(g2 image) throws h_2, d_2 {
        return decode(image, null);
    }

    @Override
    public Result decode(g2 image, Map<DecodeHintType, ?> hints) throws h_2, d_2 {
        BitMatrix imageParam = image.u();
        Detector detector = new Detector(imageParam);
        // Failures from the first pass are kept so that, if the retry also fails, the caller gets
        // the first pass's exception.
        h_2 ex1 = null;
        d_2 ex2 = null;
        ResultPoint[] barcodePoints = null;
        DecoderResult decoderResult = null;
        try {
            DecodeOptions options = detector.detect(false);
            barcodePoints = (ResultPoint[]) options.w;
            // Each pass builds its own Decoder.
            Decoder decoder = new Decoder();
            decoderResult = decoder.decode(options);
        } catch (h_2 ee) {
            ex1 = ee;
        } catch (d_2 ee) {
            ex2 = ee;
        }

        // Retry with the second detection mode if the first pass failed
        if (decoderResult == null) {
            try {
                DecodeOptions options = detector.detect(true);
                barcodePoints = (ResultPoint[]) options.w;
                Decoder decoder = new Decoder();
                decoderResult = decoder.decode(options);
            } catch (h_2 | d_2 e) {
                // Order of precedence: the first pass's h_2, then its d_2, and the retry's
                // exception only when the first pass threw neither.
                if (ex1 != null) {
                    throw ex1;
                }
                if (ex2 != null) {
                    throw ex2;
                }
                throw e;
            }
        }
        // Points go to a NEED_RESULT_POINT_CALLBACK only when hints are passed. The one-argument
        // decode passes null, so it never reports points.
        if (hints != null) {
            ResultPointCallback rpcl = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (null != rpcl) {
                for (ResultPoint p : barcodePoints) {
                    rpcl.foundPossibleResultPoint(p);
                }
            }
        }

        String text = decoderResult.text;
        byte[] rawBytes = decoderResult.rawBytes;
        System.currentTimeMillis();
        Result result = new Result(text, rawBytes, barcodePoints);
        List byteSegments = decoderResult.byteSegments;
        // Metadata is added only when present: BYTE_SEGMENTS when byteSegments is non-null, and
        // ERROR_CORRECTION_LEVEL when ecLevel is non-null.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
