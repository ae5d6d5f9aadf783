package app.onhold;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.EquipmentAdapter;
import app.adapter.MissingIngredientAdapter;
import app.base.BaseBindingFragment;
import app.databinding.AddPrinterBaseBinding;

import b8.e_2;

import com.dradanex.kds.api.request.OnHoldReason;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.ui.dialog.onholdorder.holdorder.HoldOrderData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jf.f_2;
import jf.i_2;

import kf.l_2;
import kf.w_2;

import y.c1_2;

/**
 * Hold-order dialog. Its outcome is sent under the key "holdOrderDialogConfirmButtonClickEvent",
 * with an empty bundle when no reason is given.
 */
public final class OnHoldOrderDialog extends BaseBindingFragment {
    public static final Companion Companion = new Companion();
    public static final String TAG = OnHoldOrderDialog.class.getName();
    public final ArrayList<CatalogItem> ingredientItems = new ArrayList<>();
    public final ArrayList<CatalogItem> equipmentItems = new ArrayList<>();
    /**
     * Ids of the chosen ingredients. The selection listener replaces this list, it is saved under
     * "KEY_SELECTED_OPTION", and the OK click reads it.
     */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * The click listener acts only on this value, "KITCHEN_EQUIPMENT_FAILURE" and "OTHER". Any
     * other value makes the OK button do nothing.
     */
    public String reasonType = "MISSING_INGREDIENT";
    public final i_2 orderData$delegate = (i_2) e_2.H0(new HoldOrderDataProvider());
    public final i_2 ingredientAdapter$delegate = (i_2) e_2.H0(new MissingIngredientAdapterProvider());
    public final i_2 equipmentAdapter$delegate = (i_2) e_2.H0(new EquipmentAdapterProvider());

    public final class HoldOrderDataProvider extends wf.i_2 implements vf.a_2 {
        public HoldOrderDataProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Without bundle z this returns null, so every caller of getOrderData must handle a
            // null HoldOrderData.
            Bundle bundle = OnHoldOrderDialog.this.z;
            if (bundle != null) {
                return (HoldOrderData) bundle.getParcelable("KEY_ON_HOLD_DATA");
            }
            return null;
        }
    }

    public final class MissingIngredientAdapterProvider extends wf.i_2 implements vf.a_2 {
        public MissingIngredientAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new MissingIngredientAdapter(OnHoldOrderDialog.this.ingredientItems);
        }
    }

    public final class EquipmentAdapterProvider extends wf.i_2 implements vf.a_2 {
        public EquipmentAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new EquipmentAdapter(OnHoldOrderDialog.this.equipmentItems);
        }
    }

    @Override
    public f4.a_2 createBinding() {
        LayoutInflater inflater = p();
        AddPrinterBaseBinding dataBinding = (AddPrinterBaseBinding) ViewDataBinding.P0(inflater, com.dradanex.kds.R.layout.dialog_order_on_hold, null, false, null);
        e_2.M(dataBinding, "inflate(layoutInflater)");
        return dataBinding;
    }

    /**
     * A null reason sends Bundle.EMPTY. Otherwise the bundle carries the order data, which may
     * itself be null, and the reason. j0 runs before the result is sent.
     */
    public final void submitReason(OnHoldReason onHoldReason) {
        Bundle bundle = Bundle.EMPTY;
        if (onHoldReason != null) {
            f_2[] pairArr = new f_2[2];
            HoldOrderData orderData = getOrderData();
            pairArr[0] = new f_2<>("KEY_ON_HOLD_DATA", orderData);
            pairArr[1] = new f_2<>("KEY_ON_HOLD_REASON", onHoldReason);
            bundle = g8.a_2.s(pairArr);
        }
        j0(false, false);
        e_2.M(bundle, "bundle");
        g8.a_2.u0(this, "holdOrderDialogConfirmButtonClickEvent", bundle);
    }

    public final void setViewVisible(View view, boolean z) {
        if (z) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no layout space.
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    public final MissingIngredientAdapter getIngredientAdapter() {
        return (MissingIngredientAdapter) this.ingredientAdapter$delegate.getValue();
    }

    public final HoldOrderData getOrderData() {
        return (HoldOrderData) this.orderData$delegate.getValue();
    }

    public static final class Companion {
    }

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        n0(1, com.dradanex.kds.R.style.WarningDialogStyle);
    }

    @Override
    public final void P(Bundle bundle) {
        super.P(bundle);
        // The list is copied, so later changes to selectedIds do not change the saved state.
        bundle.putStringArrayList("KEY_SELECTED_OPTION", new ArrayList<>(this.selectedIds));
    }

    @Override
    public final void S(View view, Bundle bundle) {
        e_2.N(view, "view");
        super.S(view, bundle);
        // Only a non-empty saved list replaces selectedIds. The adapter's selection is rebuilt
        // only from entries already in ingredientItems whose id was saved.
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("KEY_SELECTED_OPTION");
            if (!(stringArrayList == null || stringArrayList.isEmpty())) {
                this.selectedIds.clear();
                this.selectedIds.addAll(stringArrayList);
                ArrayList<CatalogItem> arrayList = this.ingredientItems;
                ArrayList arrayList2 = new ArrayList();
                for (CatalogItem catalogItem : arrayList) {
                    if (stringArrayList.contains(catalogItem.getId())) {
                        arrayList2.add(catalogItem);
                    }
                }
                int capacity = c1_2.t1(l_2.M0(arrayList2));
                // The map capacity never drops below 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                // The map is keyed by id, so a duplicate id keeps the last item but stays at the
                // position where that id first appeared.
                for (Object obj : arrayList2) {
                    linkedHashMap.put(((CatalogItem) obj).getId(), obj);
                }
                Map selectedMap = w_2.M2(linkedHashMap);
                MissingIngredientAdapter ingredientAdapter = getIngredientAdapter();
                Objects.requireNonNull(ingredientAdapter);
                ingredientAdapter.selectedItems = selectedMap;
            }
        }
    }

    @Override
    public void setupViews() {
        List<CatalogItem> list;
        List<CatalogItem> list2;
        HoldOrderData orderData = getOrderData();
        // A null order or item list leaves both lists empty. Items typed other than "INGREDIENT"
        // or "EQUIPMENT" are dropped.
        if (!(orderData == null || (list = orderData.catalogItems) == null)) {
            for (CatalogItem catalogItem : list) {
                String type = catalogItem.getType();
                if (e_2.G(type, "INGREDIENT")) {
                    list2 = this.ingredientItems;
                } else if (e_2.G(type, "EQUIPMENT")) {
                    list2 = this.equipmentItems;
                } else {
                    continue;
                }
                list2.add(catalogItem);
            }
        }
        // Each callback replaces selectedIds with the ids of the whole current selection, not just
        // the change.
        getIngredientAdapter().listener = new MissingIngredientAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(List<CatalogItem> list3) {
                OnHoldOrderDialog.this.selectedIds.clear();
                ArrayList<String> arrayList = OnHoldOrderDialog.this.selectedIds;
                ArrayList<String> arrayList2 = new ArrayList<>(l_2.M0(list3));
                for (CatalogItem catalogItem : list3) {
                    arrayList2.add(catalogItem.getId());
                }
                arrayList.addAll(arrayList2);
            }
        };
        ((AddPrinterBaseBinding) getBinding()).secondList.setAdapter(getIngredientAdapter());
        ((AddPrinterBaseBinding) getBinding()).firstList.setAdapter((EquipmentAdapter) this.equipmentAdapter$delegate.getValue());
        ((AddPrinterBaseBinding) getBinding()).secondRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        ((AddPrinterBaseBinding) getBinding()).firstRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        ((AddPrinterBaseBinding) getBinding()).thirdRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        ((AddPrinterBaseBinding) getBinding()).iconView.setOnClickListener(new OnHoldClickListener(this, 0));
        ((AddPrinterBaseBinding) getBinding()).okButton.setOnClickListener(new OnHoldClickListener(this, 1));
    }
}
