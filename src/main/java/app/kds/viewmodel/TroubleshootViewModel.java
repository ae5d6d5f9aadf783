package app.kds.viewmodel;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.z_2;

import app.repository.TroubleshootRepository;

import b8.e_2;

import com.dradanex.kdsmaster.api.response.troubleshoot.TroubleshootItem;

import java.util.ArrayList;

import jf.f_2;
import jf.i_2;

public final class TroubleshootViewModel extends p0_2 {
    /**
     * The repository comes from ServiceInitializer.INSTANCE. That shared initializer has no state
     * and builds a new TroubleshootRepository each time it is invoked.
     */
    public final i_2 service$delegate = (i_2) e_2.H0(ServiceInitializer.INSTANCE);
    public final z_2<ArrayList<TroubleshootItem>> troubleshootItems = new z_2<>();
    public final z_2<f_2<Integer, TroubleshootItem>> troubleshootResult = new z_2<>();

    public static final class ServiceInitializer extends wf.i_2 implements vf.a_2 {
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
