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
 * Outlined-button content: a troubleshooting icon, a spacer, then the label.
 */
public final class TroubleshootButtonContent extends Lambda implements Function3 {

    public TroubleshootButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$OutlinedButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        Number changedInt = (Number) p3;
        Composer $this$invoke = $composer;
        int $dirty = changedInt.intValue();
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skips the body when nothing changed and skipping is allowed.
        if (($dirty & 81) != 16 || !$this$invoke.getSkipping()) {
            o_2$b composerMarker = d0.o_2.a_5;
            // The icon size is a literal 25, while SupportButtonContent reads its size from
            // a0.b_2.e. The label string doubles as the content description.
            q1_2.a(ToolkitFunctions.painterResource(R.drawable.ic_troubleshooting, $this$invoke), SharedFunctions.stringResource(R.string.dialog_troubleshoot_troubleshooting, $this$invoke), y0_2.j(Modifier.Companion, 25), 0L, $this$invoke, 392, 8);
            a0.b_2 iconDefaults = a0.b_2.a;
            // The spacer width matches the one in SupportButtonContent, so both buttons space icon
            // and text alike.
            ToolkitFunctions.Spacer(y0_2.j(Modifier.Companion, a0.b_2.f), $this$invoke, 0);
            j4_2.b(SharedFunctions.stringResource(R.string.dialog_troubleshoot_troubleshooting, $this$invoke), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);

            return Unit.INSTANCE;
        }

        // Closes the group when the body is skipped.
        $this$invoke.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static final TroubleshootButtonContent INSTANCE = new TroubleshootButtonContent();
}
