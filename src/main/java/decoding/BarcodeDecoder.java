package decoding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;

import java.util.List;
import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;

import com.google.zxing.aztec.detector.Detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

/**
 * Runs detection twice: detect(false) first, then detect(true), but only if the first pass yields
 * no decoded result.
 */
public final class BarcodeDecoder implements Reader {

    @Override
    public void reset() {

    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
        BitMatrix imageParam = image.getBlackMatrix();
        Detector detector = new Detector(imageParam);
        // Keeps the first pass's failure so it can be reported instead of the retry's, if the
        // retry also fails.
        NotFoundException ex1 = null;
        FormatException ex2 = null;
        ResultPoint[] barcodePoints = null;
        DecoderResult decoderResult = null;
        try {
            AztecDetectorResult options = detector.detect(false);
            barcodePoints = options.getPoints();
            Decoder decoder = new Decoder();
            decoderResult = decoder.decode(options);
        } catch (NotFoundException ee) {
            ex1 = ee;
        } catch (FormatException ee) {
            ex2 = ee;
        }

        // Retry with the second detection mode if the first pass failed
        if (decoderResult == null) {
            try {
                AztecDetectorResult options = detector.detect(true);
                barcodePoints = options.getPoints();
                Decoder decoder = new Decoder();
                decoderResult = decoder.decode(options);
            } catch (NotFoundException | FormatException e) {
                // When both passes fail, a first-pass NotFoundException is thrown first, then a first-pass FormatException.
                // The retry's own exception surfaces only if the first pass recorded none.
                if (ex1 != null) {
                    throw ex1;
                }
                if (ex2 != null) {
                    throw ex2;
                }
                throw e;
            }
        }
        // hints may be null, as the one-argument decode passes. Points reach the callback only
        // after a successful decode, and they come from whichever pass succeeded.
        if (hints != null) {
            ResultPointCallback rpcl = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (null != rpcl) {
                for (ResultPoint p : barcodePoints) {
                    rpcl.foundPossibleResultPoint(p);
                }
            }
        }

        String text = decoderResult.getText();
        byte[] rawBytes = decoderResult.getRawBytes();
        System.currentTimeMillis();
        Result result = new Result(text, rawBytes, barcodePoints, BarcodeFormat.AZTEC);
        List byteSegments = decoderResult.getByteSegments();
        // Metadata is added only for non-null fields, so a result without segments or level
        // carries no such key.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
