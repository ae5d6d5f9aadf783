package app.util;

/**
 * Values are boxed, so each use unboxes them.
 */
public final class AppConstants {
    public static final Double DEFAULT_SCALE = Double.valueOf(4.1d);
    public static final Float MAX_WIDTH = Float.valueOf(230.0f);
    public static final Float MAX_HEIGHT = Float.valueOf(131.0f);
    public static final Long TIMEOUT_MS = 750L;
    /** Pause between two troubleshoot checks, in milliseconds. */
    public static final Integer TROUBLESHOOT_DELAY = Integer.valueOf(1000);
    /** Width of one KOT card in the grid; the screen diagonal over it gives the column count. */
    public static final Double GRID_LAYOUT_KOT_CARD_WIDTH_IN_INCHES = Double.valueOf(2.5d);
}
