/*
 * Base for login screens. Once its view exists, it watches UI state for the fragment's lifecycle
 * and launches the login-from-database job on the subclass's view model, with AuthErrorHandler
 * turning failures into a state update.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.perf.metrics.Trace;

import java.util.Objects;

import ui.base.BaseFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.perf.FirebasePerformance;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.activation.UiState;

public abstract class BaseAuthFragment<C extends UiState, T extends BaseAuthViewModel<C>> extends BaseFragment {
    public final String className;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // launchWhenStarted runs the observer only while the fragment is at least started, and
        // suspends it otherwise.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((s, c) -> UiStateObserverKt.observeUiState(this, c));
        final T viewModel = getViewModel();

        Objects.requireNonNull(viewModel);
        String eventId = "KDS2.0-loginEvent";
        Trace traceClosure = FirebasePerformance.startTrace(eventId);
        // The job runs in the view model's scope, so it is not tied to this view and is cancelled
        // with the view model; an uncaught exception goes to AuthErrorHandler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new AuthErrorHandler(viewModel), CoroutineStart.DEFAULT, (s, c) -> LoginFromDbJobKt.loginFromDbJob(viewModel, c));
        traceClosure.stop();
    }

    /**
     * Supplies the view model that onViewCreated uses. It is called once per view creation and
     * must not return null, as requireNonNull enforces.
     */
    public abstract T getViewModel();


    public BaseAuthFragment() {
        super(0, 1, null);
        // Holds the runtime subclass's name, not this base class's.
        className = this.getClass().getName();
    }

    public static final int INITIAL_FLAGS = 0;
}
