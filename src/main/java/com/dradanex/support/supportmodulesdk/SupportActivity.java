/*
 * Hosts the support web app in a WebView fixed to landscape, and lets pages from the listed
 * origins reach native code through a JavaScript bridge. onCreate wires everything in order: a
 * WebChromeClient that injects the app config as JSON into window.appInfo and opens the system
 * file picker, a WebViewClient that adds or removes the "Android" bridge per page, and
 * keyboard-driven resizing through the rg helpers. fileChooserCallback carries a pending pick from
 * onShowFileChooser to onActivityResult, which share request code 100. isAllowedOrigin reads
 * supportUrl, which onCreate sets before the first load.
 */
package com.dradanex.support.supportmodulesdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import rg.KeyboardListener;
import rg.LifecycleCallbacks;
import rg.ResizeCallback;
import rg.ResizeHelper;

import ue.Ids;
import ue.Layouts;

import ve.AppHolder;

public class SupportActivity extends Activity {
    public WebView webView;
    /**
     * Pending file-picker answer; at most one is held, and it is cleared once answered so WebView
     * is never answered twice.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Page loaded at startup; its scheme plus authority also counts as an allowed origin in
     * isAllowedOrigin.
     */
    public String supportUrl;
    /**
     * Matched as plain strings, so scheme and host must match the page URL character for
     * character, case included.
     */
    public final List<String> allowedOrigins = Arrays.asList("https://support-ticket.staging.vendor.example", "https://support-ticket.vendor.example");

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_support);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        webView = findViewById(Ids.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public final void onProgressChanged(WebView view, int newProgress) {
                        // Runs on every progress tick, so the config is serialized and injected
                        // repeatedly during one load; only pages whose current URL passes
                        // isAllowedOrigin receive it.
                        if (newProgress > 0 && isAllowedOrigin(view.getUrl())) {
                            final String data = new Gson().toJson(AppHolder.get().config);
                            // Queues the script on the WebView's message queue rather than running
                            // it inside the progress callback.
                            webView.post(new Runnable() {
                                @Override
                                public final void run() {
                                    webView.evaluateJavascript("window.appInfo='" + data + '\'', null);
                                }
                            });
                        }
                    }

                    @Override
                    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                        // An earlier pick still waiting is answered with null, meaning cancelled,
                        // before the new callback replaces it.
                        if (fileChooserCallback != null) {
                            fileChooserCallback.onReceiveValue(null);
                            fileChooserCallback = null;
                        }

                        fileChooserCallback = filePathCallback;
                        Intent intent = fileChooserParams.createIntent();

                        try {
                            startActivityForResult(intent, 100);
                        } catch (ActivityNotFoundException e) {
                            // Returning false tells WebView no chooser opened, so the callback is
                            // dropped here rather than left for onActivityResult.
                            fileChooserCallback = null;
                            Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                            return false;
                        }
                        return true;
                    }
                }
        );
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public final void onPageFinished(WebView view, String url) {
                                         // Only the fixed list is checked here; unlike
                                         // isAllowedOrigin, the supportUrl origin is not
                                         // considered.
                                         boolean isOrigin = false;
                                         for (String allowedOrigin : allowedOrigins) {
                                             // the origin must end here, so that a longer host with the same prefix does not match
                                             if (url.equals(allowedOrigin) || url.startsWith(allowedOrigin + "/")) {
                                                 isOrigin = true;
                                                 break;
                                             }
                                         }
                                         if (isOrigin) {
                                             // Decided again after every finished page, so moving
                                             // to a page outside the list takes the bridge away.
                                             webView.addJavascriptInterface(new JavascriptInterface(SupportActivity.this), "Android");
                                         } else {
                                             webView.removeJavascriptInterface("Android");
                                         }
                                     }

                                     @Override
                                     public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         if (!isAllowedOrigin(url)) {
                                             // Removal happens before the new page loads;
                                             // returning false lets WebView load every URL itself.
                                             view.removeJavascriptInterface("Android");
                                         }
                                         return false;
                                     }
                                 }
        );
        // The kds.support.url setting, when given, points the page at this machine instead.
        supportUrl = System.getProperty("kds.support.url", AppHolder.get().config.getSupportWebAppUrl());
        webView.loadUrl(supportUrl);
        // default resize behaviour
        final ResizeCallback resizeFunction = new ResizeCallback() {};

        Window window = getWindow();

        if ((window.getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }

        // root view of the activity window
        View content = ((ViewGroup) findViewById(android.R.id.content));
        View rootView = content.getRootView();
        // Registered on the root view's tree observer, so it is called on layout passes of the
        // whole window, keyboard changes included.
        KeyboardListener keyboardListener = new KeyboardListener(this, resizeFunction);
        final ViewTreeObserver observer = rootView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(keyboardListener);

        ResizeHelper resizeHelper = new ResizeHelper(this, keyboardListener);

        // Registered on the Application, so these callbacks hear lifecycle events of every
        // activity in the app, not only this one.
        getApplication().registerActivityLifecycleCallbacks(
                new LifecycleCallbacks(resizeHelper, this)
        );
    }

    /**
     * Null gives false; otherwise a URL passes when it equals an origin or continues it with "/",
     * so origin plus "/help" passes and origin plus ".other" does not.
     */
    private boolean isAllowedOrigin(String url) {
        if (url == null) {
            return false;
        }
        // The support page that this activity loads is allowed as well.
        Uri support = Uri.parse(supportUrl);
        // Path, query and fragment of supportUrl are dropped, leaving only scheme, "://" and host
        // with any port.
        String supportOrigin = support.getScheme() + "://" + support.getAuthority();
        if (url.equals(supportOrigin) || url.startsWith(supportOrigin + "/")) {
            return true;
        }
        for (String allowedOrigin : allowedOrigins) {
            if (url.equals(allowedOrigin) || url.startsWith(allowedOrigin + "/")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for other request codes are ignored.
        if (requestCode != 100) {
            return;
        }

        if (fileChooserCallback == null) {
            return;
        }

        // parseResult gives null when the pick was cancelled, which WebView takes as no files
        // chosen.
        fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        fileChooserCallback = null;
    }
}
