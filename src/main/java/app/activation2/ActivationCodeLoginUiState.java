/*
 * Immutable screen state for logging in with an activation code. It holds a map from a field's
 * position to the code typed in that field, plus a password string. The view model never edits an
 * instance; it derives the next one through copy. Value equality covers both fields, so two states
 * with the same codes and password are interchangeable.
 */
package app.activation2;

import kotlin.jvm.internal.Intrinsics;

import app.activation.UiState;



import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivationCodeLoginUiState implements UiState {
    public final Map<Integer, String> activationCodes;
    public final String password;

    /**
     * This constructor builds the default state: an empty code map and an empty password, whatever
     * arguments arrive. The no-argument constructor reaches it with mask 3.
     */
    public ActivationCodeLoginUiState(Map map, String str, int mask, DefaultConstructorMarker marker) {
        Map emptyMap = MapsKt.emptyMap();
        this.activationCodes = emptyMap;
        this.password = "";
    }

    /**
     * Bit 1 of i keeps the current code map and bit 2 keeps the current password, so the matching
     * argument may then be null. For example, copy(s, null, "pw", 1) keeps s's codes and sets the
     * password to "pw". Any field whose bit is clear must be passed non-null, or the checks below
     * throw.
     */
    public static ActivationCodeLoginUiState copy(ActivationCodeLoginUiState activationCodeLoginUiState, Map map, String str, int i) {
        if ((i & 1) != 0) {
            map = activationCodeLoginUiState.activationCodes;
        }
        if ((i & 2) != 0) {
            str = activationCodeLoginUiState.password;
        }
        Objects.requireNonNull(activationCodeLoginUiState);
        Intrinsics.checkNotNullParameter(map, "activationCodes");
        Intrinsics.checkNotNullParameter(str, "password");
        return new ActivationCodeLoginUiState(map, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationCodeLoginUiState)) {
            return false;
        }
        ActivationCodeLoginUiState activationCodeLoginUiState = (ActivationCodeLoginUiState) obj;
        if (!Intrinsics.areEqual(this.activationCodes, activationCodeLoginUiState.activationCodes)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, activationCodeLoginUiState.password);
    }

    @Override
    public final String getPassword() {
        return this.password;
    }

    @Override
    public final int hashCode() {
        // The codes hash is weighted by 31 and the password hash is added, so both fields used by
        // equals affect the result.
        return this.password.hashCode() + (this.activationCodes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActivationCodeLoginUiState(activationCodes=");
        builder.append(this.activationCodes);
        builder.append(", password=");
        return builder.append(this.password).append(')').toString();
    }

    public ActivationCodeLoginUiState() {
        this(null, null, 3, null);
    }

    public ActivationCodeLoginUiState(Map<Integer, String> activationCodes, String password) {
        this.activationCodes = activationCodes;
        this.password = password;
    }
}
