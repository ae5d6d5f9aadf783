package app.dorlator;

import android.util.Log;

import gg.CoroutineExceptionHandler;

import of.AbstractCoroutineContextElement;
import of.CoroutineContext;

/**
 * Exception handler for the authentication reset. It logs the throwable under the
 * RESET_AUTHENTICATIONS tag and then hands it on.
 */
public final class ResetAuthenticationsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

	public ResetAuthenticationsExceptionHandler() {
		super(CoroutineExceptionHandler.Key.u);
	}

	@Override
	public final void handleException(CoroutineContext context, Throwable throwable) {
		Log.i("RESET_AUTHENTICATIONS", throwable.toString());
		n8.e_2.a().b(throwable);
	}
}
