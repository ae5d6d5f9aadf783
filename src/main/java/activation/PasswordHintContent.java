/*
 * Composes the password field's hint by rendering the password_hint string resource through
 * LabelText.
 */
package activation;

import androidx.compose.runtime.Composer;
import com.dradanex.kds.R;
import app.ui.form.LabelText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PasswordHintContent extends Lambda implements Function2 {

    public PasswordHintContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $this$invoke = (Composer) p1;
        Number changedInt = (Number) p2;
        Composer $composer = $this$invoke;
        int $changed = changedInt.intValue();

        // The hint is left out only when the masked changed flags equal 2 and the composer is
        // skipping; skipToGroupEnd then keeps the earlier output.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            LabelText.LabelText(R.string.password_hint, null, $composer, 0, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final PasswordHintContent INSTANCE = new PasswordHintContent();
}
