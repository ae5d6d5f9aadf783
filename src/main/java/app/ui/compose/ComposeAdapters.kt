/*
 * Adapters that let Java code call Compose. Each top-level function takes colours as the packed
 * Color long and sizes as dp or sp floats, converts them with the private color and sp helpers or
 * .dp, and forwards to the matching Compose or Material call. Enum-like Compose values (text
 * alignment, keyboard type, IME action, focus direction) come in as small ints and are mapped by
 * when tables kept in this file. Values read back out, such as a style's colour or default sizes,
 * go the other way, as packed longs or dp floats, so a Java caller can feed them straight into the
 * other adapters.
 */
@file:JvmName("ComposeAdapters")

package app.ui.compose

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.lightColors
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Plain-parameter forms of the Compose calls that Java cannot name: functions taking Color, Dp,
// TextUnit or other value classes have mangled JVM names. Colours travel as the packed Color long
// (ColorKt.Color(argb) in Java), sizes as floats in dp or sp, with NaN for "not set".

private fun color(value: Long) = Color(value.toULong())

/**
 * NaN marks an unset size: sp(Float.NaN) gives TextUnit.Unspecified, so textStyle leaves that size
 * unset, while sp(14f) gives 14.sp.
 */
private fun sp(value: Float) = if (value.isNaN()) TextUnit.Unspecified else value.sp

// Layout node updates, as the inlined Row and Column of the pinned Compose version make them.

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** The boxed SkippableUpdater that a modifier materializer takes. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

// Modifiers.

fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

/**
 * Java picks a padding overload by argument count: one value for all sides, two for horizontal and
 * vertical, four for each side.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

/**
 * maxHeight is not passed, so the height has no upper bound.
 */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float) =
    modifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp, maxWidth = maxWidth.dp)

fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float) =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/**
 * The colour is drawn inside the given shape, for example a roundedCornerShape(8f) card.
 */
fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(color(color), shape)

fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean, onClick: () -> Unit) =
    modifier.clickable(interactionSource, indication, enabled, onClick = onClick)

// Values.

fun colorUnspecified(): Long = Color.Unspecified.value.toLong()

/** The packed value of a boxed Color, as a State<Color> holds it. */
fun colorValue(boxed: Any): Long = (boxed as Color).value.toLong()

/**
 * Wraps the packed colour in a one-colour Brush for calls that take a brush.
 */
fun solidColor(color: Long): Brush = SolidColor(color(color))

fun roundedCornerShape(size: Float): CornerBasedShape = RoundedCornerShape(size.dp)

fun font(resId: Int, weight: FontWeight, style: Int): Font = Font(resId, weight, FontStyle(style))

/**
 * Reads a style's colour back as a packed long, the form that copyColor and the other adapters
 * take.
 */
fun textStyleColor(style: TextStyle): Long = style.color.value.toLong()

/** A text style with the given colour, size and line height (sp, NaN for unset), weight and family. */
fun textStyle(color: Long, fontSize: Float, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Float) =
    TextStyle(color = color(color), fontSize = sp(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = sp(lineHeight))

/**
 * Returns a copy with only the colour replaced; the given style is not changed.
 */
fun copyColor(style: TextStyle, color: Long) = style.copy(color = color(color))

/**
 * The codes are fixed by this table; any other code, such as 0, gives null, which Text takes as no
 * alignment set.
 */
private fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/** Keyboard type and IME action by their Compose numbers (Text 1, Email 6; Next 6, Done 7). */
fun keyboardOptions(keyboardType: Int, imeAction: Int) = KeyboardOptions(
    keyboardType = when (keyboardType) {
        // Code 1 and any code outside 2 to 8 give KeyboardType.Text.
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        else -> KeyboardType.Text
    },
    imeAction = when (imeAction) {
        // Code 1 and any code outside 0 and 2 to 7 give ImeAction.Default.
        0 -> ImeAction.None
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    },
)

/** Moves focus by the Compose direction number (Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6). */
fun moveFocus(focusManager: FocusManager, direction: Int): Boolean = focusManager.moveFocus(
    when (direction) {
        // Code 1 and any unknown code move to FocusDirection.Next; the returned Boolean says
        // whether focus moved.
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        else -> FocusDirection.Next
    }
)

/** The Android key event inside a boxed Compose KeyEvent. */
fun nativeKeyEvent(boxed: Any): AndroidKeyEvent = (boxed as KeyEvent).nativeKeyEvent

/**
 * Dp.value is the size as a float in dp, which size, width and padding here accept back unchanged.
 */
fun buttonIconSize(): Float = ButtonDefaults.IconSize.value

fun buttonIconSpacing(): Float = ButtonDefaults.IconSpacing.value

fun textFieldMinWidth(): Float = TextFieldDefaults.MinWidth.value

fun textFieldMinHeight(): Float = TextFieldDefaults.MinHeight.value

/**
 * Only these three colours are set; every other Material colour keeps its lightColors default. The
 * call inside resolves to the Material function because its arguments are Color, not Long.
 */
fun lightColors(primary: Long, primaryVariant: Long, secondary: Long): Colors =
    lightColors(primary = color(primary), primaryVariant = color(primaryVariant), secondary = color(secondary))

// Composables.

/** Material Text; textAlign by its Compose number (Center 3, 0 for none), style null for the local text style. */
@Composable
fun Text(text: String, modifier: Modifier, textAlign: Int, style: TextStyle?) {
    // The two branches keep style off the call when it is null, so Text falls back to its default
    // local text style.
    if (style == null) {
        androidx.compose.material.Text(text, modifier, textAlign = textAlign(textAlign))
    } else {
        androidx.compose.material.Text(text, modifier, textAlign = textAlign(textAlign), style = style)
    }
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier) =
    androidx.compose.material.Icon(painter, contentDescription, modifier)

@Composable
fun Divider(modifier: Modifier, color: Long, thickness: Float) =
    androidx.compose.material.Divider(modifier, color(color), thickness.dp)

/**
 * Content is passed by name, so the remaining Surface parameters keep their defaults.
 */
@Composable
fun Surface(modifier: Modifier, shape: Shape, color: Long, content: @Composable () -> Unit) =
    androidx.compose.material.Surface(modifier, shape, color(color), content = content)

/**
 * Only the background is set; the content and disabled colours stay at the ButtonDefaults
 * defaults.
 */
@Composable
fun buttonColors(backgroundColor: Long): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = color(backgroundColor))

@Composable
fun outlinedTextFieldColors(): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors()

/**
 * Sets these seven colours; all other text field colours keep their outlinedTextFieldColors
 * defaults, as the no-argument overload above does for every colour.
 */
@Composable
fun outlinedTextFieldColors(
    cursorColor: Long,
    errorCursorColor: Long,
    focusedBorderColor: Long,
    errorBorderColor: Long,
    focusedLabelColor: Long,
    unfocusedLabelColor: Long,
    errorLabelColor: Long,
): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
    cursorColor = color(cursorColor),
    errorCursorColor = color(errorCursorColor),
    focusedBorderColor = color(focusedBorderColor),
    errorBorderColor = color(errorBorderColor),
    focusedLabelColor = color(focusedLabelColor),
    unfocusedLabelColor = color(unfocusedLabelColor),
    errorLabelColor = color(errorLabelColor),
)

/**
 * The two border thicknesses arrive as dp floats; the border switches between them by the focus
 * state read from interactionSource.
 */
@Composable
fun BorderBox(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape,
    focusedBorderThickness: Float,
    unfocusedBorderThickness: Float,
) = TextFieldDefaults.BorderBox(enabled, isError, interactionSource, colors, shape, focusedBorderThickness.dp, unfocusedBorderThickness.dp)

/**
 * A NaN radius becomes Dp.Unspecified, so the ripple's radius follows its bounds; passing
 * colorUnspecified() as the colour leaves the ripple at its default colour.
 */
@Composable
fun rememberRipple(bounded: Boolean, radius: Float, color: Long): Indication =
    rememberRipple(bounded, if (radius.isNaN()) Dp.Unspecified else radius.dp, color(color))
