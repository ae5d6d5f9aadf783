/*
 * Flow collector for one KotUpdateFragment page: when an emitted id equals the page's KOT id, it
 * rebinds that page from the shared ViewModel, and it ignores every other id.
 */
package ralrenix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class KotIdCollector implements FlowCollector {
    public final String kotId;
    public final KotUpdateFragment fragment;

    public KotIdCollector(String kotId, KotUpdateFragment kotUpdateFragment) {
        this.kotId = kotId;
        this.fragment = kotUpdateFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        if (((String) obj).contentEquals(this.kotId)) {
            this.fragment.bindKot(this.kotId);
        }
        return Unit.INSTANCE;
    }
}
