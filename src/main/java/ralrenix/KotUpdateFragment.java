/*
 * Page fragment that shows the changes to one KOT, chosen by the id in its arguments. It shows a
 * title and a preparation-time subtitle, then five sections: added, quantity changed, cancelled,
 * on hold and resumed. Each section is shown with its own list when the ViewModel has items for
 * that id and hidden otherwise. All data is read from the KotItemUpdateViewModel in the host
 * activity's store. bindKot runs once when the binding is created and runs again when a
 * KotIdCollector sees the same id emitted.
 */
package ralrenix;

import android.os.BaseBundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.KotUpdateAdapter;
import app.databinding.SectionsBinding;
import app.kds.viewmodel.KotItemUpdateViewModel;
import com.dradanex.kds.R;
import com.dradanex.kds.db.model.stationkot.Kot;
import kds.ui.dialogs.ClickAction;
import ui.base.BindingFragment;
import com.dradanex.kds.util.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class KotUpdateFragment extends BindingFragment<SectionsBinding> {

    public static final Companion Companion = new Companion();
    /**
     * Resolved on the first getValue. Store and factory both come from requireActivity, so that
     * first access throws if the fragment is not attached; later calls reuse the cached instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(KotItemUpdateViewModel.class), new ActivityViewModelStoreGetter(this), new ActivityViewModelFactoryGetter(this));

    public KotUpdateFragment() {
        super(R.layout.fragment_kot_update);
    }

    @Override
    public final void onBindingCreated() {
        String string;
        String kotId;
        // Missing arguments, or a bundle without kotIdBundleKey, fall back to the empty id, and
        // every lookup below then uses that empty id.
        BaseBundle bundle = getArguments();
        if (bundle != null && (string = bundle.getString("kotIdBundleKey")) != null) {
            kotId = string;
        } else {
            kotId = "";
        }
        // Binds straight away from whatever the ViewModel holds now, so the page is filled before
        // the loader below gets to run.
        bindKot(kotId);
        // launchWhenStarted runs the block only while the lifecycle is at least STARTED, suspends
        // it otherwise and cancels it on destroy; the loader receives this fragment and the same
        // kotId.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new KotUpdateLoader(null, this, kotId));
        ((SectionsBinding) getBinding()).sectionButton.setOnClickListener(new ClickAction(this, kotId, 1));
    }

    /**
     * Fills the page for kotId from five maps keyed by KOT id. Each section is shown with a new
     * KotUpdateAdapter over its list when the list has items, and its heading and list are hidden
     * when the list is null or empty. The title and subtitle are set only when kotsById holds the
     * id, so otherwise they keep their earlier or layout text. Each call builds new adapters, so a
     * repeat call replaces every shown list.
     */
    public final void bindKot(String kotId) {
        KotItemUpdateViewModel kotViewModel = getViewModel();
        // requireNonNull throws NullPointerException at once if the lazy value is null, before any
        // view is touched.
        Objects.requireNonNull(kotViewModel);
        Intrinsics.checkNotNullParameter(kotId, "kotId");
        Kot kot = kotViewModel.kotsById.get(kotId);
        String addedItemsRvName = "binding.kotUpdateAddedItemsRv";
        String addedItemTvName = "binding.kotUpdateAddedItemTv";
        String quantityItemsRvName = "binding.kotUpdateQuantityChangedItemsRv";
        String quantityItemTvName = "binding.kotUpdateQuantityItemTv";
        if (kot != null) {
            TextView titleView = ((SectionsBinding) getBinding()).sectionFourTitle;
            int titleRes = R.string.kot_update_dialog_title;
            String orderExternalId = kot.getOrderExternalId();
            // The order's external id fills the placeholder in kot_update_dialog_title.
            titleView.setText(getString(titleRes, orderExternalId));
            ((SectionsBinding) getBinding()).sectionFourSubtitle.setText(getString(R.string.kot_update_preparation_title, Integer.valueOf(kot.getPreparationTimeInMinutes())));
        }
        KotItemUpdateViewModel addedViewModel = getViewModel();
        Objects.requireNonNull(addedViewModel);
        // The map value is cast to ArrayList, so a value of any other type throws
        // ClassCastException here.
        ArrayList addedItems = (ArrayList) addedViewModel.addedItemKotIdMap.get(kotId);
        // Declared here but set and read only for the resumed section at the end.
        boolean isResumedEmpty = true;
        // A missing entry and an empty list are treated alike: the heading and list are both
        // hidden.
        if (!(addedItems == null || addedItems.isEmpty())) {
            TextView addedItemTv = ((SectionsBinding) getBinding()).kotUpdateAddedItemTv;
            Intrinsics.checkNotNullExpressionValue(addedItemTv, addedItemTvName);
            ViewUtils.show(addedItemTv);
            RecyclerView addedItemsRv = ((SectionsBinding) getBinding()).kotUpdateAddedItemsRv;
            Intrinsics.checkNotNullExpressionValue(addedItemsRv, addedItemsRvName);
            ViewUtils.show(addedItemsRv);
            ((SectionsBinding) getBinding()).kotUpdateAddedItemsRv.setAdapter(new KotUpdateAdapter<>(addedItems));
        } else {
            TextView addedItemTv = ((SectionsBinding) getBinding()).kotUpdateAddedItemTv;
            Intrinsics.checkNotNullExpressionValue(addedItemTv, "binding.kotUpdateAddedItemTv");
            ViewUtils.hide(addedItemTv);
            RecyclerView addedItemsRv = ((SectionsBinding) getBinding()).kotUpdateAddedItemsRv;
            Intrinsics.checkNotNullExpressionValue(addedItemsRv, addedItemsRvName);
            ViewUtils.hide(addedItemsRv);
        }
        KotItemUpdateViewModel quantityViewModel = getViewModel();
        Objects.requireNonNull(quantityViewModel);
        ArrayList quantityChangedItems = (ArrayList) quantityViewModel.quantityUpdatedItemKotIdMap.get(kotId);
        if (!(quantityChangedItems == null || quantityChangedItems.isEmpty())) {
            TextView quantityItemTv = ((SectionsBinding) getBinding()).kotUpdateQuantityItemTv;
            Intrinsics.checkNotNullExpressionValue(quantityItemTv, quantityItemTvName);
            ViewUtils.show(quantityItemTv);
            RecyclerView quantityItemsRv = ((SectionsBinding) getBinding()).kotUpdateQuantityChangedItemsRv;
            Intrinsics.checkNotNullExpressionValue(quantityItemsRv, quantityItemsRvName);
            ViewUtils.show(quantityItemsRv);
            RecyclerView gridRecyclerView = ((SectionsBinding) getBinding()).kotUpdateQuantityChangedItemsRv;
            // This is the only section laid out as a grid: 21 spans filled by KotSpanSizeLookup in
            // rows of 10, 1 and 10. Positions 0, 1 and 2 take 10, 1 and 10 spans, and position 3
            // starts the next row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 21);
            KotSpanSizeLookup kotSpanSizeLookup = new KotSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(kotSpanSizeLookup);
            // A fresh manager and lookup are set on every bind that has quantity changes,
            // replacing any set before.
            gridRecyclerView.setLayoutManager(gridLayoutManager);
            ((SectionsBinding) getBinding()).kotUpdateQuantityChangedItemsRv.setAdapter(new KotUpdateAdapter<>(quantityChangedItems));
        } else {
            TextView quantityItemTv = ((SectionsBinding) getBinding()).kotUpdateQuantityItemTv;
            Intrinsics.checkNotNullExpressionValue(quantityItemTv, "binding.kotUpdateQuantityItemTv");
            ViewUtils.hide(quantityItemTv);
            RecyclerView quantityItemsRv = ((SectionsBinding) getBinding()).kotUpdateQuantityChangedItemsRv;
            Intrinsics.checkNotNullExpressionValue(quantityItemsRv, "binding.kotUpdateQuantityChangedItemsRv");
            ViewUtils.hide(quantityItemsRv);
        }
        KotItemUpdateViewModel cancelledViewModel = getViewModel();
        Objects.requireNonNull(cancelledViewModel);
        // Cancelled items follow the same show-or-hide rule as the added items.
        ArrayList cancelledItems = (ArrayList) cancelledViewModel.cancelledItemKotIdMap.get(kotId);
        String cancelledItemTvName = "binding.kotUpdateCancelledItemTv";
        String cancelledItemsRvName = "binding.kotUpdateCancelledItemsRv";
        if (!(cancelledItems == null || cancelledItems.isEmpty())) {
            TextView cancelledItemTv = ((SectionsBinding) getBinding()).kotUpdateCancelledItemTv;
            Intrinsics.checkNotNullExpressionValue(cancelledItemTv, cancelledItemTvName);
            ViewUtils.show(cancelledItemTv);
            RecyclerView cancelledItemsRv = ((SectionsBinding) getBinding()).kotUpdateCancelledItemsRv;
            Intrinsics.checkNotNullExpressionValue(cancelledItemsRv, cancelledItemsRvName);
            ViewUtils.show(cancelledItemsRv);
            ((SectionsBinding) getBinding()).kotUpdateCancelledItemsRv.setAdapter(new KotUpdateAdapter<>(cancelledItems));
        } else {
            TextView cancelledItemTv = ((SectionsBinding) getBinding()).kotUpdateCancelledItemTv;
            Intrinsics.checkNotNullExpressionValue(cancelledItemTv, "binding.kotUpdateCancelledItemTv");
            ViewUtils.hide(cancelledItemTv);
            RecyclerView cancelledItemsRv = ((SectionsBinding) getBinding()).kotUpdateCancelledItemsRv;
            Intrinsics.checkNotNullExpressionValue(cancelledItemsRv, "binding.kotUpdateCancelledItemsRv");
            ViewUtils.hide(cancelledItemsRv);
        }
        KotItemUpdateViewModel onHoldViewModel = getViewModel();
        Objects.requireNonNull(onHoldViewModel);
        // On-hold items follow the same show-or-hide rule, keyed by the same kotId.
        ArrayList onHoldItems = (ArrayList) onHoldViewModel.holdItemKotIdMap.get(kotId);
        String onHoldItemsRvName = "binding.kotUpdateOnHoldItemsRv";
        String onHoldItemTvName = "binding.kotUpdateOnHoldItemTv";
        if (!(onHoldItems == null || onHoldItems.isEmpty())) {
            TextView onHoldItemTv = ((SectionsBinding) getBinding()).kotUpdateOnHoldItemTv;
            Intrinsics.checkNotNullExpressionValue(onHoldItemTv, onHoldItemTvName);
            ViewUtils.show(onHoldItemTv);
            RecyclerView onHoldItemsRv = ((SectionsBinding) getBinding()).kotUpdateOnHoldItemsRv;
            Intrinsics.checkNotNullExpressionValue(onHoldItemsRv, onHoldItemsRvName);
            ViewUtils.show(onHoldItemsRv);
            ((SectionsBinding) getBinding()).kotUpdateOnHoldItemsRv.setAdapter(new KotUpdateAdapter<>(onHoldItems));
        } else {
            TextView onHoldItemTv = ((SectionsBinding) getBinding()).kotUpdateOnHoldItemTv;
            Intrinsics.checkNotNullExpressionValue(onHoldItemTv, "binding.kotUpdateOnHoldItemTv");
            ViewUtils.hide(onHoldItemTv);
            RecyclerView onHoldItemsRv = ((SectionsBinding) getBinding()).kotUpdateOnHoldItemsRv;
            Intrinsics.checkNotNullExpressionValue(onHoldItemsRv, "binding.kotUpdateOnHoldItemsRv");
            ViewUtils.hide(onHoldItemsRv);
        }
        KotItemUpdateViewModel resumedViewModel = getViewModel();
        Objects.requireNonNull(resumedViewModel);
        ArrayList resumedItems = (ArrayList) resumedViewModel.resumeItemKotIdMap.get(kotId);
        // The resumed section sets the flag first and returns early after showing, so the hide
        // code below runs only when the list is null or empty.
        if (resumedItems != null && !resumedItems.isEmpty()) {
            isResumedEmpty = false;
        }
        if (!isResumedEmpty) {
            TextView resumeItemTv = ((SectionsBinding) getBinding()).kotUpdateResumeItemTv;
            String resumeItemTvName = "binding.kotUpdateResumeItemTv";
            Intrinsics.checkNotNullExpressionValue(resumeItemTv, resumeItemTvName);
            ViewUtils.show(resumeItemTv);
            RecyclerView resumeItemsRv = ((SectionsBinding) getBinding()).kotUpdateResumeItemsRv;
            String resumeItemsRvName = "binding.kotUpdateResumeItemsRv";
            Intrinsics.checkNotNullExpressionValue(resumeItemsRv, resumeItemsRvName);
            ViewUtils.show(resumeItemsRv);
            ((SectionsBinding) getBinding()).kotUpdateResumeItemsRv.setAdapter(new KotUpdateAdapter<>(resumedItems));
            return;
        }
        TextView resumeItemTv = ((SectionsBinding) getBinding()).kotUpdateResumeItemTv;
        String resumeItemTvName = "binding.kotUpdateResumeItemTv";
        Intrinsics.checkNotNullExpressionValue(resumeItemTv, resumeItemTvName);
        ViewUtils.hide(resumeItemTv);
        RecyclerView resumeItemsRv = ((SectionsBinding) getBinding()).kotUpdateResumeItemsRv;
        String resumeItemsRvName = "binding.kotUpdateResumeItemsRv";
        Intrinsics.checkNotNullExpressionValue(resumeItemsRv, resumeItemsRvName);
        ViewUtils.hide(resumeItemsRv);
    }

    public final KotItemUpdateViewModel getViewModel() {
        // The first call triggers the activity store lookup; later calls return the same instance.
        return (KotItemUpdateViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
    }
}
