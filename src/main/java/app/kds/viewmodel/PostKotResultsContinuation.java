/*
 * Continuation state for a suspending cancellation routine: it carries the item, kot and view
 * model across suspension points together with the state label and the last resumed value.
 */
package app.kds.viewmodel;

import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dradanex.kds.viewmodel.StationKotViewModel", f = "StationKotViewModel.kt", l = {490, 494, 522}, m = "postKotResultsForCancellationDialog")
public final class PostKotResultsContinuation extends ContinuationImpl {
    // item and kot are passed back unchanged to cancelKotItem each time this continuation resumes.
    public Item item;
    public Kot kot;
    public int label;
    public Object result;
    public final StationKotViewModel this$0;
    public StationKotViewModel viewModel;

    public PostKotResultsContinuation(StationKotViewModel stationKotViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = stationKotViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept so cancelKotItem can read it when it carries on from the saved
        // label.
        this.result = obj;
        // Setting the sign bit marks a resumption; cancelKotItem runs again with the saved item
        // and kot.
        this.label |= Integer.MIN_VALUE;
        return StationKotViewModel.Companion.cancelKotItem(this.this$0, this.item, this.kot, this);
    }
}
