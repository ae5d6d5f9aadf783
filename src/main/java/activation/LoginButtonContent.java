/*
 * Draws the login button's label: a row-scope lambda that fetches the log_in string and shows it
 * in the current theme's button text style.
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

public final class LoginButtonContent extends Lambda implements Function3 {

    public LoginButtonContent() {
        // Arity 3 matches invoke's three arguments: receiver scope, composer and changed flags.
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
        // The label is emitted unless the masked flags equal 16 while the composer is skipping. In
        // that case skipToGroupEnd lets the composer keep the previous output for this group.
        if (($dirty & 81) != 16 || !$this$invoke.getSkipping()) {
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.log_in, $this$invoke, 0), Modifier.Companion, 0, ((androidx.compose.material.Typography) $this$invoke.consume(androidx.compose.material.TypographyKt.getLocalTypography())).getButton(), $composer, 0);

            return Unit.INSTANCE;
        }

        $this$invoke.skipToGroupEnd();
        return Unit.INSTANCE;
    }


    public static final LoginButtonContent INSTANCE = new LoginButtonContent();
}
