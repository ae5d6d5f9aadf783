/*
 * Shows the activation-code login screen as Jetpack Compose content inside a fragment. The view
 * model is created lazily from the host activity's ViewModelStore with an AndroidViewModelFactory,
 * so it lives with the activity rather than with this fragment. On each composition the screen
 * reads the view model's state flow as Compose state. User actions go back to the view model's
 * onUiEvent through OnUiEventReference.
 */
package app.activation2;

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

public final class ActivationFragment extends BaseAuthFragment<ActivationCodeLoginUiState, ActivationViewModel> {
    /**
     * This is resolved on the first getViewModel call. The fragment must be attached by then,
     * because both the store getter and the factory call requireActivity.
     */
    public final ViewModelLazy viewModel;

    public final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public ViewModelFactoryProvider() {
            super(0);
        }

        /**
         * The factory needs the Application because ActivationViewModel's constructor takes one.
         */
        @Override
        public final Object invoke() {
            Application application = ActivationFragment.this.requireActivity().getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
            return new ViewModelProvider.AndroidViewModelFactory(application);
        }
    }

    public final class ScreenContent extends Lambda implements Function2 {
        public ScreenContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // The body is skipped only when the changed flags report no relevant change and the
            // composer allows skipping. In every other case the screen is built again with the
            // current state.
            if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                // collectAsState subscribes inside this composition, so each new value emitted by
                // the state flow recomposes the screen.
                new ActivationCodeScreen().ActivationScreen(new OnUiEventReference(ActivationFragment.this.getViewModel()), SnapshotStateKt.collectAsState(ActivationFragment.this.getViewModel().getStateFlow(), EmptyCoroutineContext.INSTANCE, composer, 8, 0), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    public ActivationFragment() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivationViewModel.class), new ViewModelStoreGetter(this), factoryProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The ComposeView is the whole fragment view; the container argument is not used here.
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-830843593, true, new ScreenContent()));
        return composeView;
    }

    @Override
    public final ActivationViewModel getViewModel() {
        return (ActivationViewModel) this.viewModel.getValue();
    }
}
