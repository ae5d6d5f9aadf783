/*
 * Coroutine exception handler for the authentication reset that ContentManagementResultListener
 * starts. It logs the throwable's text at info level under the RESET_AUTHENTICATIONS tag, then
 * records the throwable with Firebase Crashlytics. It does not retry, and it does not report
 * anything to the screen.
 */
package app.dorlator;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ResetAuthenticationsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public ResetAuthenticationsExceptionHandler() {
		super(CoroutineExceptionHandler.Key);
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable throwable) {
		Log.i("RESET_AUTHENTICATIONS", throwable.toString());
		FirebaseCrashlytics.getInstance().recordException(throwable);
	}
}
