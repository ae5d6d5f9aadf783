/*
 * Shows an order's recipe cards as a paged dialog that takes 80% of the screen. onCreateView sets
 * the binding. onViewCreated reads the card list and the order from the arguments, wires the
 * pager, its page-change callback and the three navigation listeners, then scales text. The
 * binding, recipeCardList and kot fields are read directly by NavigationClickListener and
 * RecipePageChangeCallback. Those helpers therefore work only after onViewCreated has filled the
 * fields.
 */
package app.recipecard.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.dradanex.kds.R;
import com.dradanex.kds.api.response.recipecard.RecipeCard;
import com.dradanex.kds.db.model.stationkot.Kot;

import app.util.PreferenceUtils;
import app.databinding.OrderTabsBaseBinding;
import app.util.KotUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class RecipeCardsFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and shared with the pager callback and navigation listeners.
     */
    public OrderTabsBaseBinding binding;
    /**
     * Same list instance the pager adapter uses, so the navigation bounds and the page count
     * agree.
     */
    public ArrayList<RecipeCard> recipeCardList;
    /**
     * The order whose items supply translated titles in RecipePageChangeCallback.
     */
    public Kot kot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_recipe_cards, container, false, null);
        binding = (OrderTabsBaseBinding) viewDataBinding;
        View root =
                binding.getRoot();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog takes 80% of the screen in both directions.
        DisplayMetrics displayMetrics =
                requireContext().getResources().getDisplayMetrics();
        // The int cast truncates; a 1080 px wide screen gives 864 px.
        int screenWidth = (int) (displayMetrics.widthPixels * 0.8);
        int screenHeight = (int) (displayMetrics.heightPixels * 0.8);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // Throws a NullPointerException when there is no dialog or window instead of silently
        // skipping the resize.
        Objects.requireNonNull(getDialog());
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window);
        // Copying the current attributes first means only width and height change.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        Objects.requireNonNull(getDialog());
        window = getDialog().getWindow();
        Objects.requireNonNull(window);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Objects.requireNonNull(getDialog());
            Window window = getDialog().getWindow();
            Objects.requireNonNull(window);
            // Color 0 is fully transparent, so only the layout's own drawing is visible around the
            // content.
            ColorDrawable transparent = new ColorDrawable(0);
            window.setBackgroundDrawable(transparent);
        }

        ArrayList arrayList = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            arrayList = bundle.getParcelableArrayList("KEY_RECIPE_CARD_LIST");
        }
        // Both arguments are required; a missing list or order fails here with a
        // NullPointerException.
        Objects.requireNonNull(arrayList);
        recipeCardList = arrayList;
        Parcelable parcelable = null;
        bundle = getArguments();
        if (bundle != null) {
            parcelable = bundle.getParcelable("KEY_RECIPE_CARD_KOT");
        }
        Objects.requireNonNull(parcelable);
        kot = (Kot) parcelable;
        ArrayList<RecipeCard> recipeCardList = this.recipeCardList;
        RecipeCardPagerAdapter pagerAdapter =
                new RecipeCardPagerAdapter(this, recipeCardList);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.registerOnPageChangeCallback(new RecipePageChangeCallback(this));
        // The action codes match NavigationClickListener: 0 goes back, 1 goes forward, and 2
        // reaches the default branch and dismisses.
        binding.previousRecipeCardTextView.setOnClickListener(new NavigationClickListener(this, 0));
        binding.nextRecipeCardTextView.setOnClickListener(new NavigationClickListener(this, 1));
        binding.iconView.setOnClickListener(new NavigationClickListener(this, 2));
        String cardFontOption =
                KotUtils.getCardFontSizeOption(requireContext());
        // For a non-standard size, five header and navigation labels go through the shared helper,
        // while the description is scaled separately and capped.
        if (!Objects.equals(cardFontOption, "card_font_size_standard")) {
            OrderTabsBaseBinding orderTabsBaseBinding =
                    binding;
            TextView recipeCardTitleTextView = orderTabsBaseBinding.recipeCardTitleTextView;
            TextView recipeCardPreparationMinuteLabelTextView =
                    binding.tabLabel4;
            TextView recipeCardPreparationMinuteTextView =
                    binding.tabLabel5;
            TextView previousRecipeCardTextView =
                    binding.previousRecipeCardTextView;
            TextView nextRecipeCardTextView =
                    binding.nextRecipeCardTextView;
            ArrayList<TextView> textViewList = CollectionsKt.arrayListOf(
                    recipeCardTitleTextView, recipeCardPreparationMinuteLabelTextView,
                    recipeCardPreparationMinuteTextView, previousRecipeCardTextView,
                    nextRecipeCardTextView
            );

            KotUtils.applyFontSizeToTextViews(requireContext(), textViewList);
            Context context = requireContext();
            OrderTabsBaseBinding descriptionBinding = binding;
            TextView recipeCardDescriptionTextView =
                    descriptionBinding.tabLabel3;
            // getTextSize reports pixels. That value and the stored percentage go to scaleSp, and
            // the result is applied in sp.
            float defaultDescriptionSize = recipeCardDescriptionTextView.getTextSize();
            SharedPreferences sharedPreferences = PreferenceUtils.getPreferences(context);
            String key = "card_font_size_increase_percentage ";
            // Without a stored value the factor defaults to 1.0.
            float percentage = sharedPreferences.getFloat(key, 1.0F);
            float calculatedTextSize =
                    KotUtils.scaleSp(context, defaultDescriptionSize, percentage);
            // The description never grows beyond 30sp.
            float maxDescriptionTextSize = 30.0F;
            // For example, a calculated 36 becomes 30 while 24 stays 24.
            float newTextSize = calculatedTextSize > maxDescriptionTextSize ?
                    maxDescriptionTextSize : calculatedTextSize;
            recipeCardDescriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newTextSize);

        }
    }
}
