/*
 * Fragment that shows the email login screen as Compose content driven by an ActivationViewModel.
 * The view model is created lazily through ViewModelLazy, with its store taken from the hosting
 * activity so it is scoped to that activity, and with a factory built from the application.
 * onCreateView returns a ComposeView whose content collects the view model's state flow as Compose
 * state. It passes that state to EmailAuthScreen together with a callback that forwards UI actions
 * to onUiEvent.
 */
package activation2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import activation.BaseAuthFragment;


import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LoginFragment extends BaseAuthFragment<EmailLoginUiState, ActivationViewModel> {
    /**
     * The view model is resolved on the first getValue. Reading it before the fragment is attached
     * to an activity fails, because both the store provider and the factory call requireActivity.
     */
    public final ViewModelLazy viewModel;

    public LoginFragment() {
        // Builds the view model factory from the hosting activity's application
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Application application = LoginFragment.this.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                return new ViewModelProvider.AndroidViewModelFactory(application);
            }
        }
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivationViewModel.class), new ViewModelStoreProvider(this), new FactoryProducer());
    }

    @Override
    public final ActivationViewModel getViewModel() {
        return (ActivationViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        // Compose content showing the email login screen
        final class Content extends Lambda implements Function2 {
            public Content() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // The bits in changed tell Compose whether inputs changed. When the masked value
                // is 2 and the composer allows skipping, the previous output is reused and nothing
                // is rebuilt.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // collectAsState subscribes to the view model's state flow while this content
                    // is composed, so each new state re-renders the screen.
                    new EmailAuthScreen().renderWithState(new OnUiEventFunction(LoginFragment.this.getViewModel()), SnapshotStateKt.collectAsState(LoginFragment.this.getViewModel().getStateFlow(), EmptyCoroutineContext.INSTANCE, composer, 8, 0), composer, 0);
                    return;
                }
                composer.skipToGroupEnd();
            }
        }
        // Wraps Content as a tracked composable lambda, so Compose can recompose it when the state
        // it reads changes.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-767036545, true, new Content()));
        return composeView;
    }
}
