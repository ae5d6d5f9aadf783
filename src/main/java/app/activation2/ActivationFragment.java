package app.activation2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;

import activation.BaseAuthFragment;

import b8.e_2;

import d0.g_2;
import d0.o_2;
import d0.o_2$b;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import wf.w_2;

public final class ActivationFragment extends BaseAuthFragment<ActivationCodeLoginUiState, ActivationViewModel> {
    public final r0_2 viewModel;

    public final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Application application = ActivationFragment.this.b0().getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
            return new s0_2.a_2(application);
        }
    }

    public final class ScreenContent extends Lambda implements Function2 {
        public ScreenContent() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            g_2 composer = (g_2) composerArg;
            // The screen is emitted unless the changed bits masked by 11 equal exactly 2 and
            // composer.B() is true. In that case only composer.e() runs.
            if ((((Number) changedArg).intValue() & 11) != 2 || !composer.B()) {
                o_2$b traceInfo = o_2.a_5;
                // The event callback and the collected state both come from the view model
                // returned by getViewModel().
                new ActivationCodeScreen().ActivationScreen(new OnUiEventReference(ActivationFragment.this.getViewModel()), e_2.Q(ActivationFragment.this.getViewModel().state, composer), composer, 0);
            } else {
                composer.e();
            }
            return Unit.INSTANCE;
        }
    }

    public ActivationFragment() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        // The factory and the store are supplied as lambdas, so neither runs until the view model
        // is first read.
        this.viewModel = (r0_2) e_2.d0(this, w_2.a(ActivationViewModel.class), new ViewModelStoreGetter(this), factoryProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView composeView = new ComposeView(c0(), null, 6);
        composeView.setContent((Function2) e_2.V(-830843593, true, new ScreenContent()));
        return composeView;
    }

    @Override
    public final ActivationViewModel getViewModel() {
        return (ActivationViewModel) this.viewModel.getValue();
    }
}
