// Stand-in for androidx.compose.material's ContentAlpha (Material 2 is not served): the emphasis alphas text and icons apply.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

object ContentAlpha {
    val high: Float
        @Composable get() = 1.00f
    val disabled: Float
        @Composable get() = 0.38f
}

/** Alpha applied to the content colour by Text and Icon. */
val LocalContentAlpha = compositionLocalOf { 1f }
