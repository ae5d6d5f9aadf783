/*
 * Shows a missing-ingredients warning dialog that the user cannot dismiss with back or an outside
 * touch. Its MissingIngredientData arrives as a parcelable in the fragment arguments and is read
 * lazily once. After the view is created, setupViews fills the notice with the number of holding
 * items and the list with missing items, then wires three DialogOptionClickListener instances.
 * Each click ends in onOptionSelected, which dismisses the dialog and posts the chosen option and
 * the holding items to the parent fragment manager as a fragment result.
 */
package app.missing;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.databinding.ViewDataBinding;

import app.adapter.MissingIngredientAdapter;
import app.base.BaseBindingFragment;
import app.databinding.MissingIngredientsBindingBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dradanex.kds.api.response.MissingMenuItem;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.ui.dialog.onholdorder.missingingredients.MissingIngredientData;
import com.dradanex.kds.ui.dialog.onholdorder.missingingredients.MissingIngredientDialogOption;

import java.util.List;
import java.util.Map;

public final class MissingIngredientDialog extends BaseBindingFragment<MissingIngredientsBindingBase> {
    public static final Companion Companion = new Companion();
    public static final String TAG = MissingIngredientDialog.class.getName();
    /**
     * The first getValue runs the argument lookup and caches the result, a null one included, so
     * later calls return the same object.
     */
    public final Lazy missingIngredientDataLazy;

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Resizing is skipped when there is no dialog or the dialog has no window yet.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // The width is fixed at 900 pixels, and -2 is WRAP_CONTENT, so the height follows the
            // content.
            window.setLayout(900, -2);
        }
    }

    public MissingIngredientDialog() {
        // Reads the dialog data from the fragment arguments on first access
        final class MissingIngredientDataArgument extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = MissingIngredientDialog.this.getArguments();
                // Yields null when there are no arguments or when nothing is stored under this
                // key, and every reader must then handle a null result.
                return arguments != null ? (MissingIngredientData) arguments.getParcelable("KEY_MISSING_INGREDIENT_DATA") : null;
            }

            public MissingIngredientDataArgument() {
                // Arity 0 matches Function0, the type that LazyKt.lazy expects.
                super(0);
            }
        }
        this.missingIngredientDataLazy = LazyKt.lazy(new MissingIngredientDataArgument());
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // Style 0 is DialogFragment's STYLE_NORMAL, and the error dialog theme supplies the look.
        setStyle(0, com.dradanex.kds.R.style.ErrorDialogStyle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Because the dialog cannot be cancelled, the three wired controls are the only way to
        // close it, so every exit goes through onOptionSelected.
        setCancelable(false);
        setupViews();
    }

    public final MissingIngredientData getMissingIngredientData() {
        // The result can be null, so callers check it before reading its fields.
        return (MissingIngredientData) this.missingIngredientDataLazy.getValue();
    }

    public static final class Companion {
    }

    @Override
    public final MissingIngredientsBindingBase createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        MissingIngredientsBindingBase missingIngredientDialogBinding = (MissingIngredientsBindingBase) ViewDataBinding.inflateInternal(inflater,
                com.dradanex.kds.R.layout.dialog_missing_ingredient_warning, null, false, null);
        Intrinsics.checkNotNullExpressionValue(missingIngredientDialogBinding, "inflate(layoutInflater)");
        return missingIngredientDialogBinding;
    }

    @Override
    public final void setupViews() {
        MissingIngredientData missingIngredientData = getMissingIngredientData();
        if (missingIngredientData != null) {
            // A null holdingItems map is counted as 0, and a map of 3 items formats the notice
            // with 3.
            getBinding().noticeText.setText(getString(com.dradanex.kds.R.string.txt_missing_ingredient_warning_description, Integer.valueOf(missingIngredientData.holdingItems != null ? missingIngredientData.holdingItems.size() : 0)));
            List<MissingMenuItem> list = missingIngredientData.missingItems;
            // Without missing items no adapter is set, and the list stays empty.
            if (list != null) {
                getBinding().missingIngredientsRecycler.setAdapter(new MissingIngredientAdapter(list));
            }
        }
        // The codes 0, 1 and 2 select dismiss, put all on hold and view orders in
        // DialogOptionClickListener.
        getBinding().closeIcon.setOnClickListener(new DialogOptionClickListener(this, 0));
        getBinding().btnPutAllToHold.setOnClickListener(new DialogOptionClickListener(this, 1));
        getBinding().btnViewOrders.setOnClickListener(new DialogOptionClickListener(this, 2));
    }

    public final void onOptionSelected(MissingIngredientDialogOption missingIngredientDialogOption, Map<String, Item> map) {
        // The dialog is dismissed before the result is posted, so the parent gets the option once
        // the dialog is already closing.
        dismiss();
        // A listener must be registered on the parent fragment manager under this request key to
        // get the option and the map, and the map may be null.
        getParentFragmentManager().setFragmentResult("missingIngredientsHoldOrderButtonClickEvent", BundleKt.bundleOf(new Pair<>("KEY_MISSING_INGREDIENT_OPTION", missingIngredientDialogOption), new Pair<>("KEY_HOLDING_ITEMS", map)));
    }
}
