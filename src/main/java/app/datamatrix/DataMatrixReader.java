/*
 * Reads a Data Matrix symbol from a MatrixImage along one of two routes. With the PURE_BARCODE
 * hint, the image is taken to hold only an upright symbol, and one pixel is sampled per module.
 * Otherwise a white-rectangle detector finds corners, which are ordered by transition counts; a
 * fourth corner is estimated, the corners are pushed outward, and the grid is sampled through a
 * perspective transform. Both routes feed the shared decoder and wrap its output in a Result with
 * optional byte-segment and error-correction metadata. decode(image) simply passes null hints.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.GridSampler;

import com.google.zxing.common.detector.WhiteRectangleDetector;

import geometry.PerspectiveTransform;

import imaging.MatrixImage;

import java.util.List;
import java.util.Map;

import qrcode.Decoder;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * Points attached to results from the pure-barcode route, which reports no corner locations.
   */
  public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

  /**
   * One decoder instance serves both routes and every call on this reader.
   */
  public final Decoder decoder = new Decoder(0);

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the content, raw bytes and corner points of the Data Matrix code
   * @throws NotFoundException if a Data Matrix code cannot be found
   * @throws FormatException if a Data Matrix code cannot be decoded
   */
  @Override
  public Result decode(MatrixImage image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
    ResultPoint[] points;
    DecoderResult decoderResult;
    // Only the presence of the key matters; its value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();

      // Now need to determine module size in pixels

      int[] topLeftOnBit = bits.getTopLeftOnBit();
      int[] bottomRightOnBit = bits.getBottomRightOnBit();
      // Either corner is null when the matrix has no set pixel, so no symbol can be present.
      if (topLeftOnBit == null || bottomRightOnBit == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Walk right along the top row until the first white pixel
      int width = bits.width;
      int edge = topLeftOnBit[0];
      int row = topLeftOnBit[1];
      // The length of the black run starting at the top-left set pixel is taken as one module's
      // width.
      while (edge < width && bits.get(edge, row)) {
        edge++;
      }
      // If the run reaches the image edge, no white pixel ends it and the module size is unknown.
      if (edge == width) {
        throw NotFoundException.getNotFoundInstance();
      }

      int moduleSize = edge - topLeftOnBit[0];
      if (moduleSize == 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      int top = topLeftOnBit[1];
      int bottom = bottomRightOnBit[1];
      int left = topLeftOnBit[0];
      int right = bottomRightOnBit[0];

      // Integer division drops any partial module; for example, left 10, right 89 and module 4
      // give 80 / 4 = 20 columns.
      int matrixWidth = (right - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;

      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Push in the "border" by half the module width so that we start
      // sampling in the middle of the module. Just in case the image is a
      // little off, this will help recover.

      int nudge = moduleSize / 2;
      // With module 4 the nudge is 2, so columns are sampled at 12, 16, 20 and so on, which are
      // the module centres.
      top += nudge;
      left += nudge;

      // Now just read off the bits
      BitMatrix tempBits = new BitMatrix(matrixWidth, matrixHeight);
      for (int y = 0; y < matrixHeight; y++) {
        int iOffset = top + y * moduleSize;
        for (int x = 0; x < matrixWidth; x++) {
          if (bits.get(left + x * moduleSize, iOffset)) {
            tempBits.set(x, y);
          }
        }
      }
      bits = tempBits;
      // The sampled grid, one bit per module, goes straight to the decoder.
      decoderResult = decoder.decode(bits);
      points = EMPTY_POINTS;
    } else {
      BitMatrix bits = image.getBlackMatrix();
      MatrixImage detector = new MatrixImage(bits, 23);
      // The wrapper's data is used here as a WhiteRectangleDetector; detect throws
      // NotFoundException when no rectangle is found.
      ResultPoint[] cornerPoints = ((WhiteRectangleDetector) detector.data).detect();
      ResultPoint pointA = cornerPoints[0];
      ResultPoint pointB = cornerPoints[1];
      ResultPoint pointC = cornerPoints[3];
      ResultPoint pointD = cornerPoints[2];

      // Rotate the corners so that the side with the fewest transitions comes first
      int transAB = detector.countTransitions(pointA, pointB);
      int transBC = detector.countTransitions(pointB, pointC);
      int transCD = detector.countTransitions(pointC, pointD);
      int transDA = detector.countTransitions(pointD, pointA);
      // The starting order assumes side AB has the fewest transitions. Each later check replaces
      // it only when a side has strictly fewer, so ties keep the earlier side. For example, AB=10,
      // BC=6, CD=8 and DA=12 give the order A, B, C, D.
      ResultPoint[] ordered = {pointD, pointA, pointB, pointC};
      int fewest = transAB;
      if (fewest > transBC) {
        ordered[0] = pointA;
        ordered[1] = pointB;
        ordered[2] = pointC;
        ordered[3] = pointD;
        fewest = transBC;
      }
      if (fewest > transCD) {
        ordered[0] = pointB;
        ordered[1] = pointC;
        ordered[2] = pointD;
        ordered[3] = pointA;
        fewest = transCD;
      }
      if (fewest > transDA) {
        ordered[0] = pointC;
        ordered[1] = pointD;
        ordered[2] = pointA;
        ordered[3] = pointB;
      }

      // Decide which of the first two corners starts the solid edge
      ResultPoint first = ordered[0];
      ResultPoint second = ordered[1];
      ResultPoint third = ordered[2];
      ResultPoint fourth = ordered[3];
      // The shift is four times one more than the transition count; 9 transitions give 40.
      int shift = (detector.countTransitions(first, fourth) + 1) << 2;
      ResultPoint shiftedSecond = MatrixImage.shiftPoint(second, third, shift);
      ResultPoint shiftedThird = MatrixImage.shiftPoint(third, second, shift);
      // If the side next to first shows fewer transitions, the order is kept; otherwise it rotates
      // by one so that second leads.
      if (detector.countTransitions(shiftedSecond, first) < detector.countTransitions(shiftedThird, fourth)) {
        ordered[0] = first;
        ordered[1] = second;
        ordered[2] = third;
        ordered[3] = fourth;
      } else {
        ordered[0] = second;
        ordered[1] = third;
        ordered[2] = fourth;
        ordered[3] = first;
      }

      // Estimate the fourth corner from the other three
      ResultPoint edgeStart = ordered[0];
      ResultPoint corner = ordered[1];
      ResultPoint edgeEnd = ordered[2];
      ResultPoint opposite = ordered[3];
      int transStartOpposite = detector.countTransitions(edgeStart, opposite);
      ResultPoint nearStart = MatrixImage.shiftPoint(edgeStart, corner, (detector.countTransitions(corner, opposite) + 1) << 2);
      ResultPoint nearEnd = MatrixImage.shiftPoint(edgeEnd, corner, (transStartOpposite + 1) << 2);
      int transFromStart = detector.countTransitions(nearStart, opposite);
      int transFromEnd = detector.countTransitions(nearEnd, opposite);
      // Each candidate offsets opposite by a side vector divided by transitions+1. For example,
      // edgeEnd-corner = (100, 0) with 9 transitions gives opposite + (10, 0).
      float stepsFromStart = transFromStart + 1;
      ResultPoint estimated = new ResultPoint((edgeEnd.x - corner.x) / stepsFromStart + opposite.x,
          (edgeEnd.y - corner.y) / stepsFromStart + opposite.y);
      float stepsFromEnd = transFromEnd + 1;
      ResultPoint alternative = new ResultPoint((edgeStart.x - corner.x) / stepsFromEnd + opposite.x,
          (edgeStart.y - corner.y) / stepsFromEnd + opposite.y);
      // If neither candidate lies inside the image, the result is null and NotFoundException
      // follows. If only one lies inside, it is used. If both do, estimated is kept only when its
      // transition sum is strictly larger.
      if (!detector.isInside(estimated)) {
        if (!detector.isInside(alternative)) {
          estimated = null;
        } else {
          estimated = alternative;
        }
      } else if (detector.isInside(alternative)) {
        int estimatedTransitions = detector.countTransitions(nearStart, estimated) + detector.countTransitions(nearEnd, estimated);
        int alternativeTransitions = detector.countTransitions(nearStart, alternative) + detector.countTransitions(nearEnd, alternative);
        if (estimatedTransitions <= alternativeTransitions) {
          estimated = alternative;
        }
      }
      ordered[3] = estimated;
      if (ordered[3] == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Move the corners outwards so they enclose the whole symbol
      ResultPoint p0 = ordered[0];
      ResultPoint p1 = ordered[1];
      ResultPoint p2 = ordered[2];
      ResultPoint p3 = ordered[3];
      int transToP3 = detector.countTransitions(p0, p3) + 1;
      ResultPoint shifted0 = MatrixImage.shiftPoint(p0, p1, (detector.countTransitions(p2, p3) + 1) << 2);
      ResultPoint shifted2 = MatrixImage.shiftPoint(p2, p1, transToP3 << 2);
      int countX = detector.countTransitions(shifted0, p3) + 1;
      int countY = detector.countTransitions(shifted2, p3) + 1;
      // Odd module counts are rounded up to even: 15 becomes 16, while 14 stays 14.
      int modulesX = (countX & 1) == 1 ? countX + 1 : countX;
      int modulesY = (countY & 1) == 1 ? countY + 1 : countY;
      float centerX = (p0.x + p1.x + p2.x + p3.x) / 4.0F;
      float centerY = (p0.y + p1.y + p2.y + p3.y) / 4.0F;
      // Each corner is pushed away from the centre of the four points, then shifted along both
      // adjoining sides by four times the module counts.
      ResultPoint moved0 = MatrixImage.moveAway(p0, centerX, centerY);
      ResultPoint moved1 = MatrixImage.moveAway(p1, centerX, centerY);
      ResultPoint moved2 = MatrixImage.moveAway(p2, centerX, centerY);
      ResultPoint moved3 = MatrixImage.moveAway(p3, centerX, centerY);
      int shiftY = modulesY << 2;
      ResultPoint shiftedMoved0 = MatrixImage.shiftPoint(moved0, moved1, shiftY);
      int shiftX = modulesX << 2;
      ResultPoint[] corners = {
          MatrixImage.shiftPoint(shiftedMoved0, moved3, shiftX),
          MatrixImage.shiftPoint(MatrixImage.shiftPoint(moved1, moved0, shiftY), moved2, shiftX),
          MatrixImage.shiftPoint(MatrixImage.shiftPoint(moved2, moved3, shiftY), moved1, shiftX),
          MatrixImage.shiftPoint(MatrixImage.shiftPoint(moved3, moved2, shiftY), moved0, shiftX)};

      // Work out the symbol's dimensions and sample its modules
      ResultPoint q0 = corners[0];
      ResultPoint q1 = corners[1];
      ResultPoint q2 = corners[2];
      ResultPoint q3 = corners[3];
      // The dimensions are recounted on the expanded corners and again made even.
      int dimensionX = detector.countTransitions(q0, q3) + 1;
      int dimensionY = detector.countTransitions(q2, q3) + 1;
      if ((dimensionX & 1) == 1) {
        dimensionX++;
      }
      if ((dimensionY & 1) == 1) {
        dimensionY++;
      }
      // Treat nearly square symbols as square
      if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
        dimensionX = Math.max(dimensionX, dimensionY);
        dimensionY = dimensionX;
      }
      BitMatrix source = (BitMatrix) detector.matrix;
      float maxX = dimensionX - 0.5F;
      float maxY = dimensionY - 0.5F;
      // Module centres, running from 0.5 to dimension-0.5, map onto q0, q3, q2, q1, so each sample
      // lands mid-module.
      BitMatrix sampled = GridSampler.sampleGrid(source, dimensionX, dimensionY,
          PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY,
              q0.x, q0.y, q3.x, q3.y, q2.x, q2.y, q1.x, q1.y));
      ResultPoint[] detectedPoints = {q0, q1, q2, q3};
      MatrixImage detectorResult = new MatrixImage(sampled, detectedPoints, 21);
      decoderResult = decoder.decode(detectorResult.getBits());
      points = (ResultPoint[]) detectorResult.data;
    }
    // Byte segments and error-correction level are attached only when the decoder supplied them.
    Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Null hints always select the detector route.
   */
  @Override
  public Result decode(MatrixImage image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

}
