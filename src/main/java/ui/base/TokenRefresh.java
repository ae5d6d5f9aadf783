/*
 * Suspendable block that asks AuthTokenProvider for a new token after a sync auth failure. Any
 * Exception from fetchToken is caught, reported to Crashlytics with its message and the partner
 * id, and logged. The block still returns Unit, so the launching coroutine completes normally.
 * invoke uses create to build a fresh copy and runs it at once.
 */
package ui.base;

import android.util.Log;

import auth.AuthTokenProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.dradanex.kds.ui.base.BaseKotViewModel$initializePollingEventManager$1$onFailure$$inlined$doWithinScope$1",
        f = "BaseKotViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TokenRefresh extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseKotViewModel viewModel;

    // The continuation comes first and may be null when the object is built only to be launched;
    // create supplies the real one.
    public TokenRefresh(Continuation cont, BaseKotViewModel viewModel) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows a failed resume result before any fetch is attempted.
        ResultKt.throwOnFailure(result);

        try {
            AuthTokenProvider.INSTANCE.fetchToken();
        } catch (Exception e) {
            FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();
            StringBuilder builder = (new StringBuilder()).append("Error while retrieving the token! ").append(e.getMessage()).append(". partner id : ");
            String partnerId = this.viewModel.getPartnerId();
            // A null partner id becomes an empty string, so the report reads, for example, "Error
            // while retrieving the token! timeout. partner id : " with nothing after it rather
            // than the text null.
            if (partnerId == null) {
                partnerId = "";
            }

            String message = builder.append(partnerId).toString();
            Throwable throwable = new Throwable(message);
            reporter.recordException(throwable);
            Log.e("token refresh error", "error while refreshing token : " + e.getMessage());
        }

        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        TokenRefresh lambda = new TokenRefresh(completion, this.viewModel);
        return (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TokenRefresh) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
