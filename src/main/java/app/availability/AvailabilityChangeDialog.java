/*
 * Shows a dialog that lists menu items about to be made unavailable and asks the user to confirm.
 * The list comes in as a parcelable array in the fragment arguments. onCreate reads it,
 * onSaveInstanceState saves it again under the same key, and setupViews hands it to a
 * MenuItemAdapter2. The yes and no buttons each get a DialogClickListener, which dismisses the
 * dialog and reports the outcome through the parent fragment manager. onCreate must run before
 * setupViews or any click, because all of them read itemsToBeDisabled.
 */
package app.availability;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.base.BaseBindingFragment;

import app.databinding.StationUnavailableBinding;

import app.menu.MenuItemAdapter2;


import com.dradanex.kds.R;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;

import com.dradanex.kds.util.ViewUtils;

import java.util.ArrayList;

public final class AvailabilityChangeDialog extends BaseBindingFragment {
   public static final AvailabilityChangeDialog.Companion companion = new AvailabilityChangeDialog.Companion();
   public static final String TAG = AvailabilityChangeDialog.class.getName();
   /**
    * Set once in onCreate. setupViews, onSaveInstanceState and the confirm listener all read it,
    * and each throws an uninitialized-property exception if it is still null.
    */
   public ArrayList<MenuItemToBeChangedInfo> itemsToBeDisabled;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Style 1 is DialogFragment.STYLE_NO_TITLE; the theme comes from InfoDialogStyle.
      this.setStyle(1, R.style.InfoDialogStyle);
      ArrayList savedData;
      // Falls back to the fragment arguments when there is no saved state.
      if (bundle == null && (bundle = this.getArguments()) == null) {
         savedData = null;
      } else {
         savedData = bundle.getParcelableArrayList("KEY_MENU_WILL_DISABLE_DIALOG_DATA");
      }

      // Throws when neither the saved state nor the arguments hold a list under this key, so
      // whoever shows the dialog must pass one in the arguments.
      Intrinsics.checkNotNull(savedData);
      this.itemsToBeDisabled = savedData;
   }

   @Override
   public final ViewBinding createBinding() {
      LayoutInflater inflater = this.getLayoutInflater();
      // Inflated with no parent and without attaching; the cast takes this layout's binding to be
      // a StationUnavailableBinding.
      StationUnavailableBinding it = (StationUnavailableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_availability_change, null, false, null);
      Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater)");
      return it;
   }

   @Override
   public final void setupViews() {
      ListAdapter menuItemAdapter = new MenuItemAdapter2();
      ArrayList<MenuItemToBeChangedInfo> items = this.itemsToBeDisabled;
      if (items == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemsToBeDisabled");
         throw null;
      }

      menuItemAdapter.submitList(items);
      ((StationUnavailableBinding)this.getBinding()).unavailableItemsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
      ((StationUnavailableBinding)this.getBinding()).unavailableItemsList.setAdapter(menuItemAdapter);
      StationUnavailableBinding binding = (StationUnavailableBinding)this.getBinding();
      // Both duration radio buttons are hidden, leaving the description, the item list and the yes
      // and no buttons.
      AppCompatRadioButton untilNextDay = binding.untilNextDayRadio;
      Intrinsics.checkNotNullExpressionValue(untilNextDay, "rbUntilNextDay");
      ViewUtils.hide(untilNextDay);
      AppCompatRadioButton untilFurtherNotice = binding.untilFurtherNoticeRadio;
      Intrinsics.checkNotNullExpressionValue(untilFurtherNotice, "rbUntilFurtherNotice");
      ViewUtils.hide(untilFurtherNotice);
      binding.descriptionText.setText(this.getString(R.string.item_will_not_available));
      Button yesButton = binding.confirmButton;
      yesButton.setText(this.getString(R.string.yes_text));
      // Kind 0 is the confirm path and kind 1 the cancel path in DialogClickListener.
      yesButton.setOnClickListener(new DialogClickListener(this, 0));
      Button cancelButton = binding.cancelButton;
      cancelButton.setText(this.getString(R.string.no_text));
      cancelButton.setOnClickListener(new DialogClickListener(this, 1));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      ArrayList<MenuItemToBeChangedInfo> items = this.itemsToBeDisabled;
      if (items == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemsToBeDisabled");
         throw null;
      }

      // This is the same key onCreate reads first, so a recreated dialog gets back the list it was
      // showing.
      outState.putParcelableArrayList("KEY_MENU_WILL_DISABLE_DIALOG_DATA", items);
   }

   public static final class Companion {
   }
}
