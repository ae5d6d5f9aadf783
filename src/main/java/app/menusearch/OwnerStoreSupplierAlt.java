/*
 * Invokes the owner producer on demand and returns its ViewModelStore. The result is cast to
 * ViewModelStoreOwner, so another type throws ClassCastException, and the store is not cached
 * between calls.
 */
package app.menusearch;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplierAlt extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerStoreSupplierAlt(Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}
	public final Function0 ownerProducer;
}
