/*
 * Handles clicks on the three controls of MissingIngredientDialog, using the action code given to
 * the constructor to choose which option to report. In each branch the listener calls the dialog's
 * onOptionSelected, which dismisses the dialog and posts the option as a fragment result. For the
 * hold and view options it also passes the holdingItems map from the dialog's argument data, or
 * null when that data is absent. setupViews creates the listeners with codes 0, 1 and 2.
 */
package app.missing;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.kds.ui.dialog.onholdorder.missingingredients.MissingIngredientData;
import com.dradanex.kds.ui.dialog.onholdorder.missingingredients.MissingIngredientDialogOption;

public final class DialogOptionClickListener implements View.OnClickListener {
    // 0 = dismiss, 1 = put all orders on hold, otherwise view orders
    public final int action;

    public final MissingIngredientDialog dialog;

    public DialogOptionClickListener(MissingIngredientDialog missingIngredientDialog, int i) {
        this.action = i;
        this.dialog = missingIngredientDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MissingIngredientDialog missingIngredientDialog = this.dialog;
                MissingIngredientDialog.Companion companion = MissingIngredientDialog.Companion;
                // If the dialog reference is null, this throws before anything is reported.
                Intrinsics.checkNotNullParameter(missingIngredientDialog, "this$0");
                // Dismissing needs no items, so the map is passed as null.
                missingIngredientDialog.onOptionSelected(MissingIngredientDialogOption.DISMISS, null);
                return;
            case 1:
                MissingIngredientDialog missingIngredientDialog2 = this.dialog;
                MissingIngredientDialog.Companion companion2 = MissingIngredientDialog.Companion;
                Intrinsics.checkNotNullParameter(missingIngredientDialog2, "this$0");
                MissingIngredientDialogOption putAllOrdersOnHold = MissingIngredientDialogOption.PUT_ALL_ORDERS_ON_HOLD;
                // getMissingIngredientData reads the fragment arguments lazily, so the data is
                // parsed on the first click if setupViews has not already done it.
                MissingIngredientData missingIngredientData = missingIngredientDialog2.getMissingIngredientData();
                // When the argument data is missing, null is sent as the holding items rather than
                // throwing.
                missingIngredientDialog2.onOptionSelected(putAllOrdersOnHold, missingIngredientData != null ? missingIngredientData.holdingItems : null);
                return;
            // Every code other than 0 and 1 lands here, including the 2 that setupViews passes for
            // the view-orders button.
            default:
                MissingIngredientDialog missingIngredientDialog3 = this.dialog;
                MissingIngredientDialog.Companion companion3 = MissingIngredientDialog.Companion;
                Intrinsics.checkNotNullParameter(missingIngredientDialog3, "this$0");
                MissingIngredientDialogOption viewOrders = MissingIngredientDialogOption.VIEW_ORDERS;
                MissingIngredientData missingIngredientData2 = missingIngredientDialog3.getMissingIngredientData();
                missingIngredientDialog3.onOptionSelected(viewOrders, missingIngredientData2 != null ? missingIngredientData2.holdingItems : null);
                return;
        }
    }
}
