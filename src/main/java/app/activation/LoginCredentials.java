/*
 * A mutable pair of activation code and email, either of which may be null; equality and hashing
 * cover both fields, and toString yields a display label.
 */
package app.activation;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCredentials {
    public String actCode;
    public String email;

    public LoginCredentials() {
        this(null, null);
    }

    public LoginCredentials(String str, String str2) {
        this.actCode = str;
        this.email = str2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginCredentials)) {
            return false;
        }
        LoginCredentials loginCredentials = (LoginCredentials) other;
        if (!Intrinsics.areEqual(this.actCode, loginCredentials.actCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, loginCredentials.email)) {
            return false;
        }
        return true;
    }

    /**
     * A null field contributes 0, so for (null, "a") the hash is 0 * 31 + 97 = 97. Changing a
     * field changes this value, so an instance must not be mutated while it is a key in a
     * hash-based collection.
     */
    public final int hashCode() {
        String str = this.actCode;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Prefers the email, then the code, and returns an empty string when both are null, so the
     * result is never null.
     */
    public final String toString() {
        String str = this.email;
        if (str == null) {
            str = this.actCode;
            if (str == null) {
                str = "";
            }
        }
        return str;
    }
}
