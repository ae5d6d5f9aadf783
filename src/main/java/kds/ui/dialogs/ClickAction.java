/*
 * One click listener shared by several screens: kind picks the behaviour and fixes what tag1 and
 * tag2 must hold, and a wrong pairing fails with a ClassCastException at click time. Kinds 0 to 4
 * cover cancellation confirm, launching ReviewedUpdatesCoroutine for a kot, availability confirm,
 * a tooltip toggle and menu group expansion; every other kind toggles a menu item.
 */
package kds.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeDialogData;
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeDialogResponseData;
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeOption;
import com.dradanex.kds.ui.settings.menumanagement.datamodels.AvailabilityItemInfo;
import com.skydoves.balloon.Balloon;

import app.menu.MenuGroupAdapter;
import app.menu.MenuItemAdapter;

import menu.model.MenuGroup;
import menu.model.MenuItem2;

import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.kds.viewmodel.KotItemUpdateViewModel;
import app.kds.viewmodel.ReviewedUpdatesCoroutine;

import app.databinding.SettingsScreenBinding;
import app.databinding.StationUnavailableBinding;

import app.dorlator.ContentManagementFragment;
import availabilitychange.dialog.AvailabilityChangeDialog;
import ralrenix.KotUpdateFragment;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Pair;

import androidx.fragment.app.FragmentKt;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

public final class ClickAction implements View.OnClickListener {

    public final Object tag1;
    public final Object tag2;

    // selects which of the click handlers below this listener runs
    public final int kind;


    @Override
    public final void onClick(View view) {
        switch (kind) {
            // tag1 is the CancellationDialog, tag2 the shared list of selected missing items; both
            // must be non-null.
            case 0:
                CancellationDialog.Companion cancellationCompanion = CancellationDialog.Companion;
                CancellationDialog cancellationDialog = (CancellationDialog) tag1;
                Intrinsics.checkNotNullParameter(cancellationDialog, "this$0");
                Intrinsics.checkNotNullParameter((List) tag2, "$missingCatalogItems");
                cancellationDialog.sendResult("cancellationConfirmButtonClickEvent", (List) tag2);
                break;
            // tag1 is the KotUpdateFragment, tag2 the kot id string. The coroutine runs in the
            // view model's scope, so it is cancelled when that view model is cleared, not when the
            // view goes away.
            case 1:
                KotUpdateFragment.Companion companion = KotUpdateFragment.Companion;
                KotUpdateFragment fragment = (KotUpdateFragment) tag1;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter((String) tag2, "$kotId");
                KotItemUpdateViewModel viewModel = fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Objects.requireNonNull makes a missing view model fail before anything is
                // launched.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReviewedUpdatesCoroutine(viewModel, (String) tag2).invoke(continuation));
                break;
            // tag1 holds the chosen option, tag2 the AvailabilityChangeDialog.
            case 2:
                AvailabilityChangeDialog.Companion availabilityCompanion = AvailabilityChangeDialog.Companion;
                AtomicReference selectedOption = (AtomicReference) tag1;
                AvailabilityChangeDialog dialog = (AvailabilityChangeDialog) tag2;
                Intrinsics.checkNotNullParameter(selectedOption, "$selectedOption");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Only a real choice confirms; with NO_SELECTED_OPTION the dialog stays open and
                // the reason text is shown instead.
                if (selectedOption.get() != AvailabilityChangeOption.NO_SELECTED_OPTION) {
                    dialog.dismiss();
                    Pair[] pairs = new Pair[1];
                    Object selected = selectedOption.get();
                    Intrinsics.checkNotNullExpressionValue(selected, "selectedOption.get()");
                    AvailabilityChangeOption option = (AvailabilityChangeOption) selected;
                    AvailabilityChangeDialogData data = dialog.availabilityData;
                    // availabilityData must be set before any click; if it is not, this throws
                    // UninitializedPropertyAccessException.
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("availabilityData");
                        throw null;
                    }

                    List<AvailabilityItemInfo> itemInfoList = data.itemsMarkedUnavailable;
                    List<AvailabilityItemInfo> availableItemList = data.itemsMarkedAvailable;
                    // The response carries the option plus both item lists, published under the
                    // dialog's own fragment result key.
                    AvailabilityChangeDialogResponseData responseData = new AvailabilityChangeDialogResponseData(option, itemInfoList, availableItemList);
                    Pair<String, AvailabilityChangeDialogResponseData> pair = new Pair<>("KEY_AVAILABILITY_DIALOG_RESPONSE", responseData);
                    pairs[0] = pair;
                    FragmentKt.setFragmentResult(dialog, "KEY_AVAILABILITY_DIALOG_ON_CONFIRM", BundleKt.bundleOf(pairs));
                    View reasonView = ((StationUnavailableBinding) dialog.getBinding()).invalidReasonText;
                    Intrinsics.checkNotNullExpressionValue(reasonView, "binding.tvInvalidOnHoldReason2");
                    // Hidden so a message left by an earlier click without a choice does not
                    // remain.
                    reasonView.setVisibility(View.GONE);
                } else {
                    View reasonView = ((StationUnavailableBinding) dialog.getBinding()).invalidReasonText;
                    Intrinsics.checkNotNullExpressionValue(reasonView, "binding.tvInvalidOnHoldReason2");
                    reasonView.setVisibility(View.VISIBLE);
                }
                break;
            // tag1 is the tooltip balloon, tag2 the ContentManagementFragment whose delivery info
            // button anchors it. A click hides a showing balloon, otherwise shows it below the
            // anchor.
            case 3:
                ContentManagementFragment.Companion settingsCompanion = ContentManagementFragment.Companion;
                Balloon balloon = (Balloon) tag1;
                ContentManagementFragment fragment2 = (ContentManagementFragment) tag2;
                Intrinsics.checkNotNullParameter(balloon, "$balloon");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (balloon.isShowing()) {
                    balloon.dismiss();
                } else {
                    View anchor = ((SettingsScreenBinding) fragment2.getBinding()).deliveryPartnerSettings.deliveryInfoButton;
                    Intrinsics.checkNotNullExpressionValue(anchor, "binding.cardDeliveryPartner.ibDeliveryInfo");
                    if (!balloon.isShowing()) {
                        Context context = anchor.getContext();
                        Intrinsics.checkNotNullParameter(context, "$this$isFinishing");
                        // Showing is skipped when the anchor's activity is finishing, the balloon
                        // content already has a parent, or the anchor is not attached to a window;
                        // then the click does nothing.
                        boolean isFinishing = context instanceof Activity && ((Activity) context).isFinishing();
                        if (!isFinishing) {
                            View contentView = balloon.getBodyWindow().getContentView();
                            Intrinsics.checkNotNullExpressionValue(contentView, "bodyWindow.contentView");
                            if (contentView.getParent() == null) {
                                if (ViewCompat.isAttachedToWindow(anchor)) {
                                    balloon.showAlignBottom(anchor);
                                    break;
                                }
                            }
                        }
                    }

                }
                break;
            // tag1 is the MenuGroup, tag2 its view holder; flipping isExpanded and rebinding
            // redraws the group in its new state.
            case 4:
                int viewType = MenuGroupAdapter.MenuGroupViewHolder.VIEW_TYPE;
                MenuGroup menuGroup = (MenuGroup) tag1;
                MenuGroupAdapter.MenuGroupViewHolder groupViewHolder = (MenuGroupAdapter.MenuGroupViewHolder) tag2;
                menuGroup.isExpanded = !menuGroup.isExpanded;
                groupViewHolder.bindGroup(menuGroup);
                break;

            // Any kind other than 0 to 4 lands here: tag1 is a MenuItem2, tag2 its ItemViewHolder,
            // and the item's expanded flag is flipped before its icon is refreshed.
            default:
                int defaultValue = MenuItemAdapter.DEFAULT_VALUE;
                MenuItem2 menuItem = (MenuItem2) tag1;
                MenuItemAdapter.ItemViewHolder handler = (MenuItemAdapter.ItemViewHolder) tag2;
                menuItem.isExpanded = !menuItem.isExpanded;
                handler.updateSelectionIcon(menuItem);
                break;
        }

    }

    /**
     * No argument is checked here; a mismatch between kind and tags surfaces only on the first
     * click.
     */
    public ClickAction(Object tag1, Object tag2, int kind) {
        this.kind = kind;
        this.tag1 = tag1;
        this.tag2 = tag2;
    }
}
