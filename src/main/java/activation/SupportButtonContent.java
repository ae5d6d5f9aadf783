/*
 * Fills the support outlined button with an icon, a gap and a text label, drawn from the
 * ic_support drawable and the txt_support string.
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

public final class SupportButtonContent extends Lambda implements Function3 {
    public static final SupportButtonContent INSTANCE = new SupportButtonContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope $this$OutlinedButton = (RowScope) p1;
        Composer $composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Nothing is emitted when the masked flags equal 16 and the composer is skipping;
        // skipToGroupEnd then reuses the last output.
        if (($dirty & 81) != 16 || !$composer.getSkipping()) {

            // The same txt_support string serves as the icon's content description and as the
            // visible label, so the two change together. The icon size comes from buttonIconSize.
            ComposeAdapters.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_support, $composer, 0), StringResources_androidKt.stringResource(R.string.txt_support, $composer, 0), ComposeAdapters.size(Modifier.Companion, ComposeAdapters.buttonIconSize()), $composer, 0);
            // The spacer's size comes from buttonIconSpacing and sets the gap between icon and
            // text in the row.
            SpacerKt.Spacer(ComposeAdapters.size(Modifier.Companion, ComposeAdapters.buttonIconSpacing()), $composer, 0);
            // Passing null for the style leaves the text style to ComposeAdapters.Text.
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.txt_support, $composer, 0), Modifier.Companion, 0, null, $composer, 0);

            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public SupportButtonContent() {
        super(3);
    }
}
