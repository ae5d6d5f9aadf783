package activation;

import kotlin.jvm.internal.Intrinsics;
import a0.j4_2;
import a0.q1_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.dradanex.kds.R;
import common.SharedFunctions;
import d0.o_2$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import toolkit.ToolkitFunctions;
import v.y0_2;

/**
 * Outlined-button content: a support icon, a spacer, then the support label.
 */
public final class SupportButtonContent extends Lambda implements Function3 {
    public static final SupportButtonContent INSTANCE = new SupportButtonContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$OutlinedButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        // Change mask passed by the caller.
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // When nothing relevant changed and the composer allows skipping, the body is skipped
        // instead of re-emitted.
        if (($dirty & 81) != 16 || !$composer.getSkipping()) {
            o_2$b composerMarker = d0.o_2.a_5;

            a0.b_2 iconDefaults = a0.b_2.a;
            // The same support string is both the icon's content description and the visible
            // label, so they stay in sync.
            q1_2.a(ToolkitFunctions.painterResource(R.drawable.ic_support, $composer), SharedFunctions.stringResource(R.string.txt_support, $composer), y0_2.j(Modifier.Companion, a0.b_2.e), 0L, $composer, 8, 8);
            ToolkitFunctions.Spacer(y0_2.j(Modifier.Companion, a0.b_2.f), $composer, 0);
            j4_2.b(SharedFunctions.stringResource(R.string.txt_support, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);

            return Unit.INSTANCE;
        }
        // Skipping must still close the group the caller opened.
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public SupportButtonContent() {
        super(3);
    }
}
