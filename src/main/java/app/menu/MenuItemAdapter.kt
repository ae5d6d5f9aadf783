/*
 * Binds a list of menu items into rows that show each item's name, an optional brand, an
 * availability checkbox and, while the view model reports a pending search, an unavailability note
 * with an optional formatted date. Each row hosts a nested vertical list whose adapter is built
 * fresh on every bind from the item's sub-items and the same view model. The holder's width helper
 * reads the name and brand text already placed in the row, so text must be set before widths are
 * adjusted. The selection icon uses the item's expanded flag to decide whether the nested list is
 * shown.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MenuItemCheckListener
import app.adapter.ViewClickHandler
import app.databinding.MenuItemAvailabilityBinding
import app.menu.search.MenuItemListViewModel
import com.dradanex.kds.R
import com.dradanex.kds.viewmodel.ItemState
import common.preferredText
import app.util.DateFormatUtils
import kds.ui.dialogs.ClickAction
import menu.model.MenuItem2

/**
 * Items are read only by position and the list is never changed here, so a caller that alters the
 * item data must notify the adapter for rows to update.
 */
class MenuItemAdapter(
    val items: List<MenuItem2>,
    @JvmField val viewModel: MenuItemListViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

        /**
         * The row is inflated with attachToRoot false because RecyclerView attaches it itself; the
         * parent's context is kept for string lookups during binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = MenuItemAvailabilityBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding, parent.context)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ItemViewHolder

            val item = items[position]

            // INVISIBLE rather than GONE keeps the checkbox's space, so the names of ignored items
            // stay aligned with the other rows.
            if (item.isIgnoredForCategory) {
                viewHolder.binding.availabilityCheckBox.visibility = View.INVISIBLE
            } else {
                viewHolder.binding.availabilityCheckBox.visibility = View.VISIBLE
            }
            // Uses the preferred text of the name when one exists and otherwise falls back to the
            // name's own text.
            viewHolder.binding.tvName.text = preferredText(item.name).orElse(item.name.text)

            viewHolder.binding.tvName.setOnClickListener(ViewClickHandler(viewHolder, 14))

            // Rows are recycled, so brand visibility and text are cleared first; otherwise a row
            // would keep the brand of the item it showed before. A brand appears only when it
            // exists and its text is non-empty.
            viewHolder.binding.brandLayout.visibility = View.GONE
            viewHolder.binding.brandName.text = ""
            item.brand?.name?.let { brand ->
                if (brand.text.isNotEmpty()) {
                    viewHolder.binding.brandLayout.visibility = View.VISIBLE
                    viewHolder.binding.brandName.text = brand.text
                }
            }

            // Runs after the name and brand text are set because it measures their lengths; the
            // status branch below may run it again with a different limit.
            viewHolder.adjustLayoutWidths(50)

            viewHolder.binding.ivSelect.setOnClickListener(ClickAction(item, viewHolder, 5))

            viewHolder.updateSelectionIcon(item)

            viewHolder.binding.availabilityCheckBox.setOnCheckedChangeListener(
                MenuItemCheckListener(this, item, 1)
            )

            val itemState = if (item.isChecked) ItemState.AVAILABLE else ItemState.UNAVAILABLE
            viewHolder.binding.availabilityCheckBox.setState(itemState)

            // Both unavailability views start hidden for the same recycling reason; they appear
            // only while a search is pending and the item carries a non-empty status.
            viewHolder.binding.tvUnavailableUntil.visibility = View.GONE
            viewHolder.binding.tvDisabledDate.visibility = View.GONE
            val unavailabilityInfo = item.unavailabilityInfo
            if (viewModel.searchPending && unavailabilityInfo?.status != null) {
            unavailabilityInfo.status?.let { status ->
                    if (status.isNotEmpty()) {
                        val textView = viewHolder.binding.tvUnavailableUntil
                        textView.visibility = View.VISIBLE

                        when (status) {
                            "UNAVAILABLE_UNTIL_FURTHER_NOTICE" -> {
                                    textView.text = viewHolder.context.getString(R.string.setting_menu_unavailable_until_notice)
                                viewHolder.adjustLayoutWidths(50)
                            }
                            "UNAVAILABLE_UNTIL_SPECIFIC_DATE" -> {
                                    textView.text = viewHolder.context.getString(R.string.setting_menu_unavailable_until_next_day)
                                // The date variant uses a lower limit of 30, so rows switch to
                                // weighted widths sooner: a 35-character name with no brand is
                                // weighted here but keeps wrapped widths under the limit of 50.
                                viewHolder.adjustLayoutWidths(30)

                                val dateTextView =  viewHolder.binding.tvDisabledDate
                                // The date line appears only when an end time is present and
                                // non-empty; it is reparsed from the "yyyy-MM-dd'T'HH:mm:ss"
                                // pattern into the "HH:mm a / dd.MM.yyyy" display pattern.
                                unavailabilityInfo.unavailableUntil
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        dateTextView.visibility = View.VISIBLE
                                        dateTextView.text = DateFormatUtils.formatDate(
                                            unavailabilityInfo.unavailableUntil!!,
                                            "yyyy-MM-dd'T'HH:mm:ss",
                                            "HH:mm a / dd.MM.yyyy"
                                        )
                                    }
                                }
                            else -> {
                                // A status with any other value hides the note that was made
                                // visible above.
                                textView.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // SubItems
            val modifierAdapter = MenuSubItemAdapter(item.menuSubItems, viewModel)
            // A new sub-item adapter and layout manager are attached on each bind, so the nested
            // list reflects the current item; nested scrolling is turned off so the inner list
            // moves with the outer list rather than scrolling on its own.
            val linearLayoutManager: LinearLayoutManager =
                LinearLayoutManager(viewHolder.binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
            viewHolder.binding.recyclerView.layoutManager = linearLayoutManager
            viewHolder.binding.recyclerView.isNestedScrollingEnabled = false
            viewHolder.binding.recyclerView.setHasFixedSize(true)
            viewHolder.binding.recyclerView.adapter = modifierAdapter
            modifierAdapter.notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

    /**
     * Declared inner so the width helper can read the adapter's view model.
     */
    inner class ItemViewHolder(
            @JvmField val binding: MenuItemAvailabilityBinding,
            val context: Context
        ) : RecyclerView.ViewHolder(binding.root) {
            // Helper function to adjust layout widths
            fun adjustLayoutWidths(limit: Int) {
                val nameLayoutParams = binding.tvName.layoutParams as LinearLayout.LayoutParams
                // Brand length counts only while a search is pending: with limit 50, a
                // 30-character name and a 25-character brand give 55, which is long. Without a
                // pending search, only the name length is compared below.
                val isLongText = if (viewModel.searchPending) {
                    binding.tvName.text.length + binding.brandName.text.length > limit
                } else {
                    false
                }
                val brandLayoutParams = binding.brandLayout.layoutParams as LinearLayout.LayoutParams

                if (isLongText || binding.tvName.text.length > limit) {
                    // A zero width with non-zero weights makes the name and brand share the
                    // leftover row space in proportion to their weights instead of wrapping their
                    // content.
                    brandLayoutParams.width = 0

                    nameLayoutParams.width = 0
                    brandLayoutParams.weight = 1f
                    nameLayoutParams.weight = 1f

                    // get the weight of the two layouts
                    if (binding.brandName.text.isNotEmpty() && binding.tvName.text.isNotEmpty()) {
                        if (binding.tvName.text.length > binding.brandName.text.length) {
                            // Weights use integer division capped at 3: a 40-character name and a
                            // 15-character brand give 40/15 = 2, so the name gets weight 2 against
                            // the brand's 1. A 60-to-10 ratio gives 6, which is capped to 3. Equal
                            // lengths fall to the brand branch and give 1 to 1.
                            if (binding.tvName.text.length / binding.brandName.text.length > 3) {
                                nameLayoutParams.weight = 3f
                            } else {
                                nameLayoutParams.weight =
                                    (binding.tvName.text.length / binding.brandName.text.length).toFloat()
                            }
                        } else {
                            if (binding.brandName.text.length / binding.tvName.text.length > 3) {
                                brandLayoutParams.weight = 3f
                            } else {
                                brandLayoutParams.weight =
                                    (binding.brandName.text.length / binding.tvName.text.length).toFloat()
                            }
                        }
                    } else if (binding.brandName.text.isNotEmpty()) {
                        // When only the brand has text, the name gets weight 0; when the brand is
                        // empty, the brand gets 0. Either way, the non-empty text takes the shared
                        // space.
                        nameLayoutParams.weight = 0f
                    } else {
                        brandLayoutParams.weight = 0f
                    }

                } else {
                    // Apply normal widths
                    nameLayoutParams.weight = 0f
                    brandLayoutParams.weight = 0f
                    nameLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    brandLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            /**
             * Rows without sub-items hide the icon with INVISIBLE so its space stays. Otherwise
             * the expanded flag picks the icon and shows or hides the nested list.
             */
            fun updateSelectionIcon(item: MenuItem2) {
                if (item.menuSubItems.isEmpty()) {
                    binding.ivSelect.visibility = View.INVISIBLE
                } else {
                    binding.ivSelect.visibility = View.VISIBLE
                    if (item.isExpanded) {
                        binding.ivSelect.setImageResource(R.drawable.ic_menu_selected)
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.ivSelect.setImageResource(R.drawable.ic_menu_normal)
                        binding.recyclerView.visibility = View.GONE
                    }
                }
            }
        }
        companion object {
            const val DEFAULT_VALUE = 0
        }
    }
