/*
 * View model for logging in by activation code, built on BaseAuthViewModel. It keeps one
 * MutableStateFlow of LoginUiState whose custom part is an ActivationCodeLoginUiState, and every
 * edit publishes a new custom state through updateState rather than changing the old one. Code
 * fields arrive as ActCodeChanged events keyed by position. getValidationState validates them, and
 * getDeviceId joins them in key order. showError splits a dashed id back into six-character
 * fields. After a session is stored, the kitchen becomes the only station and that kitchen's
 * stations are requested.
 */
package app.activation2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import android.app.Application;
import android.content.Context;

import app.activation.LoginCredentials;
import app.activation.ActivationAction;
import activation.BaseAuthViewModel;
import activation.LoginFieldError;
import activation.LoginUiState;


import com.auth0.android.jwt.JWT;
import com.dradanex.kds.KdsApplication;
import com.dradanex.kds.ui.activation.ActivationType;
import com.dradanex.kds.ui.activation.StationSelectionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlowKt;

public final class ActivationViewModel extends BaseAuthViewModel<ActivationCodeLoginUiState> {
    /**
     * Holds LoginUiState<ActivationCodeLoginUiState>. The support flag comes from a boolean
     * resource that is read once, at construction.
     */
    public final MutableStateFlow state;

    public ActivationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        ActivationCodeLoginUiState activationCodeLoginUiState = new ActivationCodeLoginUiState(null, null, 3, null);
        Context applicationContext = KdsApplication.accessor.getInstance().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "KdsApplication.appInstance.applicationContext");
        this.state = (MutableStateFlow) StateFlowKt.MutableStateFlow(new LoginUiState<>(activationCodeLoginUiState, applicationContext.getResources().getBoolean(com.dradanex.kds.R.bool.supportEnabled)));
    }

    /**
     * Wraps the given custom state into a copy of the current LoginUiState and publishes it as the
     * new flow value.
     */
    public final void updateState(ActivationCodeLoginUiState activationCodeLoginUiState) {
        MutableStateFlow mutableStateFlow = this.state;
        mutableStateFlow.setValue(LoginUiState.copy((LoginUiState) mutableStateFlow.getValue(), activationCodeLoginUiState, false, null, false, null, false, false, null, null, null, null, null, 8190));
    }

    @Override
    public final MutableStateFlow<LoginUiState<ActivationCodeLoginUiState>> getStateFlow() {
        return this.state;
    }

    @Override
    public final void onSessionStored() {
        // The same credentials object is both the single list entry and the selected entry, and
        // the selection type is fixed to ONLY_STATION. The state is published before the station
        // request starts.
        LoginCredentials loginCredentials = new LoginCredentials(getKitchenId(), null);
        MutableStateFlow mutableStateFlow = this.state;
        mutableStateFlow.setValue(LoginUiState.copy((LoginUiState) mutableStateFlow.getValue(), null, false, null, false, null, false, false, StationSelectionType.ONLY_STATION, CollectionsKt.listOf(loginCredentials), loginCredentials, null, null, 7295));
        getStationsByKitchenId(getKitchenId());
    }

    @Override
    public final void onInputChanged(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // Mask 1 keeps the current codes and replaces only the password.
        updateState(ActivationCodeLoginUiState.copy((ActivationCodeLoginUiState) ((LoginUiState) this.state.getValue()).customUiState, null, password, 1));
    }

    @Override
    public final void onUiEvent(ActivationAction uiEvent) {
        Intrinsics.checkNotNullParameter(uiEvent, "uiEvent");
        if (uiEvent instanceof ActivationAction.ActCodeChanged) {
            // This works on a mutable copy, so the map in the current state is left as it was. The
            // default map is an empty immutable map, which could not be changed in place.
            Map codes = MapsKt.toMutableMap(((ActivationCodeLoginUiState) ((LoginUiState) this.state.getValue()).customUiState).activationCodes);
            ActivationAction.ActCodeChanged actCodeChanged = (ActivationAction.ActCodeChanged) uiEvent;
            // A repeated order overwrites that field's code; a new order adds a field.
            codes.put(actCodeChanged.order, actCodeChanged.actCode);
            // Mask 2 keeps the current password.
            updateState(ActivationCodeLoginUiState.copy((ActivationCodeLoginUiState) ((LoginUiState) this.state.getValue()).customUiState, codes, null, 2));
            return;
        }
        // Events other than ActCodeChanged are handled by the base class.
        super.onUiEvent(uiEvent);
    }

    @Override
    public final String getDeviceId() {
        Map codes = ((ActivationCodeLoginUiState) ((LoginUiState) this.state.getValue()).customUiState).activationCodes;
        Intrinsics.checkNotNullParameter(codes, "codes");
        // TreeMap orders the values by their integer key, not by insertion. For example,
        // {1="GHIJKL", 0="ABCDEF"} gives "ABCDEF-GHIJKL", and an empty map gives an empty string.
        Collection values = new TreeMap(codes).values();
        Intrinsics.checkNotNullExpressionValue(values, "codes.toSortedMap().values");
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        return CollectionsKt.joinToString(values, "-", "", "", -1, "...", null);
    }

    @Override
    public final void showError(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        ActivationCodeLoginUiState customUiState = (ActivationCodeLoginUiState) ((LoginUiState) this.state.getValue()).customUiState;
        // Dashes are removed first, so "ABCDEF-GHIJKL-MN" becomes the 14 characters
        // "ABCDEFGHIJKLMN".
        String digits = StringsKt.replace(userId, "-", "", false);
        // Split the code into chunks of six characters
        int length = digits.length();
        int fullChunks = length / 6;
        int remainder = length % 6;
        // Capacity is one slot per full chunk plus one for a partial tail. For 14 characters that
        // is 2 full chunks plus 1, giving 3.
        ArrayList arrayList = new ArrayList(fullChunks + (remainder == 0 ? 0 : 1));
        int end;
        // The start >= 0 test ends the loop if start + 6 overflows. The end index is clamped to
        // the length, so the last chunk may be shorter, giving "ABCDEF", "GHIJKL" and "MN".
        for (int start = 0; start >= 0 && start < length; start = end) {
            end = start + 6;
            arrayList.add(digits.subSequence(start, end >= 0 && end <= length ? end : length).toString());
        }
        // Keys are the chunk positions 0, 1, 2 and so on, the same integer keys getDeviceId sorts
        // by. LinkedHashMap keeps them in that order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int index = 0;
        for (Object obj : arrayList) {
            int next = index + 1;
            if (index >= 0) {
                String str = (String) obj;
                linkedHashMap.put(Integer.valueOf(index), str);
                index = next;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Replaces all code fields at once and keeps the password. An id that is empty after
        // removing dashes gives an empty map.
        updateState(ActivationCodeLoginUiState.copy(customUiState, linkedHashMap, null, 2));
    }

    @Override
    public final LoginFieldError getValidationState() {
        String str;
        Map<Integer, String> activationCodes = ((ActivationCodeLoginUiState) ((LoginUiState) ((MutableStateFlow) getStateFlow()).getValue()).customUiState).activationCodes;
        Intrinsics.checkNotNullParameter(activationCodes, "activationCodes");
        // Having no code fields yet counts as no error.
        if (!(!activationCodes.isEmpty())) {
            return LoginFieldError.NoError.INSTANCE;
        }
        // Entries are checked in map iteration order, and the first decisive entry wins. An empty
        // field gives NoError, a field that is not exactly six characters gives Invalid, and all
        // six-character fields give Pending. For example, {0="ABC", 1=""} is Invalid, while {0="",
        // 1="ABC"} is NoError.
        Iterator<Map.Entry<Integer, String>> it = activationCodes.entrySet().iterator();
        do {
            if (!it.hasNext()) {
                return LoginFieldError.Pending.INSTANCE;
            }
            Map.Entry<Integer, String> entry = it.next();
            if (((CharSequence) entry.getValue()).length() == 0) {
                return LoginFieldError.NoError.INSTANCE;
            }
            str = entry.getValue();
        } while (str.length() == 6);
        return LoginFieldError.Invalid.INSTANCE;
    }

    @Override
    public final Pair<String, String> extractExtraClaims(JWT jwt) {
        String kitchenId = jwt.getClaim("kitchen_id").asString();
        // A missing or non-string kitchen_id claim becomes an empty string rather than null.
        String value = kitchenId == null ? "" : kitchenId;
        return new Pair<>("KITCHEN_ID", value);
    }

    @Override
    public final ActivationType getActivationType() {
        return ActivationType.ACTIVATION_CODE;
    }
}
