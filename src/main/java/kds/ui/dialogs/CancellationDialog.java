package kds.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.ui.dialog.cancellation.CancellationDialogData;

import app.adapter.MissingIngredientAdapter2;
import app.adapter.ViewClickHandler;

import app.base.BaseBindingFragment;

import app.databinding.WastedIngredientsBinding;

import viewbinding.ViewBinding;

import app.text.StringUtils;

import extensions.ViewUtils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * Dialog fragment showing cancellation data with a pickable list of ingredient catalog items.
 * Confirm posts the picked items through sendResult.
 */
public final class CancellationDialog extends BaseBindingFragment {

    public static final CancellationDialog.Companion Companion = new Companion();
    public static final String TAG = CancellationDialog.class.getName();
    public CancellationDialogData cancellationData;

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        this.n0(1, R.style.ErrorDialogStyle);
        CancellationDialogData data;
        // On first creation the data comes from the arguments; after recreation, from the state
        // that P saves under the same key. Missing data fails at once in checkNotNull.
        if (bundle == null) {
            data = null;
            Bundle arguments = this.z;
            if (arguments != null) {
                data = arguments.getParcelable("KEY_CANCELLATION_DIALOG_DATA");
            }

            Intrinsics.checkNotNull(data);
        } else {
            CancellationDialogData restored = bundle.getParcelable("KEY_CANCELLATION_DIALOG_DATA");
            Intrinsics.checkNotNull(restored);
            data = restored;
        }

        // setupViews and sendResult read this field with no null check.
        this.cancellationData = data;
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = this.p();
        int sdkInt = WastedIngredientsBinding.V;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        WastedIngredientsBinding binding = (WastedIngredientsBinding) ViewDataBinding.P0(inflater, R.layout.dialog_cancellation_alert, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public final void setupViews() {
        ((WastedIngredientsBinding) this.getBinding()).orderIdText.setText(StringUtils.replace(this.z(R.string.order_id), "$", ((CancellationDialogData) this.cancellationData).orderId));
        ((WastedIngredientsBinding) this.getBinding()).itemNameText.setText(Pattern.compile("\\t+").matcher(((CancellationDialogData) this.cancellationData).itemName).replaceAll(""));
        // Only items whose type equals "INGREDIENT" exactly are offered, so other types never
        // reach the adapter.
        List filteredCatalogItems = ((CancellationDialogData) this.cancellationData).catalogItems;
        Collection nwList = (Collection) (new ArrayList());
        Iterator iterator = filteredCatalogItems.iterator();

        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (Intrinsics.areEqual(((CatalogItem) object).getType(), "INGREDIENT")) {
                nwList.add(object);
            }
        }

        MissingIngredientAdapter2 adapter = new MissingIngredientAdapter2((List) nwList);
        ((WastedIngredientsBinding) this.getBinding()).wastedIngredientsList.setAdapter(adapter);
        // Shared mutable list: the callback refills it on every selection change and the confirm
        // listener reads it on click, so both must hold this same instance.
        List selected = new ArrayList();
        adapter.listener = new CatalogItemsCallback(selected);
        ((WastedIngredientsBinding) this.getBinding()).cancelButton.setOnClickListener(new ViewClickHandler(this, 2));
        ((WastedIngredientsBinding) this.getBinding()).confirmButton.setOnClickListener( new ClickAction(this, selected, 0));
    }

    /**
     * Posts the kot, the wastage items and the chosen missing items together under resultKey.
     */
    public final void sendResult(String resultKey, List<CatalogItem> missingCatalogItems) {
        Pair[] pair =
                new Pair[] {
                        new Pair("KEY_KOT", ((CancellationDialogData) this.cancellationData).kot),
                        new Pair("KEY_WASTAGE_KOT_ITEMS", ((CancellationDialogData) this.cancellationData).wastageKotItems),
                new Pair("KEY_MISSING_CATALOG_ITEMS", missingCatalogItems) };
        ViewUtils.setFragmentResult(this, resultKey, ViewUtils.bundleOf(pair));
        this.j0(false, false);
    }

    @Override
    public final void P(Bundle outState) {
        super.P(outState);
        outState.putParcelable("KEY_CANCELLATION_DIALOG_DATA", this.cancellationData);
    }

    public static final class Companion {}
}
