/*
 * Handles clicks on the home screen with one of nine actions, chosen by the index given at
 * construction. Each action works on the shared HomeActivity: switching the pager tab and tab
 * colors, putting selected KOT items on hold, opening the settings login or support screens,
 * showing the troubleshoot dialog, or clearing pending-order counters and stopping their
 * animators. The listener keeps no state of its own. Everything it reads or clears (selectedKots,
 * selectedItems, onHoldRequest, cancelledKotList, the animators) lives on the activity, so every
 * listener bound to one activity works on the same lists.
 */
package app.kds.home;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import com.dradanex.kds.R;
import com.dradanex.kds.api.request.OnHoldRequest;
import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.ui.HomeActivity;
import com.dradanex.support.supportmodulesdk.config.Config;

import app.databinding.MainActivityBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import settings.login.SettingsLoginFragment;

import support.SupportLauncher;

import app.troubleshoot.TroubleshootDialogFragment;

import app.kds.viewmodel.StationKotViewModel;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 through 7 have their own cases, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int i;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (i) {
            // Selecting the live tab is left entirely to the activity's selectLiveTab.
            case 0:
                HomeActivity activity = this.activity;
                int defaultFlag = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectLiveTab();
                break;
            case 1:
                HomeActivity activity2 = this.activity;
                int defaultFlag2 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ((MainActivityBinding) activity2.getBinding()).viewPager.setCurrentItem(1);
                // Colors are passed in tab order, so only the middle tab gets the selected on-hold
                // color.
                activity2.setTabColors(R.color.home_kot_status_tab_unselected_color,
                        R.color.home_kot_status_onhold_tab_selected_color,
                        R.color.home_kot_status_tab_unselected_color);
                View tvStart2 = ((MainActivityBinding) activity2.getBinding()).toolbarLayout.completedButtonText;
                Intrinsics.checkNotNullExpressionValue(tvStart2, "binding.toolbar.tvStart2");
                // GONE rather than INVISIBLE, so the hidden completed-button text also gives up
                // its layout space.
                tvStart2.setVisibility(View.GONE);
                break;
            case 2:
                HomeActivity activity3 = this.activity;
                int defaultFlag3 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                ((MainActivityBinding) activity3.getBinding()).viewPager.setCurrentItem(2);
                activity3.setTabColors(R.color.home_kot_status_tab_unselected_color,
                        R.color.home_kot_status_tab_unselected_color,
                        R.color.home_kot_status_completed_tab_selected_color);
                View tvStart22 = ((MainActivityBinding) activity3.getBinding()).toolbarLayout.completedButtonText;
                Intrinsics.checkNotNullExpressionValue(tvStart22, "binding.toolbar.tvStart2");
                tvStart22.setVisibility(View.GONE);
                break;
            case 3:
                HomeActivity activity4 = this.activity;
                int defaultFlag4 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Log.e("onHoldButtonClicked: ", activity4.selectedKots.size() + " ");
                // Collects, across every selected KOT, only the items whose id is in
                // selectedItems. For example, selected KOTs holding items {a,b} and {c}, with
                // selectedItems {b,c}, yield [b,c].
                ArrayList<Item> kotItemList = new ArrayList<>();
                for (Kot kot : activity4.selectedKots) {
                    List<Item> items = kot.getItems();
                    // A KOT with a null item list is skipped instead of failing the loop.
                    if (items != null) {
                        for (Item item : items) {
                            if (activity4.selectedItems.contains(item.getId())) {
                                kotItemList.add(item);
                                BrandInfo brandInfo = kot.getBrandInfo();
                                // This throws a null-pointer exception when a matched item's KOT
                                // has no brand info or its brand info has a null id.
                                Intrinsics.checkNotNull(brandInfo != null ? brandInfo.getId() : null);
                            }
                        }
                    }
                }
                // Convert the list to a comma-separated string
                String itemIds = (String) kotItemList.stream()
                        .map(ItemIdMapper.itemIdMapper)
                        .collect(Collectors.joining(","));

                // A hold request is sent only when at least one item matched and the activity
                // already holds an onHoldRequest. That request is given the new item list before
                // it is passed to putOnHold.
                if (kotItemList.size() > 0) {
                    Intrinsics.checkNotNullExpressionValue(itemIds, "itemIds");
                    OnHoldRequest onHoldRequest = activity4.onHoldRequest;
                    if (onHoldRequest != null) {
                        onHoldRequest.setKotItemList(kotItemList);
                        activity4.getHomeViewModel().putOnHold(onHoldRequest);
                        ((MainActivityBinding) activity4.getBinding()).toolbarLayout.shopNameText.performClick();
                    }
                }
                // The KOT selection is cleared whether or not a request went out. The programmatic
                // click then runs whatever listener the toolbar's shop-name view has.
                activity4.selectedKots.clear();
                ((MainActivityBinding) activity4.getBinding()).toolbarLayout.shopNameText.performClick();
                break;
            case 4:
                HomeActivity activity5 = this.activity;
                int defaultFlag5 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // An unset partner id reads as the empty string here. The checkNotNull below only
                // guards against a null coming back from the preferences store.
                String string = activity5.getAppPreferences().getString("AWS_PARTNER_ID", "");
                Intrinsics.checkNotNull(string);
                StationKotViewModel homeViewModel = activity5.getHomeViewModel();
                // Auto-start data is updated with the view model's own partner and kitchen ids,
                // not the preference value read above.
                homeViewModel.updateAutoStartData(homeViewModel.getPartnerId(), homeViewModel.getKitchenId());
                SettingsLoginFragment.Companion companion = SettingsLoginFragment.companion;
                SettingsLoginFragment settingsLoginFragment = new SettingsLoginFragment();
                Bundle bundle = new Bundle();
                // The partner id reaches the dialog through its arguments bundle. Using the class
                // name as the tag lets the fragment manager find it again.
                bundle.putString("KEY_PARTNER_ID", string);
                settingsLoginFragment.setArguments(bundle);
                settingsLoginFragment.show(activity5.getSupportFragmentManager(), SettingsLoginFragment.class.getName());
                break;
            case 5:
                HomeActivity activity6 = this.activity;
                int defaultFlag6 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                SharedPreferences appPreferences = activity6.getAppPreferences();
                // Missing preferences read as the literal "empty" here, unlike the empty-string
                // default in case 4. The station name serves as both stationName and headerTitle.
                String string2 = appPreferences.getString("STATION_NAME", "empty");
                String string3 = appPreferences.getString("AWS_PARTNER_ID", "empty");
                String string4 = appPreferences.getString("KITCHEN_ID", "empty");
                String string5 = appPreferences.getString("AWS_USERNAME", "empty");
                Config build = Config.builder()
                        .supportWebAppUrl("https://support-ticket.example/")
                        .stationName(string2).partnerId(string3).locationId(string4).headerTitle(string2)
                        .deviceId(string5)
                        .appVersion("20250107-2102")
                        .application("KDS")
                        .headerLogoText("SS")
                        .build();
                new SupportLauncher(activity6, build).launch();
                // The order state is reset as soon as the support screen has been launched.
                activity6.resetOrderState();
                break;
            case 6:
                FragmentActivity activity7 = this.activity;
                int defaultFlag7 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                FragmentManager supportFragmentManager = activity7.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The troubleshoot dialog is shown through its launcher on the activity's fragment
                // manager, with the flags true and false.
                TroubleshootDialogFragment.launcher.show(supportFragmentManager, true, false);
                break;
            case 7:
                HomeActivity activity8 = this.activity;
                int defaultFlag8 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                ((MainActivityBinding) activity8.getBinding()).viewPager.clearAnimation();
                ((MainActivityBinding) activity8.getBinding()).incomingOrderLayout.pendingCount.setText("0");
                ValueAnimator valueAnimator = activity8.incomingOrderAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                activity8.cancelledKotList.clear();
                break;
            default:
                HomeActivity activity9 = this.activity;
                int defaultFlag9 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                ((MainActivityBinding) activity9.getBinding()).viewPager.clearAnimation();
                ((MainActivityBinding) activity9.getBinding()).liveOrderLayout.pendingCount.setText("0");
                ValueAnimator valueAnimator2 = activity9.liveOrderAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                break;
        }
    }
}
