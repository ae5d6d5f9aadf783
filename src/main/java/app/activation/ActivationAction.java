/*
 * Defines the actions the activation flow can receive, as nested final subclasses of one abstract
 * base. Actions that carry input (a code, an email, a password, a chosen kitchen or station) are
 * immutable value holders whose equals, hashCode and toString use their fields, so two actions
 * built from the same input are equal. Actions without data are singletons with private
 * constructors, compared by identity through their INSTANCE field. Each data-carrying constructor
 * rejects a null field with an exception from Intrinsics, so those fields are never null.
 */
package app.activation;


import com.dradanex.kds.api.response.Station;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivationAction {

    /**
     * Carries an activation code together with an order number; both take part in equality, so the
     * same code with a different order is a distinct action.
     */
    public static final class ActCodeChanged extends ActivationAction {
        public final String actCode;
        public final int order;

        public ActCodeChanged(String actCode, int i) {
            super();
            // The null check runs before assignment, so a null code makes the constructor throw
            // and no instance is created.
            Intrinsics.checkNotNullParameter(actCode, "actCode");
            this.actCode = actCode;
            this.order = i;
        }

        public final String toString() {
            StringBuilder m = new StringBuilder("ActCodeChanged(actCode=");
            m.append(this.actCode);
            m.append(", order=");
            m.append(this.order);
            m.append(')');
            return m.toString();
        }

        /**
         * Identity short-circuits first; otherwise the other object must be an ActCodeChanged, a
         * type test that also rejects null, and both fields must match.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActCodeChanged)) {
                return false;
            }
            ActCodeChanged actCodeChanged = (ActCodeChanged) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, though the
            // constructor already keeps actCode non-null.
            if (!Intrinsics.areEqual(this.actCode, actCodeChanged.actCode)) {
                return false;
            }
            if (this.order != actCodeChanged.order) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two fields as code hash times 31 plus the order hash: for actCode "A" (hash
         * 65) and order 2 the result is 65 * 31 + 2 = 2017.
         */
        public final int hashCode() {
            return Integer.hashCode(this.order) + (this.actCode.hashCode() * 31);
        }
    }

    /**
     * Singleton with no data; because equals is not overridden, only the shared INSTANCE is equal
     * to itself.
     */
    public static final class Back extends ActivationAction {
        public static final Back INSTANCE = new Back();

        private Back() {
        }
    }

    /**
     * Like Back, a data-free singleton; test for it with instanceof or by comparing against
     * INSTANCE.
     */
    public static final class Cancel extends ActivationAction {
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
        }
    }

    public static final class Confirm extends ActivationAction {
        public static final Confirm INSTANCE = new Confirm();

        private Confirm() {
        }
    }

    public static final class Dismissed extends ActivationAction {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }

    /**
     * Holds the email text as given; equality and hashing depend on that string alone.
     */
    public static final class EmailChanged extends ActivationAction {
        public final String email;

        public EmailChanged(String email) {
            super();
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public final String toString() {
            StringBuilder m = new StringBuilder("EmailChanged(email=");
            m.append(this.email);
            m.append(')');
            return m.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmailChanged)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, ((EmailChanged) other).email)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.email.hashCode();
        }
    }

    /**
     * Wraps a LoginCredentials, so equality follows LoginCredentials.equals (activation code and
     * email), and toString prints the email, falling back to the code or an empty string.
     */
    public static final class KitchenSelected extends ActivationAction {
        public final LoginCredentials kitchen;

        public KitchenSelected(LoginCredentials kitchen) {
            super();
            Intrinsics.checkNotNullParameter(kitchen, "kitchen");
            this.kitchen = kitchen;
        }

        public final String toString() {
            StringBuilder m = new StringBuilder("KitchenSelected(kitchen=");
            m.append(this.kitchen);
            m.append(')');
            return m.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof KitchenSelected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kitchen, ((KitchenSelected) other).kitchen)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.kitchen.hashCode();
        }
    }

    /**
     * Holds the password text as given; equality and hashing depend on that string alone.
     */
    public static final class PasswordChanged extends ActivationAction {
        public final String password;

        public PasswordChanged(String password) {
            super();
            Intrinsics.checkNotNullParameter(password, "password");
            this.password = password;
        }

        public final String toString() {
            StringBuilder m = new StringBuilder("PasswordChanged(password=");
            m.append(this.password);
            m.append(')');
            return m.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PasswordChanged)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, ((PasswordChanged) other).password)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.password.hashCode();
        }
    }

    public static final class Retry extends ActivationAction {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    /**
     * Wraps the chosen Station; equality and hashing delegate to Station's own equals and
     * hashCode, so the result depends on how that class defines them.
     */
    public static final class StationSelected extends ActivationAction {
        public final Station station;

        public StationSelected(Station station) {
            super();
            Intrinsics.checkNotNullParameter(station, "station");
            this.station = station;
        }

        public final String toString() {
            StringBuilder m = new StringBuilder("StationSelected(station=");
            m.append(this.station);
            m.append(')');
            return m.toString();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StationSelected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.station, ((StationSelected) other).station)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.station.hashCode();
        }
    }

    public static final class Submit extends ActivationAction {
        public static final Submit INSTANCE = new Submit();

        private Submit() {
        }
    }
}
