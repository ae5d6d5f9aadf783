package settings.login;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends wf.i_2 implements vf.a_2 {
    public final vf.a_2 ownerProvider;

    public ViewModelStoreProvider(vf.a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved only when invoked. It must implement ViewModelStoreOwner, or the
        // cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        b8.e_2.M(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
