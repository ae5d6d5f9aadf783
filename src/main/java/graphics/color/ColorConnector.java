/*
 * Converts color values between two color spaces by going through XYZ: source.toXyz, then an
 * optional per-component scaling, then destination.fromXyz. The constructor that takes an intent
 * replaces each RGB space with c1_2.O of it. For intent 3 with exactly one RGB side, it also
 * derives three scale factors from white points. RgbConnector handles RGB to RGB by folding the
 * conversion into one matrix, applied between the source eotf and the destination oetf. When
 * either white point differs from sg.b_2.d, it is adapted with the Bradford matrix.
 */
package graphics.color;

import java.util.Arrays;

import y.c1_2;

public class ColorConnector {
    /**
     * Null when no scaling applies; otherwise three factors for X, Y and Z, in that order.
     */
    public final float[] adaptationMatrix;
    public final ColorSpace destination;
    public final ColorSpace source;

    /**
     * The scaling is written into the array returned by toXyz before that same array is passed to
     * fromXyz.
     */
    public float[] transform(float[] v) {
        float[] xyz = this.source.toXyz(v);
        float[] matrix = this.adaptationMatrix;
        if (matrix != null) {
            xyz[0] = matrix[0] * xyz[0];
            xyz[1] = matrix[1] * xyz[1];
            xyz[2] = matrix[2] * xyz[2];
        }
        return this.destination.fromXyz(xyz);
    }

    public ColorConnector(ColorSpace source, ColorSpace destination) {
        this.source = source;
        this.destination = destination;
        this.adaptationMatrix = null;
    }

    public ColorConnector(ColorSpace source, ColorSpace destination, int intent) {
        long sourceModel = source.model;
        ColorModel.Companion companion = ColorModel.Companion;
        ColorModel.Companion companion2 = ColorModel.Companion;
        long rgb = ColorModel.RGB;
        ColorSpace adaptedSource = ColorModel.isEqual(sourceModel, rgb) ? c1_2.O(source) : source;
        ColorSpace adaptedDestination = ColorModel.isEqual(destination.model, rgb) ? c1_2.O(destination) : destination;
        float[] matrix;
        // For intent 3 with exactly one RGB side, scale by the ratio of the white points
        if (intent == 3) {
            boolean sourceRgb = ColorModel.isEqual(source.model, rgb);
            boolean destinationRgb = ColorModel.isEqual(destination.model, rgb);
            // True only when exactly one of the two spaces is RGB. RGB to RGB, and non-RGB to
            // non-RGB, both get no matrix.
            if ((!sourceRgb || !destinationRgb) && (sourceRgb || destinationRgb)) {
                // The single RGB side supplies its own white point, and the non-RGB side uses
                // sg.b_2.g in its place.
                RgbColorSpace rgbColorSpace = (RgbColorSpace) (!sourceRgb ? destination : source);
                float[] sourceWhite;
                if (sourceRgb) {
                    sourceWhite = rgbColorSpace.whitePoint.toXyz();
                } else {
                    sourceWhite = sg.b_2.g;
                }
                float[] destinationWhite;
                if (destinationRgb) {
                    destinationWhite = rgbColorSpace.whitePoint.toXyz();
                } else {
                    destinationWhite = sg.b_2.g;
                }
                // Each factor divides the source white by the destination white for one component.
                // For example, a source X of 0.95 over a destination X of 0.9642 gives about
                // 0.985.
                matrix = new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
            } else {
                matrix = null;
            }
        } else {
            matrix = null;
        }
        this.source = adaptedSource;
        this.destination = adaptedDestination;
        this.adaptationMatrix = matrix;
    }

    public static final class RgbConnector extends ColorConnector {
        public final RgbColorSpace rgbSource;
        public final RgbColorSpace rgbDestination;
        public final float[] matrix;

        public RgbConnector(RgbColorSpace rgbSource, RgbColorSpace rgbDestination, int intent) {
            // Uses the two-argument super constructor, so the inherited adaptationMatrix stays
            // null; this class's own matrix field is what transform uses.
            super(rgbSource, rgbDestination);
            this.rgbSource = rgbSource;
            this.rgbDestination = rgbDestination;
            float[] combined;
            // When c1_2.i0 holds for the two white points, the matrix is c1_2.w1 of the
            // destination inverse transform and the source transform, with no Bradford step.
            if (c1_2.i0(rgbSource.whitePoint, rgbDestination.whitePoint)) {
                combined = c1_2.w1(rgbDestination.inverseTransform, rgbSource.transform);
            } else {
                float[] sourceTransform = rgbSource.transform;
                float[] destinationInverse = rgbDestination.inverseTransform;
                float[] sourceWhite = rgbSource.whitePoint.toXyz();
                float[] destinationWhite = rgbDestination.whitePoint.toXyz();
                WhitePoint sourceWhitePoint = rgbSource.whitePoint;
                WhitePoint referenceWhitePoint = sg.b_2.d;
                // Adapt each side to the reference white point when it differs
                if (!c1_2.i0(sourceWhitePoint, referenceWhitePoint)) {
                    float[] bradford = ChromaticAdaptation.BRADFORD.matrix;
                    // Arrays.copyOf hands c1_2.g0 its own three-element array instead of sg.b_2.g
                    // itself.
                    float[] referenceXyz = Arrays.copyOf(sg.b_2.g, 3);
                    b8.e_2.M(referenceXyz, "copyOf(this, size)");
                    sourceTransform = c1_2.w1(c1_2.g0(bradford, sourceWhite, referenceXyz), rgbSource.transform);
                }
                if (!c1_2.i0(rgbDestination.whitePoint, referenceWhitePoint)) {
                    float[] bradford = ChromaticAdaptation.BRADFORD.matrix;
                    float[] referenceXyz = Arrays.copyOf(sg.b_2.g, 3);
                    b8.e_2.M(referenceXyz, "copyOf(this, size)");
                    destinationInverse = c1_2.d1(c1_2.w1(c1_2.g0(bradford, destinationWhite, referenceXyz), rgbDestination.transform));
                }
                // With intent 3, the per-component white ratio is first combined with the source
                // side through c1_2.x1. Other intents use the source side unchanged.
                combined = c1_2.w1(destinationInverse,
                        intent == 3
                        ? c1_2.x1(new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]}, sourceTransform) : sourceTransform);
            }
            matrix = combined;
        }

        @Override
        public final float[] transform(float[] v) {
            // Changes v in place and returns the same array. Each component goes through the
            // source eotf, then c1_2.y1 applies the matrix, then each component goes through the
            // destination oetf.
            v[0] = (float) ((Number) rgbSource.eotf.invoke((double) v[0])).doubleValue();
            v[1] = (float) ((Number) rgbSource.eotf.invoke((double) v[1])).doubleValue();
            v[2] = (float) ((Number) rgbSource.eotf.invoke((double) v[2])).doubleValue();
            c1_2.y1(matrix, v);
            v[0] = (float) ((Number) rgbDestination.oetf.invoke((double) v[0])).doubleValue();
            v[1] = (float) ((Number) rgbDestination.oetf.invoke((double) v[1])).doubleValue();
            v[2] = (float) ((Number) rgbDestination.oetf.invoke((double) v[2])).doubleValue();
            return v;
        }
    }
}
