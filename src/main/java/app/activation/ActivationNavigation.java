/*
 * Four navigation signals for the activation flow, each a data-free singleton with a private
 * constructor, so code compares them by identity or instanceof against the shared INSTANCE.
 */
package app.activation;

public abstract class ActivationNavigation {

    public static final class Finished extends ActivationNavigation {
        public static final Finished INSTANCE = new Finished();

        private Finished() {
        }
    }

    public static final class Started extends ActivationNavigation {
        public static final Started INSTANCE = new Started();

        private Started() {
        }
    }

    public static final class Invalid extends ActivationNavigation {
        public static final Invalid INSTANCE = new Invalid();

        private Invalid() {
        }
    }

    public static final class Stopped extends ActivationNavigation {
        public static final Stopped INSTANCE = new Stopped();

        private Stopped() {
        }
    }
}
