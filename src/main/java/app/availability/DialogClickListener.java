package app.availability;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.k_2;


import java.util.ArrayList;

import kotlin.Pair;

import util.ViewUtils;

public final class DialogClickListener implements View.OnClickListener {
   public final int kind;
   public final AvailabilityChangeDialog dialog;

   public DialogClickListener(AvailabilityChangeDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 confirms and any other kind cancels. Both dismiss the dialog before posting a
      // fragment result.
      switch (this.kind) {
         case 0: {
            AvailabilityChangeDialog dialog = this.dialog;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.j0(false, false);
            Pair[] pairs = new Pair[1];
            ArrayList items = dialog.itemsToBeDisabled;
            // throw null raises NullPointerException, so an unset list never posts a result.
            if (items == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemsToBeDisabled");
               throw null;
            }
            // Confirm sends the item list under the response key. Cancel sends an empty bundle.
            pairs[0] = new Pair<>("KEY_MENU_WILL_DISABLE_DIALOG_RESPONSE", items);
            ViewUtils.setFragmentResult(dialog, "KEY_MENU_WILL_DISABLE_DIALOG_ON_CONFIRM", ViewUtils.bundleOf(pairs));
            return;
         }
         default: {
            k_2 fragment = this.dialog;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.j0(false, false);
            ViewUtils.setFragmentResult(fragment, "KEY_MENU_WILL_DISABLE_DIALOG_ON_CANCEL", ViewUtils.bundleOf());
            return;
         }
      }
   }
}
