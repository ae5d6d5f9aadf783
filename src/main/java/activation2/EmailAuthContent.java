package activation2;

import app.ui.form.LabelText;

import b8.e_2;

import com.dradanex.kds.R;

import androidx.compose.runtime.Composer;
import d0.o_2;
import d0.o_2$b;

import kotlin.Unit;

import k0.b_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Holds the label lambda for the email field.
 */
public final class EmailAuthContent {

    public static final EmailAuthContent INSTANCE;

    public static b_2 emailAuthContentLambda;

    static {
        INSTANCE = new EmailAuthContent();
        // Created once in static initialisation, so every composition passes the same lambda
        // instance to TextFieldContent.
        emailAuthContentLambda = (b_2) e_2.V(1589872147, false, EmailAuthComposableLambda.INSTANCE);
    }

    public static final class EmailAuthComposableLambda extends Lambda implements Function2 {

        public static final EmailAuthComposableLambda INSTANCE;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int i = ((Number) obj2).intValue();
            // 11 = 0b1011 tests the change bits. A result of 2 with a composer that can skip means
            // nothing changed, so the label is not emitted again.
            if ((i & 11) == 2 && composer.B()) {
                composer.e();
            } else {
                o_2$b marker = o_2.a_5;
                LabelText.LabelText(R.string.email_hint, null, composer, 0, 2);
            }
            return Unit.INSTANCE;
        }

        public EmailAuthComposableLambda() {
            super(2);
        }

        static {
            INSTANCE = new EmailAuthComposableLambda();
        }
    }
}
