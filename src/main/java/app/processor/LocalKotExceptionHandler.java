/*
 * Logs every coroutine exception it receives at error level, under the tag "LocalKotManager" and
 * with no message.
 */
package app.processor;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LocalKotExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LocalKotExceptionHandler() {
        // The key lets a coroutine context find this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.e("LocalKotManager", null, exception);
    }
}
