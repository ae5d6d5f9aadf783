/*
 * Draws the activation code entry as Compose UI: a column holding a caption title, a row of four
 * code fields split by divider lines, and an error message when the shared state flags one. Every
 * field reads its text by index from the state's activationCodes list and reports edits through
 * uiEvent. Focus moves between fields through one list of FocusRequesters that the per-field
 * callbacks share. Filling a field moves focus forward, the keyboard Next action moves it by
 * direction code, and a delete in an empty field moves it back. Each composable method compares
 * its inputs with the last composition, skips its body when all are unchanged, and registers
 * itself to be rerun for recomposition.
 */
package app.activation2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.Typography;






import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Objects;

import kotlin.Unit;

import app.activation.ActivationAction;


import activation.LoginFieldError;
import activation.LoginScreen;
import activation.LoginUiState;


import kotlin.jvm.functions.Function1;

import app.ui.form.DividerLine;
import app.ui.form.ErrorText;
import app.ui.form.TextFieldContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose.ComposeAdapters;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.foundation.layout.RowScopeInstance;


/**
 * Login screen variant keyed to ActivationCodeLoginUiState; Screen is the overridden entry that
 * draws the code fields, and getTitleResId supplies the title resource.
 */
public final class ActivationCodeScreen extends LoginScreen<ActivationCodeLoginUiState> {
    /**
     * Reads the state's current value on each call, so key handlers see the latest text. The
     * element is returned as stored and may be null, which both callers treat as empty. An index
     * past the list's end makes get throw IndexOutOfBoundsException.
     */
    public static final String codeAt(State<LoginUiState<ActivationCodeLoginUiState>> uiState, int index) {
        return uiState.getValue().customUiState.activationCodes.get(index);
    }

    /**
     * Builds the whole layout. changed carries three bits per parameter, for uiState, uiEvent and
     * this screen in that order, and an all-zero group of bits means this method must ask the
     * composer itself.
     */
    public final void ActivationContent(State<LoginUiState<ActivationCodeLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, Composer composer, int changed) {
        int dirty = changed;
        // Opens the restart group that endRestartGroup closes at the end; every group and node
        // opened in between must be closed in reverse order on every path, or the composer's group
        // structure goes out of step.
        Composer composer2 = composer.startRestartGroup(446755282);
        if ((changed & 0xe) == 0) {
            // The composer reports whether uiState differs from the last composition: 4 records
            // changed and 2 unchanged, in the 0xe slot.
            dirty = (composer2.changed(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // Same test for uiEvent in the 0x70 slot: 32 means changed, 16 unchanged.
            dirty |= composer2.changed(uiEvent) ? 32 : 16;
        }
        // Same test for this screen in the 0x380 slot: 256 means changed, 128 unchanged.
        int dirty2 = (changed & 0x380) == 0 ? dirty | (composer2.changed(this) ? 256 : 128) : dirty;
        // 0x2db (731) keeps the change bits of all three slots. 146 is 2 + 16 + 128, the pattern
        // where each slot reports unchanged, and only then, with the composer skipping, is the
        // body left out.
        if ((dirty2 & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Indices 0..3, one per code digit.
            List keys = SequencesKt.toList(SequencesKt.take(SequencesKt.generateSequence(0, IncrementFunction.INSTANCE), 4));
            FocusRequesterFactory factory = FocusRequesterFactory.INSTANCE;
            Intrinsics.checkNotNullParameter(factory, "nextFunction");
            // The factory never returns null, so this sequence is endless and take bounds it to
            // keys.size(), here 4.
            Sequence sequence = SequencesKt.generateSequence((Function0) factory);
            // One focus requester per code digit.
            List requesters = SequencesKt.toList(SequencesKt.take(sequence, keys.size()));
            // Read from the composition; FocusNextAction and MoveFocusAction use it to move focus
            // when no specific requester is targeted.
            FocusManager focusManager = (FocusManager) composer2.consume(CompositionLocalsKt.getLocalFocusManager());
            composer2.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Column measure policy: children are stacked from the top and aligned to the start
            // edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read here for the column and
            // consumed again for the row below.
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer2.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            // The node constructor and the setter functions fetched below are reused for the row's
            // node too.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifierCompanion);
            // Stops composition through invalidApplier when the composer's applier is not an
            // Applier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition a new layout node is created; later compositions reuse the node
            // already at this position.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Pushes the measure policy and the three locals into the node through the matching
            // ComposeUiNode setters.
            ComposeAdapters.set(composer2, columnMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeAdapters.set(composer2, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            ComposeAdapters.set(composer2, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            ComposeAdapters.set(composer2, viewConfiguration, setViewConfiguration);
            composer2.enableReusing();
            SkippableUpdater<ComposeUiNode> updater = (SkippableUpdater<ComposeUiNode>) ComposeAdapters.skippableUpdater(composer2);
            Integer columnChanged = 0;
            // Materializes the plain Modifier.Companion for the column node before its children
            // are composed.
            materializer.invoke(updater, composer2, columnChanged);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            // Flags value 1 marks Title's modifier as defaulted, so the null passed here is
            // replaced with Modifier.Companion. The shift moves this screen's change bits from the
            // 0x380 slot down to 0x70.
            Title(null, composer2, dirty2 >> 3 & 0x70, 1);
            composer2.startReplaceableGroup(693286680);
            // Row measure policy for the four fields: children start at the leading edge and are
            // aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer2.consume(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer2.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer2.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            // The row node reuses the same setter functions as the column, fed with its own
            // freshly read locals.
            ComposeAdapters.set(composer2, rowMeasurePolicy, setMeasurePolicy);
            ComposeAdapters.set(composer2, rowDensity, setDensity);
            ComposeAdapters.set(composer2, rowLayoutDirection, setLayoutDirection);
            ComposeAdapters.set(composer2, rowViewConfiguration, setViewConfiguration);
            composer2.enableReusing();
            SkippableUpdater<ComposeUiNode> rowUpdater = (SkippableUpdater<ComposeUiNode>) ComposeAdapters.skippableUpdater(composer2);
            Integer rowChanged = 0;
            rowMaterializer.invoke(rowUpdater, composer2, rowChanged);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            composer2.startReplaceableGroup(753332878);
            // One field per key: with keys [0, 1, 2, 3] this emits four fields and, between them,
            // three dividers.
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                int index = ((Number) keys.get(i)).intValue();
                boolean isLast;
                // Only index 3, the last index of four keys, is marked last; that changes the Next
                // direction and leaves out the trailing divider.
                if (index == CollectionsKt.getLastIndex(keys)) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                // Keys run from 0 to n-1, so each key is also its requester's position in
                // requesters.
                FocusRequester requester = (FocusRequester) requesters.get(index);
                // Runs as the field's onDone once input reaches the length limit.
                FocusNextAction focusNextAction = new FocusNextAction(index, keys, requesters, focusManager);
                // Runs on the keyboard Next action.
                MoveFocusAction moveFocusAction = new MoveFocusAction(focusManager, this, isLast);
                // Runs when a delete key arrives in this field while it is empty.
                RequestPreviousFocusAction previousFocusAction = new RequestPreviousFocusAction(index, requesters);
                // maxLength 6 caps each field and triggers onDone at six characters. The change
                // bits pass uiState and uiEvent through, set fixed patterns in the focus requester
                // and maxLength slots, and shift the screen's bits into the slot after onEnter.
                // Flags 0 leaves every parameter explicit.
                CodeDigitField(uiState, uiEvent, index, requester, 6, focusNextAction, moveFocusAction, previousFocusAction, composer2,
                        dirty2 & 0xe | 0x6000 | dirty2 & 0x70 | 0x1000 | dirty2 << 18 & 0xe000000, 0);
                if (!isLast) {
                    DividerLine.DividerLine(RowScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterVertically()), composer2, 0);
                }
            }
            // Closes the three groups opened inside the row, then the row node and its two outer
            // groups, in reverse order of opening.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // The error text appears below the row only when the state sets hasUserIdError.
            if (uiState.getValue().hasUserIdError) {
                LoginFieldError error = uiState.getValue().userIdError;
                // userIdError must be non-null here; checkNotNullParameter throws when it is null.
                Intrinsics.checkNotNullParameter(error, "error");
                // Each branch opens its own keyed group, so switching between error kinds replaces
                // that group's content instead of reusing another branch's string slot.
                composer2.startReplaceableGroup(443740726);
                int groupKey;
                String message;
                // Validation and Invalid both show activation_code_validation_error; Empty shows
                // activation_code_empty_error.
                if (Intrinsics.areEqual(error, LoginFieldError.Validation.INSTANCE)) {
                    groupKey = -2053869550;
                    composer2.startReplaceableGroup(groupKey);
                    message = StringResources_androidKt.stringResource(com.dradanex.kds.R.string.activation_code_validation_error, composer2, 0);
                    composer2.endReplaceableGroup();
                } else if (Intrinsics.areEqual(error, LoginFieldError.Empty.INSTANCE)) {
                    composer2.startReplaceableGroup(-2053869411);
                    message = StringResources_androidKt.stringResource(com.dradanex.kds.R.string.activation_code_empty_error, composer2, 0);
                    composer2.endReplaceableGroup();
                } else if (!Intrinsics.areEqual(error, LoginFieldError.Invalid.INSTANCE)) {
                    composer2.startReplaceableGroup(-2053869163);
                    composer2.endReplaceableGroup();
                    message = "";
                } else {
                    groupKey = -2053869278;
                    composer2.startReplaceableGroup(groupKey);
                    message = StringResources_androidKt.stringResource(com.dradanex.kds.R.string.activation_code_validation_error, composer2, 0);
                    composer2.endReplaceableGroup();
                }
                composer2.endReplaceableGroup();
                ErrorText.ErrorText(message, composer2, 0);
            }
            // Closes the column's inner groups, its node and its outer groups, matching the opens
            // before Title.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        // Null when there is no scope to rerun; otherwise a lambda that reruns this method is
        // registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this content with the same arguments.
            final class ContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reuses the original changed value with bit 0 set; the value the runtime
                    // passes in is read and discarded.
                    ActivationCodeScreen.this.ActivationContent(uiState, uiEvent, composer3, changed | 1);
                    return Unit.INSTANCE;
                }

                public ContentRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new ContentRestart());
        }
    }

    /**
     * Draws the caption title. When flags bit 0 is set the modifier was omitted, and
     * Modifier.Companion is used instead.
     */
    public final void Title(Modifier modifier, Composer composer, int changed, int flags) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-450214239);
        int modifierDefault = flags & 1;
        Modifier titleModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets the fixed pattern 6 in its slot without asking the
            // composer.
            dirty = changed | 6;
            titleModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            titleModifier = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            titleModifier = modifier;
        }
        // 0xb tests bit 0 and the modifier slot's bits. 2 means the modifier reported unchanged,
        // and only then, with the composer skipping, is the text not redrawn.
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is applied after the skip test, so a skipped pass keeps the argument
                // as given.
                titleModifier = Modifier.Companion;
            }
            // The text comes from activation_code_title, fills the full width and uses the caption
            // style of the current Typography.
            ComposeAdapters.Text(StringResources_androidKt.stringResource(com.dradanex.kds.R.string.activation_code_title, composer2, 0), SizeKt.fillMaxWidth(titleModifier, 1f), 0, ((androidx.compose.material.Typography) composer2.consume(androidx.compose.material.TypographyKt.getLocalTypography())).getCaption(), composer2, 0);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier as resolved so far; flags are passed again, so a defaulted
            // modifier resolves to Modifier.Companion on rerun.
            Modifier restartModifier = titleModifier;
            // Recomposes the title with the same arguments.
            final class TitleRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ActivationCodeScreen.this.Title(restartModifier, composer3, changed | 1, flags);
                    return Unit.INSTANCE;
                }

                public TitleRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new TitleRestart());
        }
    }

    /**
     * Draws one code field. Flags mark defaulted parameters: bit 0x10 turns maxLength into -1 (no
     * limit), and bits 0x20, 0x40 and 0x80 put the NoOpAction, NoOpAction2 and NoOpAction3
     * singletons in for onDone, onNext and onEnter.
     */
    public final void CodeDigitField(State<LoginUiState<ActivationCodeLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, int index, FocusRequester focusReq, int maxLength, Function0<Unit> onDone,
            Function0<Unit> onNext, Function0<Unit> onEnter, Composer composer, int changed, int flags) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-1352295593);
        // Flag values 1, 2, 4 and 8 for the first four parameters only set fixed slot patterns;
        // those parameters get no substitute value.
        if ((flags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(uiState) ? 4 : 2) | changed;
        }
        if ((flags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(uiEvent) ? 32 : 16;
        }
        if ((flags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changed(index) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changed(focusReq) ? 2048 : 1024;
        }
        // Each later parameter checks its flag bit first, and asks the composer only when the
        // caller left its slot empty.
        int maxLengthDefault = flags & 0x10;
        if (maxLengthDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer2.changed(maxLength) ? 16384 : 8192;
        }
        int onDoneDefault = flags & 0x20;
        Function0 doneAction;
        if (onDoneDefault != 0) {
            dirty |= 0x30000;
            doneAction = onDone;
        } else if ((0x70000 & changed) == 0) {
            doneAction = onDone;
            dirty |= composer2.changed(onDone) ? 131072 : 65536;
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
            dirty |= composer2.changed(onNext) ? 1048576 : 524288;
        } else {
            nextAction = onNext;
        }
        int onEnterDefault = flags & 0x80;
        if (onEnterDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer2.changed(onEnter) ? 8388608 : 4194304;
        }
        Function0 enterAction;
        // 0x16db6db keeps the change bits of the eight parameter slots; 4793490 is 0x492492, the
        // pattern with 2 (unchanged) in every one of them.
        if ((dirty & 0x16db6db) == 4793490 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            // On a skipped pass the given callbacks and maxLength are kept, so the rerun lambda
            // below captures them unchanged.
            enterAction = onEnter;
        } else {
            if (maxLengthDefault != 0) {
                // -1 tells ActivationCodeInputHandler to forward text untrimmed and never call
                // onDone.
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
            // Sets a fixed height and width through ComposeAdapters, then attaches the focus
            // requester that FocusNextAction and RequestPreviousFocusAction target.
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(ComposeAdapters.width(ComposeAdapters.height(Modifier.Companion, 72), 102), focusReq);
            Integer boxedIndex = index;
            composer2.startReplaceableGroup(1618982084);
            boolean uiStateChanged = composer2.changed(uiState);
            // The non-short-circuit | makes all three changed calls run every time, so the
            // composer's stored comparison values stay in the same positions.
            boolean keyHandlerInvalid = composer2.changed(boxedIndex) | uiStateChanged | composer2.changed(enterAction);
            Object keyHandler = composer2.rememberedValue();
            // Rebuilds the key handler on first composition or when index, uiState or enterAction
            // changed; otherwise the remembered instance is reused.
            if (keyHandlerInvalid || keyHandler == Composer.Companion.getEmpty()) {
                keyHandler = new EnterKeyHandler(enterAction, uiState, index);
                composer2.updateRememberedValue(keyHandler);
            }
            composer2.endReplaceableGroup();
            // Key events for the field go to EnterKeyHandler, which consumes a delete on an empty
            // field.
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(fieldModifier, (Function1) keyHandler);
            String code = codeAt(uiState, index);
            // A null stored code is shown as empty text.
            String text = code == null ? "" : code;
            KeyboardOptions keyboardOptions = ComposeAdapters.keyboardOptions(1, 6);
            composer2.startReplaceableGroup(1157296644);
            boolean nextActionChanged = composer2.changed(nextAction);
            Object keyboardHandler = composer2.rememberedValue();
            // The ActionWrapper is remembered and rebuilt only when nextAction changes.
            if (nextActionChanged || keyboardHandler == Composer.Companion.getEmpty()) {
                keyboardHandler = new ActionWrapper(nextAction);
                composer2.updateRememberedValue(keyboardHandler);
            }
            composer2.endReplaceableGroup();
            Function1 keyboardActionHandler = (Function1) keyboardHandler;
            // The third KeyboardActions argument is onNext, so the keyboard's Next action runs
            // nextAction; the other actions are left null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, keyboardActionHandler, null, null, null);
            TextFieldColors colors = TextFieldContent.textFieldColors(composer2);
            TextStyle textStyle = app.theme.TypographyKt.getLabelStyle((androidx.compose.material.Typography) composer2.consume(androidx.compose.material.TypographyKt.getLocalTypography()), composer2);
            // Keys for the remembered input handler, in the same order as its constructor
            // arguments.
            Object[] inputs = {maxLength, uiEvent, index, doneAction};
            composer2.startReplaceableGroup(-568225417);
            boolean inputsChanged = false;
            // All four changed calls run on every pass, using |= rather than a short-circuit, for
            // the same slot-order reason as above.
            for (int i = 0; i < 4; i++) {
                inputsChanged |= composer2.changed(inputs[i]);
            }
            Object valueHandler = composer2.rememberedValue();
            if (inputsChanged || valueHandler == Composer.Companion.getEmpty()) {
                // With maxLength 6 from ActivationContent, this handler trims input to six
                // characters and runs doneAction at six or more.
                valueHandler = new ActivationCodeInputHandler(maxLength, uiEvent, index, doneAction);
                composer2.updateRememberedValue(valueHandler);
            }
            composer2.endReplaceableGroup();
            Function1 onValueChange = (Function1) valueHandler;
            ComposableSingletons singletons = ComposableSingletons.INSTANCE;
            ComposableLambda fieldLabel = ComposableSingletons.lambda1;
            // The value, change handler, key-aware modifier, text style, label, keyboard options,
            // keyboard actions and colors are passed to TextFieldContent.
            TextFieldContent.TextFieldContent(text, onValueChange, keyModifier, false, false, textStyle, (Function2) fieldLabel, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0,
                    null, null, colors, composer2, 1572864, 24576, 233368);
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved maxLength and callbacks; flags are passed on the rerun as
            // well, so defaulted parameters are replaced again.
            int restartMaxLength = maxLength;
            Function0 restartOnDone = doneAction;
            Function0 restartOnNext = nextAction;
            Function0 restartOnEnter = enterAction;
            // Recomposes the field with the same arguments.
            final class FieldRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ActivationCodeScreen.this.CodeDigitField(uiState, uiEvent, index, focusReq, restartMaxLength, restartOnDone, restartOnNext, restartOnEnter, composer3, changed | 1, flags);
                    return Unit.INSTANCE;
                }

                public FieldRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new FieldRestart());
        }
    }

    @Override
    public final void Screen(State<LoginUiState<ActivationCodeLoginUiState>> uiState, Function1<? super ActivationAction, Unit> uiEvent, Composer composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Composer composer2 = composer.startRestartGroup(625539589);
        if ((changed & 14) == 0) {
            i = (composer2.changed(uiState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composer2.changed(uiEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composer2.changed(this) ? 256 : 128;
        }
        // 731 and 146 are the 0x2db mask and the all-unchanged pattern used in ActivationContent:
        // the content is drawn unless all three slots report unchanged and the composer is
        // skipping.
        if ((i & 731) != 146 || !composer2.getSkipping()) {
            // 14, 112 and 896 are the three slot masks, kept in the same order because
            // ActivationContent takes the same parameters.
            ActivationContent(uiState, uiEvent, composer2, (i & 14) | (i & 112) | (i & 896));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Recomposes the screen with the same arguments.
        final class ScreenRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ActivationCodeScreen.this.Screen(uiState, uiEvent, composer3, changed | 1);
                return Unit.INSTANCE;
            }

            public ScreenRestart() {
                super(2);
            }
        }
        endRestartGroup.updateScope(new ScreenRestart());
    }

    @Override
    public final int getTitleResId() {
        // Returns the switch_to_email_login string resource id as this screen's title resource.
        return com.dradanex.kds.R.string.switch_to_email_login;
    }

    /**
     * Takes uiEvent before uiState, so its first slot (14) holds uiEvent and its second (112)
     * holds uiState. The bits go to ScreenContent, which is called with the arguments in that same
     * order.
     */
    public final void ActivationScreen(Function1<? super ActivationAction, Unit> uiEvent, State<LoginUiState<ActivationCodeLoginUiState>> uiState, Composer composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer composer2 = composer.startRestartGroup(1366647159);
        if ((changed & 14) == 0) {
            i = (composer2.changed(uiEvent) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composer2.changed(uiState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composer2.changed(this) ? 256 : 128;
        }
        if ((i & 731) != 146 || !composer2.getSkipping()) {
            ScreenContent(uiEvent, uiState, composer2, (i & 14) | (i & 112) | (i & 896));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Recomposes the screen with the same arguments.
        final class ActivationScreenRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ActivationCodeScreen.this.ActivationScreen(uiEvent, uiState, composer3, changed | 1);
                return Unit.INSTANCE;
            }

            public ActivationScreenRestart() {
                super(2);
            }
        }
        endRestartGroup.updateScope(new ActivationScreenRestart());
    }
}
