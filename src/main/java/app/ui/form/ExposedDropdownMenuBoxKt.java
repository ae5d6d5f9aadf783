/*
 * Builds a tap-to-open dropdown from Compose parts. ExposedDropdownField remembers a Boolean open
 * state and a MutableInteractionSource across recompositions, then lays out a Box whose
 * FieldContent stacks the text field, a clickable Spacer the same size, and a DropdownMenu. A tap
 * lands on the Spacer and flips the state through ToggleMenuAction. The menu shows while the state
 * is true. The press state collected from the same source goes, with the open state, to
 * DropdownStateLambda inside the field. ExposedDropdownMenuBox draws the arrow from plain pressed
 * and expanded flags, and the two restart classes re-run the composables when Compose asks.
 */
package app.ui.form;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MenuKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.dradanex.kds.R;

import app.ui.compose.ComposeAdapters;

/**
 * Read-only dropdown field: an outlined field showing the chosen item under a label, and a menu of
 * the items that a tap on the field opens. The open state lives in a remembered MutableState read
 * and written through isExpanded and setExpanded.
 */
public final class ExposedDropdownMenuBoxKt {

    /**
     * Unboxes the held Boolean. Reading it while composing subscribes the caller, so FieldContent
     * recomposes when the state flips.
     */
    public static final boolean isExpanded(MutableState<Boolean> expanded) {
        return expanded.getValue().booleanValue();
    }

    /**
     * The state uses structural equality, so writing the value it already holds schedules no
     * recomposition.
     */
    public static final void setExpanded(MutableState<Boolean> expanded, boolean value) {
        expanded.setValue(Boolean.valueOf(value));
    }

    /**
     * The field's arrow, turned over while the menu is open and drawn at full strength only while
     * the field is pressed. Bit 2 of defaults means modifier was not given.
     */
    public static final void ExposedDropdownMenuBox(boolean pressed, boolean expanded, Modifier modifier, Composer composer, int changed, int defaults) {
        // The scope returned when this group ends lets Compose re-run just this call.
        Composer restartComposer = composer.startRestartGroup(-1560238283);
        int dirty = changed;
        // changed holds a 3-bit slot per parameter, with bit 0 set on restarts. A zero slot means
        // the caller knows nothing, so the composer compares with the last value and marks 4
        // (changed) or 2 (same). expanded and modifier use the same scheme three and six bits
        // higher.
        if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(pressed) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(expanded) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        // A defaulted modifier is fixed, so its slot is marked 384 without asking the composer,
        // and that counts as unchanged in the skip test.
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // Example: pressed and expanded unchanged with modifier defaulted gives 2|16|384 = 402,
        // and 402 & 731 = 146, so the arrow is skipped. If pressed changed, 4|16|384 = 404 masks
        // to 144 and the arrow is redrawn. A restart adds bit 0, giving 147, which also redraws.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The arrow says nothing to accessibility services: the field's label and text do.
            Modifier iconModifier = SemanticsModifierKt.clearAndSetSemantics(
                    AlphaKt.alpha(RotateKt.rotate(modifier, expanded ? 180f : 0f), pressed ? 1f : 0.54f), ClearSemanticsLambda.INSTANCE);
            ComposeAdapters.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_dropdown, restartComposer, 0), null, iconModifier, restartComposer, 48);
        }
        // The restart lambda gets modifier after defaulting and the same defaults mask, so the
        // re-run takes the same path.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuBoxRestart(pressed, expanded, modifier, changed, defaults));
        }
    }

    /**
     * The dropdown field. label is a string resource; items are shown by their toString, selected
     * (or nothing when null) fills the field, and a picked item goes to onSelect after the menu
     * closes. changed holds one 3-bit slot per parameter: label 0xe, items 0x70, selected 0x380,
     * onSelect 0x1c00, modifier 0xe000.
     */
    public static final void ExposedDropdownField(int label, List<?> items, Object selected, Function1<Object, Unit> onSelect, Modifier modifier, Composer composer, int changed) {
        // selected is not checked, because null means no choice.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(1203576411);
        int dirty = changed;
        // Same slot scheme as the arrow, five slots wide: each unknown slot gets its changed bit
        // (4, 32, 256, 2048, 16384) or its same bit (2, 16, 128, 1024, 8192).
        if ((changed & 0xe) == 0) {
            dirty |= restartComposer.changed(label) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(items) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        }
        // The same bits add up to 0x2492, so the field is skipped only when all five inputs
        // compare equal, bit 0 (inside 0xb6db) is clear and the composer allows skipping.
        if ((dirty & 0xb6db) == 0x2492 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The first composition stores a new false state, and each later one gets the same
            // object back, so an open menu stays open across recompositions.
            restartComposer.startReplaceableGroup(-492369756);
            Object expandedState = restartComposer.rememberedValue();
            if (expandedState == Composer.Companion.getEmpty()) {
                expandedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(expandedState);
            }
            restartComposer.endReplaceableGroup();
            // One remembered source means the Spacer's clicks and the pressed state collected
            // inside the box watch the same presses.
            restartComposer.startReplaceableGroup(-492369756);
            Object source = restartComposer.rememberedValue();
            if (source == Composer.Companion.getEmpty()) {
                source = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(source);
            }
            restartComposer.endReplaceableGroup();
            FocusManager focusManager = (FocusManager) restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            FieldContent content = new FieldContent(label, items, selected, onSelect, (MutableState<Boolean>) expandedState, (MutableInteractionSource) source, focusManager);
            // modifier's slot moves from 0xe000 to the first slot of Box.
            BoxKt.Box(modifier, Alignment.Companion.getTopStart(), false, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1021530707, true, content),
                    restartComposer, dirty >> 12 & 0xe | 3072, 0);
        }
        // The restart lambda keeps the caller's changed word, not dirty, so the re-run compares
        // the inputs afresh.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FieldRestart(label, items, selected, onSelect, modifier, changed));
        }
    }

    /**
     * Inside the box: the read-only field, a clickable layer of the same size over it that opens
     * and closes the menu, and the menu itself.
     */
    private static final class FieldContent extends Lambda implements Function3 {
        /**
         * A new FieldContent is built each time ExposedDropdownField runs, carrying that run's
         * inputs.
         */
        private final int label;
        private final List<?> items;
        private final Object selected;
        private final Function1<Object, Unit> onSelect;
        private final MutableState<Boolean> expanded;
        private final MutableInteractionSource source;
        private final FocusManager focusManager;

        FieldContent(int label, List<?> items, Object selected, Function1<Object, Unit> onSelect, MutableState<Boolean> expanded,
                     MutableInteractionSource source, FocusManager focusManager) {
            super(3);
            this.label = label;
            this.items = items;
            this.selected = selected;
            this.onSelect = onSelect;
            this.expanded = expanded;
            this.source = source;
            this.focusManager = focusManager;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            Intrinsics.checkNotNullParameter((BoxScope) scopeArg, "$this$Box");
            Composer composer = (Composer) composerArg;
            // The box scope is only null-checked; the Spacer takes matchParentSize from
            // BoxScopeInstance directly.
            if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                String text = this.selected == null ? "" : this.selected.toString();
                // Collected from the shared source, so holding a finger on the Spacer reads as
                // pressed. The State itself, not its value, is handed to DropdownStateLambda.
                State<Boolean> pressed = PressInteractionKt.collectIsPressedAsState(this.source, composer, 0);
                Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                // Defaults (244096): label, leadingIcon, visualTransformation, keyboardOptions,
                // keyboardActions, maxLines, interactionSource and shape.
                TextFieldContent.TextFieldContent(text, IgnoreStringLambda.INSTANCE, SizeKt.fillMaxWidth(Modifier.Companion, 1f), true, true,
                        app.theme.TypographyKt.getLabelStyle(typography, composer),
                        (Function2) ComposableLambdaKt.composableLambda(composer, 1467339502, true, new MenuIconLambda(this.label, 0)), null, null,
                        (Function2) ComposableLambdaKt.composableLambda(composer, -1993521361, true, new DropdownStateLambda(pressed, this.expanded)),
                        false, null, null, null, true, 0, null, null, TextFieldContent.textFieldColors(composer), composer, 0, 0, 244096);
                // Drawn after the field in the same Box and sized with matchParentSize, the Spacer
                // lies over the text field, so taps reach it rather than the field.
                SpacerKt.Spacer(ComposeAdapters.clickable(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), this.source, null, true,
                        new ToggleMenuAction(this.expanded)), composer, 0);
                // Visibility is read from the state on each composition. The items lambda gets the
                // list cast to List<Object>, along with onSelect and the state.
                MenuKt.DropdownMenu(isExpanded(this.expanded), new DismissMenuAction(this.focusManager, this.expanded), Modifier.Companion,
                        (Function3) ComposableLambdaKt.composableLambda(composer, 655370162, true,
                                new ExposedMenuItemsLambda((List<Object>) this.items, this.onSelect, this.expanded)),
                        composer, 0, 0);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens a closed menu and closes an open one.
     */
    private static final class ToggleMenuAction extends Lambda implements Function0 {
        private final MutableState<Boolean> expanded;

        ToggleMenuAction(MutableState<Boolean> expanded) {
            super(0);
            this.expanded = expanded;
        }

        @Override
        public final Object invoke() {
            // Runs in the click callback, not during composition. A closed menu (false) becomes
            // true, and the next tap writes false.
            setExpanded(this.expanded, !isExpanded(this.expanded));
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for ExposedDropdownMenuBox; the runtime's second argument is ignored.
     */
    private static final class MenuBoxRestart extends Lambda implements Function2 {
        private final boolean pressed;
        private final boolean expanded;
        private final Modifier modifier;
        private final int changed;
        private final int defaults;

        MenuBoxRestart(boolean pressed, boolean expanded, Modifier modifier, int changed, int defaults) {
            super(2);
            this.pressed = pressed;
            this.expanded = expanded;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            // Setting bit 0 turns 402 into 403, which masks with 731 to 147, not 146, so the
            // re-run draws instead of skipping.
            ExposedDropdownMenuBox(this.pressed, this.expanded, this.modifier, (Composer) first, this.changed | 1, this.defaults);
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for ExposedDropdownField, holding the inputs of the call that opened the
     * scope.
     */
    private static final class FieldRestart extends Lambda implements Function2 {
        private final int label;
        private final List<?> items;
        private final Object selected;
        private final Function1<Object, Unit> onSelect;
        private final Modifier modifier;
        private final int changed;

        FieldRestart(int label, List<?> items, Object selected, Function1<Object, Unit> onSelect, Modifier modifier, int changed) {
            super(2);
            this.label = label;
            this.items = items;
            this.selected = selected;
            this.onSelect = onSelect;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            // Bit 0 lies inside 0xb6db, so the re-run cannot take the skip branch.
            ExposedDropdownField(this.label, this.items, this.selected, this.onSelect, this.modifier, (Composer) first, this.changed | 1);
            return Unit.INSTANCE;
        }
    }
}
