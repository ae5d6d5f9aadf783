/*
 * Material shape set whose small and medium corners are rounded by 4 through ComposeAdapters and
 * whose large corners are square (radius 0); ThemeKt.AppTheme passes it to MaterialTheme.
 */
package app.theme;

import app.ui.compose.ComposeAdapters;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class Shapes {
    public static final androidx.compose.material.Shapes shapes;

    static {
        float size = 4f;
        shapes = new androidx.compose.material.Shapes(ComposeAdapters.roundedCornerShape(size), ComposeAdapters.roundedCornerShape(size), RoundedCornerShapeKt.RoundedCornerShape((int) 0));
    }
}
