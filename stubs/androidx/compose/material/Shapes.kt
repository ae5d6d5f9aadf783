// Stand-in for androidx.compose.material's Shapes (Material 2 is not served).
package androidx.compose.material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Unlike Material 2's Shapes, has no copy; equals compares identity.
 */
@Immutable
class Shapes(
    val small: CornerBasedShape = RoundedCornerShape(4.dp),
    val medium: CornerBasedShape = RoundedCornerShape(4.dp),
    val large: CornerBasedShape = RoundedCornerShape(0.dp),
)

/** The shapes MaterialTheme provides. */
val LocalShapes = staticCompositionLocalOf { Shapes() }
