/*
 * Renders the email sign-in form used during activation: a column with a fixed-size email text
 * field and, while the state reports a user id error, an error line under it. Screen delegates to
 * renderContent, which builds the column and the field; renderWithState is a separate entry point
 * that delegates to ScreenContent. Typed text reaches the rest of the app only as
 * ActivationAction.EmailChanged events sent through uiEvent by a remembered EmailChangedHandler.
 * Each composable method registers a restart lambda so Compose can rerun it with the same
 * arguments after the state it read changes.
 */
package activation2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.Typography;


import com.dradanex.kds.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.activation.ActivationAction;

import app.theme.TypographyKt;

import app.ui.form.ErrorText;
import app.ui.form.TextFieldContent;

import activation.LoginFieldError;
import activation.LoginScreen;
import activation.LoginUiState;




import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;




import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.compose.ComposeAdapters;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.TextFieldColors;

public final class EmailAuthScreen extends LoginScreen<EmailLoginUiState> {
    /**
     * The flags argument i holds three bits of change state per parameter: uiState in mask 14,
     * uiEvent in mask 112, and this screen in mask 896.
     */
    public final void renderContent(State<LoginUiState<EmailLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Composer restartComposer = composer.startRestartGroup(-1771739468);
        // A slot that the caller left at zero is filled in by asking the composer: 4 means changed
        // and 2 means unchanged. For example, with i = 0 and an unchanged uiState, i2 becomes 2.
        if ((i & 14) == 0) {
            i2 = (restartComposer.changed(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= restartComposer.changed(uiEvent) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.changed(this) ? 256 : 128;
        }
        // Skip the body when no input changed and the composer allows skipping.
        if ((i2 & 731) != 146 || !restartComposer.getSkipping()) {
            // Every group and node opened from here on is closed by the end calls near the bottom,
            // in reverse order. The branches must keep the open and end calls matched.
            restartComposer.startReplaceableGroup(-483455358);
            Modifier applyParent = Modifier.Companion;
            Arrangement colorScheme = Arrangement.INSTANCE;
            // Children stack from the top and align to the start edge.
            MeasurePolicy type = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the layout node below, so the column follows the current screen
            // settings.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> composewebViewInternal = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> q = LayoutKt.materializerOf(applyParent);
            // invalidApplier throws, so the throw null after it only completes the control flow.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On the first composition a new node is created from the ComposeUiNode constructor.
            // On later passes the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composewebViewInternal);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            ComposeAdapters.set(restartComposer, type, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeAdapters.set(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeAdapters.set(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeAdapters.set(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            SkippableUpdater<ComposeUiNode> composewebViewInternal2 = (SkippableUpdater<ComposeUiNode>) ComposeAdapters.skippableUpdater(restartComposer);
            Integer num = 0;
            // The materializer applies the column's modifier, which is the empty
            // Modifier.Companion, to the node. The 0 passed here is its change flags.
            q.invoke(composewebViewInternal2, restartComposer, num);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-1163856341);
            Modifier.Companion applyParent2 = Modifier.Companion;
            // The field's size is chained onto the empty modifier as height 72, then width 480.
            Modifier applyParent3 = ComposeAdapters.height(applyParent2, 72);
            Modifier applyParent4 = ComposeAdapters.width(applyParent3, 480);
            // Reading the state value here ties this method to it, so a new email or a new error
            // flag causes a rerun.
            String email = ((EmailLoginUiState) uiState.getValue().customUiState).email;
            boolean hasUserIdError = uiState.getValue().hasUserIdError;
            KeyboardOptions materialTheme = ComposeAdapters.keyboardOptions(6, 6);
            TextFieldColors textFieldColors = TextFieldContent.textFieldColors(restartComposer);
            Typography typography = (Typography) restartComposer.consume(androidx.compose.material.TypographyKt.getLocalTypography());
            TextStyle labelTextStyle = TypographyKt.getLabelStyle(typography, restartComposer);
            // The handler is rebuilt only when uiEvent changes or nothing has been stored yet.
            // Recompositions with the same callback therefore hand the same handler instance to
            // the text field.
            restartComposer.startReplaceableGroup(1157296644);
            boolean changedInstance = restartComposer.changed(uiEvent);
            Object rememberedValue = restartComposer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EmailChangedHandler(uiEvent);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            restartComposer.endReplaceableGroup();
            Function1 onEmailChanged = (Function1) rememberedValue;
            EmailAuthContent emailAuthContent = EmailAuthContent.INSTANCE;
            // The label slot receives the shared EmailAuthContent lambda, and hasUserIdError is
            // also handed to the field.
            TextFieldContent.TextFieldContent(email, onEmailChanged, applyParent4, false, false, labelTextStyle, (Function2) EmailAuthContent.emailAuthContentLambda, null, null, null, hasUserIdError, null, materialTheme, null, true, 0, null, null, textFieldColors, restartComposer, 1573248, 24576, 240536);
            // The error line is composed only while hasUserIdError is true. userIdError must then
            // be non-null, because checkNotNullParameter throws on null.
            if (uiState.getValue().hasUserIdError) {
                LoginFieldError error = uiState.getValue().userIdError;
                Intrinsics.checkNotNullParameter(error, "error");
                restartComposer.startReplaceableGroup(386893635);
                String str = "";
                // Each known error type opens its own group and picks its own string resource. An
                // error of any other type leaves str as the empty string, and that is what
                // ErrorText receives.
                if (Intrinsics.areEqual(error, LoginFieldError.Empty.INSTANCE)) {
                    restartComposer.startReplaceableGroup(1641787390);
                    str = StringResources_androidKt.stringResource(R.string.wrong_email_error, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                } else if (Intrinsics.areEqual(error, LoginFieldError.NoError.INSTANCE)) {
                    restartComposer.startReplaceableGroup(1641787514);
                    str = StringResources_androidKt.stringResource(R.string.email_empty_error, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                } else if (Intrinsics.areEqual(error, LoginFieldError.Invalid.INSTANCE)) {
                    restartComposer.startReplaceableGroup(1641787637);
                    str = StringResources_androidKt.stringResource(R.string.email_validation_error, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                } else {
                    // This empty group keeps the fallback branch shaped like the other branches.
                    restartComposer.startReplaceableGroup(1641787742);
                    restartComposer.endReplaceableGroup();
                }
                restartComposer.endReplaceableGroup();
                ErrorText.ErrorText(str, restartComposer, 0);
            }
            // These calls close the groups and the node opened above, in reverse order.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the registered
        // lambda lets Compose rerun renderContent with the captured uiState, uiEvent and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RenderContentUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The rerun uses the caller's original flags i, not the computed i2, with bit
                    // 1 set.
                    EmailAuthScreen.this.renderContent(uiState, uiEvent, composer, i | 1);
                    return Unit.INSTANCE;
                }

                public RenderContentUpdate() {
                    super(2);
                }
            }
            scope.updateScope(new RenderContentUpdate());
        }
    }

    @Override
    public final void Screen(State<LoginUiState<EmailLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Composer restartComposer = composer.startRestartGroup(-293588175);
        int i2;
        if ((i & 14) == 0) {
            i2 = (restartComposer.changed(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= restartComposer.changed(uiEvent) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.changed(this) ? 256 : 128;
        }
        // For example, if i = 0 and nothing changed, i2 = 2 | 16 | 128 = 146. That is exactly the
        // skip value, so the body is skipped when the composer allows it.
        if ((i2 & 731) != 146 || !restartComposer.getSkipping()) {
            renderContent(uiState, uiEvent, restartComposer, i2 & 14 | (i2 & 112) | (896 & i2));
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RenderUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Reruns Screen with the captured arguments and the original flags, with bit 1
                    // set.
                    EmailAuthScreen.this.Screen(uiState, uiEvent, composer, i | 1);
                    return Unit.INSTANCE;
                }

                public RenderUpdate() {
                    super(2);
                }
            }
            scope.updateScope(new RenderUpdate());
        }
    }

    /**
     * The title resource for this screen is the string for switching to activation-code login.
     */
    @Override
    public final int getTitleResId() {
        return R.string.switch_to_activation_code_login;
    }

    /**
     * Follows the same pattern as Screen, but the parameter order is swapped: uiEvent sits in the
     * 14 slot and uiState in the 112 slot. The body calls ScreenContent.
     */
    public final void renderWithState(Function1<? super ActivationAction, Unit> uiEvent, State<LoginUiState<EmailLoginUiState>> uiState, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer restartComposer = composer.startRestartGroup(827443327);
        if ((i & 14) == 0) {
            i2 = (restartComposer.changed(uiEvent) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= restartComposer.changed(uiState) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.changed(this) ? 256 : 128;
        }
        if ((i2 & 731) != 146 || !restartComposer.getSkipping()) {
            ScreenContent(uiEvent, uiState, restartComposer, i2 & 14 | (i2 & 112) | (896 & i2));
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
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
            scope.updateScope(new RenderWithStateUpdate());
        }
    }

    /**
     * Forwards each new text from the email field as an ActivationAction.EmailChanged event. The
     * cast in the constructor only narrows the declared type of the stored callback.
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
            // A null text throws here, before any event is sent.
            Intrinsics.checkNotNullParameter(it, "it");
            uiEvent.invoke(new ActivationAction.EmailChanged(it));
            return Unit.INSTANCE;
        }
    }
}
