package activation;

import kotlin.jvm.internal.Intrinsics;
import a0.j4_2;
import a0.n4_2;
import a0.o4_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.dradanex.kds.R;
import common.SharedFunctions;
import d0.o_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Button content for finishing station selection.
 */
public final class StationDoneButtonContent extends Lambda implements Function3 {

    public StationDoneButtonContent() {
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
        // Skips the body only when nothing changed and the composer is skipping.
        if (($dirty & 81) != 16 || !$this$invoke.getSkipping()) {
            o_2$b composerMarker = d0.o_2.a_5;
            // The style comes from the composition rather than a fixed value, so the label follows
            // the provided value.
            j4_2.b(SharedFunctions.stringResource(R.string.station_selection_done, $this$invoke), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((n4_2) $this$invoke.consume(o4_2.a_5)).k, $composer, 0, 0, 32766);

            return Unit.INSTANCE;
        }

        // Closes the group when skipped.
        $this$invoke.skipToGroupEnd();
        return Unit.INSTANCE;
    }


    public static final StationDoneButtonContent INSTANCE = new StationDoneButtonContent();
}
