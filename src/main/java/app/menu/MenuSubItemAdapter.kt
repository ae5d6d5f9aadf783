/*
 * Binds an item's sub-items into rows inside the parent row's nested list, each with a name, an
 * availability checkbox and, while the view model reports a pending search, an unavailability note
 * with an optional date. Disabled sub-items get a gray, non-interactive name and a disabled
 * checkbox that shows UNAVAILABLE. The holder keeps the name's original colors from inflation so
 * that binding can restore them when a recycled row shows an enabled item.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MenuItemCheckListener
import app.adapter.ViewClickHandler
import app.databinding.ItemAvailabilityBindingBase
import app.menu.search.MenuItemListViewModel
import com.dradanex.kds.R
import com.dradanex.kds.viewmodel.ItemState
import common.preferredText
import app.util.DateFormatUtils
import menu.model.MenuSubItem

class MenuSubItemAdapter(
        private val subItems: List<MenuSubItem>,
        @JvmField val viewModel: MenuItemListViewModel
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemAvailabilityBindingBase.inflate(inflater, parent, false)
            return SubItemViewHolder(binding, parent.context)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as SubItemViewHolder

            val item = subItems[position]

            viewHolder.binding.nameText.text = preferredText(item.name).orElse(item.name.text)
            viewHolder.binding.nameText.setOnClickListener(ViewClickHandler(viewHolder, 15))
            viewHolder.binding.availabilityCheckBox.setOnCheckedChangeListener(
                MenuItemCheckListener(this, item, 2)
            )

            val unavailabilityInfo = item.unavailabilityInfo
            // The unavailability views are hidden before each bind so a recycled row does not keep
            // a previous sub-item's note; they show only while a search is pending and the status
            // is non-empty.
            viewHolder.binding.unavailableUntilText.visibility = View.GONE
            viewHolder.binding.disabledDateText.visibility = View.GONE
            if (viewModel.searchPending && unavailabilityInfo?.status != null) {
                unavailabilityInfo.status?.let { status ->
                    if (status.isNotEmpty()) {
                        val textView = viewHolder.binding.unavailableUntilText
                        textView.visibility = View.VISIBLE

                        when (status) {
                            "UNAVAILABLE_UNTIL_FURTHER_NOTICE" -> {
                                textView.text = viewHolder.context.getString(R.string.setting_menu_unavailable_until_notice)
                                viewHolder.adjustTextWidth(50)
                            }
                            "UNAVAILABLE_UNTIL_SPECIFIC_DATE" -> {
                                textView.text = viewHolder.context.getString(R.string.setting_menu_unavailable_until_next_day)
                                // The date variant uses limit 35 instead of 50, so a 40-character
                                // name gets weight 1 here but keeps a wrapped width under the
                                // notice variant.
                                viewHolder.adjustTextWidth(35)
                                // The date line appears only for a non-empty end time, reformatted
                                // from the stored pattern to the display pattern.
                                unavailabilityInfo.unavailableUntil
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        viewHolder.binding.disabledDateText.visibility = View.VISIBLE
                                        viewHolder.binding.disabledDateText.text =
                                            DateFormatUtils.formatDate(
                                                unavailabilityInfo.unavailableUntil!!,
                                                "yyyy-MM-dd'T'HH:mm:ss",
                                                "HH:mm a / dd.MM.yyyy"
                                            )
                                    }
                            }
                            else -> {
                                // A status with any other value hides the note shown above.
                                textView.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            val isDisabled = item.isDisabled

            viewHolder.binding.nameText.isEnabled = !isDisabled
            // Disabled names use the gray2 color. Enabled ones get back the colors captured when
            // the holder was created, which a gray override would otherwise leave in place after
            // recycling.
            if (isDisabled) viewHolder.binding.nameText.setTextColor(viewHolder.binding.nameText.context.getColor(R.color.gray2))
            else viewHolder.binding.nameText.setTextColor(viewHolder.defaultNameColors)

            viewHolder.binding.availabilityCheckBox.isEnabled = !isDisabled
            // The checkbox shows AVAILABLE only when the sub-item is checked and not disabled, so
            // a checked but disabled sub-item shows UNAVAILABLE.
            val itemState =
                if (item.isChecked && !item.isDisabled) ItemState.AVAILABLE else ItemState.UNAVAILABLE
            viewHolder.binding.availabilityCheckBox.setState(itemState)
        }

        override fun getItemCount(): Int {
            return subItems.size
        }

    inner class SubItemViewHolder(
            @JvmField val binding: ItemAvailabilityBindingBase,
            val context: Context,
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Read once from the freshly inflated layout, before any bind changes the text color.
             */
            val defaultNameColors = binding.nameText.textColors

            fun adjustTextWidth(limit: Int) {
                val textLayoutParams = binding.nameText.layoutParams as LinearLayout.LayoutParams
                // Only the name's length is checked against the limit. A long name gets weight 1
                // to fill the leftover space, while a short one gets weight 0 and a wrapped width.
                if (binding.nameText.text.length > limit) {
                    // Adjust the weight if the text is long
                    textLayoutParams.weight = 1f
                } else {
                    // Set normal width for smaller texts
                    textLayoutParams.weight = 0f
                    textLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }
