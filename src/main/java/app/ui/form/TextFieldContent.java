/*
 * Builds a text field on BasicTextField with outlined decoration: flagged arguments get their
 * defaults, the text colour is resolved and merged into the style, and the caller's modifier is
 * wrapped with background, shape and a minimum size. A DecorationBox lambda draws
 * OutlinedTextFieldDecorationBox around the inner field BasicTextField supplies. Change state
 * travels in two packed words, dirty for the first ten arguments and dirty1 for the next nine,
 * three bits each; these decide skipping and are re-packed into the flag words of both calls.
 * textFieldColors builds a TextFieldColors from DelegatingColors, and Restart re-invokes the
 * composable with the arguments as resolved.
 */
package app.ui.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.Shapes;






import app.theme.DelegatingColors;



import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.ui.compose.ComposeAdapters;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material.TextFieldColors;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.material.TextFieldDefaults;


public final class TextFieldContent {
    /**
     * Padding passed to ComposeAdapters.padding on the caller's modifier, used only when a
     * placeholder is supplied.
     */
    public static final float LabelPadding = 8;

    public static final void TextFieldContent(final String value,
                                       final Function1<? super String, Unit> onValueChange,
                                       Modifier modifier,
                                       boolean enabled,
                                       boolean readOnly,
                                       TextStyle textStyle,
                                       Function2<? super Composer, ? super Integer, Unit> placeholder,
                                       Function2<? super Composer, ? super Integer, Unit> label,
                                       Function2<? super Composer, ? super Integer, Unit> leadingIcon,
                                       Function2<? super Composer, ? super Integer, Unit> trailingIcon,
                                       boolean isError,
                                       VisualTransformation visualTransformation,
                                       KeyboardOptions keyboardOptions,
                                       KeyboardActions keyboardActions,
                                       boolean singleLine,
                                       int maxLines,
                                       MutableInteractionSource interactionSource,
                                       Shape shape,
                                       TextFieldColors textFieldColors,
                                       Composer composer,
                                       int changed, int changed1, int defaultsFlags) {
        // Slots the caller already filled are kept as they are; only slots left 0, uncertain, are
        // filled in below.
        int dirty = changed;
        int dirty1 = changed1;
        // value and onValueChange fail fast on null, before any restart group is opened.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer internalComposer = composer.startRestartGroup(-1351476819);

        // Each argument at position i uses bit i of defaultsFlags and slot i of its word. A
        // flagged argument with a fixed default is marked 6, static; otherwise an uncertain slot
        // is filled by comparing, the higher value meaning changed. Example: enabled is argument 3
        // with mask 0x1c00, so a changed value adds 0x800 and an unchanged one 0x400.
        if ((defaultsFlags & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= internalComposer.changed(value) ? 4 : 2;
        }
        if ((defaultsFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= internalComposer.changed(onValueChange) ? 0x20 : 0x10;
        }
        if ((defaultsFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= internalComposer.changed(modifier) ? 0x100 : 0x80;
        }

        if ((defaultsFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= internalComposer.changed(enabled) ? 0x800 : 0x400;
        }
        if ((defaultsFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= internalComposer.changed(readOnly) ? 0x4000 : 0x2000;
        }

        // textStyle, keyboardOptions, keyboardActions, shape and textFieldColors are handled
        // differently: when flagged they are marked unchanged, the low value, instead of static,
        // and their slots are cleared once the defaults block has produced their values.
        if ((changed & 0x70000) == 0) {
            dirty |= (defaultsFlags & 0x20) == 0 && internalComposer.changed(textStyle) ? 0x20000 : 0x10000;
        }

        if ((defaultsFlags & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= internalComposer.changed(placeholder) ? 0x100000 : 0x80000;
        }

        if ((defaultsFlags & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= internalComposer.changed(label) ? 0x800000 : 0x400000;
        }

        if ((defaultsFlags & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= internalComposer.changed(leadingIcon) ? 0x4000000 : 0x2000000;
        }

        if ((defaultsFlags & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= internalComposer.changed(trailingIcon) ? 0x20000000 : 0x10000000;
        }

        // dirty1 numbers its own slots from 0, so isError, argument 10, uses defaultsFlags bit
        // 0x400 but the dirty1 mask 0xe.
        if ((defaultsFlags & 0x400) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 |= internalComposer.changed(isError) ? 4 : 2;
        }

        if ((defaultsFlags & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= internalComposer.changed(visualTransformation) ? 0x20 : 0x10;
        }

        if ((changed1 & 0x380) == 0) {
            dirty1 |= (defaultsFlags & 0x1000) == 0 && internalComposer.changed(keyboardOptions) ? 0x100 : 0x80;
        }

        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= (defaultsFlags & 0x2000) == 0 && internalComposer.changed(keyboardActions) ? 0x800 : 0x400;
        }

        if ((defaultsFlags & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            // The branches are written in inverted order but give the same values as elsewhere:
            // changed gives 0x4000, unchanged 0x2000.
            dirty1 |= !internalComposer.changed(singleLine) ? 0x2000 : 0x4000;
        }

        if ((defaultsFlags & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= internalComposer.changed(maxLines) ? 0x20000 : 0x10000;
        }

        if ((defaultsFlags & 0x10000) != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= internalComposer.changed(interactionSource) ? 0x100000 : 0x80000;
        }

        if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= (defaultsFlags & 0x20000) == 0 && internalComposer.changed(shape) ? 0x800000 : 0x400000;
        }

        if ((changed1 & 0xe000000) == 0) {
            dirty1 |= (defaultsFlags & 0x40000) == 0 && internalComposer.changed(textFieldColors) ? 0x4000000 : 0x2000000;
        }

        // Recomposition is skipped only when no argument changed.
        if ((dirty & 0x5b6db6db) != 306783378 || (dirty1 & 0xb6db6db) != 38347922 || !internalComposer.getSkipping()) {
            // The skip test compares dirty with 0x12492492, which is 2 in each of its ten slots,
            // and dirty1 with 0x2492492 for its nine. The masks keep bit 0 and the low and high
            // bit of each slot, so a static 6 also reads as 2, while any changed 4 reads as 0 and
            // forces the body.
            internalComposer.startDefaults();
            // On a restart (bit 0 of changed) with valid defaults, the defaults group is skipped
            // and every argument keeps the value Restart stored, including the remembered
            // interactionSource.
            if ((changed & 1) != 0 && !internalComposer.getDefaultsInvalid()) {
                internalComposer.skipToGroupEnd();
                if ((defaultsFlags & 0x20) != 0) {
                    // Each mask is the complement of one slot: -458753 is ~0x70000 (textStyle),
                    // -897 is ~0x380 (keyboardOptions), -7169 is ~0x1c00 (keyboardActions), and
                    // 0xfe3fffff and 0xf1ffffff clear shape and textFieldColors. Uncertain slots
                    // make BasicTextField and the decoration box compare these values themselves.
                    dirty &= -458753;
                }
                if ((defaultsFlags & 0x1000) != 0) {
                    dirty1 &= -897;
                }
                if ((defaultsFlags & 0x2000) != 0) {
                    dirty1 &= -7169;
                }
                if ((defaultsFlags & 0x20000) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
                if ((defaultsFlags & 0x40000) != 0) {
                    dirty1 &= 0xf1ffffff;
                }
            } else {
                // Default values for the arguments flagged in defaultsFlags.
                if ((defaultsFlags & 4) != 0) {
                    // Fixed defaults need no flag clean-up, since their slots were already marked
                    // static.
                    modifier = Modifier.Companion;
                }
                if ((defaultsFlags & 8) != 0) {
                    enabled = true;
                }
                if ((defaultsFlags & 0x10) != 0) {
                    readOnly = false;
                }
                if ((defaultsFlags & 0x20) != 0) {
                    // The default style is the LocalTextStyle in effect at this point of the tree.
                    textStyle = (TextStyle) internalComposer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= -458753;
                }
                if ((defaultsFlags & 0x40) != 0) {
                    placeholder = null;
                }
                if ((defaultsFlags & 0x80) != 0) {
                    label = null;
                }
                if ((defaultsFlags & 0x100) != 0) {
                    leadingIcon = null;
                }
                if ((defaultsFlags & 0x200) != 0) {
                    trailingIcon = null;
                }
                if ((defaultsFlags & 0x400) != 0) {
                    isError = false;
                }
                if ((defaultsFlags & 0x800) != 0) {
                    visualTransformation = VisualTransformation.Companion.getNone();
                }
                if ((defaultsFlags & 0x1000) != 0) {
                    keyboardOptions = KeyboardOptions.Companion.getDefault();
                    dirty1 &= -897;
                }
                if ((defaultsFlags & 0x2000) != 0) {
                    keyboardActions = KeyboardActions.Companion.getDefault();
                    dirty1 &= -7169;
                }
                if ((defaultsFlags & 0x4000) != 0) {
                    singleLine = false;
                }
                if ((defaultsFlags & 0x8000) != 0) {
                    // Integer.MAX_VALUE, the largest int, leaves the line count unbounded for any
                    // real text.
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaultsFlags & 0x10000) != 0) {
                    // On first composition the slot holds Composer's empty sentinel, so a
                    // MutableInteractionSource is created and stored; later compositions get the
                    // same instance back, which keeps the field's interaction state across
                    // recompositions.
                    internalComposer.startReplaceableGroup(-492369756);
                    Object remembered = internalComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        internalComposer.updateRememberedValue(remembered);
                    }
                    internalComposer.endReplaceableGroup();
                    interactionSource = (MutableInteractionSource) remembered;
                }
                if ((defaultsFlags & 0x20000) != 0) {
                    // The default shape is the small shape of the current LocalShapes.
                    shape = ((androidx.compose.material.Shapes) internalComposer.consume(androidx.compose.material.ShapesKt.getLocalShapes())).getSmall();
                    dirty1 &= 0xfe3fffff;
                }
                if ((defaultsFlags & 0x40000) != 0) {
                    // Defaulted colours come from ComposeAdapters.outlinedTextFieldColors with 0
                    // flags, not from the textFieldColors method below.
                    textFieldColors = ComposeAdapters.outlinedTextFieldColors(internalComposer, 0);
                    dirty1 &= 0xf1ffffff;
                }
            }
            internalComposer.endDefaults();

            internalComposer.startReplaceableGroup(407219176);
            // The style's own colour wins; only when it is unspecified does the enabled-dependent
            // text colour from textFieldColors fill in, e.g. an unspecified colour with enabled
            // false takes textColor(false).
            long textColor = ComposeAdapters.textStyleColor(textStyle);
            if (!(textColor != ComposeAdapters.colorUnspecified())) {
                textColor = ComposeAdapters.colorValue(textFieldColors.textColor(enabled, internalComposer, 0).getValue());
            }
            internalComposer.endReplaceableGroup();
            // Merging a style built from textColor leaves the result carrying the resolved colour.
            TextStyle mergedTextStyle = textStyle.merge(ComposeAdapters.textStyle(textColor, Float.NaN, null, null, Float.NaN));

            // The background uses the enabled-dependent background colour and shape; LabelPadding
            // goes onto the caller's modifier only when placeholder is non-null, before the
            // background is applied.
            Modifier backgroundModifier = ComposeAdapters.background(placeholder != null ? ComposeAdapters.padding(modifier, 0.0F, LabelPadding, 0.0F, 0.0F) : modifier, ComposeAdapters.colorValue(textFieldColors.backgroundColor(enabled, internalComposer, 0).getValue()), shape);
            // The minimum size from textFieldMinWidth and textFieldMinHeight is added after the
            // background.
            Modifier decorationBoxModifier = ComposeAdapters.defaultMinSize(backgroundModifier, ComposeAdapters.textFieldMinWidth(), ComposeAdapters.textFieldMinHeight());
            // The cursor colour depends on isError, not on enabled.
            Brush cursorBrush = ComposeAdapters.solidColor(ComposeAdapters.colorValue(textFieldColors.cursorColor(isError, internalComposer, 0).getValue()));

            // The decoration box captures both flag words so it can forward this call's change
            // state to OutlinedTextFieldDecorationBox.
            ComposableLambda decorationBox = ComposableLambdaKt.composableLambda(internalComposer, 1853622454, true, new DecorationBox(value, enabled, singleLine,
                    visualTransformation, interactionSource, isError, placeholder, label, leadingIcon, trailingIcon,
                    textFieldColors, shape, dirty, dirty1));
            // Slots are moved to the argument positions of y.e_2.a. Example: keyboardOptions sits
            // at 0x380 in dirty1, and shifted left 12 it lands at 0x380000, slot 6, its position
            // in the call. minLines takes the first slot of the second word, so visualTransformation
            // at 0x70 >> 3 << 3 gives 0x70, and interactionSource at 0x380000 >> 12 << 3 gives
            // 0x1c00. The modifier and textStyle slots are not forwarded. Reordering the call's
            // arguments requires changing these masks.
            int shifted1 = dirty1 << 12;
            // value, onValueChange, enabled and readOnly keep their slot positions, 0, 1, 3 and 4.
            // In the second word, 0x6000 shifted left 3 becomes 0x30000, 6 in slot 5, marking
            // decorationBox static. 4096 is bit 12, the thirteenth argument, the null after
            // visualTransformation, which takes its default.
            BasicTextFieldKt.BasicTextField(value, onValueChange, decorationBoxModifier, enabled, readOnly, mergedTextStyle, keyboardOptions,
                    keyboardActions, singleLine, maxLines, 1, visualTransformation, null, interactionSource, cursorBrush,
                    (Function3) decorationBox, internalComposer,
                    dirty & 0xe000 | (dirty & 0xe | dirty & 0x70 | dirty & 0x1c00) | shifted1 & 0x380000
                            | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | shifted1 & 0x70000000,
                    (dirty1 >> 3 & 0xe | 0x6000 | dirty1 >> 12 & 0x380) << 3,
                    4096);
        } else {
            // Skipped recomposition still falls through to register the restart lambda below.
            internalComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = internalComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart stores the resolved arguments with the original flag words, so a restart
            // that skips the defaults block reuses these values.
            endRestartGroup.updateScope(new Restart(value,
                    onValueChange,
                    modifier,
                    enabled,
                    readOnly,
                    textStyle,
                    placeholder,
                    label,
                    leadingIcon,
                    trailingIcon,
                    isError,
                    visualTransformation,
                    keyboardOptions,
                    keyboardActions,
                    singleLine,
                    maxLines,
                    interactionSource,
                    shape,
                    textFieldColors,
                    changed,
                    changed1,
                    defaultsFlags));
        }
    }

    /**
     * Colours come from DelegatingColors.INSTANCE on every call. textColor fills three arguments and
     * accentColor three.
     */
    public static final TextFieldColors textFieldColors(Composer composer) {
        // The colour lookups sit in a replaceable group so callers keep a stable slot layout
        // around them.
        composer.startReplaceableGroup(-1166434987);
        DelegatingColors palette = DelegatingColors.INSTANCE;
        long text1 = palette.textColor();
        long text2 = palette.textColor();
        long text3 = palette.textColor();
        long accent1 = palette.accentColor();
        long divider = palette.dividerColor();
        long accent2 = palette.accentColor();
        // dividerColor fills the sixth position and accent1 the seventh; passing 0 leaves every
        // colour's slot uncertain, so the adapter compares them.
        TextFieldColors colors = ComposeAdapters.outlinedTextFieldColors(text1, palette.accentColor(), text2, accent2, text3, divider, accent1,
                composer, 0);
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Decoration lambda that BasicTextField invokes with innerTextField, a Composer and a flag
     * word; it draws OutlinedTextFieldDecorationBox using the state and the two flag words
     * captured from TextFieldContent.
     */
    private static final class DecorationBox extends Lambda implements Function3 {
        private final String value;
        private final boolean enabled;
        private final boolean singleLine;
        private final VisualTransformation visualTransformation;
        private final MutableInteractionSource interactionSource;
        private final boolean isError;
        private final Function2 placeholder;
        private final Function2 label;
        private final Function2 leadingIcon;
        private final Function2 trailingIcon;
        private final TextFieldColors textFieldColors;
        private final Shape shape;
        private final int dirty;
        private final int dirty1;

        DecorationBox(String value, boolean enabled, boolean singleLine, VisualTransformation visualTransformation,
                      MutableInteractionSource interactionSource, boolean isError, Function2 placeholder, Function2 label, Function2 leadingIcon,
                      Function2 trailingIcon, TextFieldColors textFieldColors, Shape shape, int dirty, int dirty1) {
            super(3);
            this.value = value;
            this.enabled = enabled;
            this.singleLine = singleLine;
            this.visualTransformation = visualTransformation;
            this.interactionSource = interactionSource;
            this.isError = isError;
            this.placeholder = placeholder;
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.trailingIcon = trailingIcon;
            this.textFieldColors = textFieldColors;
            this.shape = shape;
            this.dirty = dirty;
            this.dirty1 = dirty1;
        }

        @Override
        public final Object invoke(Object first, Object second, Object third) {
            Function2 innerTextField = (Function2) first;
            Composer composer = (Composer) second;
            int changed = ((Number) third).intValue();
            Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
            // innerTextField fills slot 0 when the caller left it uncertain: 4 for changed, 2 for
            // unchanged.
            int innerDirty = (changed & 0xe) == 0 ? changed | (composer.changed(innerTextField) ? 4 : 2) : changed;
            // 0x5b keeps bit 0 plus the low and high bits of slots 0 and 1; 18 means both read as
            // unchanged, so only then, with the composer skipping, is the decoration skipped.
            if ((innerDirty & 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The container lambda is built from DropdownFieldLambda with enabled, isError,
                // interactionSource, colours, shape and both flag words, and goes in as the
                // fourteenth argument.
                ComposableLambda container = ComposableLambdaKt.composableLambda(composer, -275571955, true, new DropdownFieldLambda(this.enabled, this.isError,
                        this.interactionSource, this.textFieldColors, this.shape, this.dirty, this.dirty1));
                int shiftedDown1 = this.dirty1 >> 3;
                int shiftedUp = this.dirty << 3;
                // Each captured slot is shifted to its new position: enabled at 0x1c00 >> 3
                // becomes 0x380, slot 2; isError at 0xe << 18 becomes 0x380000, slot 6. In the
                // second word trailingIcon 0x70000000 >> 27 gives 0xe and textFieldColors
                // 0xe000000 >> 21 gives 0x70. 4096 makes the null thirteenth argument take its
                // default.
                TextFieldDefaults.INSTANCE.OutlinedTextFieldDecorationBox(this.value, innerTextField, this.enabled, this.singleLine, this.visualTransformation,
                        this.interactionSource, this.isError, this.placeholder, this.label, this.leadingIcon,
                        this.trailingIcon, this.textFieldColors, null, (Function2) container, composer,
                        this.dirty & 0xe | innerDirty << 3 & 0x70 | this.dirty >> 3 & 0x380 | shiftedDown1 & 0x1c00
                                | this.dirty1 << 9 & 0xe000 | shiftedDown1 & 0x70000 | 0x380000 & this.dirty1 << 18
                                | 0x1c00000 & shiftedUp | 0xe000000 & shiftedUp | 0x70000000 & shiftedUp,
                        this.dirty >> 27 & 0xe | 0x6c00 | this.dirty1 >> 21 & 0x70,
                        4096);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds every argument as last resolved plus the three flag words; invoke reads the second
     * argument as a number and discards it.
     */
    private static final class Restart extends Lambda implements Function2 {
        private final String value;
        private final Function1<? super String, Unit> onValueChange;
        private final Modifier modifier;
        private final boolean enabled;
        private final boolean readOnly;
        private final TextStyle textStyle;
        private final Function2 placeholder;
        private final Function2 label;
        private final Function2 leadingIcon;
        private final Function2 trailingIcon;
        private final boolean isError;
        private final VisualTransformation visualTransformation;
        private final KeyboardOptions keyboardOptions;
        private final KeyboardActions keyboardActions;
        private final boolean singleLine;
        private final int maxLines;
        private final MutableInteractionSource interactionSource;
        private final Shape shape;
        private final TextFieldColors textFieldColors;
        private final int changed;
        private final int changed1;
        private final int defaultsFlags;

        Restart(String value, Function1<? super String, Unit> onValueChange, Modifier modifier, boolean enabled,
                boolean readOnly, TextStyle textStyle, Function2 placeholder, Function2 label, Function2 leadingIcon, Function2 trailingIcon,
                boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                boolean singleLine, int maxLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors textFieldColors,
                int changed, int changed1, int defaultsFlags) {
            super(2);
            this.value = value;
            this.onValueChange = onValueChange;
            this.modifier = modifier;
            this.enabled = enabled;
            this.readOnly = readOnly;
            this.textStyle = textStyle;
            this.placeholder = placeholder;
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.trailingIcon = trailingIcon;
            this.isError = isError;
            this.visualTransformation = visualTransformation;
            this.keyboardOptions = keyboardOptions;
            this.keyboardActions = keyboardActions;
            this.singleLine = singleLine;
            this.maxLines = maxLines;
            this.interactionSource = interactionSource;
            this.shape = shape;
            this.textFieldColors = textFieldColors;
            this.changed = changed;
            this.changed1 = changed1;
            this.defaultsFlags = defaultsFlags;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            // Only changed gets the force bit, because bit 0 of the first word is where the body
            // looks for it; changed1 and defaultsFlags pass through unchanged.
            TextFieldContent(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly,
                    this.textStyle, this.placeholder, this.label, this.leadingIcon, this.trailingIcon, this.isError,
                    this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine,
                    this.maxLines, this.interactionSource, this.shape, this.textFieldColors, composer,
                    this.changed | 1, this.changed1, this.defaultsFlags);
            return Unit.INSTANCE;
        }
    }
}
