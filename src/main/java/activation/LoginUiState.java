/*
 * Immutable value for the login screen. It holds a generic custom state, error flags and values
 * for the two fields, login and activation flags, the station selection mode, kitchen and station
 * lists each with an optional selection, and a support-button flag. A short constructor fills
 * defaults and the full constructor null-checks the required references. copy builds a new
 * instance by taking each field from either an argument or a source instance under a bitmask.
 * equals and hashCode both cover all thirteen fields in the same order, so equal instances hash
 * alike.
 */
package activation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.activation.ActivationNavigation;
import app.activation.LoginCredentials;
import app.activation.UiState;


import com.dradanex.kds.api.response.Station;
import com.dradanex.kds.ui.activation.StationSelectionType;

import java.util.List;
import java.util.Objects;

public final class LoginUiState<T extends UiState> {
    /**
     * Must be non-null whenever hashCode runs, since hashCode calls its hashCode without a null
     * test.
     */
    public final T customUiState;
    public final boolean hasUserIdError;
    public final LoginFieldError userIdError;
    public final boolean hasPasswordError;
    /**
     * Typed as ActivationNavigation; the short constructor sets ActivationNavigation.Stopped.
     */
    public final ActivationNavigation passwordError;
    public final boolean loginSuccessful;
    public final boolean activating;
    public final StationSelectionType stationSelectionType;
    public final List<LoginCredentials> kitchens;
    /**
     * Null when no kitchen is chosen; hashCode counts null as 0.
     */
    public final LoginCredentials selectedKitchen;
    public final List<Station> stations;
    /**
     * Null when no station is chosen; hashCode counts null as 0.
     */
    public final Station selectedStation;
    /**
     * Given by the short constructor. copy keeps the source value only when bit 0x1000 is set.
     */
    public final boolean isSupportButtonEnabled;

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order. Each step adds one field's hash to the
        // running value and multiplies by 31, except after the last field.
        int result = customUiState.hashCode() * 31;
        int hasUserIdErrorBit = hasUserIdError ? 1 : 0;
        int one = 1;
        // The conditional always yields the bit itself, so a true flag adds 1 and a false flag
        // adds 0.
        int withUserIdBit = (result + (hasUserIdErrorBit != 0 ? 1 : hasUserIdErrorBit)) * 31;
        int withUserIdError = (userIdError.hashCode() + withUserIdBit) * 31;
        int hasPasswordErrorBit = this.hasPasswordError ? 1 : 0;
        int withPasswordBit = (withUserIdError + (hasPasswordErrorBit != 0 ? 1 : hasPasswordErrorBit)) * 31;
        int withPasswordError = (this.passwordError.hashCode() + withPasswordBit) * 31;
        int loginBit = this.loginSuccessful ? 1 : 0;
        int withLoginBit = (withPasswordError + (loginBit != 0 ? 1 : loginBit)) * 31;
        int activatingBit = this.activating ? 1 : 0;
        int withActivatingBit = (withLoginBit + (activatingBit != 0 ? 1 : activatingBit)) * 31;
        int withStationType = (stationSelectionType.hashCode() + withActivatingBit) * 31;
        int kitchensHash = (kitchens.hashCode() + withStationType) * 31;
        LoginCredentials selectedKitchenLocal = this.selectedKitchen;
        // A null selection adds 0 instead of throwing.
        int withSelectedKitchen = (kitchensHash + (selectedKitchenLocal == null ? 0 : selectedKitchenLocal.hashCode())) * 31;
        int stationsHash = (stations.hashCode() + withSelectedKitchen) * 31;
        Station selectedStationLocal = this.selectedStation;
        int withSelectedStation = (stationsHash + (selectedStationLocal != null ? selectedStationLocal.hashCode() : 0)) * 31;
        int supportBit = this.isSupportButtonEnabled ? 1 : 0;
        // The last field is added without a trailing multiply. With isSupportButtonEnabled true,
        // the result is withSelectedStation + 1.
        return withSelectedStation + (supportBit == 0 ? supportBit : one);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value pairs inside LoginUiState(...).
        return new StringBuilder("LoginUiState(customUiState=").append(customUiState).append(", hasUserIdError=").append(hasUserIdError)
                .append(", userIdError=").append(userIdError).append(", hasPasswordError=").append(hasPasswordError).append(", passwordError=")
                .append(passwordError).append(", loginSuccessful=").append(loginSuccessful).append(", activating=").append(activating)
                .append(", stationSelectionType=").append(stationSelectionType).append(", kitchens=").append(kitchens)
                .append(", selectedKitchen=").append(selectedKitchen).append(", stations=").append(stations).append(", selectedStation=")
                .append(selectedStation).append(", isSupportButtonEnabled=").append(isSupportButtonEnabled).append(')').toString();
    }

    /**
     * Defaults: both error flags false, Empty for userIdError, Stopped for passwordError, not
     * successful, not activating, LOADING selection type, empty lists and no selections. The cast
     * to T is unchecked.
     */
    public LoginUiState(UiState customUiState, boolean isSupportButtonEnabled) {
        this((T) customUiState, false, LoginFieldError.Empty.INSTANCE, false, ActivationNavigation.Stopped.INSTANCE, false, false, StationSelectionType.LOADING, CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), null, isSupportButtonEnabled);
    }

    public LoginUiState(T customUiState, boolean hasUserIdError, LoginFieldError userIdError, boolean hasPasswordError, ActivationNavigation passwordError,
            boolean loginSuccessful, boolean activating, StationSelectionType stationSelectionType, List<LoginCredentials> kitchens, LoginCredentials selectedKitchen, List<Station> stations,
            Station selectedStation, boolean isSupportButtonEnabled) {
        // Five references are required here; customUiState, selectedKitchen and selectedStation
        // are not checked.
        Intrinsics.checkNotNullParameter(userIdError, "userIdError");
        Intrinsics.checkNotNullParameter(passwordError, "passwordError");
        Intrinsics.checkNotNullParameter(stationSelectionType, "stationSelectionType");
        Intrinsics.checkNotNullParameter(kitchens, "kitchens");
        Intrinsics.checkNotNullParameter(stations, "stations");
        this.customUiState = customUiState;
        this.hasUserIdError = hasUserIdError;
        this.userIdError = userIdError;
        this.hasPasswordError = hasPasswordError;
        this.passwordError = passwordError;
        this.loginSuccessful = loginSuccessful;
        this.activating = activating;
        this.stationSelectionType = stationSelectionType;
        this.kitchens = kitchens;
        this.selectedKitchen = selectedKitchen;
        this.stations = stations;
        this.selectedStation = selectedStation;
        this.isSupportButtonEnabled = isSupportButtonEnabled;
    }

    // A set bit in flags keeps the matching field of source instead of the given value.
    public static LoginUiState copy(LoginUiState source, UiState customUiState, boolean hasUserIdError, LoginFieldError userIdError, boolean hasPasswordError,
            ActivationNavigation passwordError, boolean loginSuccessful, boolean activating,
            StationSelectionType stationSelectionType, List kitchens, LoginCredentials selectedKitchen, List stations, Station selectedStation, int flags) {
        // Bit map: 0x1 customUiState, 0x2 hasUserIdError, 0x4 userIdError, 0x8 hasPasswordError,
        // 0x10 passwordError, 0x20 loginSuccessful, 0x40 activating, 0x80 stationSelectionType,
        // 0x100 kitchens, 0x200 selectedKitchen, 0x400 stations, 0x800 selectedStation, 0x1000
        // isSupportButtonEnabled. Example: flags 0x1FFE take only customUiState from the argument
        // and every other field from source.
        UiState newCustomUiState;
        if ((flags & 1) != 0) {
            newCustomUiState = source.customUiState;
        } else {
            newCustomUiState = customUiState;
        }
        boolean newHasUserIdError = (flags & 2) != 0 ? source.hasUserIdError : hasUserIdError;
        LoginFieldError newUserIdError;
        if ((flags & 4) != 0) {
            newUserIdError = source.userIdError;
        } else {
            newUserIdError = userIdError;
        }
        boolean newHasPasswordError = (flags & 8) != 0 ? source.hasPasswordError : hasPasswordError;
        ActivationNavigation newPasswordError;
        if ((flags & 0x10) != 0) {
            newPasswordError = source.passwordError;
        } else {
            newPasswordError = passwordError;
        }
        boolean newLoginSuccessful = (flags & 0x20) != 0 ? source.loginSuccessful : loginSuccessful;
        boolean newActivating = (flags & 0x40) != 0 ? source.activating : activating;
        StationSelectionType newStationSelectionType;
        if ((flags & 0x80) != 0) {
            newStationSelectionType = source.stationSelectionType;
        } else {
            newStationSelectionType = stationSelectionType;
        }
        List newKitchens;
        if ((flags & 0x100) != 0) {
            newKitchens = source.kitchens;
        } else {
            newKitchens = kitchens;
        }
        LoginCredentials newSelectedKitchen = (flags & 0x200) != 0 ? source.selectedKitchen : selectedKitchen;
        List newStations;
        if ((flags & 0x400) != 0) {
            newStations = source.stations;
        } else {
            newStations = stations;
        }
        Station newSelectedStation = (flags & 0x800) != 0 ? source.selectedStation : selectedStation;
        // No argument exists for this field, so a clear 0x1000 bit yields false whatever source
        // holds.
        boolean newSupportEnabled = (flags & 0x1000) != 0 ? source.isSupportButtonEnabled : false;
        Objects.requireNonNull(source);
        // Checks run on the chosen values. A null argument passes when its bit makes source supply
        // that field, and throws when its bit is clear.
        Intrinsics.checkNotNullParameter(newCustomUiState, "customUiState");
        Intrinsics.checkNotNullParameter(newUserIdError, "userIdError");
        Intrinsics.checkNotNullParameter(newPasswordError, "passwordError");
        Intrinsics.checkNotNullParameter(newStationSelectionType, "stationSelectionType");
        Intrinsics.checkNotNullParameter(newKitchens, "kitchens");
        Intrinsics.checkNotNullParameter(newStations, "stations");
        // Builds a new instance; source keeps its own final fields.
        return new LoginUiState<>(newCustomUiState, newHasUserIdError, newUserIdError, newHasPasswordError, newPasswordError, newLoginSuccessful, newActivating, newStationSelectionType, newKitchens, newSelectedKitchen, newStations, newSelectedStation, newSupportEnabled);
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuit before any field is compared.
        if (this == o) {
            return true;
        }
        // Any object that is not a LoginUiState, including null, is unequal. The type argument T
        // is not compared.
        if (!(o instanceof LoginUiState)) {
            return false;
        }
        LoginUiState other = (LoginUiState) o;
        // Fields are compared in declaration order, and the first difference returns false.
        // areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(customUiState, other.customUiState)) {
            return false;
        }
        if (hasUserIdError != other.hasUserIdError) {
            return false;
        }
        if (!Intrinsics.areEqual(userIdError, other.userIdError)) {
            return false;
        }
        if (hasPasswordError != other.hasPasswordError) {
            return false;
        }
        if (!Intrinsics.areEqual(passwordError, other.passwordError)) {
            return false;
        }
        if (loginSuccessful != other.loginSuccessful) {
            return false;
        }
        if (activating != other.activating) {
            return false;
        }
        // stationSelectionType is compared by reference, not through equals.
        if (stationSelectionType != other.stationSelectionType) {
            return false;
        }
        if (!Intrinsics.areEqual(kitchens, other.kitchens)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedKitchen, other.selectedKitchen)) {
            return false;
        }
        if (!Intrinsics.areEqual(stations, other.stations)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedStation, other.selectedStation)) {
            return false;
        }
        // All twelve earlier fields matched, so the support flag decides the result.
        return isSupportButtonEnabled == other.isSupportButtonEnabled;
    }
}
