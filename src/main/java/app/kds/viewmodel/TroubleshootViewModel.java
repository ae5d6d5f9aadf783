package app.kds.viewmodel;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.z_2;

import app.repository.TroubleshootRepository;


import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Lazy;

public final class TroubleshootViewModel extends p0_2 {
    /**
     * The repository comes from ServiceInitializer.INSTANCE. That shared initializer has no state
     * and builds a new TroubleshootRepository each time it is invoked.
     */
    public final Lazy service$delegate = (Lazy) LazyKt.lazy(ServiceInitializer.INSTANCE);
    public final z_2<ArrayList<TroubleshootItem>> troubleshootItems = new z_2<>();
    public final z_2<Pair<Integer, TroubleshootItem>> troubleshootResult = new z_2<>();

    public static final class ServiceInitializer extends Lambda implements Function0 {
        public static final ServiceInitializer INSTANCE = new ServiceInitializer();

        public ServiceInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new TroubleshootRepository();
        }
    }
}
