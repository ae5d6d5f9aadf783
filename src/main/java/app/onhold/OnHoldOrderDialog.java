/*
 * Dialog fragment for choosing why an order goes on hold. It reads HoldOrderData from its
 * arguments and sorts the data's catalog items into ingredient and equipment lists, each shown by
 * its own lazily built adapter. It tracks the ids of selected ingredients and keeps them across
 * recreation through saved state. The two buttons use OnHoldClickListener, which validates the
 * current reasonType and calls submitReason. submitReason dismisses the dialog and posts the
 * outcome as a fragment result under "holdOrderDialogConfirmButtonClickEvent".
 */
package app.onhold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.EquipmentAdapter;
import app.adapter.MissingIngredientAdapter;
import app.adapter.MissingIngredientAdapter2;
import app.base.BaseBindingFragment;
import app.databinding.AddPrinterBaseBinding;
import app.databinding.AddPrinterBaseBinding2;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.kds.api.request.OnHoldReason;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.ui.dialog.onholdorder.holdorder.HoldOrderData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.LazyKt;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnHoldOrderDialog extends BaseBindingFragment<AddPrinterBaseBinding2> {
    public static final Companion Companion = new Companion();
    public static final String TAG = OnHoldOrderDialog.class.getName();
    public final ArrayList<CatalogItem> ingredientItems = new ArrayList<>();
    public final ArrayList<CatalogItem> equipmentItems = new ArrayList<>();
    /**
     * Ids of the currently selected ingredients; the adapter listener replaces it on each change,
     * and the confirm handler reads it.
     */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Starts as the missing-ingredient reason until something assigns another type.
     */
    public String reasonType = "MISSING_INGREDIENT";
    /**
     * Each lazy is built on first access, so the adapters are only created once setupViews asks
     * for them.
     */
    public final Lazy orderData$delegate = LazyKt.lazy(new HoldOrderDataProvider());
    public final Lazy ingredientAdapter$delegate = LazyKt.lazy(new MissingIngredientAdapterProvider());
    public final Lazy equipmentAdapter$delegate = LazyKt.lazy(new EquipmentAdapterProvider());

    public final class HoldOrderDataProvider extends Lambda implements Function0 {
        public HoldOrderDataProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            Bundle bundle = OnHoldOrderDialog.this.getArguments();
            if (bundle != null) {
                // Returns null when the argument bundle lacks the key, and callers treat null
                // order data as absent.
                return (HoldOrderData) bundle.getParcelable("KEY_ON_HOLD_DATA");
            }
            return null;
        }
    }

    public final class MissingIngredientAdapterProvider extends Lambda implements Function0 {
        public MissingIngredientAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new MissingIngredientAdapter2(OnHoldOrderDialog.this.ingredientItems);
        }
    }

    public final class EquipmentAdapterProvider extends Lambda implements Function0 {
        public EquipmentAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new EquipmentAdapter(OnHoldOrderDialog.this.equipmentItems);
        }
    }

    @Override
    public AddPrinterBaseBinding2 createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and not attached; the base class is expected to place the root
        // view.
        AddPrinterBaseBinding2 dataBinding = DataBindingUtil.inflate(inflater, com.dradanex.kds.R.layout.dialog_order_on_hold, null, false, null);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(layoutInflater)");
        return dataBinding;
    }

    public final void submitReason(OnHoldReason onHoldReason) {
        // A null reason keeps Bundle.EMPTY, so listeners get an empty result; a real reason sends
        // both the order data and the reason.
        Bundle bundle = Bundle.EMPTY;
        if (onHoldReason != null) {
            Pair[] pairArr = new Pair[2];
            HoldOrderData orderData = getOrderData();
            pairArr[0] = new Pair<>("KEY_ON_HOLD_DATA", orderData);
            pairArr[1] = new Pair<>("KEY_ON_HOLD_REASON", onHoldReason);
            bundle = BundleKt.bundleOf(pairArr);
        }
        // The dialog is dismissed before the result is posted, and the listener receives the
        // result under the fixed request key either way.
        dismiss();
        Intrinsics.checkNotNullExpressionValue(bundle, "bundle");
        FragmentKt.setFragmentResult(this, "holdOrderDialogConfirmButtonClickEvent", bundle);
    }

    public final void setViewVisible(View view, boolean z) {
        if (z) {
            // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public final MissingIngredientAdapter2 getIngredientAdapter() {
        return (MissingIngredientAdapter2) this.ingredientAdapter$delegate.getValue();
    }

    public final HoldOrderData getOrderData() {
        return (HoldOrderData) this.orderData$delegate.getValue();
    }

    public static final class Companion {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A dialog style has to be set before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, com.dradanex.kds.R.style.WarningDialogStyle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // A new list is stored, so later changes to selectedIds do not alter the saved state.
        bundle.putStringArrayList("KEY_SELECTED_OPTION", new ArrayList<>(this.selectedIds));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Restoring runs only on recreation with a non-empty saved list; the ids are put back even
        // when no ingredient matches them.
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("KEY_SELECTED_OPTION");
            if (!(stringArrayList == null || stringArrayList.isEmpty())) {
                this.selectedIds.clear();
                this.selectedIds.addAll(stringArrayList);
                ArrayList<CatalogItem> arrayList = this.ingredientItems;
                ArrayList arrayList2 = new ArrayList();
                for (CatalogItem catalogItem : arrayList) {
                    // Only items already present in ingredientItems at this point can be matched
                    // to a saved id.
                    if (stringArrayList.contains(catalogItem.getId())) {
                        arrayList2.add(catalogItem);
                    }
                }
                // Sizes the map for the matched items; any result below 16 is raised to 16, so
                // small selections get a 16-slot map.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj : arrayList2) {
                    // Keyed by id; if two items share an id, the later one replaces the earlier.
                    linkedHashMap.put(((CatalogItem) obj).getId(), obj);
                }
                Map selectedMap = MapsKt.toMap(linkedHashMap);
                MissingIngredientAdapter2 ingredientAdapter = getIngredientAdapter();
                Objects.requireNonNull(ingredientAdapter);
                // Handing the restored selection to the adapter lets it show those ingredients as
                // selected again.
                ingredientAdapter.selectedItems = selectedMap;
            }
        }
    }

    @Override
    public void setupViews() {
        List<CatalogItem> list;
        List<CatalogItem> list2;
        HoldOrderData orderData = getOrderData();
        // Items typed INGREDIENT or EQUIPMENT go to their lists; any other type, and missing order
        // data or items, adds nothing.
        if (!(orderData == null || (list = orderData.catalogItems) == null)) {
            for (CatalogItem catalogItem : list) {
                String type = catalogItem.getType();
                if (Intrinsics.areEqual(type, "INGREDIENT")) {
                    list2 = this.ingredientItems;
                } else if (Intrinsics.areEqual(type, "EQUIPMENT")) {
                    list2 = this.equipmentItems;
                } else {
                    continue;
                }
                list2.add(catalogItem);
            }
        }
        // Each selection change clears selectedIds and refills it with the ids of the items the
        // adapter reports, in the order given.
        getIngredientAdapter().listener = new MissingIngredientAdapter2.SelectionListener() {
            @Override
            public void onSelectionChanged(List<CatalogItem> list3) {
                OnHoldOrderDialog.this.selectedIds.clear();
                ArrayList<String> arrayList = OnHoldOrderDialog.this.selectedIds;
                ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (CatalogItem catalogItem : list3) {
                    arrayList2.add(catalogItem.getId());
                }
                arrayList.addAll(arrayList2);
            }
        };
        getBinding().secondList.setAdapter(getIngredientAdapter());
        getBinding().firstList.setAdapter((EquipmentAdapter) this.equipmentAdapter$delegate.getValue());
        // The three radio buttons each get a CheckedChangeListener with a different index, 0 to 2.
        getBinding().secondRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        getBinding().firstRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        getBinding().thirdRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        // The icon button uses type 0, which submits with no reason.
        getBinding().iconView.setOnClickListener(new OnHoldClickListener(this, 0));
        // The ok button uses type 1, the validating path that builds and submits the on-hold
        // reason.
        getBinding().okButton.setOnClickListener(new OnHoldClickListener(this, 1));
    }
}
