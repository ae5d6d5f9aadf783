// Stand-in for androidx.compose.material's Button, OutlinedButton and ButtonDefaults (Material 2 is not served): Material 2 shape, padding and colours on material3's buttons.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A plain class whose colours are read as fields, unlike Material 2, where ButtonColors is an
 * interface returning a State per enabled flag.
 */
@Immutable
class ButtonColors(
    val backgroundColor: Color,
    val contentColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color,
)

object ButtonDefaults {
    /** Material 2 button padding: 16 across, 8 down. */
    val ContentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    val IconSize: Dp = 18.dp
    val IconSpacing: Dp = 8.dp

    /** Background defaults to the theme's primary colour, content to its onPrimary. */
    @Composable
    fun buttonColors(
        backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
        contentColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.onPrimary,
        disabledBackgroundColor: Color = Color.Black.copy(alpha = 0.12f),
        disabledContentColor: Color = Color.Black.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
}

/**
 * Shape and padding are fixed here, while Material 2's Button lets the caller pass both, plus
 * elevation, border and interaction source.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = LocalShapes.current.small,
    colors = androidx.compose.material3.ButtonDefaults.buttonColors(
        containerColor = colors.backgroundColor,
        contentColor = colors.contentColor,
        disabledContainerColor = colors.disabledBackgroundColor,
        disabledContentColor = colors.disabledContentColor,
    ),
    contentPadding = ButtonDefaults.ContentPadding,
    content = content,
)

/** Surface-coloured button with a thin border and primary-coloured content. */
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.OutlinedButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = LocalShapes.current.small,
    contentPadding = ButtonDefaults.ContentPadding,
    content = content,
)
