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
import app.adapter.KotItemsAdapter;
import app.databinding.PanelBinding;
import app.date.DateFormatUtils;
import app.processor.LocalKotManager;
import app.text.CharSequenceUtils;
import app.text.StringUtils;
import app.ui.ViewUtils;
import app.util.KotUtils;

import b8.e_2;

import com.dradanex.kds.R;
import com.dradanex.kds.db.model.stationkot.BrandInfo;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.db.model.stationkot.SourceInfo;
import com.dradanex.kds.dto.TorveVanDataBean;

import java.util.ArrayList;

import jf.f_2;

/**
 * Dialog fragment showing one KOT's details. It is built through Companion.show, which places the
 * data bean in the arguments.
 */
public final class KotDetailsDialog extends BaseBindingFragment  {
    public static final String TAG = KotDetailsDialog.class.getName();
    private static final String DIALOG_DATA_BEAN_KEY = "DIALOG_DATA_BEAN_KEY";
    public static final String KOT_CLICK_BUTTON_EVENT = "kotDetailsMainButtonClickEvent";
    public static final String KOT_HOLD_BUTTON_EVENT = "kotDetailsHoldButtonClickEvent";
    public static final String KOT_PRINT_BUTTON_EVENT = "kotDetailsPrintButtonClickEvent";
    /**
     * Fragment-result receivers read the kot from the result bundle under this key.
     */
    public static final String KOT_DATA_KEY = "KOT_DATA_KEY";

    public static final Companion Companion = new Companion();

    /**
     * Every read re-checks for null and throws, so this must be set in H before setupViews, P or a
     * button click.
     */
    public TorveVanDataBean dialogDataBean;

    @Override
    public final void H( Bundle savedInstanceState) {
        super.H(savedInstanceState);
        n0(2, R.style.ThemeOverlay_MaterialComponents_Dialog);
        // Saved state wins over the arguments bundle z. With neither available the bean is null.
        TorveVanDataBean dialogDataBean = savedInstanceState == null ? z != null ? (TorveVanDataBean) z.getParcelable(DIALOG_DATA_BEAN_KEY) : null : (TorveVanDataBean) savedInstanceState.getParcelable(DIALOG_DATA_BEAN_KEY);

        e_2.K(dialogDataBean);
        this.dialogDataBean = dialogDataBean;
    }

    @Override
    public final void S( View view, Bundle savedInstanceState) {
        super.S(view, savedInstanceState);

        Dialog dialog = A0;
        if (dialog != null) {
            // The dialog is 80% of screen width, truncated: 1280 px gives 1024, and 1081 px gives
            // 864.
            int width = (int) ((dialog.getContext().getResources().getDisplayMetrics().widthPixels) * 0.8);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window dialogWindow = dialog.getWindow();
            // Existing window attributes are copied first, so only the width differs from the
            // current layout.
            params.copyFrom(dialogWindow != null ? dialogWindow.getAttributes() : null);
            params.width = width;
            if (dialog.getWindow() != null) {
                dialog.getWindow().setAttributes(params);
            }
        }

        // Fonts change only for a non-standard size option. btnPrint and btnClose are left at
        // their layout size.
        if (!e_2.G(KotUtils.getCardFontSizeOption(c0()), "card_font_size_standard")) {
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
            ArrayList<TextView> list = ViewUtils.arrayListOf(textViews);
            Button[] buttons = {
                    ((PanelBinding) getBinding()).btnMain,
                    ((PanelBinding) getBinding()).btnHold
            };
            ArrayList<Button> list1 = ViewUtils.arrayListOf(buttons);
            KotUtils.applyFontSizeToTextViews(c0(), list);
            KotUtils.applyFontSizeToButtons(c0(), list1);
        }
    }

    @Override
    public final f4.a_2 createBinding(){
        LayoutInflater layoutInflater = p();
        // Inflated without a parent and not attached; the fragment attaches the returned root
        // itself.
        PanelBinding binding = (PanelBinding) ViewDataBinding.P0(layoutInflater, R.layout.dialog_kot_detailed_order, null, false, null);
        e_2.M(binding,"inflate(layoutInflater)");
        return binding;
    }

    public final void sendResultAndDismiss( String eventName, Kot kot) {
        // The result bundle holds the kot under KOT_DATA_KEY. The dialog closes only after the
        // result is set.
        ViewUtils.setFragmentResult(this, eventName, ViewUtils.bundleOf(new f_2<>(KOT_DATA_KEY, kot)));
        j0(false,false);
    }

    @Override
    public final void P( Bundle outState) {
        super.P(outState);
        TorveVanDataBean dialogDataBean = this.dialogDataBean;
        if (dialogDataBean == null) {
            e_2.k1("dialogDataBean");
            throw null;
        }
        // Saving the bean lets H restore it after recreation without relying on the arguments.
        outState.putParcelable(DIALOG_DATA_BEAN_KEY, dialogDataBean);
    }

    @Override
    public final void setupViews() {
        ArrayList listOfItems;
        TorveVanDataBean dialogDataBean = this.dialogDataBean;
        String str = "dialogDataBean";

        if (dialogDataBean == null) {
            e_2.k1(str);
            throw null;
        }
        // The items are copied into a new list, so the adapter does not hold the kot's own list
        // object.
        listOfItems = new ArrayList(dialogDataBean.getKot().getItems());
        LocalKotManager kotManager = LocalKotManager.instance;
        TorveVanDataBean dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2 == null) {
            e_2.k1(str);
            throw null;
        }
        KotItemsAdapter adapter = new KotItemsAdapter(listOfItems,0,kotManager.isLocalSdkSource(dialogDataBean2.getKot().getOrderSourceType()),true);
        TextView orderId = ((PanelBinding) getBinding()).tvOrderId;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        orderId.setText(dialogDataBean2.getKot().getOrderExternalId());
        TextView brand = ((PanelBinding) getBinding()).tvBrand;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        BrandInfo brandInfo = dialogDataBean2.getKot().getBrandInfo();
        brand.setText(brandInfo!=null?brandInfo.getName():null);
        TextView orderTime = ((PanelBinding) getBinding()).tvOrderTime;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        // 24-hour format, so 2:05 pm shows as 14:05.
        orderTime.setText(DateFormatUtils.format(dialogDataBean2.getKot().getOrderTime(),"HH:mm"));
        TextView channel = ((PanelBinding) getBinding()).tvChannel;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        SourceInfo sourceInfo = dialogDataBean2.getKot().getSourceInfo();
        channel.setText(sourceInfo!=null?sourceInfo.getName():null);
        View headerView = ((PanelBinding) getBinding()).viewHeader;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        // setBackgroundColor takes a colour value, so getHeaderDrawable must return an ARGB
        // colour, not a resource id.
        headerView.setBackgroundColor(dialogDataBean2.getHeaderDrawable());
        ((PanelBinding) getBinding()).rvItems.setAdapter(adapter);
        View mainButton = ((PanelBinding) getBinding()).btnMain;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        mainButton.setEnabled(dialogDataBean2.isMainButtonEnabled());
        TextView mainButton1 = ((PanelBinding)getBinding()).btnMain;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        mainButton1.setText(dialogDataBean2.getMainButtonText());
        View mainButton2 = ((PanelBinding) getBinding()).btnMain;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        mainButton2.setBackgroundResource(dialogDataBean2.getMainButtonBackground());
        Button secButton = ((PanelBinding) getBinding()).btnHold;
        // The hold button label is fixed, unlike the main button's text, which comes from the
        // bean.
        secButton.setText(R.string.order_hold_button_text);
        View secButton2 = ((PanelBinding) getBinding()).btnHold;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        secButton2.setEnabled(dialogDataBean2.isSecondaryButtonEnabled());
        View secButton3 = ((PanelBinding) getBinding()).btnHold;
        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        secButton3.setBackgroundResource(dialogDataBean2.getSecondaryButtonBackground());

        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }

        // 0 equals View.VISIBLE. Any other value, such as INVISIBLE or GONE, hides the button.
        if (dialogDataBean2.getSecondaryButtonVisibility() == 0){
            Button secButton4 = ((PanelBinding) getBinding()).btnHold;
            e_2.M(secButton4,"binding.btnHold");
            ViewUtils.show(secButton4);
        } else {
            Button secButton4 = ((PanelBinding) getBinding()).btnHold;
            e_2.M(secButton4,"binding.btnHold");
            ViewUtils.hide(secButton4);
        }

        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        // The hold message shows only when the kot is on hold and the message differs from "".
        // Otherwise the container is hidden.
        if (dialogDataBean2.getKot().isOnHold()){

            dialogDataBean2 = dialogDataBean;
            if (dialogDataBean2 == null){
                e_2.k1("dialogDataBean");
                throw null;
            }
            if (!e_2.G(dialogDataBean2.getOnHoldMessage(),"")) {
                LinearLayout holdMsg = ((PanelBinding) getBinding()).lvOnHoldMessage;
                e_2.M(holdMsg,"binding.lvOnHoldMessage");
                ViewUtils.show(holdMsg);
                TextView holdMsgText = ((PanelBinding) getBinding()).tvOnHoldMessage;
                dialogDataBean2 = dialogDataBean;
                if (dialogDataBean2==null){
                    e_2.k1("dialogDataBean");
                    throw null;
                }
                holdMsgText.setText(dialogDataBean2.getOnHoldMessage());
            } else {
                LinearLayout holdText = ((PanelBinding) getBinding()).lvOnHoldMessage;
                e_2.M(holdText,"binding.lvOnHoldMessage");
                ViewUtils.hide(holdText);
            }
        } else {
            LinearLayout holdText1 = ((PanelBinding)getBinding()).lvOnHoldMessage;
            e_2.M(holdText1,"binding.lvOnHoldMessage");
            ViewUtils.hide(holdText1);
        }

        dialogDataBean2 = dialogDataBean;
        if (dialogDataBean2==null){
            e_2.k1("dialogDataBean");
            throw null;
        }
        String comment = null;
        // Local SDK sources merge the trimmed kot comment with the addon item instructions. Other
        // sources show the raw comment alone.
        if (kotManager.isLocalSdkSource(dialogDataBean2.getKot().getOrderSourceType())) {
            String addonItemInstructions = KotUtils.formatItemComments(dialogDataBean.getKot());

            dialogDataBean2 = dialogDataBean;
            if (dialogDataBean2==null){
                e_2.k1("dialogDataBean");
                throw null;
            }
            if (dialogDataBean2.getKot().getComment() != null){
                comment = CharSequenceUtils.trim(dialogDataBean2.getKot().getComment()).toString();
            }

            if ((comment == null || StringUtils.isBlank(comment)) && (addonItemInstructions == null || StringUtils.isBlank(addonItemInstructions))) {
                hideComments();
            } else if ((comment != null && !StringUtils.isBlank(comment)) && (addonItemInstructions != null && !StringUtils.isBlank(addonItemInstructions))) {
                // For example, comment "No onions" with instructions "Extra cheese" shows "No
                // onions\nAddon Item Instructions: \nExtra cheese".
                StringBuilder sb = new StringBuilder();
                sb.append(comment);
                sb.append("\n");
                sb.append("Addon Item Instructions: ");
                sb.append("\n");
                e_2.K(addonItemInstructions);
                sb.append(addonItemInstructions);
                addonItemInstructions = sb.toString();
                showComments(addonItemInstructions);
            } else if ((comment != null && !StringUtils.isBlank(comment)) && (addonItemInstructions == null || StringUtils.isBlank(addonItemInstructions))) {
                e_2.K(comment);
                showComments(comment);
            } else if ((comment != null && !StringUtils.isBlank(comment)) || (addonItemInstructions == null || StringUtils.isBlank(addonItemInstructions))) {
                hideComments();
            } else {
                // Only the addon instructions are non-blank here, so the header precedes them
                // alone.
                StringBuilder sb = new StringBuilder();
                sb.append("Addon Item Instructions: ");
                sb.append("\n");
                e_2.K(addonItemInstructions);
                sb.append(addonItemInstructions);
                addonItemInstructions = sb.toString();
                showComments(addonItemInstructions);
            }
        } else if (dialogDataBean2.getKot().getComment() == null || dialogDataBean2.getKot().getComment().length() == 0) {
            hideComments();
        } else {
            dialogDataBean2 = dialogDataBean;
            if (dialogDataBean2==null){
                e_2.k1("dialogDataBean");
                throw null;
            }
            comment = dialogDataBean2.getKot().getComment();
            e_2.K(comment);
            showComments(comment);
        }
        ((PanelBinding) getBinding()).btnClose.setOnClickListener(new ButtonClickListener(this, 0));
        ((PanelBinding) getBinding()).btnMain.setOnClickListener(new ButtonClickListener(this, 1));
        ((PanelBinding) getBinding()).btnHold.setOnClickListener(new ButtonClickListener(this, 2));
        ((PanelBinding) getBinding()).btnPrint.setOnClickListener(new ButtonClickListener(this, 3));
        ((PanelBinding) getBinding()).btnClose.setOnClickListener(new ButtonClickListener(this, 4));
    }

    /**
     * Clears the text as well as hiding, so no earlier comment stays in the view.
     */
    public final void hideComments() {
        ((PanelBinding) getBinding()).tvComments.setText("");
        LinearLayout commentView = ((PanelBinding) getBinding()).lvComments;
        e_2.M(commentView,"binding.lvComments");
        ViewUtils.hide(commentView);
    }

    public final void showComments(String comments) {
        LinearLayout commentText = ((PanelBinding) getBinding()).lvComments;
        e_2.M(commentText,"binding.lvComments");
        ViewUtils.show(commentText);
        ((PanelBinding) getBinding()).tvComments.setText(comments);
    }

    public static final class Companion {
        /**
         * The bean goes through the arguments bundle so it survives recreation. TAG lets the
         * fragment manager find the dialog.
         */
        public final void show(TorveVanDataBean dialogDataBean, FragmentManager fragmentManager){
            KotDetailsDialog instance = new KotDetailsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable(DIALOG_DATA_BEAN_KEY,dialogDataBean);
            instance.g0(bundle);

            instance.o0(fragmentManager, KotDetailsDialog.TAG);

        }
    }
}
