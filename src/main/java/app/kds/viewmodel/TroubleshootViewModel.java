/*
 * View model that exposes LiveData for a list of troubleshoot items and for a result pairing an
 * integer with one item. It builds its TroubleshootRepository lazily, on the first getService
 * call.
 */
package app.kds.viewmodel;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.TroubleshootRepository;


import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Lazy;

public final class TroubleshootViewModel extends ViewModel {
    /**
     * LazyKt.lazy with no mode is synchronized, so concurrent first calls still produce a single
     * repository.
     */
    public final Lazy service$delegate = (Lazy) LazyKt.lazy(ServiceInitializer.INSTANCE);
    public final MutableLiveData<ArrayList<TroubleshootItem>> troubleshootItems = new MutableLiveData<>();
    public final MutableLiveData<Pair<Integer, TroubleshootItem>> troubleshootResult = new MutableLiveData<>();

    public final TroubleshootRepository getService() {
        return (TroubleshootRepository) this.service$delegate.getValue();
    }

    public static final class ServiceInitializer extends Lambda implements Function0 {
        public static final ServiceInitializer INSTANCE = new ServiceInitializer();

        public ServiceInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Each call makes a new repository; the Lazy calls this once and caches the result.
            return new TroubleshootRepository();
        }
    }
}
