package ue;

/**
 * The support module's view ids.
 */
public final class Ids {
    public static final int webview = com.dradanex.kds.R.id.webview;
}
