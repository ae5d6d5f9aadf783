// Stand-in for androidx.compose.material's Colors (Material 2 is not served): the colours the project sets, read by MaterialTheme.
package androidx.compose.material

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Material 2 colour set; only the colours the project chooses are held, the others use the Material 2 light values. */
@Immutable
class Colors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val background: Color = Color.White,
    val surface: Color = Color.White,
    val error: Color = Color(0xFFB00020),
    val onPrimary: Color = Color.White,
    val onSecondary: Color = Color.Black,
    val onBackground: Color = Color.Black,
    val onSurface: Color = Color.Black,
    val onError: Color = Color.White,
)

fun lightColors(
    primary: Color = Color(0xFF6200EE),
    primaryVariant: Color = Color(0xFF3700B3),
    secondary: Color = Color(0xFF03DAC6),
): Colors = Colors(primary, primaryVariant, secondary)
