/*
 * Dialog showing an order id and item name that lets the user pick which of the item's ingredients
 * are missing. Its data arrives as a parcelable argument and is saved and restored under the same
 * key across recreation. Selections flow from the adapter into a list shared with the confirm
 * handler, which hands it to sendResult.
 */
package kds.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.os.BundleKt;

import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.ui.dialog.cancellation.CancellationDialogData;

import app.adapter.MissingIngredientAdapter2;
import app.adapter.ViewClickHandler;

import app.base.BaseBindingFragment;

import app.databinding.WastedIngredientsBinding;

import androidx.viewbinding.ViewBinding;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;

public final class CancellationDialog extends BaseBindingFragment {

    public static final CancellationDialog.Companion Companion = new Companion();
    public static final String TAG = CancellationDialog.class.getName();
    /**
     * Set in onCreate; every later method assumes it is non-null.
     */
    public CancellationDialogData cancellationData;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setStyle(1, R.style.ErrorDialogStyle);
        CancellationDialogData data;
        // A null bundle means a first creation, so the data comes from the arguments; otherwise it
        // comes from onSaveInstanceState's copy. Either way checkNotNull throws if it is missing.
        if (bundle == null) {
            data = null;
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                data = arguments.getParcelable("KEY_CANCELLATION_DIALOG_DATA");
            }

            Intrinsics.checkNotNull(data);
        } else {
            CancellationDialogData restored = bundle.getParcelable("KEY_CANCELLATION_DIALOG_DATA");
            Intrinsics.checkNotNull(restored);
            data = restored;
        }

        this.cancellationData = data;
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        WastedIngredientsBinding binding = (WastedIngredientsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancellation_alert, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Puts the order id into every "$" of the order_id string and strips all tab runs from the
     * item name, e.g. "Veg\t\tBurger" becomes "VegBurger".
     */
    @Override
    public final void setupViews() {
        ((WastedIngredientsBinding) this.getBinding()).tvOrderId.setText(this.getString(R.string.order_id).replace("$", ((CancellationDialogData) this.cancellationData).orderId));
        ((WastedIngredientsBinding) this.getBinding()).tvItemName.setText(Pattern.compile("\\t+").matcher(((CancellationDialogData) this.cancellationData).itemName).replaceAll(""));
        List filteredCatalogItems = ((CancellationDialogData) this.cancellationData).catalogItems;
        Collection nwList = (Collection) (new ArrayList());
        Iterator iterator = filteredCatalogItems.iterator();

        // Keeps only catalog items whose type is exactly "INGREDIENT"; with none, the adapter gets
        // an empty list.
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (Intrinsics.areEqual(((CatalogItem) object).getType(), "INGREDIENT")) {
                nwList.add(object);
            }
        }

        MissingIngredientAdapter2 adapter = new MissingIngredientAdapter2((List) nwList);
        ((WastedIngredientsBinding) this.getBinding()).rvWastedIngredients.setAdapter(adapter);
        // The same list object goes to the selection callback, which refills it, and to the
        // confirm handler, so confirming sends the latest selection; it starts empty.
        List selected = new ArrayList();
        adapter.listener = new CatalogItemsCallback(selected);
        ((WastedIngredientsBinding) this.getBinding()).ivClose.setOnClickListener(new ViewClickHandler(this, 2));
        ((WastedIngredientsBinding) this.getBinding()).btnConfirm.setOnClickListener( new ClickAction(this, selected, 0));
    }

    /**
     * Packs the kot, its wastage items and the chosen missing items into one bundle, posts it
     * under resultKey to the parent fragment manager, then closes the dialog.
     */
    public final void sendResult(String resultKey, List<CatalogItem> missingCatalogItems) {
        Pair[] pair =
                new Pair[] {
                        new Pair("KEY_KOT", ((CancellationDialogData) this.cancellationData).kot),
                        new Pair("KEY_WASTAGE_KOT_ITEMS", ((CancellationDialogData) this.cancellationData).wastageKotItems),
                new Pair("KEY_MISSING_CATALOG_ITEMS", missingCatalogItems) };
        this.getParentFragmentManager().setFragmentResult(resultKey, BundleKt.bundleOf(pair));
        this.dismiss();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key onCreate restores from.
        outState.putParcelable("KEY_CANCELLATION_DIALOG_DATA", this.cancellationData);
    }

    public static final class Companion {}
}
