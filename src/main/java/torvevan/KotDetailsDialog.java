/*
 * Shows a Kot's order details in a dialog and returns the user's choice through the fragment
 * result API. Companion.show stores a TorveVanDataBean in the arguments, and onCreate loads it
 * into dialogDataBean, preferring saved state. onSaveInstanceState writes it back so a recreated
 * dialog keeps it. setupViews fills the order fields, item list, buttons, hold message and
 * comments from that bean, while onViewCreated widens the window and may rescale fonts. Clicks
 * reach ButtonClickListener, whose index picks dismiss or sendResultAndDismiss; close is wired
 * with index 0 and then replaced by index 4, which also dismisses.
 */
package torvevan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingFragment;
import kotcard.KotMenuItemAdapter;
import app.databinding.PanelBinding;
import app.util.DateFormatUtils;
import app.processor.LocalKotManager;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.dradanex.kds.util.ViewUtils;
import app.util.KotUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import com.dradanex.kds.dto.TorveVanDataBean;

import java.util.ArrayList;

import kotlin.Pair;

public final class KotDetailsDialog extends BaseBindingFragment  {
    /**
     * Fragment tag passed by Companion.show.
     */
    public static final String TAG = KotDetailsDialog.class.getName();
    /**
     * Bundle key shared by the arguments from Companion.show, the saved state from
     * onSaveInstanceState and the lookup in onCreate.
     */
    private static final String DIALOG_DATA_BEAN_KEY = "DIALOG_DATA_BEAN_KEY";
    /**
     * Request keys used by sendResultAndDismiss; a listener registered for the same key receives a
     * bundle with the Kot under KOT_DATA_KEY.
     */
    public static final String KOT_CLICK_BUTTON_EVENT = "kotDetailsMainButtonClickEvent";
    public static final String KOT_HOLD_BUTTON_EVENT = "kotDetailsHoldButtonClickEvent";
    public static final String KOT_PRINT_BUTTON_EVENT = "kotDetailsPrintButtonClickEvent";
    public static final String KOT_DATA_KEY = "KOT_DATA_KEY";

    public static final Companion Companion = new Companion();

    /**
     * Set once in onCreate and read by setupViews, ButtonClickListener and onSaveInstanceState,
     * whose null checks raise Kotlin's uninitialized-property exception if it is missing.
     */
    public TorveVanDataBean dialogDataBean;

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(2, R.style.ThemeOverlay_MaterialComponents_Dialog);
        // Saved state wins: after recreation the bean saved by onSaveInstanceState is used, on
        // first creation the bean from Companion.show's arguments is used, and the result is null
        // if neither exists.
        TorveVanDataBean dialogDataBean = savedInstanceState == null ? getArguments() != null ? (TorveVanDataBean) getArguments().getParcelable(DIALOG_DATA_BEAN_KEY) : null : (TorveVanDataBean) savedInstanceState.getParcelable(DIALOG_DATA_BEAN_KEY);

        // A null bean stops here with a NullPointerException instead of failing later during view
        // setup.
        Intrinsics.checkNotNull(dialogDataBean);
        this.dialogDataBean = dialogDataBean;
    }

    @Override
    public final void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width is 80% of the display width, truncated, so a 1080-pixel display gives 864.
            int width = (int) ((dialog.getContext().getResources().getDisplayMetrics().widthPixels) * 0.8);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window dialogWindow = dialog.getWindow();
            // Copying the current attributes first means only the width is changed.
            params.copyFrom(dialogWindow != null ? dialogWindow.getAttributes() : null);
            params.width = width;
            // The window is fetched again and updated only when it is present.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setAttributes(params);
            }
        }

        // Fonts are rescaled only when the stored card font option is not the standard one.
        if (!Intrinsics.areEqual(KotUtils.getCardFontSizeOption(requireContext()), "card_font_size_standard")) {
            // Only these text views and the main and hold buttons get the chosen size; the close
            // and print buttons keep their layout sizes.
            TextView[] textViews = {
                    ((PanelBinding) getBinding()).tvOrderLabel,
                    ((PanelBinding) getBinding()).tvOrderId,
                    ((PanelBinding) getBinding()).tvOrderTimeLabel,
                    ((PanelBinding) getBinding()).tvOrderTime,
                    ((PanelBinding) getBinding()).tvBrandLabel,
                    ((PanelBinding) getBinding()).tvBrand,
                    ((PanelBinding) getBinding()).tvChannelLabel,
                    ((PanelBinding) getBinding()).tvChannel,
                    ((PanelBinding) getBinding()).tvOnHoldMessage,
                    ((PanelBinding) getBinding()).tvSpecialNoteLabel,
                    ((PanelBinding) getBinding()).tvComments
            };
            ArrayList<TextView> list = CollectionsKt.arrayListOf(textViews);
            Button[] buttons = {
                    ((PanelBinding) getBinding()).btnMain,
                    ((PanelBinding) getBinding()).btnHold
            };
            ArrayList<Button> list1 = CollectionsKt.arrayListOf(buttons);
            KotUtils.applyFontSizeToTextViews(requireContext(), list);
            KotUtils.applyFontSizeToButtons(requireContext(), list1);
        }
    }

    @Override
    public final PanelBinding createBinding(){
        LayoutInflater layoutInflater = getLayoutInflater();
        PanelBinding binding = PanelBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding,"inflate(layoutInflater)");
        return binding;
    }

    /**
     * Posts the Kot under KOT_DATA_KEY with eventName as the request key through the parent
     * fragment manager, then dismisses; ButtonClickListener calls it for the main, hold and print
     * buttons.
     */
    public final void sendResultAndDismiss( String eventName, Kot kot) {
        FragmentKt.setFragmentResult(this, eventName, BundleKt.bundleOf(new Pair<>(KOT_DATA_KEY, kot)));
        dismiss();
    }

    @Override
    public final void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
        TorveVanDataBean dialogDataBean = this.dialogDataBean;
        if (dialogDataBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        // Saved under the same key that onCreate reads first, so a recreated dialog restores this
        // bean.
        outState.putParcelable(DIALOG_DATA_BEAN_KEY, dialogDataBean);
    }

    @Override
    public final void setupViews() {
        ArrayList listOfItems;
        TorveVanDataBean dialogDataBean = this.dialogDataBean;
        String str = "dialogDataBean";

        if (dialogDataBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // A Kot without items gets an empty list, so the adapter always receives a non-null list
        // of its own rather than the Kot's list.
        listOfItems = dialogDataBean.getKot().getItems() != null ? new ArrayList(dialogDataBean.getKot().getItems()) : new ArrayList();
        LocalKotManager kotManager = LocalKotManager.INSTANCE;
        // dialogDataBean2 is reset below from the same local that was checked at the top, so none
        // of the later null checks in this method can fail.
        TorveVanDataBean dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // The isLocalSdkSource result for the order source type goes to the adapter, and the same
        // check is made again below to decide how comments are built.
        KotMenuItemAdapter adapter = new KotMenuItemAdapter(listOfItems,0,kotManager.isLocalSdkSource(dialogDataBean2.getKot().getOrderSourceType()),true);
        TextView orderId = ((PanelBinding) getBinding()).tvOrderId;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        orderId.setText(dialogDataBean2.getKot().getOrderExternalId());
        TextView brand = ((PanelBinding) getBinding()).tvBrand;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        BrandInfo brandInfo = dialogDataBean2.getKot().getBrandInfo();
        // Missing brand or source info sets null text, which a TextView shows as empty.
        brand.setText(brandInfo!=null?brandInfo.getName():null);
        TextView orderTime = ((PanelBinding) getBinding()).tvOrderTime;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        // The HH:mm pattern gives a 24-hour time such as 14:05.
        orderTime.setText(DateFormatUtils.format(dialogDataBean2.getKot().getOrderTime(),"HH:mm"));
        TextView channel = ((PanelBinding) getBinding()).tvChannel;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        SourceInfo sourceInfo = dialogDataBean2.getKot().getSourceInfo();
        channel.setText(sourceInfo!=null?sourceInfo.getName():null);
        View headerView = ((PanelBinding) getBinding()).viewHeader;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        // The bean's header value is applied as a color int through setBackgroundColor.
        headerView.setBackgroundColor(dialogDataBean2.getHeaderDrawable());
        ((PanelBinding) getBinding()).rvItems.setAdapter(adapter);
        View mainButton = ((PanelBinding) getBinding()).btnMain;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        // The main button's state, text and background all come from the bean, so the caller
        // decides how the main action looks.
        mainButton.setEnabled(dialogDataBean2.isMainButtonEnabled());
        TextView mainButton1 = ((PanelBinding)getBinding()).btnMain;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        mainButton1.setText(dialogDataBean2.getMainButtonText());
        View mainButton2 = ((PanelBinding) getBinding()).btnMain;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        mainButton2.setBackgroundResource(dialogDataBean2.getMainButtonBackground());
        Button secButton = ((PanelBinding) getBinding()).btnHold;
        // The hold button's text is fixed from resources; only its enabled state, background and
        // visibility come from the bean.
        secButton.setText(R.string.order_hold_button_text);
        View secButton2 = ((PanelBinding) getBinding()).btnHold;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        // The enabled state is set even when the button is hidden below.
        secButton2.setEnabled(dialogDataBean2.isSecondaryButtonEnabled());
        View secButton3 = ((PanelBinding) getBinding()).btnHold;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        secButton3.setBackgroundResource(dialogDataBean2.getSecondaryButtonBackground());

        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }

        // 0 equals View.VISIBLE, so that value shows the hold button and any other value hides it.
        if (dialogDataBean2.getSecondaryButtonVisibility() == 0){
            Button secButton4 = ((PanelBinding) getBinding()).btnHold;
            Intrinsics.checkNotNullExpressionValue(secButton4,"binding.btnHold");
            ViewUtils.show(secButton4);
        } else {
            Button secButton4 = ((PanelBinding) getBinding()).btnHold;
            Intrinsics.checkNotNullExpressionValue(secButton4,"binding.btnHold");
            ViewUtils.hide(secButton4);
        }

        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        // The hold message row shows only for an on-hold Kot whose message is not the empty
        // string; a null message also passes that test and shows the row with empty text.
        if (dialogDataBean2.getKot().isOnHold()){

            dialogDataBean2 = dialogDataBean;
            if (dialogDataBean2 == null){
                Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
                throw null;
            }
            if (!Intrinsics.areEqual(dialogDataBean2.getOnHoldMessage(),"")) {
                LinearLayout holdMsg = ((PanelBinding) getBinding()).lvOnHoldMessage;
                Intrinsics.checkNotNullExpressionValue(holdMsg,"binding.lvOnHoldMessage");
                ViewUtils.show(holdMsg);
                TextView holdMsgText = ((PanelBinding) getBinding()).tvOnHoldMessage;
                dialogDataBean2 = dialogDataBean;
                if (dialogDataBean2==null){
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
                    throw null;
                }
                holdMsgText.setText(dialogDataBean2.getOnHoldMessage());
            } else {
                LinearLayout holdText = ((PanelBinding) getBinding()).lvOnHoldMessage;
                Intrinsics.checkNotNullExpressionValue(holdText,"binding.lvOnHoldMessage");
                ViewUtils.hide(holdText);
            }
        } else {
            LinearLayout holdText1 = ((PanelBinding)getBinding()).lvOnHoldMessage;
            Intrinsics.checkNotNullExpressionValue(holdText1,"binding.lvOnHoldMessage");
            ViewUtils.hide(holdText1);
        }

        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
            throw null;
        }
        // Stays null unless a local-source Kot has a non-null comment, which is then trimmed.
        String comment = null;
        // Local-source Kots combine the trimmed order comment with the formatted item
        // instructions, while other Kots show the raw comment.
        if (kotManager.isLocalSdkSource(dialogDataBean2.getKot().getOrderSourceType())) {
            String addonItemInstructions = KotUtils.formatItemComments(dialogDataBean.getKot());

            dialogDataBean2 = dialogDataBean;
            if (dialogDataBean2==null){
                Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
                throw null;
            }
            if (dialogDataBean2.getKot().getComment() != null){
                comment = StringsKt.trim((CharSequence) dialogDataBean2.getKot().getComment()).toString();
            }

            // Neither part has text, so the panel is cleared and hidden.
            if ((comment == null || StringsKt.isBlank(comment)) && (addonItemInstructions == null || StringsKt.isBlank(addonItemInstructions))) {
                hideComments();
            } else if ((comment != null && !StringsKt.isBlank(comment)) && (addonItemInstructions != null && !StringsKt.isBlank(addonItemInstructions))) {
                StringBuilder sb = new StringBuilder();
                sb.append(comment);
                sb.append("\n");
                sb.append("Addon Item Instructions: ");
                sb.append("\n");
                Intrinsics.checkNotNull(addonItemInstructions);
                sb.append(addonItemInstructions);
                addonItemInstructions = sb.toString();
                showComments(addonItemInstructions);
            } else if ((comment != null && !StringsKt.isBlank(comment)) && (addonItemInstructions == null || StringsKt.isBlank(addonItemInstructions))) {
                Intrinsics.checkNotNull(comment);
                showComments(comment);
            } else if ((comment != null && !StringsKt.isBlank(comment)) || (addonItemInstructions == null || StringsKt.isBlank(addonItemInstructions))) {
                hideComments();
            } else {
                // Reached when only the instructions have text, which are shown after the label on
                // a new line.
                StringBuilder sb = new StringBuilder();
                sb.append("Addon Item Instructions: ");
                sb.append("\n");
                Intrinsics.checkNotNull(addonItemInstructions);
                sb.append(addonItemInstructions);
                addonItemInstructions = sb.toString();
                showComments(addonItemInstructions);
            }
        } else if (dialogDataBean2.getKot().getComment() == null || dialogDataBean2.getKot().getComment().length() == 0) {
            // A non-local Kot with a null or zero-length comment hides the panel; a
            // whitespace-only comment has nonzero length, so the branch below shows it untrimmed.
            hideComments();
        } else {
            dialogDataBean2 = dialogDataBean;
            if (dialogDataBean2==null){
                Intrinsics.throwUninitializedPropertyAccessException("dialogDataBean");
                throw null;
            }
            comment = dialogDataBean2.getKot().getComment();
            Intrinsics.checkNotNull(comment);
            showComments(comment);
        }
        ((PanelBinding) getBinding()).btnClose.setOnClickListener(new ButtonClickListener(this, 0));
        ((PanelBinding) getBinding()).btnMain.setOnClickListener(new ButtonClickListener(this, 1));
        ((PanelBinding) getBinding()).btnHold.setOnClickListener(new ButtonClickListener(this, 2));
        ((PanelBinding) getBinding()).btnPrint.setOnClickListener(new ButtonClickListener(this, 3));
        ((PanelBinding) getBinding()).btnClose.setOnClickListener(new ButtonClickListener(this, 4));
    }

    /**
     * Clears the comment text before hiding its row.
     */
    public final void hideComments() {
        ((PanelBinding) getBinding()).tvComments.setText("");
        LinearLayout commentView = ((PanelBinding) getBinding()).lvComments;
        Intrinsics.checkNotNullExpressionValue(commentView,"binding.lvComments");
        ViewUtils.hide(commentView);
    }

    /**
     * Shows the row and then sets the text; each caller in setupViews checks that the text is
     * non-null first.
     */
    public final void showComments(String comments) {
        LinearLayout commentText = ((PanelBinding) getBinding()).lvComments;
        Intrinsics.checkNotNullExpressionValue(commentText,"binding.lvComments");
        ViewUtils.show(commentText);
        ((PanelBinding) getBinding()).tvComments.setText(comments);
    }

    /**
     * Static entry point through which callers open the dialog.
     */
    public static final class Companion {
        /**
         * Each call builds a new dialog, puts the bean in its arguments under the key that
         * onCreate reads, and shows it under TAG; a null bean makes onCreate fail.
         */
        public final void show(TorveVanDataBean dialogDataBean, FragmentManager fragmentManager){
            KotDetailsDialog instance = new KotDetailsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable(DIALOG_DATA_BEAN_KEY,dialogDataBean);
            instance.setArguments(bundle);

            instance.show(fragmentManager, KotDetailsDialog.TAG);

        }
    }
}
