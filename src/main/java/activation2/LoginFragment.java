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

import d0.g_2;
import d0.o_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import wf.w_2;

public final class LoginFragment extends BaseAuthFragment<EmailLoginUiState, ActivationViewModel> {
    public final ViewModelLazy viewModel;

    public LoginFragment() {
        // Builds the view model factory from the hosting activity's application
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Application application = LoginFragment.this.b0().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                return new ViewModelProvider.AndroidViewModelFactory(application);
            }
        }
        // The store comes from ViewModelStoreProvider, which asks fragment.b0() for it rather than
        // using this fragment's own store. So the ActivationViewModel's lifetime follows that
        // store, not this fragment.
        viewModel = (ViewModelLazy) b8.e_2.d0(this, w_2.a(ActivationViewModel.class), new ViewModelStoreProvider(this), new FactoryProducer());
    }

    @Override
    public final ActivationViewModel getViewModel() {
        return (ActivationViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ComposeView composeView = new ComposeView(c0(), null, 6);
        // Compose content showing the email login screen
        final class Content extends Lambda implements Function2 {
            public Content() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                invoke((g_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(g_2 composer, int changed) {
                // The mask 11 keeps bits 0, 1 and 3 of changed. Rendering is skipped only when
                // those bits equal 2 and composer.B() is true; in that case only composer.e()
                // runs.
                if ((changed & 11) != 2 || !composer.B()) {
                    o_2.b companion = o_2.a_5;
                    // Events go to the same view model whose state is rendered, so screen and
                    // handler never refer to different instances.
                    new EmailAuthScreen().renderWithState(new OnUiEventFunction(LoginFragment.this.getViewModel()), b8.e_2.Q(LoginFragment.this.getViewModel().state, composer), composer, 0);
                    return;
                }
                composer.e();
            }
        }
        composeView.setContent((Function2) b8.e_2.V(-767036545, true, new Content()));
        return composeView;
    }
}
