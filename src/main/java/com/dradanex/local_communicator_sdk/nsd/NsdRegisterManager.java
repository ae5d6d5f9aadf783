/*
 * Advertises this device's service over DNS-SD through NsdManager and reports each outcome as an
 * NsdRegistrationResult to listeners kept under string tags. Registration first asks LocalCommUtil
 * whether a valid server port exists. Without one it reports RegistrationFailed with code -1 and
 * never calls NsdManager. Each registration callback sets the shared state and attaches the local
 * HostInfo to its result. State and listeners are static behind the one instance, so all callers
 * share them.
 */
package com.dradanex.local_communicator_sdk.nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.dradanex.local_communicator_sdk.model.HostInfo;
import com.dradanex.local_communicator_sdk.utils.LocalCommUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NsdRegisterManager implements NsdManager.RegistrationListener {
    public static final NsdRegisterManager INSTANCE = new NsdRegisterManager();
    private static final ConcurrentHashMap<String, Function1<? super NsdRegistrationResult, Unit>> registerListeners = new ConcurrentHashMap<>();
    /**
     * Changed only by the registration callbacks and read by isRunning.
     */
    private static State currentState = State.INIT;

    private NsdRegisterManager() {
    }

    /**
     * Uses the same name and type that discovery searches for, plus the port LocalCommUtil reports
     * for the local server.
     */
    private final NsdServiceInfo createRegisterServiceInfo() {
        NsdServiceInfo serviceInfo = new NsdServiceInfo();
        serviceInfo.setServiceName(NsdConstants.INSTANCE.getNSD_SERVICE_NAME());
        serviceInfo.setServiceType(NsdConstants.INSTANCE.getNSD_SERVICE_TYPE());
        serviceInfo.setPort(LocalCommUtil.INSTANCE.getServerPort());
        return serviceInfo;
    }

    /**
     * The port check runs first, because registering a service without a valid port would
     * advertise nothing useful.
     */
    private final void handleRegistration(NsdManager nsdManager) {
        if (LocalCommUtil.INSTANCE.canGetValidPort()) {
            NsdServiceInfo serviceInfo = createRegisterServiceInfo();
            nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, this);
        } else {
            HostInfo localHostInfo = LocalCommUtil.INSTANCE.getLocalHostInfo();
            NsdRegistrationResult.RegistrationFailed registrationFailed = new NsdRegistrationResult.RegistrationFailed(localHostInfo,
                    NsdErrorParser.NO_PORT_ERROR_CODE,
                    NsdErrorParser.INSTANCE.parseError(NsdErrorParser.NO_PORT_ERROR_CODE));
            // The failure is delivered synchronously on the caller's thread, and currentState
            // stays unchanged.
            notifyAll((registrationFailed));
        }
    }

    private final void notifyAll(NsdRegistrationResult registrationResult) {
        for (Map.Entry<String, Function1<? super NsdRegistrationResult, Unit>> entry : registerListeners.entrySet()) {
            entry.getValue().invoke(registrationResult);
        }
    }

    private final void removeAllListeners() {
        registerListeners.clear();
    }

    public final void addListener(String tag, Function1<? super NsdRegistrationResult, Unit> listener) {
        registerListeners.put(tag, listener);
    }

    /**
     * FAILED_UNREGISTER counts as running because the service is still registered.
     */
    public final boolean isRunning() {
        return currentState == State.REGISTERED
                || currentState == State.FAILED_UNREGISTER;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        currentState = State.FAILED_REGISTER;
        HostInfo localHostInfo = LocalCommUtil.INSTANCE.getLocalHostInfo();
        // The failure also carries the raw errorCode next to its parsed text.
        notifyAll(new NsdRegistrationResult.RegistrationFailed(localHostInfo,
                errorCode,
                NsdErrorParser.INSTANCE.parseError(errorCode)));
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        currentState = State.REGISTERED;
        HostInfo localServiceInfo = LocalCommUtil.INSTANCE.getLocalHostInfo();
        NsdRegistrationResult.RegistrationSuccess registrationSuccess = new NsdRegistrationResult.RegistrationSuccess(localServiceInfo);
        notifyAll(registrationSuccess);
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        currentState = State.UNREGISTERED;
        HostInfo localServiceInfo = LocalCommUtil.INSTANCE.getLocalHostInfo();
        NsdRegistrationResult.UnRegistrationSuccess unRegistrationSuccess = new NsdRegistrationResult.UnRegistrationSuccess(localServiceInfo);
        notifyAll(unRegistrationSuccess);
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        currentState = State.FAILED_UNREGISTER;
        HostInfo localHostInfo = LocalCommUtil.INSTANCE.getLocalHostInfo();
        NsdRegistrationResult.UnRegistrationFailure unRegistrationFailure = new NsdRegistrationResult.UnRegistrationFailure(localHostInfo,
                errorCode,
                NsdErrorParser.INSTANCE.parseError(errorCode));
        notifyAll(unRegistrationFailure);
    }

    public final void register(NsdManager nsdManager) {
        handleRegistration(nsdManager);
    }

    /**
     * Adds the listener first, so it receives the result of this registration.
     */
    public final void register(NsdManager nsdManager, String tag, Function1<? super NsdRegistrationResult, Unit> listener) {
        addListener(tag, listener);
        handleRegistration(nsdManager);
    }

    /**
     * Keeps the listeners; if the listener was not registered, the catch registers again right
     * away.
     */
    public final void resetNsdService(NsdManager nsdManager) {
        try {
            nsdManager.unregisterService(this);
        } catch (IllegalArgumentException notRegistered) {
            // Nothing to unregister, so no callback comes: register again now, as it would on a reset.
            handleRegistration(nsdManager);
        }
    }

    /**
     * Listeners are removed right after the unregister request, so a callback that arrives later
     * notifies no one.
     */
    public final void unRegisterService(NsdManager nsdManager) {
        try {
            nsdManager.unregisterService(this);
        } catch (IllegalArgumentException ignored) {
            // The listener was not registered, so there is nothing to unregister.
        }
        removeAllListeners();
    }

    /**
     * Stays INIT until the first registration callback arrives.
     */
    public enum State {
        INIT,
        REGISTERED,
        UNREGISTERED,
        FAILED_REGISTER,
        FAILED_UNREGISTER;

    }
}
