package app.availability;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.w_2;

import app.base.BaseBindingFragment;

import app.databinding.StationUnavailableBinding;

import app.menu.MenuItemAdapter2;


import com.dradanex.kds.R;
import com.dradanex.kds.api.v2adaptation.response.menumanagement.MenuItemToBeChangedInfo;

import util.ViewUtils;

import java.util.ArrayList;

/**
 * Confirmation dialog listing menu items that will become unavailable. The user's choice goes back
 * as a fragment result.
 */
public final class AvailabilityChangeDialog extends BaseBindingFragment {
   public static final AvailabilityChangeDialog.Companion companion = new AvailabilityChangeDialog.Companion();
   public static final String TAG = AvailabilityChangeDialog.class.getName();
   public ArrayList<MenuItemToBeChangedInfo> itemsToBeDisabled;

   @Override
   public final void H(Bundle bundle) {
      super.H(bundle);
      this.n0(1, R.style.InfoDialogStyle);
      ArrayList savedData;
      // Falls back to the fragment arguments when there is no saved state.
      if (bundle == null && (bundle = this.z) == null) {
         savedData = null;
      } else {
         savedData = bundle.getParcelableArrayList("KEY_MENU_WILL_DISABLE_DIALOG_DATA");
      }

      // With neither bundle present, savedData is null and this check stops creation.
      Intrinsics.checkNotNull(savedData);
      this.itemsToBeDisabled = savedData;
   }

   @Override
   public final ViewBinding createBinding() {
      LayoutInflater inflater = this.p();
      StationUnavailableBinding it = (StationUnavailableBinding)ViewDataBinding.P0(inflater, R.layout.dialog_availability_change, null, false, null);
      Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater)");
      return it;
   }

   @Override
   public final void setupViews() {
      w_2 menuItemAdapter = new MenuItemAdapter2();
      ArrayList<MenuItemToBeChangedInfo> items = this.itemsToBeDisabled;
      if (items == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemsToBeDisabled");
         throw null;
      }

      menuItemAdapter.t(items);
      ((StationUnavailableBinding)this.getBinding()).unavailableItemsList.setLayoutManager(new LinearLayoutManager(this.m()));
      ((StationUnavailableBinding)this.getBinding()).unavailableItemsList.setAdapter(menuItemAdapter);
      StationUnavailableBinding binding = (StationUnavailableBinding)this.getBinding();
      AppCompatRadioButton untilNextDay = binding.untilNextDayRadio;
      Intrinsics.checkNotNullExpressionValue(untilNextDay, "rbUntilNextDay");
      ViewUtils.setupRadioButton(untilNextDay);
      AppCompatRadioButton untilFurtherNotice = binding.untilFurtherNoticeRadio;
      Intrinsics.checkNotNullExpressionValue(untilFurtherNotice, "rbUntilFurtherNotice");
      ViewUtils.setupRadioButton(untilFurtherNotice);
      binding.descriptionText.setText(this.z(R.string.item_will_not_available));
      Button yesButton = binding.yesButton;
      yesButton.setText(this.z(R.string.yes_text));
      yesButton.setOnClickListener(new DialogClickListener(this, 0));
      Button cancelButton = binding.cancelButton;
      cancelButton.setText(this.z(R.string.no_text));
      cancelButton.setOnClickListener(new DialogClickListener(this, 1));
   }

   @Override
   public final void P(Bundle outState) {
      super.P(outState);
      ArrayList<MenuItemToBeChangedInfo> items = this.itemsToBeDisabled;
      if (items == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemsToBeDisabled");
         throw null;
      }

      outState.putParcelableArrayList("KEY_MENU_WILL_DISABLE_DIALOG_DATA", items);
   }

   public static final class Companion {
   }
}
