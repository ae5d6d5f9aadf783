package app.update.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import a0.j4_2;
import a0.n3_2;
import a0.n4_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.o0_2;

import com.dradanex.kds.R;

import d0.d1_2;
import d0.e1_2;
import d0.i2_2;
import d0.o_2;
import d0.o_2$b;
import d0.t1_2;
import d0.v1_2;
import d0.v_2;

import d2.j_2;

import j1.j_2$a;

import kotlin.Unit;

import p1.w_2;

import palette.ColorPalette;

import clickable.i1_2;

import t0.r_2;

import theme.AppFonts;
import theme.AppShapes;
import theme.AppTypography;
import app.theme.ThemeKt;

import u1.t_2;

import v.r0_2;
import v.y0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import y.c1_2;

/**
 * Composable pieces of the version update dialog. It implements ColorPalette by forwarding every
 * color to the palette captured at construction, so methods here such as showRetryButton can read
 * colors like buttonBackground() straight from this.
 */
public final class VersionUpdateDialog implements ColorPalette {
    // Colors are delegated to the theme palette.
    public final ColorPalette palette;

    @Override // palette.ColorPalette
    public final long background() {
        return palette.background();
    }

    @Override // palette.ColorPalette
    public final long surface() {
        return palette.surface();
    }

    @Override // palette.ColorPalette
    public final long primary() {
        return palette.primary();
    }

    @Override // palette.ColorPalette
    public final long secondary() {
        return palette.secondary();
    }

    @Override // palette.ColorPalette
    public final long accent() {
        return palette.accent();
    }

    @Override // palette.ColorPalette
    public final long error() {
        return palette.error();
    }

    @Override // palette.ColorPalette
    public final long success() {
        return palette.success();
    }

    @Override // palette.ColorPalette
    public final long titleText() {
        return palette.titleText();
    }

    @Override // palette.ColorPalette
    public final long subtitleText() {
        return palette.subtitleText();
    }

    @Override // palette.ColorPalette
    public final long hintText() {
        return palette.hintText();
    }

    @Override // palette.ColorPalette
    public final long divider() {
        return palette.divider();
    }

    @Override // palette.ColorPalette
    public final long border() {
        return palette.border();
    }

    @Override // palette.ColorPalette
    public final long warning() {
        return palette.warning();
    }

    @Override // palette.ColorPalette
    public final long info() {
        return palette.info();
    }

    @Override // palette.ColorPalette
    public final long messageText() {
        return palette.messageText();
    }

    @Override // palette.ColorPalette
    public final long disabledText() {
        return palette.disabledText();
    }

    @Override // palette.ColorPalette
    public final long buttonBackground() {
        return palette.buttonBackground();
    }

    @Override // palette.ColorPalette
    public final long buttonText() {
        return palette.buttonText();
    }

    @Override // palette.ColorPalette
    public final long secondaryButtonBackground() {
        return palette.secondaryButtonBackground();
    }

    @Override // palette.ColorPalette
    public final long secondaryButtonText() {
        return palette.secondaryButtonText();
    }

    @Override // palette.ColorPalette
    public final long selection() {
        return palette.selection();
    }

    @Override // palette.ColorPalette
    public final long highlight() {
        return palette.highlight();
    }

    @Override // palette.ColorPalette
    public final long overlay() {
        return palette.overlay();
    }

    /**
     * The palette is read from ThemeKt.colors() once, here. Every override above keeps returning
     * its values for the life of this object.
     */
    public VersionUpdateDialog() {
        ColorPalette colors = ThemeKt.colors();
        Intrinsics.checkNotNullParameter(colors, "palette");
        this.palette = colors;
    }

    /**
     * Shows the dialog only while uiState holds UpdateAvailable or ContactSupport; for any other
     * state nothing is emitted. changed packs three bits per parameter: 14 for uiState, 112 for
     * uiEvent and 896 for this.
     */
    public final void showUpdateDialog(i2_2<? extends UiState> uiState, Function1<? super UiEvent, Unit> uiEvent, d0.g_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        d0.g_2 startedComposer = composer.x(-459104730);
        // A slot the caller left at zero is filled here: 4 if the call on the argument returns
        // true, 2 otherwise. The next slots use 32/16 and 256/128 the same way.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.K(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.K(uiEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.K(this) ? 256 : 128;
        }
        // 731 masks the three slots plus their low bits, and 146 is 2|16|128, the pattern when
        // every argument reported 2. Because 731 is odd, a changed value with bit 1 set can never
        // match, so the body runs.
        if ((dirty & 731) == 146 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            // The state is read on every run, so moving to any other state stops the dialog from
            // being emitted on the next run.
            if (Intrinsics.areEqual(uiState.getValue(), UiState.UpdateAvailable.INSTANCE) || Intrinsics.areEqual(uiState.getValue(), UiState.ContactSupport.INSTANCE)) {
                startedComposer.f(1157296644);
                boolean eventChanged = startedComposer.K(uiEvent);
                Object onDismiss = startedComposer.h();
                // The dismiss handler is rebuilt only when uiEvent differs or nothing is stored
                // yet. An unchanged callback keeps the same handler instance.
                if (eventChanged || onDismiss == d0.g_2.a_2.b) {
                    onDismiss = new DismissClickHandler(uiEvent);
                    startedComposer.z(onDismiss);
                }
                startedComposer.F();
                int dirtyFlags = dirty;
                final class DialogContent extends Lambda implements Function2 {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        d0.g_2 contentComposer = (d0.g_2) composerArg;
                        if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.B()) {
                            contentComposer.e();
                        } else {
                            o_2$b contentComposerKt = o_2.a_5;
                            // Masks 0xe, 0x70 and 0x380 keep all three slots in place because
                            // showContent takes uiState, uiEvent and this in the same order.
                            VersionUpdateDialog.this.showContent(uiState, uiEvent, contentComposer,
                                    dirtyFlags & 0x380 | (dirtyFlags & 0xe | dirtyFlags & 0x70));
                        }
                        return Unit.INSTANCE;
                    }

                    public DialogContent() {
                        super(2);
                    }
                }
                // The cached onDismiss goes in as the dismiss action, and the content lambda is
                // keyed under a fixed number.
                f2.b_2.a((Function0) onDismiss, new f2.q_2(7), (Function2) b8.e_2.U(startedComposer, -1849717800, new DialogContent()), startedComposer, 384, 0);
            }
        }
        // Reruns go through the lambda below with changed | 1, which makes dirty & 731 odd, so a
        // rerun never takes the skip branch.
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            final class UpdateDialogRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showUpdateDialog(uiState, uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UpdateDialogRestart() {
                    super(2);
                }
            }
            restartScope.a(new UpdateDialogRestart());
        }
    }

    /**
     * Button row for the current state. UpdateAvailable gets retry, a 24 spacer and close;
     * ContactSupport gets a single confirm button; any other state gets nothing.
     */
    public final void showStateContent(i2_2<? extends UiState> uiState, Function1<? super UiEvent, Unit> uiEvent, d0.g_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        d0.g_2 startedComposer = composer.x(1575688943);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.K(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.K(uiEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.K(this) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            if (Intrinsics.areEqual(uiState.getValue(), UiState.UpdateAvailable.INSTANCE)) {
                // Every branch, the empty else included, makes one keyed f call, so the single F
                // call after the if/else always has its pair.
                startedComposer.f(-309064518);
                o0.h_2 modifier = y0_2.p();
                startedComposer.f(693286680);
                v.c_2 arrangement = v.c_2.a;
                h1.w_2 measurePolicy = r0_2.a(arrangement.b, o0.a_2.a_3.e, startedComposer);
                startedComposer.f(-1323940314);
                d2.b_2 density = (d2.b_2) startedComposer.P(o0_2.e_4);
                j_2 layoutDirection = (j_2) startedComposer.P(o0_2.k_3);
                c2_2 viewConfiguration = (c2_2) startedComposer.P(o0_2.o_3);
                j_2$a constructor = j1.a_2.a_3.b_4;
                Function3<v1_2<j1.a_2>, d0.g_2, Integer, Unit> materializer = h1.p_2.a(modifier);
                if (!(startedComposer.J() instanceof d0.d_2)) {
                    b8.e_2.E0();
                    throw null;
                }
                startedComposer.A();
                if (startedComposer.p()) {
                    startedComposer.M(constructor);
                } else {
                    startedComposer.t();
                }
                startedComposer.H();
                c1_2.b2(startedComposer, measurePolicy, j1.a_2.a_3.e_4);
                c1_2.b2(startedComposer, density, j1.a_2.a_3.d_5);
                c1_2.b2(startedComposer, layoutDirection, j1.a_2.a_3.f);
                v1_2 skippableUpdater = android.support.v4.media.a_2.f(startedComposer, viewConfiguration, j1.a_2.a_3.g, startedComposer);
                materializer.invoke(skippableUpdater, startedComposer, 0);
                startedComposer.f(2058660585);
                startedComposer.f(-678309503);
                // Shifting by 3 moves uiEvent into slot 14 and this into slot 112, the order the
                // button methods take. For example, dirty 146 gives 18, which is exactly the skip
                // pattern of showRetryButton.
                int shifted = dirty >> 3;
                int thisFlags = shifted & 112;
                int buttonFlags = shifted & 14 | thisFlags;
                showRetryButton(uiEvent, startedComposer, buttonFlags);
                // defaults 1 makes the spacer ignore the width 0 passed here and use 24 instead.
                showHorizontalSpacer(0, startedComposer, thisFlags, 1);
                showCloseButton(uiEvent, startedComposer, buttonFlags);
                // These closing calls run innermost first and match the opening calls above in
                // reverse order. Reordering them breaks the pairing.
                startedComposer.F();
                startedComposer.F();
                startedComposer.G();
                startedComposer.F();
                startedComposer.F();
            } else if (Intrinsics.areEqual(uiState.getValue(), UiState.ContactSupport.INSTANCE)) {
                startedComposer.f(-309064257);
                int shifted = dirty >> 3;
                showConfirmButton(uiEvent, startedComposer, shifted & 112 | shifted & 14);
            } else {
                startedComposer.f(-309064213);
            }
            startedComposer.F();
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            final class StateContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showStateContent(uiState, uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public StateContentRestart() {
                    super(2);
                }
            }
            restartScope.a(new StateContentRestart());
        }
    }

    /**
     * Wraps the dialog surface in a layout direction taken from the device Configuration, so the
     * dialog follows that setting rather than whatever direction an ancestor provided.
     */
    public final void showContent(i2_2<? extends UiState> uiState, Function1<? super UiEvent, Unit> uiEvent, d0.g_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        d0.g_2 startedComposer = composer.x(1940432849);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.K(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.K(uiEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.K(this) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            e1_2[] providedValues = new e1_2[1];
            d1_2 localLayoutDirection = o0_2.k_3;
            int layoutDirection = ((Configuration) startedComposer.P(androidx.compose.ui.platform.w_2.a_5)).getLayoutDirection();
            // Configuration.getLayoutDirection returns 1 for right-to-left. Every other value is
            // treated as Ltr.
            j_2 rtl = j_2.Rtl;
            // Follows the layout direction of the device configuration.
            providedValues[0] = localLayoutDirection.b(layoutDirection != 1 ? j_2.Ltr : rtl);
            int dirtyFlags = dirty;
            final class ContentProvider extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    d0.g_2 contentComposer = (d0.g_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.B()) {
                        contentComposer.e();
                    } else {
                        o_2$b contentComposerKt = o_2.a_5;
                        r_2.a_2 colorCompanion = r_2.b;
                        long surfaceColor = r_2.g;
                        // dirtyFlags is handed to the content lambda so nested calls can reuse the
                        // parameter bits computed in the outer call.
                        n3_2.a(y0_2.p(), AppShapes.INSTANCE.dialogShape, surfaceColor, 0L, null, 0.0F,
                                (Function2) b8.e_2.U(contentComposer, -1170366891, new DialogContentLambda(VersionUpdateDialog.this, dirtyFlags, uiState, uiEvent)),
                                contentComposer, 1573254, 56);
                    }
                    return Unit.INSTANCE;
                }

                public ContentProvider() {
                    super(2);
                }
            }
            v_2.a(providedValues, (Function2) b8.e_2.U(startedComposer, -2057856239, new ContentProvider()), startedComposer, 56);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            final class ContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showContent(uiState, uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ContentRestart() {
                    super(2);
                }
            }
            restartScope.a(new ContentRestart());
        }
    }

    /**
     * Horizontal gap of width units. Bit 1 of defaults means the caller gave no width: the slot is
     * forced to 6 and width becomes 24.
     */
    public final void showHorizontalSpacer(int width, d0.g_2 composer, int changed, int defaults) {
        d0.g_2 startedComposer = composer.x(-1383358975);
        int useDefault = defaults & 1;
        if (((useDefault != 0 ? changed | 6 : (changed & 14) == 0 ? (startedComposer.l(width) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.B()) {
            startedComposer.e();
        } else {
            if (useDefault != 0) {
                width = 24;
            }
            o_2$b composerKt = o_2.a_5;
            int modifierMarker = o0.h_2.p;
            c1_2.t(y0_2.n(o0.h_2.a_2.u, width), startedComposer, 0);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            // The rerun captures width after defaulting, together with the original defaults, so a
            // defaulted call reruns with 24 again.
            int spacerWidth = width;
            final class HorizontalSpacerRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showHorizontalSpacer(spacerWidth, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public HorizontalSpacerRestart() {
                    super(2);
                }
            }
            restartScope.a(new HorizontalSpacerRestart());
        }
    }

    /**
     * Vertical counterpart of showHorizontalSpacer, with the same default of 24 when bit 1 of
     * defaults is set. It is static and takes the dialog as an argument.
     */
    public static final void showVerticalSpacer(VersionUpdateDialog dialog, int height, d0.g_2 composer, int changed, int defaults) {
        d0.g_2 startedComposer = composer.x(1258898515);
        int useDefault = defaults & 1;
        if (((useDefault != 0 ? changed | 6 : (changed & 14) == 0 ? (startedComposer.l(height) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.B()) {
            startedComposer.e();
        } else {
            if (useDefault != 0) {
                height = 24;
            }
            o_2$b composerKt = o_2.a_5;
            int modifierMarker = o0.h_2.p;
            c1_2.t(y0_2.h(o0.h_2.a_2.u, height), startedComposer, 0);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            restartScope.a(new ShowVerticalSpacerLambda(dialog, height, changed, defaults));
        }
    }

    /**
     * Single button shown for ContactSupport. It is 600 wide, against 678 (327 + 24 + 327) for the
     * two-button row.
     */
    public final void showConfirmButton(Function1<? super UiEvent, Unit> uiEvent, d0.g_2 composer, int changed) {
        d0.g_2 startedComposer = composer.x(1601892104);
        // Only uiEvent is tracked. 11 masks its slot plus the low bit, so 2 means the argument is
        // unchanged and no run is forced.
        if ((((changed & 14) == 0 ? (startedComposer.K(uiEvent) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            startedComposer.f(1157296644);
            boolean eventChanged = startedComposer.K(uiEvent);
            Object onClick = startedComposer.h();
            // As with dismiss, a new handler is stored only when uiEvent changes or the slot is
            // still empty.
            if (eventChanged || onClick == d0.g_2.a_2.b) {
                onClick = new ConfirmClickHandler(uiEvent);
                startedComposer.z(onClick);
            }
            startedComposer.F();
            Function0 onClickAction = (Function0) onClick;
            o0.h_2 modifier = y0_2.n(y0_2.h(o0.h_2.a_2.u, 53), 600);
            VersionUpdateSingletons singletons = VersionUpdateSingletons.INSTANCE;
            a0.f_2.b(onClickAction, modifier, null, null, null, singletons.confirmButtonContent, startedComposer, 805306416, 508);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            final class ConfirmButtonRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showConfirmButton(uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ConfirmButtonRestart() {
                    super(2);
                }
            }
            restartScope.a(new ConfirmButtonRestart());
        }
    }

    /**
     * Retry button tinted with this palette's buttonBackground(), which is why this is tracked in
     * slot 112 alongside uiEvent.
     */
    public final void showRetryButton(Function1<? super UiEvent, Unit> uiEvent, d0.g_2 composer, int changed) {
        int dirty;
        d0.g_2 startedComposer = composer.x(1232453246);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.K(uiEvent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.K(this) ? 32 : 16;
        }
        // 91 is 11 | 80, covering both slots plus the low bit. 18 is 2|16, meaning both arguments
        // are unchanged.
        if ((dirty & 91) == 18 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            startedComposer.f(1157296644);
            boolean eventChanged = startedComposer.K(uiEvent);
            Object onClick = startedComposer.h();
            if (eventChanged || onClick == d0.g_2.a_2.b) {
                onClick = new RetryClickHandler(uiEvent);
                startedComposer.z(onClick);
            }
            startedComposer.F();
            Function0 onClickAction = (Function0) onClick;
            o0.h_2 modifier = y0_2.n(y0_2.h(o0.h_2.a_2.u, 53), 327);
            a0.a_2 colors = a0.b_2.a.a(buttonBackground(), 0L, 0L, startedComposer, 32768, 14);
            VersionUpdateSingletons singletons = VersionUpdateSingletons.INSTANCE;
            a0.f_2.a(onClickAction, modifier, false, null, null, null, null, colors, null, (Function3) singletons.retryButtonContent, startedComposer, 805306416, 380);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            final class RetryButtonRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showRetryButton(uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RetryButtonRestart() {
                    super(2);
                }
            }
            restartScope.a(new RetryButtonRestart());
        }
    }

    /**
     * Close button for the UpdateAvailable row. It has the same 53 by 327 size as retry but uses
     * default button colors.
     */
    public final void showCloseButton(Function1<? super UiEvent, Unit> uiEvent, d0.g_2 composer, int changed) {
        d0.g_2 startedComposer = composer.x(519585725);
        if ((((changed & 14) == 0 ? (startedComposer.K(uiEvent) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            startedComposer.f(1157296644);
            boolean eventChanged = startedComposer.K(uiEvent);
            Object onClick = startedComposer.h();
            if (eventChanged || onClick == d0.g_2.a_2.b) {
                onClick = new CloseClickHandler(uiEvent);
                startedComposer.z(onClick);
            }
            startedComposer.F();
            Function0 onClickAction = (Function0) onClick;
            o0.h_2 modifier = y0_2.n(y0_2.h(o0.h_2.a_2.u, 53), 327);
            VersionUpdateSingletons singletons = VersionUpdateSingletons.INSTANCE;
            a0.f_2.b(onClickAction, modifier, null, null, null, singletons.closeButtonContent, startedComposer, 805306416, 508);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            final class CloseButtonRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    d0.g_2 restartComposer = (d0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    VersionUpdateDialog.this.showCloseButton(uiEvent, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public CloseButtonRestart() {
                    super(2);
                }
            }
            restartScope.a(new CloseButtonRestart());
        }
    }

    /**
     * Takes no tracked arguments, so only the low bit of changed decides whether the skip path is
     * open. Reruns set that bit.
     */
    public static final void showWarningIcon(VersionUpdateDialog versionUpdateDialog, d0.g_2 composer, int changed) {
        d0.g_2 startedComposer = composer.x(1076830333);
        if ((changed & 1) == 0 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            o0.h_2 modifier = y0_2.o(o0.h_2.a_2.u);
            o0.b_2.a_2 alignment = o0.a_2.a_3.h;
            o0.h_2 alignedModifier = modifier.Z(Intrinsics.areEqual(alignment, alignment) ? y0_2.c : Intrinsics.areEqual(alignment, o0.a_2.a_3.g) ? y0_2.d : y0_2.c(alignment, false));
            i1_2.a(c1_2.H1(R.drawable.ic_warning_orange, startedComposer), null, alignedModifier, null, h1.f_2.a_2.b, 0.0F, null, startedComposer, 25016, 104);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            restartScope.a(new ShowWarningIconLambda(versionUpdateDialog, changed));
        }
    }

    /**
     * Title at size 30 in titleText(). The color is read from ThemeKt.colors() rather than from
     * the palette field.
     */
    public static final void showTitle(VersionUpdateDialog versionUpdateDialog, d0.g_2 composer, int changed) {
        d0.g_2 startedComposer = composer.x(358082106);
        if ((changed & 1) == 0 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            String title = b8.e_2.i1(R.string.version_update_dialog_title, startedComposer);
            o0.h_2 modifier = y0_2.o(o0.h_2.a_2.u);
            n4_2 typography = AppTypography.typography;
            startedComposer.f(-1352058611);
            u1.o_2 fontFamily = AppFonts.fontFamily;
            t_2.a_2 fontWeightCompanion = t_2.v;
            t_2 fontWeight = t_2.z;
            long fontSize = g8.a_2.N(30);
            long color = ThemeKt.colors().titleText();
            w_2 style = new w_2(color, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0L, 262104);
            startedComposer.F();
            j4_2.b(title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, startedComposer, 48, 0, 32764);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            restartScope.a(new ShowTitleLambda(versionUpdateDialog, changed));
        }
    }

    /**
     * Message text depends on the state: the new-version string for UpdateAvailable, the contact
     * string for ContactSupport, and empty otherwise.
     */
    public static final void showUpdateMessage(VersionUpdateDialog versionUpdateDialog, i2_2<? extends UiState> uiState, d0.g_2 composer, int changed) {
        d0.g_2 startedComposer = composer.x(1058016147);
        if ((((changed & 14) == 0 ? (startedComposer.K(uiState) ? 4 : 2) | changed : changed) & 11) == 2 && startedComposer.B()) {
            startedComposer.e();
        } else {
            o_2$b composerKt = o_2.a_5;
            UiState value = uiState.getValue();
            // Starts empty, so any state other than the two below renders no text.
            String str = "";
            if (Intrinsics.areEqual(value, UiState.UpdateAvailable.INSTANCE)) {
                // Each branch, including the empty else, makes its own keyed f and F pair.
                startedComposer.f(813118311);
                str = b8.e_2.i1(R.string.version_update_dialog_new_version_is_available, startedComposer);
                startedComposer.F();
            } else if (Intrinsics.areEqual(value, UiState.ContactSupport.INSTANCE)) {
                startedComposer.f(813118441);
                str = b8.e_2.i1(R.string.version_update_dialog_contact_with_customer_success_manager, startedComposer);
                startedComposer.F();
            } else {
                startedComposer.f(813118551);
                startedComposer.F();
            }
            o0.h_2 modifier = y0_2.o(o0.h_2.a_2.u);
            n4_2 typography = AppTypography.typography;
            startedComposer.f(-624062067);
            u1.o_2 fontFamily = AppFonts.fontFamily;
            t_2.a_2 fontWeightCompanion = t_2.v;
            t_2 fontWeight = t_2.B;
            long fontSize = g8.a_2.N(24);
            // messageText() also comes from ThemeKt.colors(), not from the palette field.
            long color = ThemeKt.colors().messageText();
            w_2 style = new w_2(color, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0L, 262104);
            startedComposer.F();
            j4_2.b(str, modifier, 0L, 0L, null, null, null, 0L, null, new a2.e_2(3), 0L, 0, false, 0, null, style, startedComposer, 48, 0, 32252);
        }
        t1_2 restartScope = startedComposer.L();
        if (restartScope != null) {
            restartScope.a(new ShowUpdateMessageLambda(versionUpdateDialog, uiState, changed));
        }
    }
}
