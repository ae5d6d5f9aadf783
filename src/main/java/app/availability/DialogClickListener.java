/*
 * Handles the two buttons of AvailabilityChangeDialog, with kind choosing which one. Either way it
 * dismisses the dialog and posts a fragment result to the parent fragment manager. On confirm the
 * item list goes back under a response key; on cancel an empty bundle is sent, so the parent tells
 * the outcome apart by request key alone.
 */
package app.availability;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;


import java.util.ArrayList;

import kotlin.Pair;


public final class DialogClickListener implements View.OnClickListener {
   public final int kind;
   public final AvailabilityChangeDialog dialog;

   public DialogClickListener(AvailabilityChangeDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 confirms; every other value, including the 1 used for the no button, cancels.
      switch (this.kind) {
         case 0: {
            AvailabilityChangeDialog dialog = this.dialog;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
            Pair[] pairs = new Pair[1];
            ArrayList items = dialog.itemsToBeDisabled;
            if (items == null) {
               Intrinsics.throwUninitializedPropertyAccessException("itemsToBeDisabled");
               throw null;
            }
            pairs[0] = new Pair<>("KEY_MENU_WILL_DISABLE_DIALOG_RESPONSE", items);
            // A listener registered on the parent's fragment manager for this request key receives
            // the list under the response key.
            dialog.getParentFragmentManager().setFragmentResult("KEY_MENU_WILL_DISABLE_DIALOG_ON_CONFIRM", BundleKt.bundleOf(pairs));
            return;
         }
         default: {
            DialogFragment fragment = this.dialog;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.dismiss();
            fragment.getParentFragmentManager().setFragmentResult("KEY_MENU_WILL_DISABLE_DIALOG_ON_CANCEL", new Bundle());
            return;
         }
      }
   }
}
