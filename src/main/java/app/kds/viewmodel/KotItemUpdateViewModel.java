/*
 * View model for item changes on kitchen order tickets. It keeps insertion-ordered maps keyed by
 * kot id for cancelled, resumed, added, held and quantity-updated item change models, plus kots by
 * id. It also holds two shared flows for quantity and cancel events. Each local update starts two
 * separate coroutines in the view model scope, one given the whole update model and one given its
 * kot and cancelled items.
 */
package app.kds.viewmodel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.ralrenix.ItemChangeUiModel;
import app.receipt.MatchFilter;

import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.dto.LocalKotItemUpdateModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class KotItemUpdateViewModel extends ViewModel {
    public final MutableSharedFlow cancelChannel;
    public final LinkedHashMap<String, ArrayList<ItemChangeUiModel>> cancelledItemKotIdMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, Kot> kotsById = new LinkedHashMap<>();
    public final LinkedHashMap<String, ArrayList<ItemChangeUiModel>> resumeItemKotIdMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, ArrayList<ItemChangeUiModel>> addedItemKotIdMap = new LinkedHashMap<>();
    public final MutableSharedFlow quantityChannel;
    public final LinkedHashMap<String, ArrayList<ItemChangeUiModel>> holdItemKotIdMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, ArrayList<ItemChangeUiModel>> quantityUpdatedItemKotIdMap = new LinkedHashMap<>();

    public KotItemUpdateViewModel() {
        // Zero replay and zero buffer with SUSPEND mean an emit suspends until every current
        // subscriber takes the value, and a value emitted with no subscriber is dropped.
        this.quantityChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.cancelChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    /**
     * For each item in list, removes every entry of arrayList matched by MatchFilter(item, 2). The
     * list is changed in place.
     */
    public final void removeCancelledItems(ArrayList<ItemChangeUiModel> arrayList, List<Item> list) {
        boolean z = true;
        if (arrayList != null && !arrayList.isEmpty()) {
            z = false;
        }
        // A null or empty arrayList skips the loop, so list is not iterated and may then be null;
        // otherwise list must be non-null.
        if (!z) {
            for (Item item : list) {
                arrayList.removeIf(new MatchFilter(item, 2));
            }
        }
    }

    public final void onLocalKotItemUpdate(LocalKotItemUpdateModel localKotItemUpdateModel) {
        // Both launches use the view model scope, so clearing the view model cancels them; they
        // run independently, with no order kept between quantity and cancel handling.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QuantityUpdateCoroutine(localKotItemUpdateModel, this).invoke(continuation));
        // A null model is not rejected here: the cancel coroutine simply receives null for both
        // kot and cancelled items.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelItemsCoroutine(localKotItemUpdateModel != null ? localKotItemUpdateModel.getKot() : null, localKotItemUpdateModel != null ? localKotItemUpdateModel.getCancelledItems() : null, this).invoke(continuation));
    }
}
