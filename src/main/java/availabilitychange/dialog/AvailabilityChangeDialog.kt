/*
 * Shows a dialog listing the items marked unavailable, with two radio options and cancel and
 * confirm buttons. Both radio listeners and the confirm ClickAction share one AtomicReference, so
 * they all see the same selected option. The dialog data comes from the fragment arguments on
 * first creation and from the saved state after recreation. onCreate must therefore run before
 * setupViews reads availabilityData. When the larger item list holds more than 100 entries, an
 * extra panel shows the minutes the update may take and the item count.
 */
package availabilitychange.dialog

import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.menu.AvailabilityChangeAdapter
import com.dradanex.kds.R
import app.databinding.StationUnavailableBinding
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeDialogData
import com.dradanex.kds.ui.dialog.menumanagement.availabilitychange.AvailabilityChangeOption
import app.util.DateFormatUtils
import com.dradanex.kds.util.ViewUtils
import java.util.concurrent.atomic.AtomicReference
import kds.ui.dialogs.ClickAction
import kotlin.math.max

class AvailabilityChangeDialog : BaseBindingFragment<StationUnavailableBinding>() {

  /**
   * Set in onCreate; being lateinit, any read before that throws.
   */
  lateinit var availabilityData: AvailabilityChangeDialogData

  override fun setupViews() {
    val changeAdapter = AvailabilityChangeAdapter()

    val unavailableItemsList = binding.unavailableItemsList

    changeAdapter.submitList(availabilityData.itemsMarkedUnavailable)
    changeAdapter.notifyItemRangeInserted(
      0,
      availabilityData.itemsMarkedUnavailable.size - 1
    )

    unavailableItemsList.layoutManager = LinearLayoutManager(requireContext())
    unavailableItemsList.adapter = changeAdapter

    val untilNextDayRadio = binding.untilNextDayRadio
    // The label embeds today's date, formatted as the day, the full month name and the year.
    untilNextDayRadio.text = getString(
      R.string.unavailable_until_next_day_text,
      DateFormatUtils.format(System.currentTimeMillis(), "dd' 'MMMM' 'yyyy")
    )

    // A single holder, starting at NO_SELECTED_OPTION, is passed to both radio listeners and to
    // the confirm action, so they share one current option.
    val selectedOptionRef =
      AtomicReference(AvailabilityChangeOption.NO_SELECTED_OPTION)

    untilNextDayRadio.setOnCheckedChangeListener(
      AvailabilityToggleListener(
        this,
        selectedOptionRef,
        1
      )
    )

    val untilFurtherNoticeRadio = binding.untilFurtherNoticeRadio
    untilFurtherNoticeRadio.setOnCheckedChangeListener(
      AvailabilityToggleListener(
        this,
        selectedOptionRef,
        0
      )
    )

    val cancelButton = binding.cancelButton
    cancelButton.setOnClickListener { dismiss() }

    val confirmButton = binding.confirmButton
    confirmButton.setOnClickListener(
      ClickAction(selectedOptionRef, this, 2)
    )

    // The larger list sets the estimate. For example, 250 available and 40 unavailable gives 250,
    // which is in the 101–300 band and shows 5 minutes, and 1000 gives 15. A count of 100 or
    // fewer, or over 1000, never calls updateInfoPanel.
    val maxItemSize = max(
      availabilityData.itemsMarkedAvailable.size,
      availabilityData.itemsMarkedUnavailable.size
    )
    when (maxItemSize) {
      in 101 until 301 ->
        updateInfoPanel(5, maxItemSize)

      in 301 until 601 ->
        updateInfoPanel(10, maxItemSize)

      in 601 until 1001 ->
        updateInfoPanel(15, maxItemSize)

      else -> Unit
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStyle(STYLE_NO_TITLE, R.style.InfoDialogStyle)

    // A fresh start reads the arguments, and a recreated fragment reads the copy stored by
    // onSaveInstanceState; if neither has it, the !! below throws.
    val availabilityChangeDialogData =
      if (savedInstanceState == null) {
        arguments?.getParcelable<AvailabilityChangeDialogData>(KEY_AVAILABILITY_DIALOG_DATA)
      } else {
        savedInstanceState.getParcelable<AvailabilityChangeDialogData>(KEY_AVAILABILITY_DIALOG_DATA)
      }

    availabilityData = availabilityChangeDialogData!!
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Storing the data here is what lets onCreate recover it after the fragment is recreated.
    outState.putParcelable(KEY_AVAILABILITY_DIALOG_DATA, availabilityData)
  }

  override fun createBinding(): StationUnavailableBinding =
    StationUnavailableBinding.inflate(layoutInflater)

  private fun updateInfoPanel(minutes: Int, itemCount: Int) {
    ViewUtils.show(binding.updatePanel)
    val itemsPanel = binding.itemsPanel

    // The items panel gets a top margin of 125, which setMargins takes in pixels, shifting it
    // below the panel just shown.
    val params = itemsPanel.layoutParams as ViewGroup.MarginLayoutParams

    val panelMargin = 125
    params.setMargins(0, panelMargin, 0, 0)

    itemsPanel.layoutParams = params
    // The minutes are substituted first, then Html.fromHtml renders any markup held in the string
    // resource.
    binding.minutesText.text = Html.fromHtml(
      getString(
      R.string.updating_availability_part_1, minutes.toString()), Html.FROM_HTML_MODE_LEGACY)

    binding.itemCountText.text = getString(R.string.item_count, itemCount.toString())
  }

  companion object {
    @JvmField val TAG = AvailabilityChangeDialog::class.java.name
    private const val KEY_AVAILABILITY_DIALOG_DATA = "KEY_AVAILABILITY_DIALOG_DATA"
  }
}
