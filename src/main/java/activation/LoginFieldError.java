/*
 * Five stateless subclasses, each used only through its single INSTANCE. None of them has fields
 * or an equals override, so they compare by identity. LoginUiState equality therefore relies on
 * these shared instances being used for userIdError, whose default is Empty.
 */
package activation;

public abstract class LoginFieldError {

    public static final class NoError extends activation.LoginFieldError {
        public static final activation.LoginFieldError.NoError INSTANCE = new activation.LoginFieldError.NoError();
    }

    public static final class Pending extends activation.LoginFieldError {
        public static final activation.LoginFieldError.Pending INSTANCE = new activation.LoginFieldError.Pending();
    }

    public static final class Invalid extends activation.LoginFieldError {
        public static final activation.LoginFieldError.Invalid INSTANCE = new activation.LoginFieldError.Invalid();
    }

    public static final class Empty extends activation.LoginFieldError {
        public static final activation.LoginFieldError.Empty INSTANCE = new activation.LoginFieldError.Empty();
    }

    public static final class Validation extends activation.LoginFieldError {
        public static final activation.LoginFieldError.Validation INSTANCE = new activation.LoginFieldError.Validation();
    }
}
