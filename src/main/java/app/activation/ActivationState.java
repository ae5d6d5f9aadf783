/*
 * Lists the states the activation flow can be in, as nested final subclasses of one abstract base.
 * All but one are data-free singletons reached through INSTANCE and compared by identity. The one
 * exception is the authentication-failure state, which carries the exception that caused it and
 * behaves as a value holder.
 */
package app.activation;


import kotlin.jvm.internal.Intrinsics;

public abstract class ActivationState {

    public static final class Activated extends ActivationState {
        public static final Activated INSTANCE = new Activated();

        private Activated() {
        }
    }

    /**
     * Holds the failure's exception, which the constructor requires to be non-null.
     */
    public static final class AwsAuthenticationFailed extends ActivationState {
        public final Exception exception;

        public AwsAuthenticationFailed(Exception exception) {
            super();
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final String toString() {
            // The printed label capitalises the acronym as "AWSAuthenticationFailed", so log
            // searches must use that form rather than the class name.
            StringBuilder m = new StringBuilder("AWSAuthenticationFailed(exception=");
            m.append(this.exception);
            m.append(')');
            return m.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AwsAuthenticationFailed)) {
                return false;
            }
            // Unless the exception's class overrides equals, which Throwable itself does not, two
            // of these states are equal only when they wrap the very same exception object, not
            // merely one of the same type or message.
            if (!Intrinsics.areEqual(this.exception, ((AwsAuthenticationFailed) other).exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashing likewise uses the exception's own hashCode, identity-based by default, which
            // keeps it consistent with equals above.
            return this.exception.hashCode();
        }
    }

    public static final class Cancelled extends ActivationState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    public static final class Cleared extends ActivationState {
        public static final Cleared INSTANCE = new Cleared();

        private Cleared() {
        }
    }

    public static final class Expired extends ActivationState {
        public static final Expired INSTANCE = new Expired();

        private Expired() {
        }
    }

    /**
     * Data-free singleton like the other states here; since equals is not overridden, a state
     * check works by identity against INSTANCE or by instanceof.
     */
    public static final class Idle extends ActivationState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends ActivationState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Locked extends ActivationState {
        public static final Locked INSTANCE = new Locked();

        private Locked() {
        }
    }

    public static final class Pending extends ActivationState {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    public static final class Registered extends ActivationState {
        public static final Registered INSTANCE = new Registered();

        private Registered() {
        }
    }

    public static final class Reset extends ActivationState {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }

    public static final class Retry extends ActivationState {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class Submitted extends ActivationState {
        public static final Submitted INSTANCE = new Submitted();

        private Submitted() {
        }
    }

    public static final class Verified extends ActivationState {
        public static final Verified INSTANCE = new Verified();

        private Verified() {
        }
    }

    /**
     * A credential error that is shown on the input fields.
     */
    public static final class InputError extends ActivationState {
        public static final InputError INSTANCE = new InputError();

        private InputError() {
        }
    }

    /**
     * This nested class shadows java.lang.Error inside ActivationState and in any file that
     * imports it by simple name, so code there must write java.lang.Error in full to mean the JDK
     * type.
     */
    public static final class Error extends ActivationState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }

    public static final class Offline extends ActivationState {
        public static final Offline INSTANCE = new Offline();

        private Offline() {
        }
    }
}
