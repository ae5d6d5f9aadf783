package activation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.o0_2;

import app.activation.ActivationAction;
import app.activation.UiState;
import app.ui.form.ScaledSpacer;

import b8.e_2;

import d0.i2_2;
import d0.o_2$b;
import d0.v1_2;

import h1.w_2;

import j1.j_2$a;

import java.util.Objects;

import v.y0_2;

import y.c1_2;

/**
 * Same layout steps as LoginContentLambda. Here the children run in order: Logo, Title,
 * UserIdField, PasswordField, LoginButton and SupportButton, with spacers of 10, 35, 22, 30 and 30
 * between them.
 */
public final class LoginBodyLambda extends Lambda implements Function2 {
    public final LoginScreen<UiState> viewModel;
    public final int changedFlags;
    public final i2_2<LoginUiState<UiState>> uiState;
    public final Function1<ActivationAction, Unit> onEvent;

    @Override
    public final Object invoke(Object first, Object second) {
        d0.g_2 composer = (d0.g_2) first;
        // Nothing changed and the composer may skip this group.
        if ((((Number) second).intValue() & 0xb) == 2 && composer.B()) {
            composer.e();
        } else {
            o_2$b materialTheme = d0.o_2.a_5;
            o0.h_2 modifier = c1_2.y2(c1_2.C1(y0_2.p(), 40), c1_2.U1(composer));
            v.c_2 unusedA1 = v.c_2.a;
            var arrangement = v.c_2.d;
            o0.b_2.a_2 horizontal = o0.a_2.a_3.h;
            LoginScreen<UiState> viewModel = this.viewModel;
            int changedFlags = this.changedFlags;
            i2_2<LoginUiState<UiState>> uiState = this.uiState;
            Function1<ActivationAction, Unit> onEvent = this.onEvent;
            composer.f(-483455358);
            w_2 measurePolicy = v.k_2.a(arrangement, horizontal, composer);
            composer.f(-1323940314);
            d2.b_2 density = (d2.b_2) composer.P(o0_2.e_4);
            d2.j_2 layoutDirection = (d2.j_2) composer.P(o0_2.k_3);
            c2_2 viewConfiguration = (c2_2) composer.P(o0_2.o_3);
            Objects.requireNonNull(j1.a_2.n);
            j_2$a factory = j1.a_2.a_3.b_4;
            Function3<v1_2<j1.a_2>, d0.g_2, Integer, Unit> content = h1.p_2.a(modifier);
            // A failed check calls e_2.E0() and then throws a NullPointerException through "throw
            // null".
            if (!(composer.J() instanceof d0.d_2)) {
                e_2.E0();
                throw null;
            }
            composer.A();
            if (composer.p()) {
                composer.M(factory);
            } else {
                composer.t();
            }
            composer.H();
            c1_2.b2(composer, measurePolicy, j1.a_2.a_3.e_4);
            c1_2.b2(composer, density, j1.a_2.a_3.d_5);
            c1_2.b2(composer, layoutDirection, j1.a_2.a_3.f);
            v1_2 nodeState = android.support.v4.media.a_2.f(composer, viewConfiguration, j1.a_2.a_3.g, composer);
            Integer integer = 0;
            ((k0.b_2) (Object) content).invoke(nodeState, composer, integer);
            composer.f(2058660585);
            composer.f(-1163856341);
            // Logo and Title share this value, which puts original bits 10 to 12 on bits 1 to 3.
            // For example, 0x400 gives 2.
            int groupBits = changedFlags >> 9 & 0xe;
            viewModel.Logo(composer, groupBits);
            ScaledSpacer.ScaledSpacer(10, composer, 6, 0);
            viewModel.Title(composer, groupBits);
            ScaledSpacer.ScaledSpacer(35, composer, 6, 0);
            int changed6 = changedFlags >> 6;
            int changed3 = changedFlags >> 3;
            // UserIdField and PasswordField share this value. Bits 7 to 9 go to 1 to 3, bits 4 to
            // 6 stay, and bits 10 to 12 go to 7 to 9. For example, 0x410 gives 0x90.
            int changedAll = changed6 & 0xe | changedFlags & 0x70 | changed3 & 0x380;
            viewModel.UserIdField(uiState, onEvent, composer, changedAll);
            ScaledSpacer.ScaledSpacer(22, composer, 6, 0);
            viewModel.PasswordField(uiState, onEvent, composer, changedAll);
            ScaledSpacer.ScaledSpacer(30, composer, 6, 0);
            // Both buttons share this value. Bits 4 to 6 go to 1 to 3, and bits 10 to 12 go to 4
            // to 6. For example, 0x410 gives 0x12.
            int changedLow = changed6 & 0x70 | changed3 & 0xe;
            viewModel.LoginButton(onEvent, composer, changedLow);
            ScaledSpacer.ScaledSpacer(30, composer, 6, 0);
            viewModel.SupportButton(onEvent, composer, changedLow);
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
        }
        return Unit.INSTANCE;
    }

    public LoginBodyLambda(LoginScreen<UiState> viewModel, int changedFlags, i2_2<LoginUiState<UiState>> uiState, Function1<? super ActivationAction, Unit> onEvent) {
        super(2);
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.uiState = uiState;
        this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
    }
}
