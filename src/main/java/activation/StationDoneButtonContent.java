/*
 * Draws the label for the button that ends station selection, using the station_selection_done
 * string in the theme's button text style.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.Typography;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.dradanex.kds.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.compose.ComposeAdapters;

public final class StationDoneButtonContent extends Lambda implements Function3 {

    public StationDoneButtonContent() {
        // Arity 3 matches the row scope, composer and changed flags that invoke receives.
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$Button = (RowScope) p1;
        Composer $composer = (Composer) p2;
        Number $changedInt = (Number) p3;
        Composer $this$invoke = $composer;
        int $dirty = $changedInt.intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The string and typography are looked up only when composing. When the masked flags equal
        // 16 and the composer is skipping, skipToGroupEnd keeps the previous label instead.
        if (($dirty & 81) != 16 || !$this$invoke.getSkipping()) {
            // Typography is read from the composition local at composition time, so a different
            // theme above this button changes its look.
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.station_selection_done, $this$invoke, 0), Modifier.Companion, 0, ((androidx.compose.material.Typography) $this$invoke.consume(androidx.compose.material.TypographyKt.getLocalTypography())).getButton(), $composer, 0);

            return Unit.INSTANCE;
        }

        $this$invoke.skipToGroupEnd();
        return Unit.INSTANCE;
    }


    public static final StationDoneButtonContent INSTANCE = new StationDoneButtonContent();
}
