// Stand-in for androidx.compose.material's Icon and Divider (Material 2 is not served): hand on to material3.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/** Tint defaults to the content colour at the current content alpha, as in Material 2. */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material3.LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

/** A horizontal line; startIndent pads its start. */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = Color.Black.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) = androidx.compose.material3.HorizontalDivider(
    modifier = if (startIndent.value != 0f) modifier.padding(start = startIndent) else modifier,
    thickness = thickness,
    color = color,
)
