/*
 * Fills the troubleshooting outlined button with an icon, a spacer and a text label, using the
 * ic_troubleshooting drawable and the dialog_troubleshoot_troubleshooting string.
 */
package activation;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.dradanex.kds.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.ui.compose.ComposeAdapters;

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
        // When the masked flags equal 16 and the composer is skipping, skipToGroupEnd replaces the
        // whole body. Otherwise all three children are emitted in row order.
        if (($dirty & 81) != 16 || !$this$invoke.getSkipping()) {
            // The icon size is the literal 25 passed to ComposeAdapters.size rather than
            // buttonIconSize. The label string doubles as the icon's content description.
            ComposeAdapters.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_troubleshooting, $this$invoke, 0), StringResources_androidKt.stringResource(R.string.dialog_troubleshoot_troubleshooting, $this$invoke, 0), ComposeAdapters.size(Modifier.Companion, 25), $this$invoke, 0);
            // The gap before the text follows buttonIconSpacing, the same value the support button
            // uses.
            SpacerKt.Spacer(ComposeAdapters.size(Modifier.Companion, ComposeAdapters.buttonIconSpacing()), $this$invoke, 0);
            // A null style leaves the choice of text style to ComposeAdapters.Text.
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.dialog_troubleshoot_troubleshooting, $this$invoke, 0), Modifier.Companion, 0, null, $composer, 0);

            return Unit.INSTANCE;
        }

        $this$invoke.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static final TroubleshootButtonContent INSTANCE = new TroubleshootButtonContent();
}
