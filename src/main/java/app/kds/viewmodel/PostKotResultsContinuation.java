package app.kds.viewmodel;

import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;

import kotlin.coroutines.Continuation;

/**
 * Keeps the state of cancelKotItem across its suspension points. The label field records where
 * execution resumes.
 */
@qf.e_2(c = "com.dradanex.kds.viewmodel.StationKotViewModel", f = "StationKotViewModel.kt", l = {490, 494, 522}, m = "postKotResultsForCancellationDialog")
public final class PostKotResultsContinuation extends qf.c_2 {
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
        this.result = obj;
        // Setting the sign bit tells cancelKotItem that it is resuming with this continuation
        // rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return StationKotViewModel.cancelKotItem(this.this$0, null, null, this);
    }
}
