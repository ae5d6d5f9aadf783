package activation2;

import kotlin.jvm.internal.Intrinsics;
import a0.TextFieldColors;
import app.theme.Typography;
import a0.o4_2;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.o0_2;

import com.dradanex.kds.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import d0.o_2;
import d0.o_2$b;
import d0.t1_2;
import d0.v1_2;
import d0.d_2;

import app.activation.ActivationAction;

import app.theme.TypographyKt;

import app.ui.form.ErrorText;
import app.ui.form.TextFieldContent;

import activation.LoginFieldError;
import activation.LoginScreen;
import activation.LoginUiState;

import b8.e_2;

import h1.p_2;
import h1.w_2;

import j1.j_2$a;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import y.c1_2;
import y.s0_2;

import v.y0_2;

import o0.h_2;

import androidx.compose.ui.text.TextStyle;

/**
 * Email variant of the login screen: an email text field plus an optional error line under it.
 */
public final class EmailAuthScreen extends LoginScreen<EmailLoginUiState> {
    public final void renderContent(State<LoginUiState<EmailLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Composer restartComposer = composer.x(-1771739468);
        // Each parameter has a 3-bit field in the flags: uiState 14, uiEvent 112, this 896. When
        // the caller gave no information, a field gets 4 if the value changed and 2 if it did not.
        if ((i & 14) == 0) {
            i2 = (restartComposer.K(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= restartComposer.K(uiEvent) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.K(this) ? 256 : 128;
        }
        // Skip the body when no input changed and the composer allows skipping.
        if ((i2 & 731) != 146 || !restartComposer.B()) {
            o_2$b marker = o_2.a_5;
            restartComposer.f(-483455358);
            h_2 applyParent = h_2.a_2.u;
            v.c_2 colorScheme = ((v.c_2) null).a;
            w_2 type = ((v.k_2) null).a(((v.c_2) null).c, o0.a_2.a_3.g, restartComposer);
            restartComposer.f(-1323940314);
            d2.b_2 density = (d2.b_2) restartComposer.P(o0_2.e_4);
            d2.j_2 layoutDirection = (d2.j_2) restartComposer.P(o0_2.k_3);
            c2_2 viewConfiguration = (c2_2) restartComposer.P(o0_2.o_3);
            Objects.requireNonNull(j1.a_2.n);
            j_2$a composewebViewInternal = j1.a_2.a_3.b_4;
            Function3<v1_2<j1.a_2>, Composer, Integer, Unit> q = p_2.a(applyParent);
            if (!(restartComposer.J() instanceof d_2)) {
                e_2.E0();
                throw null;
            }
            restartComposer.A();
            if (restartComposer.p()) {
                restartComposer.M(composewebViewInternal);
            } else {
                restartComposer.t();
            }
            restartComposer.H();
            c1_2.b2(restartComposer, type, j1.a_2.a_3.e_4);
            c1_2.b2(restartComposer, density, j1.a_2.a_3.d_5);
            c1_2.b2(restartComposer, layoutDirection, j1.a_2.a_3.f);
            v1_2<j1.a_2> composewebViewInternal2 = android.support.v4.media.a_2.f(restartComposer, viewConfiguration, j1.a_2.a_3.g, restartComposer);
            Integer num = 0;
            q.invoke(composewebViewInternal2, restartComposer, num);
            restartComposer.f(2058660585);
            restartComposer.f(-1163856341);
            h_2.a_2 applyParent2 = h_2.a_2.u;
            h_2 applyParent3 = y0_2.h(applyParent2, 72);
            h_2 applyParent4 = y0_2.n(applyParent3, 480);
            // Read on every composition, so a new email or error flag in uiState is shown.
            String email = ((EmailLoginUiState) uiState.getValue().customUiState).email;
            boolean hasUserIdError = uiState.getValue().hasUserIdError;
            s0_2 materialTheme = new s0_2(6, 6, 3);
            TextFieldColors textFieldColors = TextFieldContent.textFieldColors(restartComposer);
            Typography typography = (Typography) restartComposer.P(o4_2.a_5);
            TextStyle labelTextStyle = TypographyKt.labelStyle(typography, restartComposer);
            restartComposer.f(1157296644);
            boolean changedInstance = restartComposer.K(uiEvent);
            // The handler is rebuilt only when uiEvent changed or the slot still holds the
            // Composer.a_2.b marker. Otherwise the stored instance is reused, so the text field
            // sees a stable callback.
            Object rememberedValue = restartComposer.h();
            if (changedInstance || rememberedValue == Composer.a_2.b) {
                rememberedValue = new EmailChangedHandler(uiEvent);
                restartComposer.z(rememberedValue);
            }
            restartComposer.F();
            Function1 onEmailChanged = (Function1) rememberedValue;
            EmailAuthContent emailAuthContent = EmailAuthContent.INSTANCE;
            TextFieldContent.TextFieldContent(email, onEmailChanged, applyParent4, false, false, labelTextStyle, (Function2) EmailAuthContent.emailAuthContentLambda, null, null, null, hasUserIdError, null, materialTheme, null, true, 0, null, null, textFieldColors, restartComposer, 1573248, 24576, 240536);
            // The error line is added only when hasUserIdError is set.
            if (uiState.getValue().hasUserIdError) {
                LoginFieldError error = uiState.getValue().userIdError;
                Intrinsics.checkNotNullParameter(error, "error");
                restartComposer.f(386893635);
                // An error value not matched below leaves the text empty, so ErrorText gets "".
                String str = "";
                if (Intrinsics.areEqual(error, LoginFieldError.Empty.INSTANCE)) {
                    restartComposer.f(1641787390);
                    str = e_2.i1(R.string.wrong_email_error, restartComposer);
                    restartComposer.F();
                } else if (Intrinsics.areEqual(error, LoginFieldError.NoError.INSTANCE)) {
                    restartComposer.f(1641787514);
                    str = e_2.i1(R.string.email_empty_error, restartComposer);
                    restartComposer.F();
                } else if (Intrinsics.areEqual(error, LoginFieldError.Invalid.INSTANCE)) {
                    restartComposer.f(1641787637);
                    str = e_2.i1(R.string.email_validation_error, restartComposer);
                    restartComposer.F();
                } else {
                    restartComposer.f(1641787742);
                    restartComposer.F();
                }
                restartComposer.F();
                ErrorText.ErrorText(str, restartComposer, 0);
            }
            restartComposer.F();
            restartComposer.F();
            restartComposer.G();
            restartComposer.F();
            restartComposer.F();
        } else {
            restartComposer.e();
        }
        // If a restart scope exists, it gets a lambda that calls this method again with the same
        // uiState and uiEvent and the original flags with bit 0 set.
        t1_2 scope = restartComposer.L();
        if (scope != null) {
            final class RenderContentUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    EmailAuthScreen.this.renderContent(uiState, uiEvent, composer, i | 1);
                    return Unit.INSTANCE;
                }

                public RenderContentUpdate() {
                    super(2);
                }
            }
            scope.a(new RenderContentUpdate());
        }
    }

    @Override
    public final void render(State<LoginUiState<EmailLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Composer restartComposer = composer.x(-293588175);
        int i2;
        if ((i & 14) == 0) {
            i2 = (restartComposer.K(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= restartComposer.K(uiEvent) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.K(this) ? 256 : 128;
        }
        if ((i2 & 731) != 146 || !restartComposer.B()) {
            o_2$b marker = o_2.a_5;
            // 14 | 112 | 896 keeps bits 1 to 9, the three 3-bit fields, and drops any other bits.
            renderContent(uiState, uiEvent, restartComposer, i2 & 14 | (i2 & 112) | (896 & i2));
        } else {
            restartComposer.e();
        }
        t1_2 scope = restartComposer.L();
        if (scope != null) {
            final class RenderUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    EmailAuthScreen.this.render(uiState, uiEvent, composer, i | 1);
                    return Unit.INSTANCE;
                }

                public RenderUpdate() {
                    super(2);
                }
            }
            scope.a(new RenderUpdate());
        }
    }

    @Override
    public final int getTitleResId() {
        return R.string.switch_to_activation_code_login;
    }

    /**
     * The parameter order differs from render, so field 14 tracks uiEvent and field 112 tracks
     * uiState. Keep the ScreenContent call in the same order.
     */
    public final void renderWithState(Function1<? super ActivationAction, Unit> uiEvent, State<LoginUiState<EmailLoginUiState>> uiState, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer restartComposer = composer.x(827443327);
        if ((i & 14) == 0) {
            i2 = (restartComposer.K(uiEvent) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= restartComposer.K(uiState) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.K(this) ? 256 : 128;
        }
        if ((i2 & 731) != 146 || !restartComposer.B()) {
            o_2$b marker = o_2.a_5;
            ScreenContent(uiEvent, uiState, restartComposer, i2 & 14 | (i2 & 112) | (896 & i2));
        } else {
            restartComposer.e();
        }
        t1_2 scope = restartComposer.L();
        if (scope != null) {
            final class RenderWithStateUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    EmailAuthScreen.this.renderWithState(uiEvent, uiState, composer, i | 1);
                    return Unit.INSTANCE;
                }

                public RenderWithStateUpdate() {
                    super(2);
                }
            }
            scope.a(new RenderWithStateUpdate());
        }
    }

    /**
     * Turns each edit of the email field into an ActivationAction.EmailChanged sent to uiEvent.
     */
    public static final class EmailChangedHandler extends Lambda implements Function1 {

        public final Function1<ActivationAction, Unit> uiEvent;

        public EmailChangedHandler(Function1<? super ActivationAction, Unit> uiEvent) {
            super(1);
            this.uiEvent = (Function1<ActivationAction, Unit>) uiEvent;
        }

        @Override
        public final Object invoke(Object obj) {
            final String it = (String) obj;
            // The new text is checked for null before it goes into the action.
            Intrinsics.checkNotNullParameter(it, "it");
            uiEvent.invoke(new ActivationAction.EmailChanged(it));
            return Unit.INSTANCE;
        }
    }
}
