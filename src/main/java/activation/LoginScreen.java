/*
 * Builds a Jetpack Compose login screen around a user-id field that each subclass supplies,
 * turning clicks and edits into ActivationActions passed to one onEvent callback and reading what
 * it shows from a State holding a LoginUiState. Calls run from ScreenContent through the app
 * theme, ThemedLayout, LoginLayout and its Box content to PanelBox and HelpButton. PanelBox
 * chooses between the log-in form and StationSelectionContent by loginSuccessful. Restartable
 * methods open a restart group, fold their changed word into a dirty word, skip when nothing
 * changed, and register a restart lambda that re-enters them with bit 0 of the original changed
 * word set; click and select handlers are remembered per call site and rebuilt only when their
 * keys change.
 */
package activation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.Station;
import com.dradanex.kds.ui.activation.StationSelectionType;

import app.activation.ActivationAction;
import app.activation.ActivationNavigation;
import app.activation.LoginCredentials;
import app.activation.UiState;
import app.theme.ThemeKt;
import app.ui.compose.ComposeAdapters;
import app.ui.form.ErrorText;
import app.ui.form.ExposedDropdownMenuBoxKt;
import app.ui.form.ScaledSpacer;
import app.ui.form.TextFieldContent;

/**
 * Base of the two login screens, e-mail (activation2.EmailAuthScreen) and activation code
 * (app.activation2.ActivationCodeScreen). ScreenContent lays out, in the app theme, a panel with
 * the logo, a title, the screen's own user-id field (Screen, from the subclass), the password
 * field and the log-in, support and register buttons (LoginBodyLambda); once the log-in succeeded the same
 * panel offers the kitchen and station choice (LoginContentLambda, StationSelectionContent). The
 * help row holds the link to the other login screen, whose text is getTitleResId.
 *
 * Each composable takes the Composer and a changed word with one 3-bit slot per parameter, as the
 * Compose compiler lays them out: 4 when the value changed, 2 when not, 6 when static, 0 when the
 * caller does not know. The static LoginLayout, PanelBox, HelpButton and StationSelectionContent
 * take the screen first but keep its slot last, after their own parameters; their restart lambdas
 * are LoginModifierRecomposer, LoginScreenRecomposer, LoginStateRecomposer and
 * LoginEventRecomposer.
 */
public abstract class LoginScreen<T extends UiState> {

    /**
     * The user-id part of the panel. changed: uiState 0xe, uiEvent 0x70, this 0x380.
     */
    public abstract void Screen(State<LoginUiState<T>> uiState, Function1<? super ActivationAction, Unit> uiEvent, Composer composer, int changed);

    /**
     * Text of the link that switches to the other login screen.
     */
    public abstract int getTitleResId();

    /**
     * The whole screen in the app theme. changed: uiEvent 0xe, uiState 0x70, this 0x380.
     */
    public final void ScreenContent(Function1<? super ActivationAction, Unit> uiEvent, State<LoginUiState<T>> uiState, Composer composer, int changed) {
        // Both checks throw before startRestartGroup, so a null argument fails without leaving an
        // open group in the Composer.
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        // Every path below reaches endRestartGroup, which must pair with this call; the key only
        // has to stay the same for this call site, since a different key makes Compose treat the
        // group as new and forget what was remembered inside it.
        Composer restartComposer = composer.startRestartGroup(-1938361237);
        // dirty starts as the caller's word; each slot the caller left at 0 is filled by comparing
        // the argument with the value the Composer stored on the last pass, 4 if it differs and 2
        // if not. Example: changed 0 and uiEvent the same object as before, so dirty gets 2 in its
        // 0xe slot.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(uiEvent) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(uiState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(this) ? 256 : 128;
        }
        // The mask keeps bit 0 and the low and high bit of each slot, so the test passes only when
        // no rerun is forced and every slot reads 2 or 6. Example: uiEvent 2, uiState 32
        // (changed), this 128 gives dirty 162, and 162 & 731 is 130, not 146, so the body runs.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The content slot is passed as 6 because composableLambda keeps one lambda object at
            // this key across passes and only swaps the block it wraps; ThemedLayout carries dirty
            // so LoginLayout finds its slots already filled and does not compare them again.
            app.theme.ThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(restartComposer, 1046532584, true,
                    new ThemedLayout(this, uiEvent, uiState, dirty)), restartComposer, 6);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // ScreenContentRestart captures the same three arguments, so a recomposition of this
            // scope redraws with the values from the last call.
            scope.updateScope(new ScreenContentRestart(this, uiEvent, uiState, changed));
        }
    }

    /**
     * The logo above the title. changed: this 0xe.
     */
    public final void Logo(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1487210917);
        // Logo compares no argument, so it skips whenever the Composer allows skipping and bit 0
        // is clear; the receiver's slot in changed is ignored.
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The painter comes from a drawable resource, with a null contentDescription, a
            // modifier from ComposeAdapters.height with 72, centered, scaled to fit at full alpha
            // and no color filter; 56 and 0 are Image's own changed and defaults words.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_brand_settings_logo, restartComposer, 0), null,
                    ComposeAdapters.height(Modifier.Companion, 72), Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1f, null,
                    restartComposer, 56, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // which 0 routes the restart back to Logo.
            scope.updateScope(new NoArgumentRestart(this, 0, changed));
        }
    }

    /**
     * The "Log in" heading in the title style. changed: this 0xe.
     */
    public final void Title(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-180237436);
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // consume reads the LocalTypography composition local, so a change of typography above
            // this point recomposes Title; getTitleStyle derives the heading style from it.
            Typography typography = (Typography) restartComposer.consume(TypographyKt.getLocalTypography());
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.log_in, restartComposer, 0), Modifier.Companion, 0,
                    app.theme.TypographyKt.getTitleStyle(typography, restartComposer), restartComposer, 48);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // which 1 routes the restart back to Title.
            scope.updateScope(new NoArgumentRestart(this, 1, changed));
        }
    }

    /**
     * The subclass's user-id field. changed: uiState 0xe, onEvent 0x70, this 0x380.
     */
    public final void UserIdField(State<LoginUiState<T>> uiState, Function1<? super ActivationAction, Unit> onEvent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1411127722);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(uiState) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(this) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // UserIdField and Screen lay out their slots the same way, so the masks pass uiState,
            // onEvent and this through in place; bit 0 is not passed on, so a forced rerun here
            // does not by itself force one in Screen.
            Screen(uiState, onEvent, restartComposer, dirty & 14 | dirty & 112 | dirty & 896);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // password false routes the restart back to UserIdField.
            scope.updateScope(new FieldRestart(this, false, uiState, onEvent, changed));
        }
    }

    /**
     * The password field, masked, and under it the error line when the state has a password
     * error: empty for ActivationNavigation.Finished, wrong for any other. changed: uiState 0xe,
     * onEvent 0x70, this 0x380.
     */
    public final void PasswordField(State<LoginUiState<T>> uiState, Function1<? super ActivationAction, Unit> onEvent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1785536513);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(uiState) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 32 : 16;
        }
        // Only the uiState and onEvent slots are tested (mask 91 against 18): the body never uses
        // the receiver, so this method neither fills nor tests its 0x380 slot.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Reading getValue inside this restart group subscribes it to the State, so a new
            // LoginUiState recomposes this field without the caller passing anything new.
            String password = uiState.getValue().customUiState.getPassword();
            boolean hasPasswordError = uiState.getValue().hasPasswordError;
            Typography typography = (Typography) restartComposer.consume(TypographyKt.getLocalTypography());
            // The handler is remembered under onEvent, so TextFieldContent gets the same object on
            // each pass while onEvent stays the same; a new onEvent gets a new handler, so edits
            // are never sent to a callback the caller has replaced.
            restartComposer.startReplaceableGroup(1157296644);
            boolean onEventChanged = restartComposer.changed(onEvent);
            Object handler = restartComposer.rememberedValue();
            if (onEventChanged || handler == Composer.Companion.getEmpty()) {
                handler = new PasswordChangedHandler(onEvent);
                restartComposer.updateRememberedValue(handler);
            }
            restartComposer.endReplaceableGroup();
            // Same defaults as the e-mail field (240536) less visualTransformation.
            TextFieldContent.TextFieldContent(password, (Function1) handler, ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 72), 480), false, false,
                    app.theme.TypographyKt.getLabelStyle(typography, restartComposer), (Function2) ComposableSingletons.passwordHintLambda, null, null, null,
                    hasPasswordError, new PasswordVisualTransformation('\u2022'), ComposeAdapters.keyboardOptions(7, 7), null, true, 0, null, null,
                    TextFieldContent.textFieldColors(restartComposer), restartComposer, 1573248, 24576, 238488);
            // Each branch opens its own replaceable group, the empty one included, so the
            // Composer's slots stay lined up whether the error line appears or goes away between
            // passes.
            if (hasPasswordError) {
                restartComposer.startReplaceableGroup(-1006407171);
                String message;
                // areEqual is null-safe: Finished selects the empty-password text and any other
                // value, null included, the wrong-password text. Example: passwordError Finished
                // gives password_empty_error.
                if (Intrinsics.areEqual(uiState.getValue().passwordError, ActivationNavigation.Finished.INSTANCE)) {
                    // stringResource is composable, so each branch wraps it in a group with its
                    // own key.
                    restartComposer.startReplaceableGroup(1190352398);
                    message = StringResources_androidKt.stringResource(R.string.password_empty_error, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                } else {
                    restartComposer.startReplaceableGroup(1190352497);
                    message = StringResources_androidKt.stringResource(R.string.wrong_password_error, restartComposer, 0);
                    restartComposer.endReplaceableGroup();
                }
                ErrorText.ErrorText(message, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1006406878);
                restartComposer.endReplaceableGroup();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FieldRestart(this, true, uiState, onEvent, changed));
        }
    }

    /**
     * The log-in button; a click sends ActivationAction.Dismissed, which validates and signs in.
     * changed: onEvent 0xe, this 0x70.
     */
    public final void LoginButton(Function1<? super ActivationAction, Unit> onEvent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1125094574);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 4 : 2;
        }
        // Mask 11 against 2 tests only bit 0 and the onEvent slot; the receiver's 0x70 slot is
        // never filled or compared.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Dismissed is the one action this call site sends, as rememberAction requires.
            Function0 onClick = rememberAction(onEvent, ActivationAction.Dismissed.INSTANCE, restartComposer);
            // enabled is true, so the button is clickable whatever the fields hold; 24624 and 0
            // are Button's own changed and defaults words.
            ButtonKt.Button(onClick, ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 56), 480), true,
                    ComposeAdapters.buttonColors(ThemeKt.colors().buttonBackgroundColor(), restartComposer, 0),
                    (Function3) ComposableSingletons.loginButtonLambda, restartComposer, 24624, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // support false routes the restart back to LoginButton.
            scope.updateScope(new ButtonRestart(this, false, onEvent, changed));
        }
    }

    /**
     * The support button, shown when R.bool.supportEnabled is set; a click sends
     * ActivationAction.Submit, which opens the support ticket screen. changed: onEvent 0xe,
     * this 0x70.
     */
    public final void SupportButton(Function1<? super ActivationAction, Unit> onEvent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(346112270);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else if (PrimitiveResources_androidKt.booleanResource(R.bool.supportEnabled, restartComposer, 0)) {
            restartComposer.startReplaceableGroup(-716214371);
            restartComposer.startReplaceableGroup(1157296644);
            boolean onEventChanged = restartComposer.changed(onEvent);
            // As in rememberAction, the click handler is kept while onEvent is the same object and
            // rebuilt when it changes, under the same remember-group key.
            Object onClick = restartComposer.rememberedValue();
            if (onEventChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new LoginEventLambda(onEvent);
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // enabled is true; the label is a shared content lambda, and 3120 is OutlinedButton's
            // changed word.
            ButtonKt.OutlinedButton((Function0) onClick, ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 56), 480), true,
                    (Function3) ComposableSingletons.outlinedSupportLambda, restartComposer, 3120, 0);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(-716214090);
            restartComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // support true routes the restart back to SupportButton.
            scope.updateScope(new ButtonRestart(this, true, onEvent, changed));
        }
    }

    /**
     * The register link under the support button; a click sends ActivationAction.Back, which
     * opens the registration page. Called on every pass of the panel, so it needs no restart
     * group of its own.
     */
    public final void RegisterButton(Function1<? super ActivationAction, Unit> onEvent, Composer composer) {
        // composableLambda stores the label under this key inside the caller's group, so a fresh
        // HelpButtonContent each pass only replaces the wrapped block; HelpButtonContent is reused
        // here with register_link instead of a screen title.
        ButtonKt.OutlinedButton(rememberAction(onEvent, ActivationAction.Back.INSTANCE, composer), ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 56), 480), true,
                (Function3) ComposableLambdaKt.composableLambda(composer, 1933047012, true, new HelpButtonContent(R.string.register_link)),
                composer, 3120, 0);
    }

    /**
     * The screen: the panel in the middle and the help row at the bottom end. changed: modifier
     * 0xe, onEvent 0x70, uiState 0x380, viewModel 0x1c00.
     */
    public static final void LoginLayout(LoginScreen<UiState> viewModel, Modifier modifier, Function1<? super ActivationAction, Unit> onEvent, State<LoginUiState<UiState>> uiState, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1301286006);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(uiState) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(viewModel) ? 2048 : 1024;
        }
        // Four slots widen the same test: 5851 keeps bit 0 plus the low and high bit of slots 0xe
        // through 0x1c00, and 1170 is all four reading 2. Example: viewModel changed and the rest
        // unchanged gives 2|16|128|2048 = 2194, and 2194 & 5851 is 146, not 1170, so the body
        // runs.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // fillMaxSize is applied onto the caller's modifier, so the caller's settings come
            // first; the background uses the theme color with a rectangle shape.
            Modifier screenModifier = ComposeAdapters.background(SizeKt.fillMaxSize(modifier, 1f), ThemeKt.colors().backgroundColor(),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The Box's alignment is top-start; LayoutContent places its children with align, and
            // dirty rides along so PanelBox and HelpButton get the slots already compared here.
            BoxKt.Box(screenModifier, Alignment.Companion.getTopStart(), false,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1551307355, true, new LayoutContent(viewModel, onEvent, uiState, dirty)),
                    restartComposer, 3072, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginModifierRecomposer(viewModel, modifier, onEvent, uiState, changed));
        }
    }

    /**
     * The panel: the log-in form until the log-in succeeded, then the kitchen and station choice.
     * changed: modifier 0xe, onEvent 0x70, uiState 0x380, viewModel 0x1c00; the content lambdas
     * read their slots from the same word.
     */
    public static final void PanelBox(LoginScreen<UiState> viewModel, Modifier modifier, Function1<? super ActivationAction, Unit> onEvent, State<LoginUiState<UiState>> uiState, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1729454432);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(uiState) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(viewModel) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Function2 content;
            // The flag is read from the State inside this group, so flipping loginSuccessful
            // recomposes PanelBox and swaps the content; each branch builds its lambda in its own
            // group with its own key, so the form and the station choice keep separate remembered
            // state.
            if (uiState.getValue().loginSuccessful) {
                restartComposer.startReplaceableGroup(-1227301553);
                content = (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1317946208, true, new LoginContentLambda(viewModel, dirty, uiState, onEvent));
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1227301425);
                content = (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1904513951, true, new LoginBodyLambda(viewModel, dirty, uiState, onEvent));
                restartComposer.endReplaceableGroup();
            }
            // The modifier is Surface's first argument, the same position as here, so dirty & 14
            // passes that slot through and leaves the others at 0 for Surface to work out itself.
            ComposeAdapters.Surface(modifier, app.theme.Shapes.shapes.getMedium(), ThemeKt.colors().surfaceColor(), content, restartComposer, dirty & 14);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginScreenRecomposer(viewModel, modifier, onEvent, uiState, changed));
        }
    }

    /**
     * The link to the other login screen, labelled getTitleResId; a click sends
     * ActivationAction.Cancel, which switches screens. changed: modifier 0xe, onEvent 0x70,
     * viewModel 0x380. Bit 1 of defaults: modifier not given.
     */
    public static final void HelpButton(LoginScreen<UiState> viewModel, Modifier modifier, Function1<? super ActivationAction, Unit> onEvent, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-264004302);
        int dirty = changed;
        int modifierDefault = defaults & 1;
        // With the modifier not given, its slot is set to 6 (static) and never compared, since the
        // default filled in below does not change between passes.
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(viewModel) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is filled in only when the body runs; the restart scope then captures
            // Modifier.Companion with the same defaults, so a re-entry takes the default path
            // again.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Cancel is this call site's one action.
            Function0 onClick = rememberAction(onEvent, ActivationAction.Cancel.INSTANCE, restartComposer);
            // Only ComposeAdapters.height with 56 is added to the modifier; the label uses
            // getTitleResId, read again each time this body runs.
            ButtonKt.OutlinedButton(onClick, ComposeAdapters.height(modifier, 56), true,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1398547416, true, new HelpButtonContent(viewModel.getTitleResId())),
                    restartComposer, 3072, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginStateRecomposer(viewModel, modifier, onEvent, changed, defaults));
        }
    }

    /**
     * After the log-in: the kitchen choice when there are several kitchens, the station choice and
     * the done button, which sends ActivationAction.Confirm; with no kitchen, a message and the
     * set-up-kitchen button, which sends ActivationAction.Retry; nothing while loading. changed:
     * uiState 0xe, onEvent 0x70, modifier 0x380, viewModel 0x1c00.
     */
    public static final void StationSelectionContent(LoginScreen<UiState> viewModel, State<LoginUiState<UiState>> uiState, Function1<? super ActivationAction, Unit> onEvent, Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1870209599);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(uiState) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // The viewModel slot (0x1c00) is neither filled nor tested, because the body never uses
        // viewModel; it is only handed on to the restart lambda.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Column takes the modifier first, so dirty >> 6 & 14 moves its slot from 0x380 to
            // 0xe, and 3456 marks two further slots 6 (static). Example: a changed modifier reads
            // 256 in dirty, and 256 >> 6 & 14 is 4, changed, in Column's word.
            ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 580012731, true, new SelectionContent(uiState, onEvent)),
                    restartComposer, dirty >> 6 & 14 | 3456, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginEventRecomposer(viewModel, uiState, onEvent, modifier, changed));
        }
    }

    /**
     * The click action sending action to onEvent, kept while onEvent stays the same.
     */
    private static Function0 rememberAction(Function1<? super ActivationAction, Unit> onEvent, ActivationAction action, Composer composer) {
        // Only onEvent is compared, so each call site must keep passing the same action: a
        // different action with the same onEvent would get back the SendAction built with the
        // earlier one. The replaceable group gives each call its own remembered slot.
        composer.startReplaceableGroup(1157296644);
        boolean onEventChanged = composer.changed(onEvent);
        Object onClick = composer.rememberedValue();
        if (onEventChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new SendAction(onEvent, action);
            composer.updateRememberedValue(onClick);
        }
        composer.endReplaceableGroup();
        // The cast holds because only SendAction objects are stored under this group.
        return (Function0) onClick;
    }

    /**
     * Sends one action to onEvent on each click.
     */
    public static final class SendAction extends Lambda implements Function0 {
        /**
         * The wildcard is dropped so invoke can be called with an ActivationAction, which any
         * callback typed ? super ActivationAction accepts.
         */
        public final Function1<ActivationAction, Unit> onEvent;
        public final ActivationAction action;

        public SendAction(Function1<? super ActivationAction, Unit> onEvent, ActivationAction action) {
            // super(0) gives the Kotlin Lambda base its arity: a click passes no argument.
            super(0);
            this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
            this.action = action;
        }

        @Override
        public final Object invoke() {
            // Function0.invoke returns Object in Java, so Unit.INSTANCE stands for Kotlin's Unit
            // result.
            this.onEvent.invoke(this.action);
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns each edit of the password field into an ActivationAction.PasswordChanged.
     */
    public static final class PasswordChangedHandler extends Lambda implements Function1 {
        public final Function1<ActivationAction, Unit> onEvent;

        public PasswordChangedHandler(Function1<? super ActivationAction, Unit> onEvent) {
            // Arity 1: the field's new text.
            super(1);
            this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
        }

        @Override
        public final Object invoke(Object obj) {
            // A null or non-String argument fails here, before any action is sent; otherwise one
            // PasswordChanged carrying that text goes to onEvent.
            String it = (String) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            this.onEvent.invoke(new ActivationAction.PasswordChanged(it));
            return Unit.INSTANCE;
        }
    }

    /**
     * A picked kitchen becomes ActivationAction.KitchenSelected, a picked station
     * ActivationAction.StationSelected.
     */
    public static final class SelectAction extends Lambda implements Function1 {
        public final Function1<ActivationAction, Unit> onEvent;
        /**
         * true for the kitchen dropdown, false for the station dropdown; it picks both the action
         * and the cast below.
         */
        public final boolean kitchen;

        public SelectAction(Function1<? super ActivationAction, Unit> onEvent, boolean kitchen) {
            super(1);
            this.onEvent = (Function1<ActivationAction, Unit>) onEvent;
            this.kitchen = kitchen;
        }

        @Override
        public final Object invoke(Object item) {
            // The item must be a LoginCredentials when kitchen is true and a Station otherwise, or
            // the cast throws. Example: the kitchen dropdown, built from state.kitchens, passes
            // the picked entry and KitchenSelected carries it.
            this.onEvent.invoke(this.kitchen ? new ActivationAction.KitchenSelected((LoginCredentials) item) : new ActivationAction.StationSelected((Station) item));
            return Unit.INSTANCE;
        }
    }

    /**
     * ScreenContent's themed content: LoginLayout over the whole screen.
     */
    private static final class ThemedLayout extends Lambda implements Function2 {
        private final LoginScreen screen;
        private final Function1 uiEvent;
        private final State uiState;
        /**
         * ScreenContent's word: uiEvent at 0xe, uiState at 0x70, the screen at 0x380.
         */
        private final int dirty;

        ThemedLayout(LoginScreen screen, Function1 uiEvent, State uiState, int dirty) {
            super(2);
            this.screen = screen;
            this.uiEvent = uiEvent;
            this.uiState = uiState;
            this.dirty = dirty;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // The lambda gets its own changed word from AppTheme; 11 against 2 means no forced
            // rerun and its one compared slot unchanged.
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // uiEvent's slot moves from 0xe to 0x70, uiState's from 0x70 to 0x380 and this
                // one's from 0x380 to 0x1c00; the modifier is static.
                LoginLayout(this.screen, Modifier.Companion, this.uiEvent, this.uiState, composer, 6 | this.dirty << 3 & 112 | this.dirty << 3 & 896 | this.dirty << 3 & 7168);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * LoginLayout's box: the panel in the middle, the help row at the bottom end.
     */
    private static final class LayoutContent extends Lambda implements Function3 {
        private final LoginScreen<UiState> screen;
        private final Function1<? super ActivationAction, Unit> onEvent;
        private final State<LoginUiState<UiState>> uiState;
        /**
         * LoginLayout's word: modifier at 0xe, onEvent at 0x70, uiState at 0x380, the screen at
         * 0x1c00.
         */
        private final int dirty;

        LayoutContent(LoginScreen<UiState> screen, Function1<? super ActivationAction, Unit> onEvent, State<LoginUiState<UiState>> uiState, int dirty) {
            super(3);
            this.screen = screen;
            this.onEvent = onEvent;
            this.uiState = uiState;
            this.dirty = dirty;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Intrinsics.checkNotNullParameter((BoxScope) scopeArg, "$this$Box");
            Composer composer = (Composer) composerArg;
            // Same test as the methods above, applied to the word the Box passes to its content.
            if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The panel is sized by ComposeAdapters.width with 560, fills the box's height and
                // is centered; align is a BoxScope modifier, valid only for a child of this Box.
                Modifier panelModifier = BoxScopeInstance.INSTANCE.align(SizeKt.fillMaxHeight(ComposeAdapters.width(Modifier.Companion, 560), 1f), Alignment.Companion.getCenter());
                // 8176 keeps the onEvent, uiState and screen slots and drops the 0xe slot and bit
                // 0: the panel gets a new modifier, not LoginLayout's, so PanelBox compares it
                // itself.
                PanelBox(this.screen, panelModifier, this.onEvent, this.uiState, composer, this.dirty & 8176);
                // The help row sits at the bottom-end corner with padding 24 and is emitted after
                // the panel, so Box draws it on top where they overlap.
                Modifier helpModifier = BoxScopeInstance.INSTANCE.align(ComposeAdapters.padding(Modifier.Companion, 24), Alignment.Companion.getBottomEnd());
                // onEvent stays at 0x70; this one's slot moves from 0x1c00 to 0x380.
                HelpButton(this.screen, helpModifier, this.onEvent, composer, this.dirty & 112 | this.dirty >> 3 & 896, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * HelpButton's label.
     */
    private static final class HelpButtonContent extends Lambda implements Function3 {
        /**
         * The string resource shown as the label.
         */
        private final int titleResId;

        HelpButtonContent(int titleResId) {
            super(3);
            this.titleResId = titleResId;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The label text is looked up with stringResource each time this block runs; 48 is
                // Text's changed word.
                ComposeAdapters.Text(StringResources_androidKt.stringResource(this.titleResId, composer, 0), Modifier.Companion, 0, null, composer, 48);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * StationSelectionContent's column, by the state's StationSelectionType.
     */
    private static final class SelectionContent extends Lambda implements Function3 {
        private final State<LoginUiState<UiState>> uiState;
        private final Function1<? super ActivationAction, Unit> onEvent;

        SelectionContent(State<LoginUiState<UiState>> uiState, Function1<? super ActivationAction, Unit> onEvent) {
            super(3);
            this.uiState = uiState;
            this.onEvent = onEvent;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Intrinsics.checkNotNullParameter((ColumnScope) scopeArg, "$this$Column");
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // One read of the State here subscribes this column, so a new LoginUiState redraws the
            // selection from the values read in this pass.
            LoginUiState<UiState> state = this.uiState.getValue();
            // Dropdowns share fieldModifier; the buttons use buttonModifier, which also passes
            // through ComposeAdapters.height with 56.
            Modifier fieldModifier = ComposeAdapters.width(Modifier.Companion, 480);
            Modifier buttonModifier = ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 56), 480);
            StationSelectionType type = state.stationSelectionType;
            // Each type gets its own group key; any type other than the three named draws nothing
            // but still opens an empty group, keeping the slot layout in step when the type
            // changes.
            if (type == StationSelectionType.NO_KITCHEN_TO_MANAGE) {
                composer.startReplaceableGroup(-2075460310);
                ErrorText.ErrorText(StringResources_androidKt.stringResource(R.string.no_kitchen_to_manage, composer, 0), composer, 0);
                ScaledSpacer.ScaledSpacer(30, composer, 6, 0);
                // Retry is this call site's one action; the button is enabled.
                ButtonKt.OutlinedButton(rememberAction(this.onEvent, ActivationAction.Retry.INSTANCE, composer), buttonModifier, true,
                        (Function3) ComposableSingletons.setupKitchenLambda, composer, 3120, 0);
                composer.endReplaceableGroup();
            } else if (type == StationSelectionType.KITCHEN_AND_STATION || type == StationSelectionType.ONLY_STATION) {
                composer.startReplaceableGroup(-2075459870);
                // ONLY_STATION opens an empty group in place of the kitchen dropdown, so the
                // station dropdown and done button sit after one group either way and keep what
                // they remembered when the type switches between the two.
                if (type == StationSelectionType.KITCHEN_AND_STATION) {
                    composer.startReplaceableGroup(-2075459759);
                    // Passes the kitchen list, the current pick and a handler sending
                    // KitchenSelected; 24582 is the changed word for these arguments.
                    ExposedDropdownMenuBoxKt.ExposedDropdownField(R.string.kitchen_selection_label, (List<?>) state.kitchens, state.selectedKitchen,
                            rememberSelect(this.onEvent, true, composer), fieldModifier, composer, 24582);
                    ScaledSpacer.ScaledSpacer(22, composer, 6, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-2075459365);
                    composer.endReplaceableGroup();
                }
                // Same pattern with state.stations and selectedStation; its handler sends
                // StationSelected.
                ExposedDropdownMenuBoxKt.ExposedDropdownField(R.string.station_selection_label, (List<?>) state.stations, state.selectedStation,
                        rememberSelect(this.onEvent, false, composer), fieldModifier, composer, 24582);
                ScaledSpacer.ScaledSpacer(30, composer, 6, 0);
                // enabled is selectedStation != null, so Confirm can be sent only once a station
                // is picked. Example: selectedStation null gives enabled false, and clicks do
                // nothing.
                ButtonKt.Button(rememberAction(this.onEvent, ActivationAction.Confirm.INSTANCE, composer), buttonModifier, state.selectedStation != null,
                        ComposeAdapters.buttonColors(ThemeKt.colors().buttonBackgroundColor(), composer, 0),
                        (Function3) ComposableSingletons.doneButtonLambda, composer, 24624, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2075458833);
                composer.endReplaceableGroup();
            }
            return Unit.INSTANCE;
        }

        /**
         * The handler is keyed on onEvent and kitchen together under the two-key remember group;
         * both changed calls run because | does not short-circuit, and each call reads and writes
         * a slot of its own, so skipping one would misread the slot that follows.
         */
        private static Function1<Object, Unit> rememberSelect(Function1<? super ActivationAction, Unit> onEvent, boolean kitchen, Composer composer) {
            composer.startReplaceableGroup(511388516);
            boolean invalid = composer.changed(onEvent) | composer.changed(kitchen);
            Object onSelect = composer.rememberedValue();
            if (invalid || onSelect == Composer.Companion.getEmpty()) {
                onSelect = new SelectAction(onEvent, kitchen);
                composer.updateRememberedValue(onSelect);
            }
            composer.endReplaceableGroup();
            // Only SelectAction objects are stored under this group, so the cast holds.
            return (Function1<Object, Unit>) onSelect;
        }
    }

    private static final class ScreenContentRestart extends Lambda implements Function2 {
        private final LoginScreen screen;
        private final Function1 uiEvent;
        private final State uiState;
        private final int changed;

        ScreenContentRestart(LoginScreen screen, Function1 uiEvent, State uiState, int changed) {
            super(2);
            this.screen = screen;
            this.uiEvent = uiEvent;
            this.uiState = uiState;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            // OR-ing 1 sets bit 0, which every skip test in this class requires clear, so the body
            // runs; the word is the caller's original one, not dirty, so slots left at 0 are
            // compared afresh on re-entry.
            this.screen.ScreenContent(this.uiEvent, this.uiState, (Composer) first, this.changed | 1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Restarts Logo (which 0) or Title (which 1).
     */
    private static final class NoArgumentRestart extends Lambda implements Function2 {
        private final LoginScreen screen;
        /**
         * 0 selects Logo; any other value selects Title.
         */
        private final int which;
        private final int changed;

        NoArgumentRestart(LoginScreen screen, int which, int changed) {
            super(2);
            this.screen = screen;
            this.which = which;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            // Any nonzero which re-enters Title.
            if (this.which == 0) {
                this.screen.Logo((Composer) first, this.changed | 1);
            } else {
                this.screen.Title((Composer) first, this.changed | 1);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Restarts UserIdField or, with password set, PasswordField.
     */
    private static final class FieldRestart extends Lambda implements Function2 {
        private final LoginScreen screen;
        private final boolean password;
        private final State uiState;
        private final Function1 onEvent;
        private final int changed;

        FieldRestart(LoginScreen screen, boolean password, State uiState, Function1 onEvent, int changed) {
            super(2);
            this.screen = screen;
            this.password = password;
            this.uiState = uiState;
            this.onEvent = onEvent;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            if (this.password) {
                this.screen.PasswordField(this.uiState, this.onEvent, (Composer) first, this.changed | 1);
            } else {
                this.screen.UserIdField(this.uiState, this.onEvent, (Composer) first, this.changed | 1);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Restarts LoginButton or, with support set, SupportButton.
     */
    private static final class ButtonRestart extends Lambda implements Function2 {
        private final LoginScreen screen;
        private final boolean support;
        private final Function1 onEvent;
        private final int changed;

        ButtonRestart(LoginScreen screen, boolean support, Function1 onEvent, int changed) {
            super(2);
            this.screen = screen;
            this.support = support;
            this.onEvent = onEvent;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            if (this.support) {
                this.screen.SupportButton(this.onEvent, (Composer) first, this.changed | 1);
            } else {
                this.screen.LoginButton(this.onEvent, (Composer) first, this.changed | 1);
            }
            return Unit.INSTANCE;
        }
    }
}
