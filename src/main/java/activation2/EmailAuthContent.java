/*
 * Provides one shared composable lambda that draws the email field's label from the email_hint
 * string resource through LabelText. The lambda is built once in the static initializer with
 * composableLambdaInstance. EmailAuthScreen passes it as the label of its email text field.
 */
package activation2;

import app.ui.form.LabelText;


import com.dradanex.kds.R;

import androidx.compose.runtime.Composer;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EmailAuthContent {

    public static final EmailAuthContent INSTANCE;

    public static ComposableLambda emailAuthContentLambda;

    static {
        INSTANCE = new EmailAuthContent();
        emailAuthContentLambda = (ComposableLambda) ComposableLambdaKt.composableLambdaInstance(1589872147, false, EmailAuthComposableLambda.INSTANCE);
    }

    public static final class EmailAuthComposableLambda extends Lambda implements Function2 {

        public static final EmailAuthComposableLambda INSTANCE;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int i = ((Number) obj2).intValue();
            // When the flags say nothing changed and the composer allows skipping, the label is
            // left as it was last drawn instead of being drawn again.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                LabelText.LabelText(R.string.email_hint, null, composer, 0, 2);
            }
            return Unit.INSTANCE;
        }

        public EmailAuthComposableLambda() {
            // Arity 2 matches Function2: the composer and the change flags.
            super(2);
        }

        static {
            INSTANCE = new EmailAuthComposableLambda();
        }
    }
}
