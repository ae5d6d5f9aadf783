/*
 * Runs DNS-SD discovery for the shared service type through Android's NsdManager and turns its
 * callbacks into NsdDiscoverResult events for listeners kept under string tags. Each found or lost
 * service is resolved on a newly started thread, and a one-permit semaphore lets only one resolve
 * run at a time; the resolve callbacks release it. Resolved hosts other than the local one are
 * kept in discoveredServices, keyed by their formatted form. A failed resolve is re-run through
 * the same found or lost path until a retry limit is reached. The state, the last NsdManager
 * passed in and all maps are static, so every caller of the one instance shares them.
 */
package com.dradanex.local_communicator_sdk.nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.dradanex.local_communicator_sdk.SDKLogger;
import com.dradanex.local_communicator_sdk.model.HostInfo;
import com.dradanex.local_communicator_sdk.utils.LocalCommUtil;

import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.concurrent.ThreadsKt;

public final class NsdDiscoverManager implements NsdManager.DiscoveryListener {

    public static final NsdDiscoverManager INSTANCE = new NsdDiscoverManager();
    /**
     * Keyed by tag, so adding a listener under a tag already in use replaces the earlier listener.
     */
    private static final ConcurrentHashMap<String, Function1<? super NsdDiscoverResult, Unit>> discoverListeners = new ConcurrentHashMap<>();
    /**
     * Cleared whenever discovery starts, stops or fails to start, so it holds only hosts seen in
     * the current run.
     */
    static final ConcurrentHashMap<String, HostInfo> discoveredServices = new ConcurrentHashMap<>();
    /**
     * Retry count per service; an entry lives only between a failed resolve and either a success
     * or the limit.
     */
    private static final ConcurrentHashMap<NsdServiceInfo, Integer> resolveFailedServices = new ConcurrentHashMap<>();
    /**
     * A failure that reads a count of 1 to 4 retries and stores count + 1; a failure that reads 5
     * drops the entry, which gives five attempts in all.
     */
    private static final int MAX_RESOLVE_RETRY = 5;
    /**
     * Replaced each time discovery starts and cancelled by stopDiscovery and
     * resetDiscoveryService.
     */
    private static CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    // Allows only one resolve request at a time; released in the resolve callbacks.
    private static final Semaphore semaphore;

    /**
     * Written only by the discovery callbacks and read by isRunning.
     */
    static State currentState = State.INIT;
    /**
     * Set before discoverServices is called, so it is already in place when the found and lost
     * threads use it to resolve.
     */
    static NsdManager nsdManager;

    private NsdDiscoverManager() {
    }

    /**
     * Returns null when LocalCommUtil gives no host or when the host equals the local one, so a
     * device never reports its own advertisement.
     */
    private final HostInfo checkHostInfo(NsdServiceInfo serviceInfo) {
        HostInfo discoveredHost = LocalCommUtil.INSTANCE.getHostOrNull(serviceInfo);
        if (Objects.equals(LocalCommUtil.INSTANCE.getLocalHostInfo(), discoveredHost)) {
            SDKLogger.INSTANCE.d("Filtered itself discovery");
            discoveredHost = null;
        }
        return discoveredHost;
    }

    /**
     * A repeated host overwrites its entry under the same formatted key, yet ServiceFound is still
     * sent again.
     */
    final void newServiceResolved(NsdServiceInfo serviceInfo) {
        HostInfo discoveredHost = checkHostInfo(serviceInfo);
        if (discoveredHost == null) return;
        discoveredServices.put(discoveredHost.formatted(), discoveredHost);
        notifyAll(new NsdDiscoverResult.ServiceFound(discoveredHost));
    }

    /**
     * Listeners run synchronously on the caller's thread, which is a resolve callback or a
     * discovery callback; iterating the ConcurrentHashMap tolerates adds and removes during the
     * loop.
     */
    final void notifyAll(NsdDiscoverResult discoverResult) {
        for (Map.Entry<String, Function1<? super NsdDiscoverResult, Unit>> entry : discoverListeners.entrySet()) {
            entry.getValue().invoke(discoverResult);
        }
    }

    private final void removeAllListeners() {
        discoverListeners.clear();
    }

    /**
     * Removes by formatted key and sends ServiceLost even when that key was not present.
     */
    final void removeExistingService(NsdServiceInfo serviceInfo) {
        HostInfo discoveredHost = checkHostInfo(serviceInfo);
        if (discoveredHost == null) return;
        discoveredServices.remove(discoveredHost.formatted());
        notifyAll(new NsdDiscoverResult.ServiceLost(discoveredHost));
    }

    /**
     * Dropping the count after a success means a later failure of the same service starts again
     * from 1.
     */
    final void removeResolvedServiceFromQueue(NsdServiceInfo serviceInfo) {
        resolveFailedServices.remove(serviceInfo);
    }

    /**
     * The first failure finds no entry and uses 1, then stores 2 before retrying through the path
     * that failed (onServiceFound or onServiceLost).
     */
    final void retryToResolve(final NsdServiceInfo serviceInfo, final KFunction<Unit> onServiceFound) {
        Integer count = resolveFailedServices.getOrDefault(serviceInfo, 1);
        if (count < MAX_RESOLVE_RETRY) {
            SDKLogger.INSTANCE.d("Retrying to resolve again");
            resolveFailedServices.put(serviceInfo, count + 1);
            ((Function1) onServiceFound).invoke(serviceInfo);
        } else {
            SDKLogger.INSTANCE.d("Retry limit exceeded");
            resolveFailedServices.remove(serviceInfo);
        }
    }

    /**
     * Only logs the parsed message; whether to retry is decided separately by retryToResolve.
     */
    final void serviceResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        SDKLogger.INSTANCE.e(NsdErrorParser.INSTANCE.parseError(errorCode));
    }

    public final void addListener(String tag, Function1<? super NsdDiscoverResult, Unit> listener) {
        discoverListeners.put(tag, listener);
    }

    /**
     * Starts discovery without adding a listener; listeners added earlier keep receiving events.
     */
    public final void discover(NsdManager nsdManager) {
        handleDiscovery(nsdManager);
    }

    /**
     * Builds a fresh scope and stores the manager before requesting discovery, because the
     * callbacks that follow read nsdManager.
     */
    private final void handleDiscovery(NsdManager nsdManager) {
        ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.nsdManager = nsdManager;
        nsdManager.discoverServices(NsdConstants.INSTANCE.getNSD_SERVICE_TYPE(), NsdManager.PROTOCOL_DNS_SD, this);
    }

    /**
     * Adds the listener first, so it also receives the StartSuccess or StartFailed of this start.
     */
    public final void discover(NsdManager nsdManager, String tag, Function1<? super NsdDiscoverResult, Unit> listener) {
        addListener(tag, listener);
        handleDiscovery(nsdManager);
    }

    /**
     * Returns the live shared map itself, which changes as the callbacks add and remove hosts.
     */
    public final ConcurrentHashMap<String, HostInfo> getDiscoverServices() {
        return discoveredServices;
    }

    public final Semaphore getSemaphore() {
        return semaphore;
    }

    /**
     * STOP_FAILED counts as running because discovery did not stop.
     */
    public final boolean isRunning() {
        return currentState == State.STARTED
                || currentState == State.STOP_FAILED;
    }

    @Override
    public void onDiscoveryStarted(String serviceType) {
        // Takes the permit so that clearing the map and sending StartSuccess never overlap with a
        // resolve in progress.
        ThreadsKt.thread(true, false, null, null, -1, new Function0() {
            @Override
            public Object invoke() {
                try {
                    INSTANCE.getSemaphore().acquire();
                    currentState = State.STARTED;
                    discoveredServices.clear();
                    INSTANCE.notifyAll(NsdDiscoverResult.StartSuccess.INSTANCE);
                    INSTANCE.getSemaphore().release();
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDiscoveryStopped(String serviceType) {
        currentState = State.STOPPED;
        discoveredServices.clear();
        notifyAll(NsdDiscoverResult.StopSuccess.INSTANCE);
    }

    @Override
    public void onServiceFound(final NsdServiceInfo serviceInfo) {
        // Runs on its own thread because acquire blocks until the previous resolve's callback has
        // released the permit.
        ThreadsKt.thread(true, false, null, null, -1, new Function0() {
            @Override
            public Object invoke() {
                try {
                    NsdDiscoverManager.INSTANCE.getSemaphore().acquire();
                    SDKLogger.INSTANCE.d("Acquired Semaphore, starting to resolve for found device");
                    nsdManager.resolveService(serviceInfo, new NsdManager.ResolveListener() {
                        @Override
                        public void onResolveFailed(NsdServiceInfo resolveServiceInfo, int errorCode) {
                            NsdDiscoverManager.INSTANCE.serviceResolveFailed(resolveServiceInfo, errorCode);
                            // The retry calls onServiceFound again, which starts a new thread;
                            // that thread can take the permit only after the release on the next
                            // line.
                            NsdDiscoverManager.INSTANCE.retryToResolve(serviceInfo, new OnServiceFoundReference(NsdDiscoverManager.INSTANCE));
                            NsdDiscoverManager.INSTANCE.getSemaphore().release();
                        }

                        @Override
                        public void onServiceResolved(NsdServiceInfo resolveServiceInfo) {
                            // The host comes from the resolved info, but the retry entry is
                            // removed under the original serviceInfo, the key that retryToResolve
                            // counts under.
                            NsdDiscoverManager.INSTANCE.newServiceResolved(resolveServiceInfo);
                            NsdDiscoverManager.INSTANCE.removeResolvedServiceFromQueue(serviceInfo);
                            NsdDiscoverManager.INSTANCE.getSemaphore().release();
                        }
                    });
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onServiceLost(final NsdServiceInfo serviceInfo) {
        ThreadsKt.thread(true, false, null, null, -1, new Function0() {
            @Override
            public Object invoke() {
                // A lost service is resolved again to learn its host, because hosts are removed by
                // their formatted key.
                SDKLogger.INSTANCE.e("Service Lost called");

                try {
                    NsdDiscoverManager.INSTANCE.getSemaphore().acquire();
                    SDKLogger.INSTANCE.d("Acquired Semaphore, starting to resolve for lost device");
                    nsdManager.resolveService(serviceInfo, new NsdManager.ResolveListener() {
                        @Override
                        public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                            NsdDiscoverManager.INSTANCE.serviceResolveFailed(serviceInfo, errorCode);
                            // Retries through onServiceLost, so the new attempt again waits for
                            // the permit and resolves for removal.
                            NsdDiscoverManager.INSTANCE.retryToResolve(serviceInfo, new OnServiceLostReference(NsdDiscoverManager.INSTANCE));
                            NsdDiscoverManager.INSTANCE.getSemaphore().release();
                        }

                        @Override
                        public void onServiceResolved(NsdServiceInfo resolveServiceInfo) {
                            NsdDiscoverManager.INSTANCE.removeExistingService(resolveServiceInfo);
                            NsdDiscoverManager.INSTANCE.removeResolvedServiceFromQueue(serviceInfo);
                            NsdDiscoverManager.INSTANCE.getSemaphore().release();
                        }
                    });
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onStartDiscoveryFailed(String serviceType, int errorCode) {
        // The start error code is turned into text before it reaches the listeners.
        currentState = State.START_FAILED;
        discoveredServices.clear();
        NsdDiscoverResult.StartFailed startFailed = new NsdDiscoverResult.StartFailed(NsdErrorParser.INSTANCE.parseError(errorCode));
        notifyAll(startFailed);
    }

    @Override
    public void onStopDiscoveryFailed(String serviceType, int errorCode) {
        // The map is kept here, because discovery is still running and isRunning stays true.
        currentState = State.STOP_FAILED;
        NsdDiscoverResult.StopFailed stopFailed = new NsdDiscoverResult.StopFailed(NsdErrorParser.INSTANCE.parseError(errorCode));
        notifyAll(stopFailed);
    }

    /**
     * Stops discovery but keeps the listeners; if no discovery was running, the catch starts a new
     * one at once.
     */
    public final void resetDiscoveryService(NsdManager nsdManager) {
        try {
            nsdManager.stopServiceDiscovery(this);
        } catch (IllegalArgumentException notDiscovering) {
            // Nothing to stop, so no callback comes: discover again now, as it would on a reset.
            CoroutineScopeKt.cancel(ioScope, null);
            handleDiscovery(nsdManager);
            return;
        }
        CoroutineScopeKt.cancel(ioScope, null);
    }

    /**
     * Listeners are cleared right after the stop request, so any result that arrives after this
     * returns reaches no listener.
     */
    public final void stopDiscovery(NsdManager nsdManager) {
        try {
            nsdManager.stopServiceDiscovery(this);
        } catch (IllegalArgumentException notDiscovering) {
            // The listener was not discovering, so there is nothing to stop.
        }
        CoroutineScopeKt.cancel(ioScope, null);
        removeAllListeners();
    }

    // Rethrows a checked exception from a callback that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // One permit, shared by the start thread and every resolve thread.
        semaphore = new Semaphore(1);
    }

    // Function reference to onServiceFound, used to retry a failed resolve.
    private static final class OnServiceFoundReference extends FunctionReferenceImpl implements Function1 {
        OnServiceFoundReference(Object receiver) {
            // The arity and the method descriptor describe the bound method for Kotlin reflection;
            // invoke below calls the method directly.
            super(1, receiver, NsdDiscoverManager.class, "onServiceFound", "onServiceFound(Landroid/net/nsd/NsdServiceInfo;)V", 0);
        }

        @Override
        public Object invoke(Object serviceInfo) {
            ((NsdDiscoverManager) receiver).onServiceFound((NsdServiceInfo) serviceInfo);
            return Unit.INSTANCE;
        }
    }

    // Function reference to onServiceLost, used to retry a failed resolve of a lost service.
    private static final class OnServiceLostReference extends FunctionReferenceImpl implements Function1 {
        OnServiceLostReference(Object receiver) {
            super(1, receiver, NsdDiscoverManager.class, "onServiceLost", "onServiceLost(Landroid/net/nsd/NsdServiceInfo;)V", 0);
        }

        @Override
        public Object invoke(Object serviceInfo) {
            ((NsdDiscoverManager) receiver).onServiceLost((NsdServiceInfo) serviceInfo);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stays INIT until the first discovery callback arrives.
     */
    public enum State {
        INIT,
        STARTED,
        STOPPED,
        START_FAILED,
        STOP_FAILED;

    }
}
