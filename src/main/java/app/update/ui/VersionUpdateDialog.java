/*
 * Draws a version-update dialog with Jetpack Compose and reports button clicks back to the caller
 * as VersionUpdateEvent values. showUpdateDialog opens a Dialog only for the UpdateAvailable and
 * ContactSupport states. Its content runs showContent, which takes the layout direction from the
 * device configuration and wraps the body in a white Surface. showStateContent picks the buttons
 * for the current state. Every composable method opens a restart group, uses bit flags to decide
 * whether it may skip, and registers a restart lambda that repeats its call. Click handlers are
 * remembered per uiEvent, and colors come from the theme palette captured at construction.
 */
package app.update.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.Typography;

import android.content.res.Configuration;


import com.dradanex.kds.R;




import kotlin.Unit;


import app.palette.ColorPalette;



import app.theme.FontFamilies;
import app.theme.Shapes;
import app.theme.TypographyKt;
import app.theme.ThemeKt;
import state.UiState;
import state.VersionUpdateEvent;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.compose.ComposeAdapters;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;


/**
 * Every ColorPalette getter below returns the matching value from palette unchanged, so this class
 * can be passed wherever a ColorPalette is expected and shows the theme's colors.
 */
public final class VersionUpdateDialog implements ColorPalette {
    // Colors are delegated to the theme palette.
    public final ColorPalette palette;

    @Override // app.palette.ColorPalette
    public final long backgroundColor() {
        return palette.backgroundColor();
    }

    @Override // app.palette.ColorPalette
    public final long surfaceColor() {
        return palette.surfaceColor();
    }

    @Override // app.palette.ColorPalette
    public final long primary() {
        return palette.primary();
    }

    @Override // app.palette.ColorPalette
    public final long secondary() {
        return palette.secondary();
    }

    @Override // app.palette.ColorPalette
    public final long accentColor() {
        return palette.accentColor();
    }

    @Override // app.palette.ColorPalette
    public final long errorColor() {
        return palette.errorColor();
    }

    @Override // app.palette.ColorPalette
    public final long successColor() {
        return palette.successColor();
    }

    @Override // app.palette.ColorPalette
    public final long titleTextColor() {
        return palette.titleTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long subtitleTextColor() {
        return palette.subtitleTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long hintTextColor() {
        return palette.hintTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long dividerColor() {
        return palette.dividerColor();
    }

    @Override // app.palette.ColorPalette
    public final long borderColor() {
        return palette.borderColor();
    }

    @Override // app.palette.ColorPalette
    public final long warningColor() {
        return palette.warningColor();
    }

    @Override // app.palette.ColorPalette
    public final long primaryVariant() {
        return palette.primaryVariant();
    }

    @Override // app.palette.ColorPalette
    public final long messageTextColor() {
        return palette.messageTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long disabledTextColor() {
        return palette.disabledTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long buttonBackgroundColor() {
        return palette.buttonBackgroundColor();
    }

    @Override // app.palette.ColorPalette
    public final long buttonTextColor() {
        return palette.buttonTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long bodyTextColor() {
        return palette.bodyTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long smallTextColor() {
        return palette.smallTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long largeTextColor() {
        return palette.largeTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long labelTextColor() {
        return palette.labelTextColor();
    }

    @Override // app.palette.ColorPalette
    public final long textColor() {
        return palette.textColor();
    }

    /**
     * Captures ThemeKt.colors() once. The null check fails at construction on a null palette, so
     * none of the forwarding getters has to guard against null.
     */
    public VersionUpdateDialog() {
        ColorPalette colors = ThemeKt.colors();
        Intrinsics.checkNotNullParameter(colors, "palette");
        this.palette = colors;
    }

    /**
     * Emits the dialog only while the state is UpdateAvailable or ContactSupport; for any other
     * state nothing is emitted, so the dialog leaves the screen when the state moves on. The
     * changed flags hold three bits per input: uiState in bits 1-3, uiEvent in bits 4-6 and this
     * in bits 7-9. Bit 0 forces the body to run.
     */
    public final void showUpdateDialog(State<? extends UiState> uiState, Function1<? super VersionUpdateEvent, Unit> uiEvent, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Composer startedComposer = composer.startRestartGroup(-459104730);
        // A slot is compared only when the caller left it zero. A changed input then gets 4 and an
        // unchanged one gets 2. For example, an unchanged uiState with changed = 0 gives dirty =
        // 2.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(uiEvent) ? 32 : 16;
        }
        // The receiver is tracked as a third input because the dialog content calls back into this
        // instance.
        if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(this) ? 256 : 128;
        }
        // 146 = 2 + 16 + 128 is what the masked flags read when all three inputs are reported
        // unchanged and bit 0 is clear. Only then, and only if the composer allows skipping, is
        // the previous output kept.
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // The state value is read inside this restart group, so a new UiState value
            // invalidates this group and runs this method again.
            if (Intrinsics.areEqual(uiState.getValue(), UiState.UpdateAvailable.INSTANCE) || Intrinsics.areEqual(uiState.getValue(), UiState.ContactSupport.INSTANCE)) {
                // The dismiss handler is rebuilt only when uiEvent changed or nothing has been
                // stored yet (the Empty sentinel). A recomposition with the same callback
                // therefore reuses one handler instance.
                startedComposer.startReplaceableGroup(1157296644);
                boolean eventChanged = startedComposer.changed(uiEvent);
                Object onDismiss = startedComposer.rememberedValue();
                if (eventChanged || onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = new DismissClickHandler(uiEvent);
                    startedComposer.updateRememberedValue(onDismiss);
                }
                startedComposer.endReplaceableGroup();
                // dirty is reassigned above, so Java needs this effectively final copy before the
                // local class can capture the flags.
                int dirtyFlags = dirty;
                final class DialogContent extends Lambda implements Function2 {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer contentComposer = (Composer) composerArg;
                        // 0xb keeps bit 0 and bits 1 and 3. A result of 2 means the call was not
                        // forced and was reported unchanged, so the content may be skipped.
                        if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            // The three input slots keep their positions because showContent takes
                            // uiState, uiEvent and this in the same order. Bit 0 is dropped so
                            // showContent decides for itself whether to skip.
                            VersionUpdateDialog.this.showContent(uiState, uiEvent, contentComposer,
                                    dirtyFlags & 0x380 | (dirtyFlags & 0xe | dirtyFlags & 0x70));
                        }
                        return Unit.INSTANCE;
                    }

                    public DialogContent() {
                        super(2);
                    }
                }
                // Dialog calls the remembered handler on a dismiss request, which sends Finished.
                // With default DialogProperties, a back press or an outside tap is such a request.
                AndroidDialog_androidKt.Dialog((Function0) onDismiss, new DialogProperties(), (Function2) ComposableLambdaKt.composableLambda(startedComposer, -1849717800, true, new DialogContent()), startedComposer, 384, 0);
            }
        }
        // A non-null scope means this group can be recomposed on its own. The lambda stored in it
        // repeats the call with the same state, callback and flags.
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            final class UpdateDialogRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets the force bit, so the masked flags can never equal 146 and
                    // a restart always runs the body.
                    VersionUpdateDialog.this.showUpdateDialog(uiState, uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UpdateDialogRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new UpdateDialogRestart());
        }
    }

    /**
     * Lays out the buttons for the current state. UpdateAvailable gives a full-size row of retry
     * button, spacer and close button; ContactSupport gives one confirm button; any other state
     * emits an empty group. The input flag slots match those of showUpdateDialog.
     */
    public final void showStateContent(State<? extends UiState> uiState, Function1<? super VersionUpdateEvent, Unit> uiEvent, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Composer startedComposer = composer.startRestartGroup(1575688943);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(uiEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(this) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Each branch opens a group with its own key, so the composer can tell the branches
            // apart when the state flips. The group opened in each branch is closed by the single
            // endReplaceableGroup after the if chain.
            if (Intrinsics.areEqual(uiState.getValue(), UiState.UpdateAvailable.INSTANCE)) {
                startedComposer.startReplaceableGroup(-309064518);
                // The groups and node calls that follow lay out a Row in place: a row measure
                // policy with start arrangement and top alignment, then one layout node holding
                // the three children.
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                startedComposer.startReplaceableGroup(693286680);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getTop(), startedComposer, 0);
                startedComposer.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here and written onto the layout node below.
                Density density = (Density) startedComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) startedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) startedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                // The node can only be emitted through an Applier; any other applier is rejected
                // before a node is created.
                if (!(startedComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                startedComposer.startReusableNode();
                // A fresh node is created only while new content is being inserted. On
                // recomposition the existing node is reused, and only the values set below are
                // refreshed.
                if (startedComposer.getInserting()) {
                    startedComposer.createNode(constructor);
                } else {
                    startedComposer.useNode();
                }
                startedComposer.disableReusing();
                ComposeAdapters.set(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeAdapters.set(startedComposer, density, ComposeUiNode.Companion.getSetDensity());
                ComposeAdapters.set(startedComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeAdapters.set(startedComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                SkippableUpdater<ComposeUiNode> skippableUpdater = (SkippableUpdater<ComposeUiNode>) ComposeAdapters.skippableUpdater(startedComposer);
                // The materializer applies the fillMaxSize modifier to the node through the
                // skippable updater, after the node's basic values have been set.
                materializer.invoke(skippableUpdater, startedComposer, 0);
                startedComposer.startReplaceableGroup(2058660585);
                startedComposer.startReplaceableGroup(-678309503);
                // Shifting by 3 moves uiEvent's slot (bits 4-6) into bits 1-3 and the receiver's
                // slot (bits 7-9) into bits 4-6, which matches showRetryButton's argument order.
                // Example: dirty = 146 gives shifted = 18, thisFlags = 16 and buttonFlags = 2 | 16
                // = 18.
                int shifted = dirty >> 3;
                int thisFlags = shifted & 112;
                int buttonFlags = shifted & 14 | thisFlags;
                showRetryButton(uiEvent, startedComposer, buttonFlags);
                // defaults = 1 makes the spacer ignore the 0 passed as width and use its default
                // of 24.
                showHorizontalSpacer(0, startedComposer, thisFlags, 1);
                showCloseButton(uiEvent, startedComposer, buttonFlags);
                // These four ends close the inner groups, the node, the Row group and the branch
                // group in reverse order of opening. Each start above needs its matching end, in
                // this order.
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
                startedComposer.endNode();
                startedComposer.endReplaceableGroup();
                startedComposer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(uiState.getValue(), UiState.ContactSupport.INSTANCE)) {
                startedComposer.startReplaceableGroup(-309064257);
                int shifted = dirty >> 3;
                // Only the uiEvent and receiver slots are passed on; showConfirmButton itself
                // compares just the first of them.
                showConfirmButton(uiEvent, startedComposer, shifted & 112 | shifted & 14);
            } else {
                // Other states still open a group so that the shared end call below stays
                // balanced.
                startedComposer.startReplaceableGroup(-309064213);
            }
            startedComposer.endReplaceableGroup();
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            final class StateContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showStateContent(uiState, uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public StateContentRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new StateContentRestart());
        }
    }

    /**
     * Sets the layout direction for everything beneath it and draws a full-size white Surface with
     * the theme's medium shape. The Surface's inner content comes from DialogContentLambda, built
     * from this instance, the flags, the state and the callback.
     */
    public final void showContent(State<? extends UiState> uiState, Function1<? super VersionUpdateEvent, Unit> uiEvent, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Composer startedComposer = composer.startRestartGroup(1940432849);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(uiEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(this) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            ProvidedValue[] providedValues = new ProvidedValue[1];
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            // Configuration.getLayoutDirection returns 1 for right-to-left
            // (View.LAYOUT_DIRECTION_RTL). Any other value is mapped to Ltr.
            int layoutDirection = ((Configuration) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLayoutDirection();
            LayoutDirection rtl = LayoutDirection.Rtl;
            // Follows the layout direction of the device configuration.
            providedValues[0] = localLayoutDirection.provides(layoutDirection != 1 ? LayoutDirection.Ltr : rtl);
            // The same effectively final copy of the flags as in showUpdateDialog, so
            // ContentProvider can capture them.
            int dirtyFlags = dirty;
            final class ContentProvider extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer contentComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // 0xFFFFFFFF is opaque white in ARGB. The surface color is fixed here
                        // rather than read from the palette's surfaceColor.
                        long surfaceColor = ColorKt.Color(0xFFFFFFFF);
                        ComposeAdapters.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1f), Shapes.shapes.getMedium(), surfaceColor,
                                (Function2) ComposableLambdaKt.composableLambda(contentComposer, -1170366891, true, new DialogContentLambda(VersionUpdateDialog.this, dirtyFlags, uiState, uiEvent)),
                                contentComposer, 6);
                    }
                    return Unit.INSTANCE;
                }

                public ContentProvider() {
                    super(2);
                }
            }
            // CompositionLocalProvider makes the chosen layout direction visible to everything
            // composed inside ContentProvider.
            CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.composableLambda(startedComposer, -2057856239, true, new ContentProvider()), startedComposer, 56);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            final class ContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showContent(uiState, uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ContentRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ContentRestart());
        }
    }

    /**
     * Draws a spacer of the given width. Bit 0 of defaults means the caller left width out: the
     * width becomes 24 and its slot is marked static (changed | 6), so only bit 0 of changed and
     * the composer decide skipping. Example: showStateContent passes width 0 with defaults 1 and
     * gets a 24-wide spacer.
     */
    public final void showHorizontalSpacer(int width, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.startRestartGroup(-1383358975);
        int useDefault = defaults & 1;
        // With a given width, mask 11 yields 2 only when the width was reported unchanged and bit
        // 0 is clear.
        if (((useDefault != 0 ? changed | 6 : (changed & 14) == 0 ? (startedComposer.changed(width) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                width = 24;
            }
            SpacerKt.Spacer(ComposeAdapters.width(Modifier.Companion, width), startedComposer, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            // width is captured after any default was applied. defaults is passed again, so a
            // restart applies 24 once more in either case.
            int spacerWidth = width;
            final class HorizontalSpacerRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showHorizontalSpacer(spacerWidth, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public HorizontalSpacerRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new HorizontalSpacerRestart());
        }
    }

    /**
     * Static vertical counterpart of showHorizontalSpacer, with the dialog passed explicitly.
     * Leaving height out (bit 0 of defaults) gives 24 and marks the slot static. The restart scope
     * receives a ShowVerticalSpacerLambda built from the dialog, height, changed and defaults.
     */
    public static final void showVerticalSpacer(VersionUpdateDialog dialog, int height, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.startRestartGroup(1258898515);
        int useDefault = defaults & 1;
        if (((useDefault != 0 ? changed | 6 : (changed & 14) == 0 ? (startedComposer.changed(height) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                height = 24;
            }
            SpacerKt.Spacer(ComposeAdapters.height(Modifier.Companion, height), startedComposer, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShowVerticalSpacerLambda(dialog, height, changed, defaults));
        }
    }

    /**
     * Shows an outlined button 600 wide and 53 tall whose click sends Finished; its content comes
     * from the shared confirmButtonContent lambda. Only uiEvent is compared: mask 11 yields 2 when
     * it is unchanged and bit 0 is clear.
     */
    public final void showConfirmButton(Function1<? super VersionUpdateEvent, Unit> uiEvent, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(1601892104);
        if ((((changed & 14) == 0 ? (startedComposer.changed(uiEvent) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // As with the dismiss handler, the click handler is recreated only for a new uiEvent
            // or on first composition.
            startedComposer.startReplaceableGroup(1157296644);
            boolean eventChanged = startedComposer.changed(uiEvent);
            Object onClick = startedComposer.rememberedValue();
            if (eventChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ConfirmClickHandler(uiEvent);
                startedComposer.updateRememberedValue(onClick);
            }
            startedComposer.endReplaceableGroup();
            Function0 onClickAction = (Function0) onClick;
            Modifier modifier = ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 53), 600);
            VersionUpdateSingletons singletons = VersionUpdateSingletons.INSTANCE;
            ButtonKt.OutlinedButton(onClickAction, modifier, true, (Function3) singletons.confirmButtonContent, startedComposer, 3120, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            final class ConfirmButtonRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showConfirmButton(uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ConfirmButtonRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ConfirmButtonRestart());
        }
    }

    /**
     * Shows a filled button, 327 wide and 53 tall, colored with buttonBackgroundColor from this
     * palette; its click sends Started. Because the palette is read through this, the receiver is
     * tracked as a second input. Mask 91 gives 18 = 2 + 16 only when uiEvent and this are both
     * unchanged and bit 0 is clear.
     */
    public final void showRetryButton(Function1<? super VersionUpdateEvent, Unit> uiEvent, Composer composer, int changed) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(1232453246);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(uiEvent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(this) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // The retry handler is remembered per uiEvent in the same way as the other buttons'
            // handlers.
            startedComposer.startReplaceableGroup(1157296644);
            boolean eventChanged = startedComposer.changed(uiEvent);
            Object onClick = startedComposer.rememberedValue();
            if (eventChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new RetryClickHandler(uiEvent);
                startedComposer.updateRememberedValue(onClick);
            }
            startedComposer.endReplaceableGroup();
            Function0 onClickAction = (Function0) onClick;
            Modifier modifier = ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 53), 327);
            // The background color is read from the palette on every run of the body, so it is
            // picked up again whenever this method recomposes.
            ButtonColors colors = ComposeAdapters.buttonColors(buttonBackgroundColor(), startedComposer, 0);
            VersionUpdateSingletons singletons = VersionUpdateSingletons.INSTANCE;
            ButtonKt.Button(onClickAction, modifier, true, colors, (Function3) singletons.retryButtonContent, startedComposer, 24624, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            final class RetryButtonRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showRetryButton(uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RetryButtonRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new RetryButtonRestart());
        }
    }

    /**
     * Shows an outlined button the same 327 by 53 size as the retry button; its click sends
     * Finished, and its content comes from closeButtonContent. Skipping depends only on uiEvent
     * and bit 0.
     */
    public final void showCloseButton(Function1<? super VersionUpdateEvent, Unit> uiEvent, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(519585725);
        if ((((changed & 14) == 0 ? (startedComposer.changed(uiEvent) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            startedComposer.startReplaceableGroup(1157296644);
            boolean eventChanged = startedComposer.changed(uiEvent);
            Object onClick = startedComposer.rememberedValue();
            if (eventChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new CloseClickHandler(uiEvent);
                startedComposer.updateRememberedValue(onClick);
            }
            startedComposer.endReplaceableGroup();
            Function0 onClickAction = (Function0) onClick;
            Modifier modifier = ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 53), 327);
            VersionUpdateSingletons singletons = VersionUpdateSingletons.INSTANCE;
            ButtonKt.OutlinedButton(onClickAction, modifier, true, (Function3) singletons.closeButtonContent, startedComposer, 3120, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            final class CloseButtonRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showCloseButton(uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public CloseButtonRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new CloseButtonRestart());
        }
    }

    /**
     * Static: draws the ic_warning_orange drawable, centered horizontally in a full-width box,
     * scaled to fit and with no content description. It has no inputs to compare, so it skips
     * whenever bit 0 of changed is clear and the composer is skipping.
     */
    public static final void showWarningIcon(VersionUpdateDialog versionUpdateDialog, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(1076830333);
        if ((changed & 1) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Modifier alignedModifier = SizeKt.wrapContentWidth(modifier, alignment, false);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_warning_orange, startedComposer, 0), null, alignedModifier, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1f, null, startedComposer, 48, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShowWarningIconLambda(versionUpdateDialog, changed));
        }
    }

    /**
     * Static: draws the title string resource across the full width in bold robotoCondensed at
     * size 30. The text color is titleTextColor from ThemeKt.colors(), not from the dialog's
     * palette field. Like showWarningIcon, it skips unless bit 0 is set.
     */
    public static final void showTitle(VersionUpdateDialog versionUpdateDialog, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(358082106);
        if ((changed & 1) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(R.string.version_update_dialog_title, startedComposer, 0);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            androidx.compose.material.Typography typography = TypographyKt.typography;
            startedComposer.startReplaceableGroup(-1352058611);
            FontFamily fontFamily = FontFamilies.robotoCondensed;
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            float fontSize = 30f;
            long color = ThemeKt.colors().titleTextColor();
            TextStyle style = ComposeAdapters.textStyle(color, fontSize, fontWeight, fontFamily, Float.NaN);
            startedComposer.endReplaceableGroup();
            ComposeAdapters.Text(title, modifier, 0, style, startedComposer, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShowTitleLambda(versionUpdateDialog, changed));
        }
    }

    /**
     * Static: chooses the message by state. UpdateAvailable gets the new-version text,
     * ContactSupport gets the contact-support text, and any other state keeps the initial empty
     * text. The message is drawn full width in normal-weight robotoCondensed at size 24 with
     * messageTextColor. Only uiState is compared for skipping.
     */
    public static final void showUpdateMessage(VersionUpdateDialog versionUpdateDialog, State<? extends UiState> uiState, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(1058016147);
        if ((((changed & 14) == 0 ? (startedComposer.changed(uiState) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            UiState value = uiState.getValue();
            String str = "";
            if (Intrinsics.areEqual(value, UiState.UpdateAvailable.INSTANCE)) {
                // Each state branch, the empty one included, has its own group key, so a switch
                // between states keeps the composer's groups aligned.
                startedComposer.startReplaceableGroup(813118311);
                str = StringResources_androidKt.stringResource(R.string.version_update_dialog_new_version_is_available, startedComposer, 0);
                startedComposer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(value, UiState.ContactSupport.INSTANCE)) {
                startedComposer.startReplaceableGroup(813118441);
                str = StringResources_androidKt.stringResource(R.string.version_update_dialog_contact_with_customer_success_manager, startedComposer, 0);
                startedComposer.endReplaceableGroup();
            } else {
                startedComposer.startReplaceableGroup(813118551);
                startedComposer.endReplaceableGroup();
            }
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            androidx.compose.material.Typography typography = TypographyKt.typography;
            startedComposer.startReplaceableGroup(-624062067);
            FontFamily fontFamily = FontFamilies.robotoCondensed;
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            float fontSize = 24f;
            long color = ThemeKt.colors().messageTextColor();
            TextStyle style = ComposeAdapters.textStyle(color, fontSize, fontWeight, fontFamily, Float.NaN);
            startedComposer.endReplaceableGroup();
            ComposeAdapters.Text(str, modifier, 3, style, startedComposer, 0);
        }
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart scope receives a ShowUpdateMessageLambda built from the dialog, the
            // state and the original changed flags.
            restartScope.updateScope(new ShowUpdateMessageLambda(versionUpdateDialog, uiState, changed));
        }
    }
}
