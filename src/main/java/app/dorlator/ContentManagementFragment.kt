/*
 * Drives a settings screen with three tabbed cards (delivery partner, orders options, print
 * options) plus an equipment card shown first. Each card is filled from `preferences`, and a Save
 * either writes `preferences` directly or asks the fragment's view model to call the backend;
 * observers then store what came back. Whenever a card has unsaved edits, the activity-scoped
 * `ResultViewModel` holds an `AvailabilityDialogListener` whose save and discard re-enter this
 * fragment; every load and save sets it back to null. Tab switching goes through the companion's
 * extension functions, which reset all cards, show one, reload it and disable its Save button.
 */
package app.dorlator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.confirmdialog.ConfirmActionDialog
import app.databinding.SettingsScreenBinding
import app.util.KotUtils
import com.dradanex.kds.R
import com.dradanex.kds.api.request.AutoStartModeConfig
import com.dradanex.kds.ui.SettingsActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import extensions.hide
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import settings.login.AvailabilityDialogListener
import settings.login.ResultViewModel
import ui.base.BindingFragment
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Built on `BindingFragment`, which provides `binding` and `preferences`; all wiring happens once
 * in `onBindingCreated`.
 */
class ContentManagementFragment :
    BindingFragment<SettingsScreenBinding>(R.layout.fragment_content_management) {

    /**
     * Scoped to this fragment, so its `viewModelScope` jobs and LiveData last as long as the
     * fragment does; created through the application-based factory.
     */
    private val viewModel: ContentManagementViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    /**
     * Activity-scoped, so it is the same instance the host activity and its other fragments get;
     * it carries the pending unsaved-change listener.
     */
    private val sharedViewModel: ResultViewModel by activityViewModels()

    /**
     * Read from `preferences` on every access, never cached; the nullable type comes from
     * `getString`, so callers pass it through `orEmpty()` or hand it on as is.
     */
    private val kitchenId: String?
        get() = preferences.getString("KITCHEN_ID", "")

    private val awsPartnerId: String?
        get() = preferences.getString("AWS_PARTNER_ID", "")

    /**
     * Both menus are rebuilt on each `loadOrdersOptions` call, replacing any earlier instance.
     */
    private var rowCountMenu: PopupMenu? = null
    private var columnCountMenu: PopupMenu? = null

    /**
     * Selected grid counts, loaded by `loadGridLayoutCounts`, changed by the popup menus and
     * written only when the custom layout is saved.
     */
    private var rowItemCount = 1
    private var columnItemCount = 1

    /**
     * `baseTextSize` is the title's size in pixels, captured on the first `loadOrdersOptions`; 0
     * means not captured yet. `fontSizePercentage` is set only by `updateFontSize` and saved by
     * `saveOrdersOptions`.
     */
    private var baseTextSize: Float = 0f
    private var fontSizePercentage: Float = 0f

    /**
     * Order matters here. Print options are loaded before the print group gets its listener, so
     * that load marks nothing as changed. Orders options are loaded last, after their listeners
     * exist, so their checks fire those listeners and the load then clears the pending result.
     */
    @SuppressLint("UseSwitchCompatOrMaterialCode")
    override fun onBindingCreated() {
        with(binding.kdsManagementSettings.quickAccessButton) {
            // Right-to-left locales get start-aligned, vertically centred text on the quick access
            // button.
            val isLeftToRight =
                TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR

            gravity = if (isLeftToRight) {
                Gravity.CENTER or Gravity.CENTER
            } else {
                Gravity.START or Gravity.CENTER_VERTICAL
            }

            // The card's power button asks for confirmation; the dialog's yes answer comes back
            // as the deactivationYesButtonClickEvent result handled below.
            setOnClickListener { ConfirmActionDialog().show(childFragmentManager, ConfirmActionDialog.TAG) }
        }
        // The three section rows act as tabs; each selects its card via the companion functions.
        binding.connectionSettings.firstContainer.setOnClickListener { selectDeliveryPartnerTab() }
        binding.connectionSettings.secondContainer.setOnClickListener { selectOrdersOptionsTab() }
        binding.connectionSettings.thirdContainer.setOnClickListener { selectPrintOptionsTab() }
        loadPrintOptions()
        // A null mode is not stored and still reaches `loadDeliveryPartner`, where anything other
        // than "THIRD_PARTY" checks in-house.
        viewModel.deliveryModeResult.observe(this) { state ->
            removeFragment()
            val deliveryMode = state?.deliveryModeConfig?.defaultDeliveryMode
            if (deliveryMode != null) {
                preferences.edit().putString("DEFAULT_DELIVERY_MODE", deliveryMode).apply()
            }
            loadDeliveryPartner(deliveryMode)
        }

        // One tooltip balloon is built up front and reused on every info button click. Dimensions
        // are given in dp and converted with the system display metrics; at density 2.0, the 10 dp
        // arrow and paddings become 20 px.
        val context = requireContext()
        val builder = Balloon.Builder(context)
        val size = 10f
        builder.arrowSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics
        ).roundToInt()
        builder.arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON
        builder.arrowOrientation = ArrowOrientation.START
        builder.arrowPosition = 0.3f
        builder.arrowColor = ContextCompat.getColor(requireContext(), R.color.white)
        builder.elevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics
        ).roundToInt().toFloat()
        // Int.MIN_VALUE marks a wrap-content size
        val wrapSize = Int.MIN_VALUE.toFloat()
        builder.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, wrapSize, Resources.getSystem().displayMetrics
        ).roundToInt()
        builder.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, wrapSize, Resources.getSystem().displayMetrics
        ).roundToInt()
        builder.cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().displayMetrics
        )
        builder.alpha = 1.0f
        builder.paddingLeft = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics
        ).roundToInt()
        builder.paddingTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics
        ).roundToInt()
        builder.paddingRight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics
        ).roundToInt()
        builder.paddingBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size, Resources.getSystem().displayMetrics
        ).roundToInt()
        builder.backgroundColor = ContextCompat.getColor(requireContext(), R.color.white)
        builder.balloonAnimation = BalloonAnimation.FADE
        builder.layoutRes = R.layout.layout_delivery_partner_info_pop_up
        // `build()` runs once, so each click shows the same configured balloon instance.
        val balloon = builder.build()
        binding.deliveryPartnerSettings.deliveryInfoButton.setOnClickListener {
            balloon.showAlignBottom(binding.deliveryPartnerSettings.deliveryInfoButton)
        }

        // The partner and kitchen ids are read into locals before launch, so the coroutine uses
        // the values present when the load started; failures go to `DeliveryModeLoadErrorHandler`.
        showDialogIfAbsent(getString(R.string.generic_loading_with_dots))
        val partnerId = awsPartnerId
        val currentKitchenId = kitchenId
        viewModel.viewModelScope.launch(DeliveryModeLoadErrorHandler(viewModel)) {
            viewModel.loadDefaultDeliveryMode(partnerId.orEmpty(), currentKitchenId.orEmpty())
        }
        // Every change in the orders card enables its Save button and registers a pending listener
        // through `enableOrdersOptionsSave`.
        binding.cardOrdersOptions.saveButton.setOnClickListener { saveOrdersOptions() }
        binding.cardOrdersOptions.rgAutoStart.setOnCheckedChangeListener { _, _ -> enableOrdersOptionsSave() }
        binding.cardOrdersOptions.radioGroup2.setOnCheckedChangeListener { _, _ -> enableOrdersOptionsSave() }
        binding.cardOrdersOptions.radioGroup5.setOnCheckedChangeListener { _, _ -> enableOrdersOptionsSave() }
        // The font choice also changes the preview size of `titleText`.
        binding.cardOrdersOptions.radioGroup3.setOnCheckedChangeListener { _, _ ->
            enableOrdersOptionsSave()
            updateFontSize()
        }
        // Switching to the custom layout reloads the saved row and column counts, so unsaved menu
        // picks are dropped. `updateFontSize` runs after that, so it sees the reloaded column
        // count.
        binding.cardOrdersOptions.radioGroup4.setOnCheckedChangeListener { _, _ ->
            enableOrdersOptionsSave()
            // Only the custom layout has row and column counts to choose.
            val customLayout = binding.cardOrdersOptions.radioGroup4.checkedRadioButtonId != R.id.rbLayoutDefault
            binding.cardOrdersOptions.rlLayoutColumnRowWrapper.visibility = if (customLayout) View.VISIBLE else View.GONE
            if (customLayout) loadGridLayoutCounts()
            updateFontSize()
        }

        // Editing a print choice enables Save and registers a listener. Its save writes the
        // preference, and its discard reselects the tab, which reloads the stored value.
        binding.cardPrintOptions.printOptionSaveButton.setOnClickListener { saveAutomatePrinting() }
        binding.cardPrintOptions.autoPrintGroup.setOnCheckedChangeListener { _, _ ->
            binding.cardPrintOptions.printOptionSaveButton.setEnabled(true)
            binding.cardPrintOptions.printOptionSaveButton.setBackground(
                loadDrawable(R.drawable.btn_bg)
            )
            sharedViewModel.setResult(object : AvailabilityDialogListener {
                override fun onSave() {
                    saveAutomatePrinting()
                }

                override fun onDiscard() {
                    selectPrintOptionsTab()
                }
            })
        }

        // Same pattern for the delivery partner card; here the save goes to the backend through
        // the view model.
        binding.deliveryPartnerSettings.saveButton.setOnClickListener { saveDeliveryPartner() }
        binding.deliveryPartnerSettings.partnerGroup.setOnCheckedChangeListener { _, _ ->
            binding.deliveryPartnerSettings.saveButton.setEnabled(true)
            binding.deliveryPartnerSettings.saveButton.setBackground(
                loadDrawable(R.drawable.btn_bg)
            )
            sharedViewModel.setResult(object : AvailabilityDialogListener {
                override fun onSave() {
                    saveDeliveryPartner()
                }

                override fun onDiscard() {
                    selectDeliveryPartnerTab()
                }
            })
        }
        // All cards are hidden first, then only the equipment card is made visible as the starting
        // card.
        resetCardStates()
        binding.equipmentSettings.root.visibility = View.VISIBLE
        // When the deactivationYesButtonClickEvent result carries true, the host activity is
        // (once GET authentication/deactivation has answered; see authenticationResult below)
        // finished.
        childFragmentManager.setFragmentResultListener(
            "deactivationYesButtonClickEvent",
            this
        ) { _, result ->
            if (result.getBoolean("deactivationYesButtonClickEvent")) {
                // The deactivation call runs on the IO dispatcher in the view model's scope, with
                // `DeactivateKdsCoroutine` as the block.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = DeactivateKdsCoroutine(viewModel))
            }
        }

        // The station is deactivated: the stored logins are deleted (not awaited), and the caller
        // gets RESULT_OK with KEY_KDS_DEACTIVATED, which clears this KDS and opens activation.
        viewModel.authenticationResult.observe(this) {
            removeFragment()
            // `GlobalScope` is not cancelled when this fragment's view model is cleared after
            // `finish()`, so this job can outlive the screen.
            GlobalScope.launch(ResetAuthenticationsExceptionHandler(), block = ResetAuthenticationsCoroutine(viewModel))
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("KEY_KDS_DEACTIVATED", true))
            activity?.finish()
        }
        // Only a change that the backend took is stored; after a failure AUTO_START_MODE stays.
        viewModel.autoStartModeResult.observe(this) { result ->
            removeFragment()
            if (result.changeAutoStartModeSucceeded) {
                preferences.edit().putString("AUTO_START_MODE", result.nextAutoStartMode).apply()
            }
        }
        // Runs after all listeners are set; its own final `setResult(null)` undoes the pending
        // state those listeners register.
        loadOrdersOptions()
    }

    /**
     * Any checked id other than the "No" button counts as enabled, including no selection (-1).
     * The button is regrayed and the pending listener cleared.
     */
    private fun saveAutomatePrinting() {
        val isEnabled =
            binding.cardPrintOptions.autoPrintGroup.getCheckedRadioButtonId() != R.id.rbAutoPrintNo
        preferences.edit().putBoolean("AUTOMATE_ORDER_PRINTING", isEnabled).apply()
        binding.cardPrintOptions.printOptionSaveButton.setBackground(loadDrawable(R.drawable.btn_bg_gray))
        sharedViewModel.setResult(null)
    }
    /**
     * The auto-start part is sent to the backend only when its controls are visible, that is, when
     * the last load found "ENABLED" or "DISABLED". The preference is updated later by the
     * `autoStartModeResult` observer, while the other options are written to `preferences` right
     * away.
     */
    private fun saveOrdersOptions() {
        with(binding.cardOrdersOptions) {
            if (autoStartLabel.visibility == View.VISIBLE) {
                // With no stored mode, "IN_HOUSE" is sent along with the auto-start change.
                val deliveryMode = preferences.getString("DEFAULT_DELIVERY_MODE", "IN_HOUSE")
                val autoStartMode = when {
                    radioButton3.isChecked -> "ENABLED"
                    else -> "DISABLED"
                }
                showDialogIfAbsent(getString(R.string.generic_updating_with_dots))
                val config = AutoStartModeConfig(autoStartMode, deliveryMode)
                val partnerId = awsPartnerId
                val currentKitchenId = kitchenId
                // The handler also receives `config`, so a failure can be reported against the
                // requested mode.
                viewModel.viewModelScope.launch(ChangeAutoStartModeExceptionHandler(viewModel, config)) {
                    viewModel.updateAutoStartMode(config, partnerId, currentKitchenId)
                }
            }
            // `radioButton6` is the "show comments" choice, as `loadOrdersOptions` checks it for
            // true.
            val isEnabled = radioButton6.isChecked

            radioGroup5.getCheckedRadioButtonId()

            // The preference is written only when the choice differs from what is stored.
            if (preferences.getBoolean("DISPLAY_CUSTOMER_COMMENTS", false) != isEnabled) {
                preferences.edit().putBoolean("DISPLAY_CUSTOMER_COMMENTS", isEnabled).apply()
            }


            saveButton.setBackground(loadDrawable(R.drawable.btn_bg_gray))

            // Extra large and large map to their own keys; any other id, including no selection,
            // saves the standard size.
            when (radioGroup3.getCheckedRadioButtonId()) {
                R.id.rbFontSizeExtraLarge -> {
                    preferences.edit().putString("card_font_size_option", "card_font_size_extra_large")
                        .apply()
                }

                R.id.rbFontSizeLarge -> {
                    preferences.edit().putString(
                        "card_font_size_option",
                        "card_font_size_large"
                    ).apply()
                }

                else -> preferences.edit().putString("card_font_size_option", "card_font_size_standard")
                    .apply()
            }

            // Stores the value from the last `updateFontSize` run. The font checks in
            // `loadOrdersOptions` trigger that run through the `radioGroup3` listener whenever
            // their state changes.
            preferences.edit()
                .putFloat("card_font_size_increase_percentage ", fontSizePercentage)
                .apply()


            // Any selection other than the default button counts as custom.
            val layoutManager =
                if (radioGroup4.getCheckedRadioButtonId() == R.id.rbLayoutDefault) {
                    "Grid_layout_default"
                } else {
                    "Grid_layout_custom"
                }

            preferences.edit().putString("Grid_layout_manager", layoutManager).apply()
            // Counts are saved only for the custom layout; the default layout leaves the stored
            // counts untouched.
            if ("Grid_layout_custom" == layoutManager) {
               preferences.edit().putInt("Grid_layout_kot_column_item_count_selected", columnItemCount).apply()
               preferences.edit().putInt("Grid_layout_kot_row_item_count_selected", rowItemCount).apply()
            }
            // Only the ascending button saves "ASCENDING"; anything else, including no selection,
            // saves "DESCENDING".
            val selectedOrder = when (radioGroup5.getCheckedRadioButtonId()) {
                R.id.rbAscending -> "ASCENDING"
                else -> "DESCENDING"
            }
            saveKitchenOrderSort(selectedOrder)

            // Only a `SettingsActivity` host is flagged; other hosts get no refresh flag.
            if (activity is SettingsActivity) (activity as SettingsActivity).needsRefresh = true
            sharedViewModel.setResult(null)
        }
    }

    /**
     * Any value other than "THIRD_PARTY", null or "" included, checks the in-house button.
     */
    private fun loadDeliveryPartner(deliveryMode: String?) {
        val isThirdParty = "THIRD_PARTY" == deliveryMode
        binding.deliveryPartnerSettings.thirdPartyRadio.setChecked(isThirdParty)
        binding.deliveryPartnerSettings.inHouseRadio.setChecked(!isThirdParty)
        // The checks above fire the change listeners; what was just loaded is no unsaved change.
        sharedViewModel.setResult(null)
    }

    /**
     * A missing preference reads as false, so "No" is checked.
     */
    private fun loadPrintOptions() {
        val automatePrinting = preferences.getBoolean("AUTOMATE_ORDER_PRINTING", false)
        with(binding.cardPrintOptions) {
            autoPrintYesButton.setChecked(automatePrinting)
            autoPrintNoButton.setChecked(!automatePrinting)
        }
        // As above: loading is no unsaved change.
        sharedViewModel.setResult(null)
    }

    /**
     * Only the third-party button yields "THIRD_PARTY"; otherwise "IN_HOUSE" is sent.
     */
    private fun saveDeliveryPartner() {
        val deliveryMode = when {
            binding.deliveryPartnerSettings.thirdPartyRadio.isChecked -> "THIRD_PARTY"
            else -> "IN_HOUSE"
        }
        showDialogIfAbsent(getString(R.string.generic_updating_with_dots))
        val partnerId = awsPartnerId
        val currentKitchenId = kitchenId
        // The config comes from the last delivery mode load. Without one, a
        // `DeliveryModeUiModel(null, false)` is posted so the observer still runs and reloads the
        // card with in-house checked.
        val config = viewModel.deliveryModeResult.value?.deliveryModeConfig
        if (config == null) {
            viewModel.deliveryModeResult.value = DeliveryModeUiModel(null, false)
        } else {
            // The loaded config is changed in place, so the object held in `deliveryModeResult`
            // carries the new mode before the backend answers.
            config.defaultDeliveryMode = deliveryMode
            viewModel.viewModelScope.launch(DeliveryModeUpdateErrorHandler(viewModel, config)) {
                viewModel.updateDeliveryMode(config, partnerId.orEmpty(), currentKitchenId.orEmpty())
            }
        }
        binding.deliveryPartnerSettings.saveButton.setBackground(loadDrawable(R.drawable.btn_bg_gray))
        sharedViewModel.setResult(null)
    }

    /**
     * Fills the orders card from `preferences` and rebuilds the grid count menus. Each check may
     * fire a group listener, which is why the pending result is cleared at the end.
     */
    private fun loadOrdersOptions() {
        // Load auto-start mode
        val autoStartMode = preferences.getString("AUTO_START_MODE", "")
        // Only the two known values show the auto-start controls; e.g. "" hides them, and
        // `saveOrdersOptions` then skips the backend call.
        if (autoStartMode == "ENABLED" || autoStartMode == "DISABLED") {
            val isEnabled = autoStartMode == "ENABLED"
            with(binding.cardOrdersOptions) {
                radioButton3.setChecked(isEnabled)
                radioButton2.setChecked(!isEnabled)
            }
            setAutoStartVisible(true)
        } else {
            setAutoStartVisible(false)
        }

        // Load display customer comments toggle
        val showComments = preferences.getBoolean("DISPLAY_CUSTOMER_COMMENTS", false)
        with(binding.cardOrdersOptions) {
            radioButton6.setChecked(showComments)
            radioButton5.setChecked(!showComments)
        }

        // Captured only once, so later font previews scale from the unscaled title size rather
        // than from an already scaled one.
        if (this.baseTextSize == 0.0f) {
            this.baseTextSize = binding.cardOrdersOptions.titleText.getTextSize()
        }

        // A stored value outside the three options matches no branch and leaves the font checks as
        // they were.
        val savedFontSize = preferences.getString("card_font_size_option", "card_font_size_standard")!!
        when (savedFontSize) {
            "card_font_size_extra_large" -> {
                binding.cardOrdersOptions.radioButton7.setChecked(true)
            }

            "card_font_size_large" -> {
                binding.cardOrdersOptions.radioButton8.setChecked(true)
            }

            "card_font_size_standard" -> {
                binding.cardOrdersOptions.radioButton9.setChecked(true)
            }
        }

                // Any stored value other than the default name selects the custom layout and shows
                // the count controls.
                val gridLayoutSelected = preferences.getString("Grid_layout_manager", "Grid_layout_default")!!
                if (gridLayoutSelected == "Grid_layout_default") {
                    binding.cardOrdersOptions.radioButton11.setChecked(true)
                    binding.cardOrdersOptions.rlLayoutColumnRowWrapper.hide()
                } else {
                    binding.cardOrdersOptions.radioButton10.setChecked(true)
                    binding.cardOrdersOptions.rlLayoutColumnRowWrapper.show()
                }

                // Each menu is anchored to the label it updates: rows to `footerText`, columns to
                // `subtitleText`.
                rowCountMenu = PopupMenu(requireContext(), binding.cardOrdersOptions.footerText)

                // Items run from 1 to the stored maximum (default 1); a maximum of 4 gives "1" to
                // "4", and a maximum below 1 gives an empty menu.
                val maxRowItemCount = preferences.getInt("Grid_layout_kot_row_item_count_max", 1)
                for (index in 1..maxRowItemCount) {
                    rowCountMenu?.menu?.add(index.toString())
                }

                columnCountMenu = PopupMenu(requireContext(), binding.cardOrdersOptions.subtitleText)

                val maxColumnItemCount = preferences.getInt("Grid_layout_kot_column_item_count_max", 1)
                for (index in 1..maxColumnItemCount) {
                    columnCountMenu?.menu?.add(index.toString())
                }

                // The item title is the number itself, so parsing it gives the chosen count.
                rowCountMenu!!.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                    rowItemCount = item.title.toString().toInt()
                    updateLayoutLabels()
                    enableOrdersOptionsSave()
                    false
                })

                // A column pick also reruns `updateFontSize`, since in the custom layout the font
                // divisor is the column count.
                columnCountMenu!!.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
                    columnItemCount = item.title.toString().toInt()
                    updateLayoutLabels()
                    enableOrdersOptionsSave()
                    updateFontSize()
                    false
                })

        binding.cardOrdersOptions.footerText.setOnClickListener { rowCountMenu?.show() }
        binding.cardOrdersOptions.subtitleText.setOnClickListener { columnCountMenu?.show() }

        // Sets the counts and labels from `preferences`, replacing any unsaved menu picks.
        loadGridLayoutCounts()

        // `toString()` turns a null result into "null"; that and any value other than the two sort
        // names leave the sort buttons unchanged.
        val kitchenOrderSort = preferences.getString(
            "SORT_KITCHEN_ORDER_TICKETS",
            "DESCENDING"
        ).toString()
        if (kitchenOrderSort == "DESCENDING") {
            binding.cardOrdersOptions.radioButton4.setChecked(true)
        } else if (kitchenOrderSort == "ASCENDING") {
            binding.cardOrdersOptions.radioButton1.setChecked(true)
        }
        sharedViewModel.setResult(null)
    }

    /**
     * Without a saved column count, the value stored under "KOT_ROW_ITEM_COUNT" is used, then 1;
     * rows fall back to 1.
     */
    private fun loadGridLayoutCounts() {
        columnItemCount = preferences.getInt("Grid_layout_kot_column_item_count_selected", preferences.getInt(
            "KOT_ROW_ITEM_COUNT", 1))
        rowItemCount = preferences.getInt("Grid_layout_kot_row_item_count_selected", 1)
        updateLayoutLabels()
    }

    /**
     * A count of 1 uses the singular string; any other count is formatted into the plural one,
     * e.g. 3 becomes the "multiple rows" text with 3.
     */
    private fun updateLayoutLabels() {
        binding.cardOrdersOptions.footerText.setText(if (rowItemCount == 1) getString(R.string.layout_manager_single_row) else getString(R.string.layout_manager_multiple_rows, rowItemCount))
        binding.cardOrdersOptions.subtitleText.setText(if (columnItemCount == 1) getString(R.string.layout_manager_single_column) else getString(R.string.layout_manager_multiple_column, columnItemCount))
    }

    /**
     * Computes the font increase and applies it to the title preview. The divisor is
     * "KOT_ROW_ITEM_COUNT" (default 3) for the default layout, or the column count for the custom
     * one, minus 1 when above 2. Extra large with 4 columns gives 42 / 3 = 14; large with 2
     * columns gives 28 / 2 = 14. Standard gives 0.
     */
    private fun updateFontSize() {
        var constant: Float = 0.0f
        val rowNumber =
            if (binding.cardOrdersOptions.radioGroup4.getCheckedRadioButtonId() == R.id.rbLayoutDefault) this.preferences.getInt(
                "KOT_ROW_ITEM_COUNT",
                3
            ) else this.columnItemCount

        when (binding.cardOrdersOptions.radioGroup3.getCheckedRadioButtonId()) {
            R.id.rbFontSizeExtraLarge -> {
                // The division is done on `Float`, so a count of 0 yields Infinity rather than
                // throwing.
                fontSizePercentage = 42.0f / if (rowNumber > 2) rowNumber - 1 else rowNumber
            }
            R.id.rbFontSizeLarge -> {
                fontSizePercentage = 28.0f / if (rowNumber > 2) rowNumber - 1 else rowNumber
            }
            else -> {
                fontSizePercentage = constant
            }
        }

        // Twice the percentage is passed to `KotUtils.scaleSp` together with the captured base
        // size.
        binding.cardOrdersOptions.titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            KotUtils.scaleSp(requireContext(), baseTextSize, fontSizePercentage * 2)
        )
    }

    private fun saveKitchenOrderSort(sort: String) {
        preferences.edit().putString("SORT_KITCHEN_ORDER_TICKETS", sort).apply()
    }

    /**
     * Enables and recolours Save, then registers a listener. Its save runs `saveOrdersOptions`,
     * and its discard reselects the tab, reloading the stored values.
     */
    private fun enableOrdersOptionsSave() {
        binding.cardOrdersOptions.saveButton.setEnabled(true)
        binding.cardOrdersOptions.saveButton.setBackground(loadDrawable(R.drawable.btn_bg))
        sharedViewModel.setResult(object : AvailabilityDialogListener {
            override fun onSave() {
                saveOrdersOptions()
            }

            override fun onDiscard() {
                selectOrdersOptionsTab()
            }
        })
    }

    /**
     * The label and the radio group are shown or hidden together, and `saveOrdersOptions` keys off
     * the label's visibility.
     */
    private fun setAutoStartVisible(visible: Boolean) {
        with(binding.cardOrdersOptions) {
            if (visible) {
                autoStartLabel.show()
                rgAutoStart.show()
            } else {
                autoStartLabel.hide()
                rgAutoStart.hide()
            }
        }
    }

    /**
     * Hides every card and returns all three tab labels and icons to the unselected colours; each
     * tab selector then highlights its own.
     */
    private fun resetCardStates() {

        binding.equipmentSettings.root.hide()
        binding.cardOrdersOptions.root.hide()
        binding.cardPrintOptions.root.hide()
        binding.deliveryPartnerSettings.root.hide()

        binding.connectionSettings.secondLabel.setTextColor(getColor(R.color.kds_management_section_subtitle_color))
        binding.connectionSettings.firstLabel.setTextColor(getColor(R.color.kds_management_section_subtitle_color))
        binding.connectionSettings.thirdLabel.setTextColor(getColor(R.color.kds_management_section_subtitle_color))


        // The tint is applied to the icon's current drawable object.
        DrawableCompat.setTint(
            binding.connectionSettings.secondIcon.getDrawable(),
            getColor(R.color.lightBlack)
        )
        DrawableCompat.setTint(
            binding.connectionSettings.firstIcon.getDrawable(),
            getColor(R.color.lightBlack)
        )
        DrawableCompat.setTint(
            binding.connectionSettings.thirdIcon.getDrawable(),
            getColor(R.color.lightBlack)
        )
    }

    @Suppress("SameParameterValue")
    private fun getColor(id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    /**
     * May return null, in which case `setBackground` clears the background.
     */
    private fun loadDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), id)
    }


    /**
     * Private extension functions on the fragment, declared in its companion, so they reach its
     * private members while running on the given instance.
     */
    companion object {
        /**
         * The card is reloaded before Save is disabled: the reload checks radio buttons, which
         * fires the group listener that enables Save, so disabling must come last.
         */
        private fun ContentManagementFragment.selectDeliveryPartnerTab() {
            resetCardStates()
            binding.deliveryPartnerSettings.root.show()
            binding.connectionSettings.firstLabel.setTextColor(getColor(R.color.settings_quick_access_selected_section_text_color))
            DrawableCompat.setTint(
                binding.connectionSettings.firstIcon.getDrawable(),
                getColor(R.color.settings_quick_access_selected_section_text_color)
            )
            // An absent mode reads as "" and checks in-house.
            loadDeliveryPartner(preferences.getString("DEFAULT_DELIVERY_MODE", ""))
            binding.deliveryPartnerSettings.saveButton.setEnabled(false)
            binding.deliveryPartnerSettings.saveButton.setBackground(loadDrawable(R.drawable.btn_bg_gray))
        }

        /**
         * Same order as above: reload, then disable Save, because the reload fires the orders
         * listeners.
         */
        private fun ContentManagementFragment.selectOrdersOptionsTab() {
            resetCardStates()
            binding.cardOrdersOptions.root.show()
            binding.connectionSettings.secondLabel.setTextColor(getColor(R.color.settings_quick_access_selected_section_text_color))
            DrawableCompat.setTint(
                binding.connectionSettings.secondIcon.getDrawable(),
                getColor(R.color.settings_quick_access_selected_section_text_color)
            )
            loadOrdersOptions()
            binding.cardOrdersOptions.saveButton.setEnabled(false)
            binding.cardOrdersOptions.saveButton.setBackground(loadDrawable(R.drawable.btn_bg_gray))
        }

        /**
         * Same order again; the print reload's checks fire the print group listener, which enables
         * Save.
         */
        private fun ContentManagementFragment.selectPrintOptionsTab() {
            resetCardStates()
            binding.cardPrintOptions.root.show()

            binding.connectionSettings.thirdLabel.setTextColor(
                getColor(R.color.settings_quick_access_selected_section_text_color)
            )

            DrawableCompat.setTint(
                binding.connectionSettings.thirdIcon.getDrawable(),
                getColor(R.color.settings_quick_access_selected_section_text_color)
            )
            loadPrintOptions()
            binding.cardPrintOptions.printOptionSaveButton.setEnabled(false)
            binding.cardPrintOptions.printOptionSaveButton.setBackground(loadDrawable(R.drawable.btn_bg_gray))
        }
    }
}
