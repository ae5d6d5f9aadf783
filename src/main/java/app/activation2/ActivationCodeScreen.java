package app.activation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import a0.j4_2;
import a0.n4_2;
import a0.o4_2;
import a0.t3_2;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.o0_2;

import d0.g_2;
import d0.i2_2;
import d0.j2_2;
import d0.o_2;
import d0.o_2$b;
import d0.t1_2;
import d0.v1_2;

import eg.h_2;
import eg.k_2;
import eg.r_2;

import h1.p_2;
import h1.w_2;

import j1.a_2$a_3$a;
import j1.a_2$a_3$b;
import j1.a_2$a_3$c;
import j1.a_2$a_3$e;
import j1.j_2$a;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import app.activation.ActivationAction;

import r0.u_2;

import activation.LoginFieldError;
import activation.LoginScreen;
import activation.LoginUiState;

import v.r0_2;
import v.y0_2;

import kotlin.jvm.functions.Function1;

import app.ui.form.DividerLine;
import app.ui.form.ErrorText;
import components.TextFieldContentKt;

import y.c1_2;
import y.s0_2;

/**
 * Activation-code login screen: a title, a row of code fields with a divider between each pair,
 * and an error line shown when showError is set.
 */
public final class ActivationCodeScreen extends LoginScreen<ActivationCodeLoginUiState> {
    /**
     * Returns the code at index in the current state's codes list, which may be null. The state
     * must be an ActivationCodeLoginUiState, and index must lie within codes or List.get throws.
     */
    public static final String codeAt(i2_2<LoginUiState<ActivationCodeLoginUiState>> uiState, int index) {
        return ((ActivationCodeLoginUiState) uiState.getValue().state).codes.get(index);
    }

    /**
     * Lays out the title, the code fields and the error line in one column. Each f(key) opened
     * here is closed by an F(), and each A() by a G(), further down in reverse order. A new call
     * needs its partner at the matching depth.
     */
    public final void ActivationContent(i2_2<LoginUiState<ActivationCodeLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, g_2 composer, int changed) {
        int dirty = changed;
        g_2 composer2 = composer.x(446755282);
        // changed gives each parameter a 3-bit slot: uiState in 0xe, uiEvent in 0x70 and this in
        // 0x380. A slot is filled from K only when the caller left it empty.
        if ((changed & 0xe) == 0) {
            dirty = (composer2.K(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.K(uiEvent) ? 32 : 16;
        }
        int dirty2 = (changed & 0x380) == 0 ? dirty | (composer2.K(this) ? 256 : 128) : dirty;
        // 146 is 2 in each of the three slots (2 + 2<<3 + 2<<6 = 2 + 16 + 128). The body is
        // skipped only on that pattern and only when B() returns true.
        if ((dirty2 & 0x2db) == 146 && composer2.B()) {
            composer2.e();
        } else {
            o_2$b traceMarker = o_2.a_5;
            // Indices 0..3, one per code digit.
            List keys = r_2.Q0(r_2.P0(k_2.N0(0, IncrementFunction.INSTANCE), 4));
            FocusRequesterFactory factory = FocusRequesterFactory.INSTANCE;
            Intrinsics.checkNotNullParameter(factory, "nextFunction");
            eg.l_2 seed = new eg.l_2((Function0) factory);
            h_2 sequence = new eg.g_2<>(factory, seed);
            // One focus requester per code digit.
            List requesters = r_2.Q0(r_2.P0(!(sequence instanceof eg.a_2) ? new eg.a_2<>(sequence) : sequence, keys.size()));
            r0.i_2 focusManager = (r0.i_2) composer2.P(o0_2.f_4);
            composer2.f(-483455358);
            o0.h_2.a_2 modifierCompanion = o0.h_2.a_2.u;
            v.c_2 arrangement = v.c_2.a;
            w_2 columnMeasurePolicy = v.k_2.a(v.c_2.c, o0.a_2.a_3.g, composer2);
            composer2.f(-1323940314);
            j2_2 localDensity = o0_2.e_4;
            d2.b_2 density = (d2.b_2) composer2.P(localDensity);
            j2_2 localLayoutDirection = o0_2.k_3;
            d2.j_2 layoutDirection = (d2.j_2) composer2.P(localLayoutDirection);
            j2_2 localViewConfiguration = o0_2.o_3;
            c2_2 viewConfiguration = (c2_2) composer2.P(localViewConfiguration);
            Objects.requireNonNull(j1.a_2.n);
            j_2$a nodeFactory = j1.a_2.a_3.b_4;
            Function3<v1_2<j1.a_2>, g_2, Integer, Unit> materializer = p_2.a(modifierCompanion);
            // throw null raises a NullPointerException if E0 returns normally, so the code below
            // never runs with a composer whose J() is not a d0.d_2.
            if (!(composer2.J() instanceof d0.d_2)) {
                b8.e_2.E0();
                throw null;
            }
            composer2.A();
            if (composer2.p()) {
                composer2.M(nodeFactory);
            } else {
                composer2.t();
            }
            composer2.H();
            a_2$a_3$c setMeasurePolicy = j1.a_2.a_3.e_4;
            c1_2.b2(composer2, columnMeasurePolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = j1.a_2.a_3.d_5;
            c1_2.b2(composer2, density, setDensity);
            a_2$a_3$b setLayoutDirection = j1.a_2.a_3.f;
            c1_2.b2(composer2, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = j1.a_2.a_3.g;
            v1_2 updater = android.support.v4.media.a_2.f(composer2, viewConfiguration, setViewConfiguration, composer2);
            Integer columnChanged = 0;
            ((k0.b_2) (Object) materializer).invoke(updater, composer2, columnChanged);
            composer2.f(2058660585);
            composer2.f(-1163856341);
            // Title gets a null modifier with flags 1, so it always uses its default. This
            // argument shifts this's slot from bits 7-9 down to bits 4-6.
            Title(null, composer2, dirty2 >> 3 & 0x70, 1);
            composer2.f(693286680);
            w_2 rowMeasurePolicy = r0_2.a(v.c_2.b, o0.a_2.a_3.e, composer2);
            composer2.f(-1323940314);
            d2.b_2 rowDensity = (d2.b_2) composer2.P(localDensity);
            d2.j_2 rowLayoutDirection = (d2.j_2) composer2.P(localLayoutDirection);
            c2_2 rowViewConfiguration = (c2_2) composer2.P(localViewConfiguration);
            Function3<v1_2<j1.a_2>, g_2, Integer, Unit> rowMaterializer = p_2.a(modifierCompanion);
            if (!(composer2.J() instanceof d0.d_2)) {
                b8.e_2.E0();
                throw null;
            }
            composer2.A();
            if (composer2.p()) {
                composer2.M(nodeFactory);
            } else {
                composer2.t();
            }
            composer2.H();
            c1_2.b2(composer2, rowMeasurePolicy, setMeasurePolicy);
            c1_2.b2(composer2, rowDensity, setDensity);
            c1_2.b2(composer2, rowLayoutDirection, setLayoutDirection);
            c1_2.b2(composer2, rowViewConfiguration, setViewConfiguration);
            composer2.j();
            v1_2 rowUpdater = new v1_2<>(composer2);
            Integer rowChanged = 0;
            ((k0.b_2) (Object) rowMaterializer).invoke(rowUpdater, composer2, rowChanged);
            composer2.f(2058660585);
            composer2.f(-678309503);
            composer2.f(753332878);
            // keys and requesters must have the same length. Index from keys is used directly into
            // requesters here, and also by FocusNextAction and RequestPreviousFocusAction.
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                int index = ((Number) keys.get(i)).intValue();
                boolean isLast;
                // isLast decides both whether a divider follows this field and which value
                // MoveFocusAction passes to the focus manager.
                if (index == g8.a_2.I(keys)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                u_2 requester = (u_2) requesters.get(index);
                // These become the field's onDone, onNext and onEnter. FocusNextAction runs when
                // input reaches maxLength, MoveFocusAction on the keyboard action, and
                // RequestPreviousFocusAction when EnterKeyHandler matches a key on an empty digit.
                FocusNextAction focusNextAction = new FocusNextAction(index, keys, requesters, focusManager);
                MoveFocusAction moveFocusAction = new MoveFocusAction(focusManager, this, isLast);
                RequestPreviousFocusAction previousFocusAction = new RequestPreviousFocusAction(index, requesters);
                u_2.a_2 requesterCompanion = u_2.b;
                // maxLength is 6 for every field. The flags word forwards the uiState and uiEvent
                // slots unchanged and sets fixed bits in the focusReq and maxLength slots. It also
                // moves this's slot up by 18 into bits 25-27. The trailing 0 means no parameter
                // takes its default.
                CodeDigitField(uiState, uiEvent, index, requester, 6, focusNextAction, moveFocusAction, previousFocusAction, composer2,
                        dirty2 & 0xe | 0x6000 | dirty2 & 0x70 | 0x1000 | dirty2 << 18 & 0xe000000, 0);
                // No divider after the last field, so four fields get three dividers.
                if (!isLast) {
                    e1_2$a platformCompanion = e1_2.a_5;
                    e1_2$a platformCompanion2 = e1_2.a_5;
                    DividerLine.Divider(new v.c1_2(), composer2, 0);
                }
            }
            composer2.F();
            composer2.F();
            composer2.F();
            composer2.G();
            composer2.F();
            composer2.F();
            // The error line is drawn only when showError is set, and the error kind picks the
            // string.
            if (uiState.getValue().showError) {
                LoginFieldError error = uiState.getValue().error;
                Intrinsics.checkNotNullParameter(error, "error");
                composer2.f(443740726);
                o_2$b errorTraceMarker = o_2.a_5;
                int groupKey;
                String message;
                // Each branch opens and closes its own group with a distinct key. Validation and
                // Invalid both show the validation string, while Empty shows the empty-code
                // string.
                if (Intrinsics.areEqual(error, LoginFieldError.Validation.INSTANCE)) {
                    groupKey = -2053869550;
                    composer2.f(groupKey);
                    message = b8.e_2.i1(com.dradanex.kds.R.string.activation_code_validation_error, composer2);
                    composer2.F();
                } else if (Intrinsics.areEqual(error, LoginFieldError.Empty.INSTANCE)) {
                    composer2.f(-2053869411);
                    message = b8.e_2.i1(com.dradanex.kds.R.string.activation_code_empty_error, composer2);
                    composer2.F();
                } else if (!Intrinsics.areEqual(error, LoginFieldError.Invalid.INSTANCE)) {
                    composer2.f(-2053869163);
                    composer2.F();
                    message = "";
                } else {
                    groupKey = -2053869278;
                    composer2.f(groupKey);
                    message = b8.e_2.i1(com.dradanex.kds.R.string.activation_code_validation_error, composer2);
                    composer2.F();
                }
                composer2.F();
                ErrorText.ErrorMessage(message, composer2, 0);
            }
            composer2.F();
            composer2.F();
            composer2.G();
            composer2.F();
            composer2.F();
            o_2$b endTraceMarker = o_2.a_5;
        }
        t1_2 endRestartGroup = composer2.L();
        if (endRestartGroup != null) {
            // Recomposes this content with the same arguments.
            final class ContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    g_2 composer3 = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ActivationCodeScreen.this.ActivationContent(uiState, uiEvent, composer3, changed | 1);
                    return Unit.INSTANCE;
                }

                public ContentRestart() {
                    super(2);
                }
            }
            endRestartGroup.a(new ContentRestart());
        }
    }

    /**
     * Shows the activation_code_title string. Bit 0 of flags means modifier was not supplied, and
     * it is then replaced by o0.h_2.a_2.u before use.
     */
    public final void Title(o0.h_2 modifier, g_2 composer, int changed, int flags) {
        int dirty = changed;
        g_2 composer2 = composer.x(-450214239);
        int modifierDefault = flags & 1;
        o0.h_2 titleModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            titleModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            titleModifier = modifier;
            dirty = (composer2.K(modifier) ? 4 : 2) | changed;
        } else {
            titleModifier = modifier;
        }
        if ((dirty & 0xb) == 2 && composer2.B()) {
            composer2.e();
        } else {
            if (modifierDefault != 0) {
                titleModifier = o0.h_2.a_2.u;
            }
            o_2$b traceMarker = o_2.a_5;
            j4_2.b(b8.e_2.i1(com.dradanex.kds.R.string.activation_code_title, composer2), y0_2.o(titleModifier), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, ((n4_2) composer2.P(o4_2.a_5)).l, composer2, 0, 0, 32764);
        }
        t1_2 endRestartGroup = composer2.L();
        if (endRestartGroup != null) {
            o0.h_2 restartModifier = titleModifier;
            // Recomposes the title with the same arguments.
            final class TitleRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    g_2 composer3 = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ActivationCodeScreen.this.Title(restartModifier, composer3, changed | 1, flags);
                    return Unit.INSTANCE;
                }

                public TitleRestart() {
                    super(2);
                }
            }
            endRestartGroup.a(new TitleRestart());
        }
    }

    /**
     * One digit field. Bits 0-7 of flags mark parameters left to their defaults, one bit each in
     * order from uiState to onEnter. The defaults are maxLength -1, which
     * ActivationCodeInputHandler treats as no limit, and no-op actions for onDone, onNext and
     * onEnter.
     */
    public final void CodeDigitField(i2_2<LoginUiState<ActivationCodeLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, int index, u_2 focusReq, int maxLength, Function0<Unit> onDone,
            Function0<Unit> onNext, Function0<Unit> onEnter, g_2 composer, int changed, int flags) {
        int dirty = changed;
        g_2 composer2 = composer.x(-1352295593);
        if ((flags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.K(uiState) ? 4 : 2) | changed;
        }
        if ((flags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.K(uiEvent) ? 32 : 16;
        }
        if ((flags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.l(index) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.K(focusReq) ? 2048 : 1024;
        }
        int maxLengthDefault = flags & 0x10;
        if (maxLengthDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer2.l(maxLength) ? 16384 : 8192;
        }
        int onDoneDefault = flags & 0x20;
        Function0 doneAction;
        if (onDoneDefault != 0) {
            dirty |= 0x30000;
            doneAction = onDone;
        } else if ((0x70000 & changed) == 0) {
            doneAction = onDone;
            dirty |= composer2.K(onDone) ? 131072 : 65536;
        } else {
            doneAction = onDone;
        }
        int onNextDefault = flags & 0x40;
        Function0 nextAction;
        if (onNextDefault != 0) {
            dirty |= 0x180000;
            nextAction = onNext;
        } else if ((0x380000 & changed) == 0) {
            nextAction = onNext;
            dirty |= composer2.K(onNext) ? 1048576 : 524288;
        } else {
            nextAction = onNext;
        }
        int onEnterDefault = flags & 0x80;
        if (onEnterDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer2.K(onEnter) ? 8388608 : 4194304;
        }
        Function0 enterAction;
        // 4793490 (0x492492) is 2 in each of the eight 3-bit slots. Only on that pattern, and when
        // B() returns true, is the field skipped.
        if ((dirty & 0x16db6db) == 4793490 && composer2.B()) {
            composer2.e();
            enterAction = onEnter;
        } else {
            if (maxLengthDefault != 0) {
                maxLength = -1;
            }
            if (onDoneDefault != 0) {
                doneAction = NoOpAction.INSTANCE;
            }
            if (onNextDefault != 0) {
                nextAction = NoOpAction2.INSTANCE;
            }
            if (onEnterDefault != 0) {
                enterAction = NoOpAction3.INSTANCE;
            } else {
                enterAction = onEnter;
            }
            o_2$b traceMarker = o_2.a_5;
            // focusReq is attached through this modifier. On the last field, FocusNextAction
            // throws IllegalStateException when it finds that requester uninitialized.
            o0.h_2 fieldModifier = r0.w_2.a(y0_2.n(y0_2.h(o0.h_2.a_2.u, 72), 102), focusReq);
            Integer boxedIndex = index;
            composer2.f(1618982084);
            boolean uiStateChanged = composer2.K(uiState);
            // | rather than || makes every K call run on each pass, whatever the earlier results.
            boolean keyHandlerInvalid = composer2.K(boxedIndex) | uiStateChanged | composer2.K(enterAction);
            Object keyHandler = composer2.h();
            // The key handler is kept in the composer. It is rebuilt only when one of those checks
            // is true or the slot holds g_2.a_2.b, so any new EnterKeyHandler argument must join
            // the check.
            if (keyHandlerInvalid || keyHandler == g_2.a_2.b) {
                keyHandler = new EnterKeyHandler(enterAction, uiState, index);
                composer2.z(keyHandler);
            }
            composer2.F();
            o0.h_2 keyModifier = c1.e_2.a(fieldModifier, (Function1) keyHandler);
            String code = codeAt(uiState, index);
            // A null code is shown as an empty field.
            String text = code == null ? "" : code;
            s0_2 keyboardOptions = new s0_2(1, 6, 3);
            composer2.f(1157296644);
            boolean nextActionChanged = composer2.K(nextAction);
            Object keyboardHandler = composer2.h();
            if (nextActionChanged || keyboardHandler == g_2.a_2.b) {
                keyboardHandler = new ActionWrapper(nextAction);
                composer2.z(keyboardHandler);
            }
            composer2.F();
            Function1 keyboardActionHandler = (Function1) keyboardHandler;
            y.r0_2 keyboardActions = new y.r0_2(null, keyboardActionHandler, 59);
            t3_2 colors = TextFieldContentKt.textFieldColors(composer2);
            p1.w_2 textStyle = ie.f_2.d((n4_2) composer2.P(o4_2.a_5), composer2);
            // These match ActivationCodeInputHandler's constructor arguments, and the handler is
            // rebuilt when any K check on them is true. A new constructor argument must be added
            // here too.
            Object[] inputs = {maxLength, uiEvent, index, doneAction};
            composer2.f(-568225417);
            boolean inputsChanged = false;
            for (int i = 0; i < 4; i++) {
                inputsChanged |= composer2.K(inputs[i]);
            }
            Object valueHandler = composer2.h();
            if (inputsChanged || valueHandler == g_2.a_2.b) {
                valueHandler = new ActivationCodeInputHandler(maxLength, uiEvent, index, doneAction);
                composer2.z(valueHandler);
            }
            composer2.F();
            Function1 onValueChange = (Function1) valueHandler;
            ActivationCodeSingletons singletons = ActivationCodeSingletons.INSTANCE;
            k0.b_2 fieldLabel = ActivationCodeSingletons.fieldLabel;
            y.r0_2.a_2 keyboardActionsCompanion = y.r0_2.g;
            TextFieldContentKt.TextFieldContent(text, onValueChange, keyModifier, false, false, textStyle, (Function2) fieldLabel, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0,
                    null, null, colors, composer2, 1572864, 24576, 233368);
            o_2$b endTraceMarker = o_2.a_5;
        }
        t1_2 endRestartGroup = composer2.L();
        if (endRestartGroup != null) {
            int restartMaxLength = maxLength;
            Function0 restartOnDone = doneAction;
            Function0 restartOnNext = nextAction;
            Function0 restartOnEnter = enterAction;
            // Recomposes the field with the same arguments.
            final class FieldRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    g_2 composer3 = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ActivationCodeScreen.this.CodeDigitField(uiState, uiEvent, index, focusReq, restartMaxLength, restartOnDone, restartOnNext, restartOnEnter, composer3, changed | 1, flags);
                    return Unit.INSTANCE;
                }

                public FieldRestart() {
                    super(2);
                }
            }
            endRestartGroup.a(new FieldRestart());
        }
    }

    @Override
    public final void Screen(i2_2<LoginUiState<ActivationCodeLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, g_2 composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        g_2 composer2 = composer.x(625539589);
        if ((changed & 14) == 0) {
            i = (composer2.K(uiState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composer2.K(uiEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composer2.K(this) ? 256 : 128;
        }
        if ((i & 731) != 146 || !composer2.B()) {
            o_2$b o_2_b = o_2.a_5;
            ActivationContent(uiState, uiEvent, composer2, (i & 14) | (i & 112) | (i & 896));
        } else {
            composer2.e();
        }
        t1_2 endRestartGroup = composer2.L();
        if (endRestartGroup == null) {
            return;
        }
        // Recomposes the screen with the same arguments.
        final class ScreenRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                g_2 composer3 = (g_2) composerArg;
                ((Number) changedArg).intValue();
                ActivationCodeScreen.this.Screen(uiState, uiEvent, composer3, changed | 1);
                return Unit.INSTANCE;
            }

            public ScreenRestart() {
                super(2);
            }
        }
        endRestartGroup.a(new ScreenRestart());
    }

    @Override
    public final int getTitleResId() {
        return com.dradanex.kds.R.string.switch_to_email_login;
    }

    /**
     * Hands the screen to LoginLayout. The parameter order differs from Screen: uiEvent takes slot
     * 0xe and uiState slot 0x70, so their bits in changed are swapped relative to Screen.
     */
    public final void ActivationScreen(Function1<? super ActivationAction, Unit> uiEvent, i2_2<LoginUiState<ActivationCodeLoginUiState>> uiState, g_2 composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        g_2 composer2 = composer.x(1366647159);
        if ((changed & 14) == 0) {
            i = (composer2.K(uiEvent) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composer2.K(uiState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composer2.K(this) ? 256 : 128;
        }
        if ((i & 731) != 146 || !composer2.B()) {
            o_2$b o_2_b = o_2.a_5;
            LoginLayout(uiEvent, uiState, composer2, (i & 14) | (i & 112) | (i & 896));
        } else {
            composer2.e();
        }
        t1_2 endRestartGroup = composer2.L();
        if (endRestartGroup == null) {
            return;
        }
        // Recomposes the screen with the same arguments.
        final class ActivationScreenRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                g_2 composer3 = (g_2) composerArg;
                ((Number) changedArg).intValue();
                ActivationCodeScreen.this.ActivationScreen(uiEvent, uiState, composer3, changed | 1);
                return Unit.INSTANCE;
            }

            public ActivationScreenRestart() {
                super(2);
            }
        }
        endRestartGroup.a(new ActivationScreenRestart());
    }
}
