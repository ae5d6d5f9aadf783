/*
 * Click handler for the on-hold dialog's buttons. Type 0 submits with no reason. Any other type
 * checks the dialog's current reasonType: it either submits an OnHoldReason built from the dialog
 * state or shows the invalid-reason label and leaves the dialog open.
 */
package app.onhold;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.order.OrderSourceTypeChecks;


import com.dradanex.kds.api.request.OnHoldReason;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;
import com.dradanex.kds.ui.dialog.onholdorder.holdorder.HoldOrderData;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.Unit;

public final class OnHoldClickListener implements View.OnClickListener {
    public final int type;
    public final OnHoldOrderDialog dialog;

    public OnHoldClickListener(OnHoldOrderDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The type is fixed when the listener is built; only 0 has its own branch, and every other
        // value runs the validating path.
        int type = this.type;
        Unit unit = null;
        OnHoldReason onHoldReason = null;
        OnHoldOrderDialog dialog = this.dialog;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null reason makes submitReason send an empty result bundle.
                dialog.submitReason(null);
                return;
            default:
                OnHoldOrderDialog.Companion companion = OnHoldOrderDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                String str = dialog.reasonType;
                // Switching on hashCode and then confirming with equals matches the strings; a
                // hash match with a different string returns without action, as does any reason
                // other than the three checked here.
                switch (str.hashCode()) {
                    case -1693909090:
                        if (!str.equals("KITCHEN_EQUIPMENT_FAILURE")) {
                            return;
                        }
                        // Equipment failure is submitted with null ids and null text; no selection
                        // is checked.
                        onHoldReason = new OnHoldReason(dialog.reasonType, null, null);
                        dialog.submitReason(onHoldReason);
                        return;
                    case -324419990:
                        if (!str.equals("MISSING_INGREDIENT")) {
                            return;
                        }
                        ArrayList<String> selectedIds = dialog.selectedIds;
                        // selectedIds is a final list created with the dialog, so in practice only
                        // the empty check decides this branch.
                        if (selectedIds == null || selectedIds.isEmpty()) {
                            HoldOrderData holdOrderData = dialog.getOrderData();
                            OrderSourceType orderSourceType = holdOrderData != null ? holdOrderData.orderSourceType : null;
                            // Without order data or a source type, unit stays null and the
                            // fallback below shows the invalid label. Otherwise unit is set after
                            // either branch, so the fallback is skipped.
                            if (orderSourceType != null) {
                                // Source types for which allowsHoldWithoutItems is true may be
                                // held for a missing ingredient with nothing chosen; the reason is
                                // sent with a null id list.
                                if (OrderSourceTypeChecks.INSTANCE.allowsHoldWithoutItems(orderSourceType)) {
                                    dialog.submitReason(new OnHoldReason(dialog.reasonType, null, null));
                                } else {
                                    TextView textView = dialog.getBinding().label;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvInvalidOnHoldReason");
                                    dialog.setViewVisible(textView, true);
                                }
                                unit = Unit.INSTANCE;
                            }
                            if (unit != null) {
                                return;
                            }
                            TextView textView2 = dialog.getBinding().label;
                            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvInvalidOnHoldReason");
                            dialog.setViewVisible(textView2, true);
                            return;
                        }
                        // At least one ingredient is selected, so the reason carries the selected
                        // ids.
                        onHoldReason = new OnHoldReason(dialog.reasonType, dialog.selectedIds, null);
                        dialog.submitReason(onHoldReason);
                        return;
                    case 75532016:
                        if (!str.equals("OTHER")) {
                            return;
                        }
                        Editable text = dialog.getBinding().etOther.getText();
                        // Null or whitespace-only text counts as no reason and shows the invalid
                        // label.
                        if (text == null || StringsKt.isBlank(text)) {
                            TextView textView3 = dialog.getBinding().label;
                            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvInvalidOnHoldReason");
                            dialog.setViewVisible(textView3, true);
                            return;
                        }
                        // The text is read again and trimmed at both ends, so "  late  " is sent
                        // as "late".
                        onHoldReason = new OnHoldReason(dialog.reasonType, null, StringsKt.trim((CharSequence) dialog.getBinding().etOther.getText().toString()).toString());
                        dialog.submitReason(onHoldReason);
                        return;
                    default:
                        return;
                }
        }
    }
}
