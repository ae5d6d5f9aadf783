package com.dradanex.support.supportmodulesdk;

/**
 * The "Android" object that SupportActivity gives the support web app's own pages.
 */
public class JavascriptInterface {
    public final SupportActivity activity;

    public JavascriptInterface(SupportActivity activity) {
        this.activity = activity;
    }
}
