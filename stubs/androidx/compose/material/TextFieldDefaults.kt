// Stand-in for androidx.compose.material's TextFieldColors and TextFieldDefaults (Material 2 is not served): outlined-field colours, border and decoration handed on to material3's OutlinedTextFieldDefaults.
package androidx.compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Declares only text, background and cursor colours, whereas Material 2's TextFieldColors also
 * declares label, placeholder, icon and indicator colour methods.
 */
interface TextFieldColors {
    @Composable
    fun textColor(enabled: Boolean): State<Color>

    @Composable
    fun backgroundColor(enabled: Boolean): State<Color>

    @Composable
    fun cursorColor(isError: Boolean): State<Color>
}

@Immutable
private class OutlinedColors(
    val text: Color,
    val disabledText: Color,
    val background: Color,
    val cursor: Color,
    val errorCursor: Color,
    val focusedBorder: Color,
    val unfocusedBorder: Color,
    val disabledBorder: Color,
    val errorBorder: Color,
    val focusedLabel: Color,
    val unfocusedLabel: Color,
    val disabledLabel: Color,
    val errorLabel: Color,
    val placeholder: Color,
) : TextFieldColors {
    @Composable
    override fun textColor(enabled: Boolean) = rememberUpdatedState(if (enabled) text else disabledText)

    @Composable
    override fun backgroundColor(enabled: Boolean) = rememberUpdatedState(background)

    @Composable
    override fun cursorColor(isError: Boolean) = rememberUpdatedState(if (isError) errorCursor else cursor)

    @Composable
    fun toMaterial3(): androidx.compose.material3.TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = text,
        unfocusedTextColor = text,
        disabledTextColor = disabledText,
        errorTextColor = text,
        focusedContainerColor = background,
        unfocusedContainerColor = background,
        disabledContainerColor = background,
        errorContainerColor = background,
        cursorColor = cursor,
        errorCursorColor = errorCursor,
        focusedBorderColor = focusedBorder,
        unfocusedBorderColor = unfocusedBorder,
        disabledBorderColor = disabledBorder,
        errorBorderColor = errorBorder,
        focusedLabelColor = focusedLabel,
        unfocusedLabelColor = unfocusedLabel,
        disabledLabelColor = disabledLabel,
        errorLabelColor = errorLabel,
        focusedPlaceholderColor = placeholder,
        unfocusedPlaceholderColor = placeholder,
        disabledPlaceholderColor = disabledLabel,
        errorPlaceholderColor = placeholder,
    )
}

/**
 * A TextFieldColors that outlinedTextFieldColors did not make is replaced whole by the default
 * outlined colours, so the colours of any other implementation are dropped.
 */
@Composable
private fun TextFieldColors.m3(): androidx.compose.material3.TextFieldColors =
    (this as? OutlinedColors ?: TextFieldDefaults.outlinedTextFieldColors() as OutlinedColors).toMaterial3()

object TextFieldDefaults {
    val MinHeight: Dp = 56.dp
    val MinWidth: Dp = 280.dp

    /** Material 2 outlined-field colours; unset ones follow the content colour and the theme's primary and error colours. */
    @Composable
    fun outlinedTextFieldColors(
        cursorColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
        errorCursorColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.error,
        focusedBorderColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary.copy(alpha = ContentAlpha.high),
        errorBorderColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.error,
        focusedLabelColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary.copy(alpha = ContentAlpha.high),
        unfocusedLabelColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        errorLabelColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.error,
    ): TextFieldColors {
        // Text, background, unfocused and disabled border, and placeholder colours are fixed here,
        // whereas Material 2's outlinedTextFieldColors takes each of them, and the icon colours,
        // as parameters.
        val content = androidx.compose.material3.LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        val onSurface = androidx.compose.material3.MaterialTheme.colorScheme.onSurface
        return OutlinedColors(
            text = content,
            disabledText = content.copy(alpha = ContentAlpha.disabled),
            background = Color.Transparent,
            cursor = cursorColor,
            errorCursor = errorCursorColor,
            focusedBorder = focusedBorderColor,
            unfocusedBorder = onSurface.copy(alpha = ContentAlpha.disabled),
            disabledBorder = onSurface.copy(alpha = ContentAlpha.disabled).copy(alpha = 0.12f),
            errorBorder = errorBorderColor,
            focusedLabel = focusedLabelColor,
            unfocusedLabel = unfocusedLabelColor,
            disabledLabel = unfocusedLabelColor.copy(alpha = ContentAlpha.disabled),
            errorLabel = errorLabelColor,
            placeholder = onSurface.copy(alpha = 0.6f),
        )
    }

    /** The outline: thicker while focused, in the colour for the focus and error state. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BorderBox(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        shape: Shape,
        focusedBorderThickness: Dp = 2.dp,
        unfocusedBorderThickness: Dp = 1.dp,
    ) = OutlinedTextFieldDefaults.ContainerBox(
        enabled, isError, interactionSource, colors.m3(), shape, focusedBorderThickness, unfocusedBorderThickness,
    )

    /** Places label, placeholder, icons and the inner field inside the border, as an outlined field. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OutlinedTextFieldDecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean = false,
        label: @Composable (() -> Unit)? = null,
        placeholder: @Composable (() -> Unit)? = null,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        colors: TextFieldColors = outlinedTextFieldColors(),
        contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
        border: @Composable () -> Unit,
    ) = OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        colors = colors.m3(),
        contentPadding = contentPadding,
        container = border,
    )
}
