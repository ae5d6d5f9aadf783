// Stand-in for androidx.compose.material's Surface (Material 2 is not served): hands on to material3's Surface.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Content colour defaults to black on a light surface and white on a dark one; content alpha starts at high. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    contentColor: Color = if (color.red + color.green + color.blue > 1.5f) Color.Black else Color.White,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(
    modifier = modifier,
    shape = shape,
    color = color,
    contentColor = contentColor,
    shadowElevation = elevation,
    border = border,
) {
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = content)
}
