/*
 * Holds the email and password typed on the login screen as an immutable value, with Kotlin
 * data-class style copy, equality, hashing and text form. copy$default builds a changed copy from
 * a bit mask, and the no-argument constructor gives a state with both fields empty.
 */
package activation2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.activation.UiState;

public final class EmailLoginUiState implements UiState {
    public final String email;
    public final String password;

    /**
     * Each set bit in mask takes that field from the existing state instead of the argument: bit 1
     * for email, bit 2 for password. With mask 2, the new email is used and the old password is
     * kept. Both final values must be non-null, or the checks throw.
     */
    public static EmailLoginUiState copy$default(EmailLoginUiState emailLoginUiState, String email, String password, int mask) {
        if ((mask & 1) != 0) {
            email = emailLoginUiState.email;
        }
        if ((mask & 2) != 0) {
            password = emailLoginUiState.password;
        }
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return new EmailLoginUiState(email, password);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailLoginUiState)) {
            return false;
        }
        EmailLoginUiState emailLoginUiState = (EmailLoginUiState) obj;
        return Intrinsics.areEqual(this.email, emailLoginUiState.email) && Intrinsics.areEqual(this.password, emailLoginUiState.password);
    }

    @Override
    public final int hashCode() {
        // The result is hash(email) * 31 + hash(password), so swapping the two values normally
        // gives a different hash.
        int hashCode = this.email.hashCode() * 31;
        return this.password.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmailLoginUiState(email=");
        builder.append(this.email);
        builder.append(", password=");
        return builder.append(this.password).append(')').toString();
    }

    public EmailLoginUiState() {
        this(null, null, 3, null);
    }

    public EmailLoginUiState(String email, String password) {
        this.email = email;
        this.password = password;
    }

    // Default-arguments constructor: both fields start empty
    public EmailLoginUiState(String email, String password, int mask, DefaultConstructorMarker marker) {
        this.email = "";
        this.password = "";
    }

    @Override
    public final String getPassword() {
        return this.password;
    }
}
