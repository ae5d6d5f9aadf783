package app.util;

/**
 * Values are boxed, so each use unboxes them.
 */
public final class AppConstants {
    public static final Double DEFAULT_SCALE = Double.valueOf(4.1d);
    public static final Float MAX_WIDTH = Float.valueOf(230.0f);
    public static final Float MAX_HEIGHT = Float.valueOf(131.0f);
    public static final Long TIMEOUT_MS = 750L;
}
