// Stand-in for androidx.compose.material's MaterialTheme (Material 2 is not served): provides the Material 2 values and hands them on to material3's MaterialTheme.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.lightColorScheme

/**
 * All three theme arguments are required here, whereas Material 2's MaterialTheme gives each one a
 * default.
 */
@Composable
fun MaterialTheme(
    colors: Colors,
    typography: Typography,
    shapes: Shapes,
    content: @Composable () -> Unit,
) {
    val scheme = lightColorScheme(
        primary = colors.primary,
        onPrimary = colors.onPrimary,
        primaryContainer = colors.primaryVariant,
        secondary = colors.secondary,
        onSecondary = colors.onSecondary,
        background = colors.background,
        onBackground = colors.onBackground,
        surface = colors.surface,
        onSurface = colors.onSurface,
        surfaceVariant = colors.surface,
        error = colors.error,
        onError = colors.onError,
    )
    // Only four styles are carried over; the other material3 styles keep material3's own defaults.
    val m3Typography = androidx.compose.material3.Typography(
        bodyLarge = typography.body1,
        titleMedium = typography.subtitle1,
        labelLarge = typography.button,
        bodySmall = typography.caption,
    )
    val m3Shapes = androidx.compose.material3.Shapes(
        extraSmall = shapes.small,
        small = shapes.small,
        medium = shapes.medium,
        large = shapes.large,
    )
    androidx.compose.material3.MaterialTheme(colorScheme = scheme, shapes = m3Shapes, typography = m3Typography) {
        CompositionLocalProvider(
            LocalTypography provides typography,
            LocalShapes provides shapes,
            LocalTextStyle provides typography.body1,
            content = content,
        )
    }
}
