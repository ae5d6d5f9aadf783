/*
 * Pattern-voting helpers built on PatternReader: scratch count and score arrays, a lookup of the
 * first format by variance, a one-step change to the least or best scored count, and a four-count
 * balance test.
 */
package detection;

import barcode.PatternReader;

import common.NoMatchException;

public abstract class VoteBase extends PatternReader {

	public final int[] shortCounts = new int[4];
	public final int[] counts = new int[8];

	public final float[] scores = new float[4];
	public final float[] distances = new float[4];
	public final int[] firstHalf = new int[counts.length / 2];
	public final int[] secondHalf = new int[counts.length / 2];

	/**
	 * Returns the first index whose variance is under 0.2, not the index with the lowest variance,
	 * and otherwise throws the shared NoMatchException instance.
	 */
	public static int findBestMatch(int[] row, int[][] scaledFormats) throws NoMatchException {
		for (int i = 0; i < scaledFormats.length; i++) {
			int[] scaledFormat = scaledFormats[i];
			float dis = PatternReader.patternVariance(row, scaledFormat, 0.45f);
			if (dis < 0.2f) {
				return i;
			}
		}
		throw NoMatchException.INSTANCE;
	}

	/**
	 * Decrements the count at the first smallest diff among count.length entries, so diff needs at
	 * least that many entries.
	 */
	public static void decrementLeastScored(int[] count, float[] diff) {
		float m = diff[0];
		int index = 0;
		for (int i = 1; i < count.length; i++) {
			if (diff[i] < m) {
				m = diff[i];
				index = i;
			}
		}
		count[index]--;
	}
	public static void incrementBestScored(int[] count, float[] diff) {
		float m = diff[0];
		int index = 0;
		for (int i = 1; i < count.length; i++) {
			if (diff[i] > m) {
				m = diff[i];
				index = i;
			}
		}
		count[index]++;
	}

	public static boolean isBalanced(int[] counts) {
		int l = counts[0] + counts[1];

		// share of the first two counts in the total must lie in a fixed range
		float v = (float) l / (counts[2] + l + counts[3]);
		// If all counts are zero, 0/0 is NaN, both comparisons fail and false is returned.
		if (!(v >= 0.7916667f && v <= 0.89285713f)) {
			return false;
		}

		int max = Integer.MIN_VALUE;
		int min = Integer.MAX_VALUE;
		for (int value : counts) {
			if (value > max) {
				max = value;
			}
			if (value < min) {
				min = value;
			}
		}
		// For example, {5,4,1,1} gives a share of 9/11, about 0.82, which passes, and 5 < 10
		// holds.
		return max < 10 * min;
	}
}
