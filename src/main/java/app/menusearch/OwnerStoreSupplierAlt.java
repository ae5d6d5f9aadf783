package app.menusearch;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import common.KotlinUtils;
import functions.Producer;
import jvmsupport.LambdaBase;

/**
 * Asks the producer for its owner on every invoke and casts the result. A producer returning
 * something other than a ViewModelStoreOwner throws ClassCastException.
 */
public final class OwnerStoreSupplierAlt extends LambdaBase implements Producer {
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        KotlinUtils.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public OwnerStoreSupplierAlt(Producer ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}
	public final Producer ownerProducer;
}
