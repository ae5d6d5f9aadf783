// Stand-in for androidx.compose.material's Text (Material 2 is not served): the Material 2 colour rule, then material3's Text.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The text style Text uses when none is given; the same local as material3's. */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle>
    get() = androidx.compose.material3.LocalTextStyle

@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) =
    androidx.compose.material3.ProvideTextStyle(value, content)

/** Colour: the given one, else the style's, else the content colour at the current content alpha. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    val textColor = color.takeOrElse {
        style.color.takeOrElse {
            androidx.compose.material3.LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        }
    }
    androidx.compose.material3.Text(text = text, modifier = modifier, color = textColor, textAlign = textAlign, style = style)
}
