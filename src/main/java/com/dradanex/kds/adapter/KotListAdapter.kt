/*
 * Binds a list of Kot orders into order cards for a RecyclerView, matching entries by id and
 * treating them as changed only when their update time differs. A full bind in onBindViewHolder
 * reads the Kot's status and its items' statuses to choose button labels, enablement and a colour
 * theme, then resets and restarts timers, driver ETA views, delivery mode views and the
 * item-update banner. KotViewHolder keeps each card's timers, cached drawables and colours, and
 * the theme, progress and comment helpers the bind calls. Taps go to listener objects built from
 * the adapter, the holder and the Kot, and outward actions reach OnKotActionListener. The first
 * layout of a card measures whether it needs a "show more" control, caches that on the Kot and
 * then requests a partial rebind with the UPDATE_BUTTON_VISIBILITY payload.
 */
package com.dradanex.kds.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradanex.kds.KdsApplication
import com.dradanex.kds.R
import com.dradanex.kds.db.model.stationkot.DriverEventType
import com.dradanex.kds.db.model.stationkot.Item
import com.dradanex.kds.db.model.stationkot.Kot
import com.dradanex.kds.dto.TorveVanDataBean
import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType
import app.databinding.OrderCardBinding
import extensions.hide
import extensions.isTextTruncated
import extensions.postDelayedAction
import extensions.show
import imageloading.CompleteAnimationListener
import app.adapter.KotButtonClickListener
import app.adapter.KotItemClickListener
import app.adapter.KotLayoutChangeListener
import app.adapter.KotLongClickListener
import kotcard.KotMenuItemAdapter
import app.adapter.KotSelectClickListener
import app.adapter.KotWaitingClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.processor.LocalKotManager
import app.util.PreferenceUtils
import utils.KdsConstants
import app.util.KotUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * selectionMode is handed to every KotMenuItemAdapter, and when it equals 4 the card shows a
 * selection tick and overlay instead of wiring its action buttons.
 */
class KotListAdapter(@JvmField val listener: OnKotActionListener, private val selectionMode: Int) :
    ListAdapter<Kot, KotListAdapter.KotViewHolder>(DIFF_CALLBACK) {

    /**
     * Read once in init from the application context. Delivery-mode permission and the auto-start
     * check in updateButtonVisibility use it, while isAutoStartEnabled fetches preferences again
     * on every access.
     */
    val preferences: SharedPreferences
    /**
     * One pool is shared by the nested menu lists of all cards, so item views scrolled out of one
     * card can be reused by another.
     */
    private val recycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    /**
     * Coroutines launched here switch straight to the main dispatcher. Their real effect is to run
     * the theme and timer work on a later main-thread turn, after the current bind has returned.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.IO) }


    /**
     * Replaced on every full bind, so it refers to the menu adapter of the card bound most
     * recently, not to any particular card.
     */
    var menuAdapter: KotMenuItemAdapter? = null

    companion object {
        /**
         * Tick interval passed to KotCountdownTimer for the driver ETA; it equals 60,000 ms.
         */
        val ONE_MINUTE_IN_MILLIS = TimeUnit.MINUTES.toMillis(1L)

        /**
         * A Kot whose other fields change while updateTimeInMillis stays the same counts as
         * unchanged, so submitList does not rebind its card.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Kot>() {
            override fun areItemsTheSame(oldItem: Kot, newItem: Kot) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Kot, newItem: Kot) =
                oldItem.updateTimeInMillis == newItem.updateTimeInMillis
        }
    }

    init {
        val context = KdsApplication.appInstance.applicationContext
        preferences = PreferenceUtils.getPreferences(context)

        // Stable ids require getItemId to return the same value for the same Kot across list
        // updates, so RecyclerView can match holders to entries.
        setHasStableIds(true)
    }

    /**
     * Re-read on every access, so a change to AUTO_START_MODE takes effect on the next bind. Only
     * the exact value "ENABLED" counts, and a missing key reads as an empty string, which is
     * false.
     */
    val isAutoStartEnabled: Boolean
        get() = PreferenceUtils.getPreferences(KdsApplication.appInstance.applicationContext)
            .getString("AUTO_START_MODE", "") == "ENABLED"

    /**
     * Notifies the listener first, then plays the completion GIF over the card only when the main
     * button currently reads the complete title, ignoring case. In both cases it shows the waiting
     * spinner and sets isWaitingForUpdates, so later binds keep showing the spinner for this Kot.
     */
    fun showCompleteAnimation(context: Context, binding: OrderCardBinding, kot: Kot, position: Int) {
        listener.onStartOrComplete(kot)
        // The displayed label is what separates a start action from a complete action here,
        // because onBindViewHolder sets the label from status and the auto-start setting before
        // calling this.
        if (binding.btnMain.text.toString().equals(context.getString(R.string.complete_button_title), true)) {
            binding.ivOverlay.visibility = View.VISIBLE
            Glide.with(context)
                .asGif()
                .listener(CompleteAnimationListener())
                .load(R.drawable.complete_animator)
                .apply(RequestOptions().override(200, 200))
                .into(binding.ivOverlay)
        }
        binding.ivWaiting.visibility = View.VISIBLE
        binding.progressBarWaiting.visibility = View.VISIBLE
        kot.isWaitingForUpdates = true
    }

    /**
     * Captures the card as currently drawn: the button labels, the hold button's visibility, the
     * light or dark background for each button chosen from its enabled flag, and the colour the
     * last applied theme stored on the Kot. It reads the views, so it must run after a bind has
     * set them.
     */
    fun buildTorveVanDataBean(binding: OrderCardBinding, kot: Kot): TorveVanDataBean {
        return TorveVanDataBean(
            kot,
            binding.btnMain.text.toString(),
            binding.tvOnHoldMessage.text.toString(),
            binding.btnHold.visibility,
            if (binding.btnMain.isEnabled) R.drawable.bg_order_action_button_dark
            else R.drawable.bg_order_action_button_light,
            if (binding.btnHold.isEnabled) R.drawable.bg_order_action_button_dark
            else R.drawable.bg_order_action_button_light,
            binding.btnMain.isEnabled,
            binding.btnHold.isEnabled,
            kot.orderFirstContainerResId
        )
    }

    /**
     * Called after the driverETA handling in onBindViewHolder and from updateButtonVisibility, so
     * its rules override the visibility chosen there. CHECKED_IN and CHECKED_OUT always show the
     * container without the timer. PENDING only changes the text when the container is already
     * visible, and any other driver status leaves the views untouched.
     */
    fun updateDriverEtaVisibility(binding: OrderCardBinding, context: Context, kot: Kot) {
        if (kot.status != "COMPLETED" && kot.driverInfo != null) {
            when (kot.driverInfo?.status) {
                DriverEventType.PENDING -> {
                    // The ETA countdown is only shown while the ETA container is already visible
                    if (binding.clDriverEta.visibility != View.VISIBLE) return
                    binding.txtDriverEtaContent.text = context.getString(R.string.kot_detail_eta_order)
                    binding.txtTimerDriverEta.visibility = View.VISIBLE
                }

                DriverEventType.CHECKED_IN -> {
                    binding.txtDriverEtaContent.text =
                        context.getString(R.string.kot_detail_eta_driver_check_in)
                    binding.txtTimerDriverEta.visibility = View.GONE
                    binding.clDriverEta.visibility = View.VISIBLE
                }

                DriverEventType.CHECKED_OUT -> {
                    binding.txtDriverEtaContent.text =
                        context.getString(R.string.kot_detail_eta_driver_check_out)
                    binding.txtTimerDriverEta.visibility = View.GONE
                    binding.clDriverEta.visibility = View.VISIBLE
                }

                else -> return
            }
        } else {
            // Completed orders and orders without driverInfo never show the ETA block.
            binding.clDriverEta.visibility = View.GONE
        }
    }

    /**
     * Full bind. Holders are recycled, so every view this card can change is first reset to a
     * default and then overridden by the rules for its state. Button state is set before the
     * selection and listener block, because that block decides from btnMain.isEnabled whether to
     * attach click handlers.
     */
    override fun onBindViewHolder(holder: KotViewHolder, position: Int) {
        val kot = getItem(position)
        // Rebuilt on every bind so the long-press acts on this Kot and not on the one the recycled
        // holder showed before.
        holder.binding.root.setOnLongClickListener(
            KotLongClickListener(
                this,
                kot
            )
        )

        // Defaults that later steps may overwrite. With auto-start off the card opens as "start"
        // with no hold button. With it on the card opens as "complete" with hold visible.
        val isPreparationStartButtonEnabled: Boolean = isAutoStartEnabled
        if (!isPreparationStartButtonEnabled) {
            holder.binding.btnMain.text = holder.context.getString(R.string.start_button_title)
            holder.binding.btnHold.visibility = View.GONE
        } else {
            holder.binding.btnMain.text =
                holder.context.getString(R.string.complete_button_title)
            holder.binding.btnHold.visibility = View.VISIBLE
        }
        // Shown again only by showCompleteAnimation or by selection mode further down.
        holder.binding.ivOverlay.visibility = View.GONE

        // A new menu adapter is built over this Kot's items on every full bind. It is told whether
        // the order comes from the local SDK source.
        menuAdapter = KotMenuItemAdapter(
            kot.items as ArrayList<Item>,
            selectionMode,
            LocalKotManager.isLocalSdkSource(kot.orderSourceType),
            false
        )

        val rv = holder.binding.rvMenu
        rv.isNestedScrollingEnabled = false
        rv.setRecycledViewPool(recycledViewPool)
        // Declares that adapter changes do not resize the nested list, so item changes inside it
        // do not trigger a relayout of the card.
        rv.setHasFixedSize(true)
        rv.adapter = menuAdapter

        holder.binding.orderIdTextView.text = kot.orderExternalId
        holder.binding.brandNameValue.text = kot.brandInfo?.name
        holder.binding.orderTimeValue.text = kot.formattedOrderTime
        holder.binding.channelNameValue.text = kot.sourceInfo?.name

        // The same listener class is reused with a different code argument for the delivery-mode
        // text further down.
        holder.binding.printIcon.setOnClickListener(KotButtonClickListener(this, kot, 0))
        holder.binding.sourceTypeIndicator.visibility = View.GONE

        // animation for start preparing btn
        val btnMainText = holder.binding.btnMain.text.toString()
        // At this point the label depends only on auto-start, so the bounce can run only when
        // auto-start is off. It scales to 1.1 for 200 ms and repeats 3 more times in reverse,
        // which gives four passes, 800 ms in total, ending back at the start scale.
        if (btnMainText.equals(holder.context.getString(R.string.start_button_title), true)) {

            if (kot.performAnimation) {
                holder.animator = ObjectAnimator.ofPropertyValuesHolder(
                    holder.binding.root,
                    PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.1f)
                )
                holder.animator?.duration = 200
                holder.animator?.repeatCount = 3
                holder.animator?.repeatMode = ValueAnimator.REVERSE
                holder.animator?.start()
                // The end listener is attached after start() and still receives the end callback,
                // because the animation runs on later frames.
                holder.animator?.addListener(ScaleResetAnimatorListener(holder))
                // One-shot flag: clearing it stops the bounce from replaying when the same Kot is
                // rebound.
                kot.performAnimation = false
            }
        }

        // The waiting state lives on the Kot, so it survives recycling until something else clears
        // isWaitingForUpdates.
        if (kot.isWaitingForUpdates) {
            holder.binding.ivWaiting.visibility = View.VISIBLE
            holder.binding.progressBarWaiting.visibility = View.VISIBLE
        } else {
            holder.binding.ivWaiting.visibility = View.GONE
            holder.binding.progressBarWaiting.visibility = View.GONE
        }

        // Local SDK orders merge the trimmed order comment with the formatted item instructions.
        // For example, comment " no onions " with instructions "x" shows "no onions\nAddon Item
        // Instructions: \nx". Other sources show the raw comment and hide the block only when it
        // is null or empty.
        if (LocalKotManager.isLocalSdkSource(kot.orderSourceType)) {
            val itemInstruction = KotUtils.formatItemComments(kot)
            val comments = kot.comment?.let { it.trim() }

            when {
                comments.isNullOrBlank() && itemInstruction.isNullOrBlank() -> holder.hideComments()
                !comments.isNullOrBlank() && !itemInstruction.isNullOrBlank() ->
                    holder.showComment("$comments\nAddon Item Instructions: \n$itemInstruction")
                // Reached when the instructions are blank and the comment is not.
                itemInstruction.isNullOrBlank() -> holder.showComment("$comments")
                else -> holder.showComment("Addon Item Instructions: \n$itemInstruction")
            }

        } else {
            if (kot.comment.isNullOrEmpty()) {
                holder.hideComments()
            } else {
                holder.showComment(kot.comment ?: "")
            }
        }


        // Tallies of item statuses. ORDER_ON_HOLD and ON_HOLD both count as on hold, and any other
        // value, including null, counts as unknown.
        var cancelledItems = 0
        var itemsOnHold = 0
        var itemsCompleted = 0
        var itemsUnknown = 0
        var itemsInProcess = 0
        var onHoldReasonType = ""
        var onHoldReasonValue = ""
        kot.items?.let {
            for (item in it) {
                when (item.status) {
                    "CANCELLED" -> cancelledItems++
                    "ORDER_ON_HOLD" -> itemsOnHold++
                    "ON_HOLD" -> itemsOnHold++
                    "COMPLETED" -> itemsCompleted++
                    "IN_PROGRESS" -> itemsInProcess++
                    else -> itemsUnknown++
                }
                // Each item with metadata overwrites the values from earlier items, so the last
                // such item decides the reason shown. Missing reason fields become empty strings.
                if (kot.isOnHold && Objects.nonNull(item.metaData)) {
                    onHoldReasonType = item.metaData?.ON_HOLD_REASON_TYPE ?: ""
                    onHoldReasonValue = item.metaData?.ON_HOLD_REASON_VALUE ?: ""
                }
            }
        }

        // The message appears only for an on-hold Kot with a non-empty reason type. An
        // unrecognised type leaves the message view visible but empty.
        if (kot.isOnHold && onHoldReasonType != "") {
            holder.binding.tvOnHoldMessage.visibility = View.VISIBLE
            var warningMessage = ""

            warningMessage = when (onHoldReasonType) {
                "OTHER" -> {
                    holder.context.getString(
                        R.string.order_on_hold_reason_other_warning_message,
                        onHoldReasonValue
                    )
                }

                "MISSING_INGREDIENT" -> {
                    holder.context.getString(R.string.order_on_hold_missing_ingredients_warning_message)
                }

                "KITCHEN_EQUIPMENT_FAILURE" -> {
                    holder.context.getString(R.string.order_on_hold_equipment_failure_warning_message)
                }

                else -> {
                    ""
                }
            }
            holder.binding.tvOnHoldMessage.text = warningMessage

        } else {
            holder.binding.tvOnHoldMessage.visibility = View.GONE
        }

        // Completed and marked-for-cancel Kots can never pass the eligibility check below.
        val isStatusNotCompletedOrCancelledState =
            !(kot.status == "COMPLETED" || kot.status == "MARKED_FOR_CANCEL")
        // Items on hold keep the card actionable; otherwise all remaining items must share one state
        val isEligible = if (itemsOnHold > 0) {
            true
        } else {
            // Cancelled items are left out of the total. For example, 4 items with 1 cancelled and
            // 3 completed give a total of 3, which matches, so the Kot's status decides. With 2
            // completed and 1 in progress the counts differ and the card is not eligible. A mixed
            // in-progress count is tolerated only when the total is 1 or less.
            val totalItems = (kot.items?.size ?: 0) - cancelledItems
            if ((itemsUnknown > 0 && totalItems != itemsUnknown)
                || (itemsCompleted > 0 && totalItems != itemsCompleted)
                || (itemsInProcess > 0 && totalItems != itemsInProcess && totalItems > 1)
            ) {
                false
            } else {
                isStatusNotCompletedOrCancelledState
            }
        }

        // Schedule item have to nullify some view items
        if (kot.status != "SCHEDULED") {
            // Undoes a scheduled layout left on a recycled holder. The scheduled layout itself is
            // applied only in the SCHEDULED branch below, when scheduledInfo is present.
            holder.binding.lvScheduledOrderContent.visibility = View.GONE
            holder.binding.imgPrurpleTimer.visibility = View.GONE
            holder.binding.remainingTimeCount.visibility = View.VISIBLE
            holder.binding.remainingMinSecond.visibility = View.VISIBLE

        }

        // Both the status-count check and the Kot's own isEligible flag must hold. Statuses not
        // listed here keep the defaults set at the start of the bind.
        if (isEligible && kot.isEligible) {
            when (kot.status) {
                "PENDING" -> {
                    if (isAutoStartEnabled) {
                        holder.binding.btnMain.text =
                            holder.binding.btnMain.context.getString(R.string.complete_button_title)
                        holder.binding.btnMain.isEnabled = true
                        holder.binding.btnMain.setBackgroundResource(R.drawable.bg_order_action_button_dark)
                        holder.binding.btnHold.visibility = View.VISIBLE
                        holder.binding.btnHold.setBackgroundResource(R.drawable.bg_order_action_button_gray)
                        holder.binding.btnHold.isEnabled = true
                    } else {
                        holder.binding.btnMain.text =
                            holder.binding.btnMain.context.getString(R.string.start_button_title)
                        holder.binding.btnMain.isEnabled = true
                        holder.binding.btnMain.setBackgroundResource(R.drawable.bg_order_action_button_dark)
                        holder.binding.btnHold.visibility = View.GONE
                    }

                }

                "SCHEDULED" -> {
                    holder.binding.btnMain.text =
                        holder.binding.btnMain.context.getString(R.string.start_button_title)
                    holder.binding.btnMain.isEnabled = true
                    holder.binding.btnMain.setBackgroundResource(R.drawable.bg_order_action_button_dark)
                    holder.binding.btnHold.visibility = View.GONE

                    // With schedule details present, the date and time replace the remaining-time
                    // counters.
                    if (kot.scheduledInfo != null) {
                        holder.binding.lvScheduledOrderContent.visibility = View.VISIBLE
                        holder.binding.imgPrurpleTimer.visibility = View.VISIBLE
                        holder.binding.remainingTimeCount.visibility = View.GONE
                        holder.binding.remainingMinSecond.visibility = View.GONE
                        holder.binding.scheduledDate.text = kot.formattedScheduledDate
                        holder.binding.scheduledTime.text = kot.formattedScheduledTime
                    }
                }

                "IN_PROGRESS" -> {
                    holder.binding.btnMain.text =
                        holder.binding.btnMain.context.getString(R.string.complete_button_title)
                    holder.binding.btnMain.isEnabled = true
                    holder.binding.btnMain.setBackgroundResource(R.drawable.bg_order_action_button_dark)
                    holder.binding.btnHold.visibility = View.VISIBLE
                    holder.binding.btnHold.setBackgroundResource(R.drawable.bg_order_action_button_gray)
                    holder.binding.btnHold.setTextColor(
                        ContextCompat.getColor(
                            holder.binding.btnHold.context,
                            R.color.order_row_item_action_button_hold_active_color
                        )
                    )
                    holder.binding.btnHold.isEnabled = true
                }

                "ON_HOLD" -> {
                    holder.binding.btnMain.text =
                        holder.binding.btnMain.context.getString(R.string.resume_button_title)
                    holder.binding.btnMain.isEnabled = true
                    holder.binding.btnMain.setBackgroundResource(R.drawable.bg_order_action_button_dark)
                    holder.binding.btnHold.visibility = View.GONE
                }

                "ORDER_ON_HOLD" -> {
                    holder.disableResumeButton()
                }

                else -> {
                }
            }
        } else {
            // Ineligible cards are shown but inert. On-hold statuses, as KotUtils judges them, get
            // a disabled resume button. Every other status gets disabled complete and hold buttons
            // with light backgrounds.
            if (KotUtils.isOnHold(kot.status)) {
                holder.disableResumeButton()
            } else {
                holder.binding.btnMain.text =
                    holder.binding.btnMain.context.getString(R.string.complete_button_title)
                holder.binding.btnMain.isEnabled = false
                holder.binding.btnMain.setBackgroundResource(R.drawable.bg_order_action_button_light)
                holder.binding.btnHold.visibility = View.VISIBLE
                holder.binding.btnHold.isEnabled = false
                holder.binding.btnHold.setBackgroundResource(R.drawable.bg_order_action_button_light)
                holder.binding.btnHold.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.btnHold.context,
                        R.color.order_row_item_action_button_hold_deactive_color
                    )
                )
            }
        }
        // Clears progress and stops every countdown the holder may still be running for the Kot it
        // showed before, before this Kot's timers and theme are chosen.
        holder.binding.progressBar.progress = 0
        holder.orderTimer?.cancel()
        holder.secondaryTimer?.cancel()
        holder.driverEtaTimer?.cancel()

        when (kot.status) {
            "SCHEDULED" -> {
                holder.applyPurpleTheme(kot)
                // The purple theme is applied at once and again after the bind returns. The second
                // call is guarded so it does not recolour a holder that has since been bound to
                // another entry. The check uses identity, so a new Kot instance for the same order
                // also fails it.
                scope.launch {
                    withContext(Dispatchers.Main) {
                        val boundPosition = holder.bindingAdapterPosition
                        if (boundPosition != RecyclerView.NO_POSITION && getItem(boundPosition) === kot) {
                            holder.applyPurpleTheme(kot)
                        }
                    }
                }
            }

            "CANCELLED", "MARKED_FOR_CANCEL" -> {
                // Finished states get a static progress and time reading computed from
                // completedTime instead of a running countdown.
                holder.applyRedTheme(kot)
                holder.updateProgress(kot)
            }

            "COMPLETED" -> {
                holder.applyGreenTheme(kot)
                holder.updateProgress(kot)
            }

            else -> {
                if (kot.status != "SCHEDULED") {
                    holder.secondaryTimer?.cancel()
                    holder.driverEtaTimer?.cancel()
                    // The yellow theme and the preparation countdown start only after this
                    // bind returns, on the main thread, and only if the holder still shows this
                    // same card.
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            val boundPosition = holder.bindingAdapterPosition
                            if (boundPosition != RecyclerView.NO_POSITION &&
                                getItem(boundPosition) === kot
                            ) {
                                holder.applyYellowTheme(kot)
                                // Starts only when the guard passes, so a holder rebound in the
                                // meantime never gets a countdown for the old Kot.
                                NormalTimerStartCoroutine(holder, kot).invoke()
                            }
                        }
                    }

                }
            }
        }
        // Driver ETA is hidden once the order is completed
        if (!(kot.status == "COMPLETED")) {
            // driverETA is read as epoch milliseconds. Both calendars are UTC, so the difference
            // equals the plain difference of the two millisecond values. For example, an ETA of
            // 1,000,000 with now at 880,000 leaves 120,000 ms, which starts a timer ticking every
            // 60,000 ms. A zero or negative result shows formatEta(0) with no timer.
            if (kot.driverETA != null) {
                holder.binding.clDriverEta.visibility = View.VISIBLE
                var etaTime: Long? = null
                kot.driverETA?.let {
                    val etaCalendar = holder.newUtcCalendar()
                    etaCalendar.timeInMillis = it.toLong()
                    val currentTime = holder.newUtcCalendar()
                    currentTime.timeInMillis = System.currentTimeMillis()
                    etaTime = etaCalendar.timeInMillis - currentTime.timeInMillis
                }
                etaTime?.let {
                    if (etaTime!! > 0) {
                        holder.binding.clDriverEta.visibility = View.VISIBLE
                        holder.driverEtaTimer =
                            KotCountdownTimer(it, holder, ONE_MINUTE_IN_MILLIS)
                        holder.driverEtaTimer?.start()
                    } else {
                        holder.driverEtaTimer?.cancel()
                        holder.binding.txtTimerDriverEta.text = holder.formatEta(0)
                    }
                } ?: run {
                    holder.driverEtaTimer?.cancel()
                    holder.binding.clDriverEta.visibility = View.GONE
                }
            } else {
                holder.binding.clDriverEta.visibility = View.GONE
            }

        } else {
            holder.driverEtaTimer?.cancel()
            holder.binding.clDriverEta.visibility = View.GONE
        }

        // Runs after the ETA handling so that the driver status can relabel or re-show the block
        // chosen above.
        updateDriverEtaVisibility(
            binding = holder.binding,
            context = holder.context,
            kot = kot
        )
        // In selection mode the overlay covers the card and takes all taps, and the tick image
        // mirrors kot.isSelected. Main and hold buttons get no new listeners in this branch.
        if (selectionMode == 4) {
            holder.binding.ivOverlay.visibility = View.VISIBLE
            holder.binding.ivSelected.visibility = View.VISIBLE
            if (kot.isSelected) holder.binding.ivSelected.setImageResource(R.drawable.ic_selected_tick)
            else holder.binding.ivSelected.setImageResource(R.drawable.ic_unselected_tick)

            holder.binding.ivOverlay.setOnClickListener(KotItemClickListener(kot, this, holder))
        } else {
            // Listeners are attached only to enabled buttons. displayCompleteAnimation is one-shot
            // and is cleared right after the animation starts.
            if (holder.binding.btnMain.isEnabled) {
                if (kot.displayCompleteAnimation) {
                    showCompleteAnimation(
                        holder.context,
                        holder.binding,
                        kot,
                        position
                    )
                    kot.displayCompleteAnimation = false
                }
                // On Main Button click -> (Start/ Complete / Resume) Collection
                holder.binding.btnMain.setOnClickListener(
                    KotWaitingClickListener(
                        this,
                        holder,
                        kot,
                        position
                    )
                )
            }
            // A one-shot hold request: the listener is asked to hold during the bind, the spinner
            // is shown, and the flag is cleared so the next bind does not ask again.
            if (kot.displayProgressBarOnHold) {
                listener.onHoldRequested(kot, position)
                holder.binding.ivWaiting.visibility = View.VISIBLE
                holder.binding.progressBarWaiting.visibility = View.VISIBLE
                kot.isWaitingForUpdates = true
                kot.displayProgressBarOnHold = false
            }

            if (holder.binding.btnHold.isEnabled) {
                holder.binding.btnHold.setOnClickListener(
                    KotWaitingClickListener(
                        this,
                        kot,
                        position, holder
                    )
                )
            }
        }


        // Only IN_HOUSE and THIRD_PARTY have labels. A missing or other type produces an empty
        // label and hides the whole delivery-mode block.
        val deliveryMode = kot.selectedDeliveryMode?.deliveryModeType ?: ""
        val deliveryModeString = when (deliveryMode) {
            "IN_HOUSE" -> "IN-HOUSE"
            "THIRD_PARTY" -> "3rd Party"
            else -> ""
        }
        // The permission preference defaults to true when absent, and the Kot must also be
        // eligible before the mode may change.
        val canChangeDeliveryMode = KotUtils.canChangeDeliveryMode(
            preferences.getBoolean("IS_DELIVERY_MODE_CHANGE_ALLOWED", true), kot
        ) && kot.isEligible


        if (deliveryModeString.isNotBlank()) {
            holder.binding.deliveryModeDetailsContainer.visibility = View.VISIBLE
            holder.binding.txtSelectedDeliveryMode.text = deliveryModeString

            if (!canChangeDeliveryMode) {
                // Without change permission the dropdown arrow is removed, so a recycled holder
                // does not keep the arrow from a previous card.
                holder.binding.txtSelectedDeliveryMode.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            } else {
                holder.binding.txtSelectedDeliveryMode.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_dropdown,
                    0
                )

                holder.binding.txtSelectedDeliveryMode.setOnClickListener(
                    KotButtonClickListener(
                        this,
                        kot,
                        1
                    )
                )
            }

        } else {
            holder.binding.deliveryModeDetailsContainer.visibility = View.GONE

        }

        // Attached for every card and given the permission flag, so the listener itself can tell
        // whether a tap should change the mode.
        holder.binding.txtSelectedDeliveryMode.setOnClickListener(
            KotSelectClickListener(
                canChangeDeliveryMode,
                this, kot
            )
        )
        // Update items for kot Menu
        val containsUpdatedItem = kot.items?.any { KotUtils.hasChanges(it) } ?: false
        if (containsUpdatedItem) {
            holder.binding.tvKotItemUpdate.visibility = View.VISIBLE
            val updatedItems = kot.items?.filter { KotUtils.hasChanges(it) }
            val updatedItemsSize = updatedItems?.size ?: 0

            // One changed item gets a message for its change type. Several changed items get the
            // generic update message.
            val textId = if (updatedItemsSize > 1) {
                R.string.kot_update_item_update_starred
            } else if (updatedItemsSize == 1) {
                when (updatedItems!![0].itemChangeType!!) {
                    ItemChangeType.INCREASED -> R.string.kot_update_item_increased_starred
                    ItemChangeType.DECREASED -> R.string.kot_update_item_decreased_starred
                    ItemChangeType.ADDED -> R.string.kot_update_item_added_starred
                    ItemChangeType.CANCELLED -> R.string.kot_update_item_cancelled_starred
                    ItemChangeType.ON_HOLD -> R.string.kot_update_item_on_hold_starred
                    else -> R.string.kot_update_item_update_starred
                }
            } else {
                -1 // Invalid case
            }

            holder.binding.tvKotItemUpdate.setText(textId)
        } else {
            holder.binding.tvKotItemUpdate.visibility = View.GONE
        }

        // Show-more is measured once per Kot. If the card is already laid out with no layout
        // pending, it is measured now. Otherwise KotLayoutChangeListener waits for the next
        // layout. After isCalculated is set, binds only apply the cached result.
        if (!kot.isCalculated) {
            if (holder.binding.root.isLaidOut && !holder.binding.root.isLayoutRequested) {
                holder.calculateShowMoreInfo(kot, position)
            } else {
                holder.binding.root.addOnLayoutChangeListener(
                    KotLayoutChangeListener(
                        holder,
                        kot,
                        position
                    )
                )
            }
        } else {
            holder.updateButtonVisibility(kot)
        }
        // In custom grid mode each card gets the stored container height divided by the selected
        // row count. For example, 1200 px over 3 rows gives 400 px. A stored height of 0 leaves
        // the layout params untouched. It is repeated here so holders created before a preference
        // change pick up the new height.
        if (PreferenceUtils.getPreferences(holder.context)
                .getString("Grid_layout_manager", "Grid_layout_default") == "Grid_layout_custom"
        ) {
            val rowCount =
                PreferenceUtils.getPreferences(holder.context).getInt("Grid_layout_kot_row_item_count_selected", 1)
            val containerHeight =
                PreferenceUtils.getPreferences(holder.context).getInt("grid_container_height", 0) / (rowCount)

            if (containerHeight > 0) {
                val layoutParams = holder.itemView.layoutParams
                layoutParams.height = containerHeight
                holder.itemView.layoutParams = layoutParams
            }
        }

    }


    /**
     * Only the first payload is examined. UPDATE_BUTTON_VISIBILITY reapplies the show-more and
     * button visibility without a full bind, so timers, themes and the show-more measurement are
     * not restarted. Any other payload value changes nothing.
     */
    override fun onBindViewHolder(holder: KotViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position) // Full bind if no payloads
        } else when (payloads[0]) {
            Payload.UPDATE_BUTTON_VISIBILITY -> {
                holder.updateButtonVisibility(getItem(position))
            }
        }
    }

    /**
     * Callbacks the adapter raises itself: onStartOrComplete from showCompleteAnimation and
     * onHoldRequested from the one-shot hold request in the bind.
     */
    interface OnKotActionListener {
        fun onHoldRequested(kot: Kot, position: Int)
        fun onCancel(kot: Kot)
        fun onShowMoreToggled(kot: Kot)
        fun onDetailsClick(kot: Kot)
        fun onStartOrComplete(kot: Kot)
        fun onShowDialog(torveVanDataBean: TorveVanDataBean)
        fun onRowClick(kot: Kot, view: View)
    }

    enum class Payload {
        UPDATE_BUTTON_VISIBILITY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KotViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        val binding: OrderCardBinding = OrderCardBinding.inflate(inflater, parent, false)
        val holder = KotViewHolder(binding, parent.context)
        // Added once per holder, not per bind, so taps and drags on the nested menu are handled by
        // NestedScrollTouchListener for the holder's whole life.
        holder.binding.rvMenu.addOnItemTouchListener(NestedScrollTouchListener(holder))
        return holder
    }

    /**
     * Each hash code is an Int widened to Long, so the sum of three of them cannot overflow. A
     * null externalId contributes 0.
     */
    override fun getItemId(position: Int): Long {
        // Stable id combined from the order id, external id and KOT id
        val kot = getItem(position)
        return kot.orderId?.hashCode()!!.toLong() +
                (kot.externalId?.hashCode() ?: 0).toLong() +
                kot.id.hashCode().toLong()
    }


    /**
     * Inner class so helpers can reach the adapter's preferences, updateDriverEtaVisibility and
     * notifyItemChanged.
     */
    inner class KotViewHolder(@JvmField val binding: OrderCardBinding, @JvmField val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Timers are kept per holder so each bind can cancel the previous card's countdowns before
         * it starts new ones.
         */
        var orderTimer: CountDownTimer? = null
        var secondaryTimer: CountDownTimer? = null
        var driverEtaTimer: KotCountdownTimer? = null
        var animator: ObjectAnimator? = null

        /**
         * Progress drawables are loaded once per holder and swapped by the theme helpers instead
         * of being reloaded on each bind.
         */
        private val redDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.progress_drawable_red)
        private val yellowDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.progress_drawable_yellow)
        private val greenDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.progress_drawable_green)
        private val purpleDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.progress_drawable_purple)


        /**
         * Colours are resolved on the first theme call that needs them and cached for the holder's
         * lifetime.
         */
        private val redColor: Int by lazy { ContextCompat.getColor(context, R.color.order_red) }
        private val yellowColor: Int by lazy { ContextCompat.getColor(context, R.color.order_yellow) }
        private val greenColor: Int by lazy { ContextCompat.getColor(context, R.color.order_green) }
        private val purpleColor: Int by lazy {
            ContextCompat.getColor(
                context,
                R.color.order_purple
            )
        }
        private val redBackgroundColor: Int by lazy {
            ContextCompat.getColor(
                context,
                R.color.order_progressbar_container_red_background
            )
        }
        private val yellowBackgroundColor: Int by lazy {
            ContextCompat.getColor(
                context,
                R.color.order_progressbar_container_yellow_background
            )
        }
        private val greenBackgroundColor: Int by lazy {
            ContextCompat.getColor(
                context,
                R.color.order_progressbar_container_green_background
            )
        }
        private val purpleBackgroundColor: Int by lazy {
            ContextCompat.getColor(
                context,
                R.color.order_progressbar_container_purple_background
            )
        }


        /**
         * Runs once per holder. It sets the custom grid height, then either scales the card's text
         * to the chosen font-size option, with comments at double size, or, with the standard
         * option on API 26 and later, lets the order id auto-size.
         */
        init {
            if (PreferenceUtils.getPreferences(context)
                    .getString("Grid_layout_manager", "Grid_layout_default") == "Grid_layout_custom"
            ) {
                val rowCount =
                    PreferenceUtils.getPreferences(context).getInt("Grid_layout_kot_row_item_count_selected", 1)
                val containerHeight =
                    PreferenceUtils.getPreferences(context).getInt("grid_container_height", 0) / (rowCount)

                if (containerHeight > 0) {
                    val layoutParams = itemView.layoutParams
                    layoutParams.height = containerHeight
                    itemView.layoutParams = layoutParams
                }
            }

            if (KotUtils.getCardFontSizeOption(context) != "card_font_size_standard") {
                val textViewList = arrayListOf<TextView>(
                    binding.remainingTimeCount, binding.remainingMinSecond,
                    binding.orderTimeLabel, binding.orderTimeValue, binding.orderIdLabel,
                    binding.orderIdTextView, binding.channelNameLabel, binding.channelNameValue,
                    binding.brandNameLabel, binding.brandNameValue, binding.deliveryModeTitle,
                    binding.txtSelectedDeliveryMode, binding.tvKotItemUpdate,
                    binding.tvOnHoldMessage, binding.headerLabel, binding.scheduledTime, binding.scheduledDate,
                    binding.txtDriverEtaContent, binding.txtTimerDriverEta
                )
                val commentTextViewList = arrayListOf<TextView>(binding.commentHeader, binding.tvComments)
                val buttonList = arrayListOf<Button>(binding.btnMain, binding.btnHold, binding.btnShowMore)

                KotUtils.applyFontSizeToTextViews(context, textViewList)
                KotUtils.applyFontSizeToButtons(context, buttonList)
                KotUtils.applyDoubleFontSizeToTextViews(context, commentTextViewList)
            } else {
                // Ensure API 26+ before calling this
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Order id text shrinks from 18 sp down to 14 sp in 1 sp steps to fit its
                    // view.
                    binding.orderIdTextView.setAutoSizeTextTypeUniformWithConfiguration(
                        14,  // min sp
                        18,  // max sp
                        1,   // step
                        TypedValue.COMPLEX_UNIT_SP
                    )
                }
            }
        }

        /**
         * The header, details and info containers share the theme colour, and the progress
         * container gets a separate background colour. Used for cards whose status is not
         * SCHEDULED, CANCELLED, MARKED_FOR_CANCEL or COMPLETED.
         */
        fun applyYellowTheme(kot: Kot) {
            // This stores the resolved color int, not a resource id, and buildTorveVanDataBean
            // passes it on.
            kot.orderFirstContainerResId = yellowColor
            binding.llOrderHeader.setBackgroundColor(yellowColor)
            binding.progressContainer.setBackgroundColor(yellowBackgroundColor)
            binding.orderDetailsContainer.setBackgroundColor(yellowColor)
            binding.orderInfoContainer.setBackgroundColor(yellowColor)
            binding.progressBar.progressDrawable = yellowDrawable
        }

        /**
         * Used for COMPLETED cards, and stores greenColor on the Kot just as applyYellowTheme
         * stores its colour.
         */
        fun applyGreenTheme(kot: Kot) {
            kot.orderFirstContainerResId = greenColor
            binding.llOrderHeader.setBackgroundColor(greenColor)
            binding.progressContainer.setBackgroundColor(greenBackgroundColor)
            binding.orderDetailsContainer.setBackgroundColor(greenColor)
            binding.orderInfoContainer.setBackgroundColor(greenColor)
            binding.progressBar.progressDrawable = greenDrawable
        }

        /**
         * Used for SCHEDULED cards. onBindViewHolder may call it twice per bind, once directly and
         * once after its main-thread check.
         */
        fun applyPurpleTheme(kot: Kot) {
            kot.orderFirstContainerResId = purpleColor
            binding.llOrderHeader.setBackgroundColor(purpleColor)
            binding.progressContainer.setBackgroundColor(purpleBackgroundColor)
            binding.orderDetailsContainer.setBackgroundColor(purpleColor)
            binding.orderInfoContainer.setBackgroundColor(purpleColor)
            binding.progressBar.progressDrawable = purpleDrawable
        }

        /**
         * Used for CANCELLED and MARKED_FOR_CANCEL cards.
         */
        fun applyRedTheme(kot: Kot) {
            kot.orderFirstContainerResId = redColor
            binding.llOrderHeader.setBackgroundColor(redColor)
            binding.progressContainer.setBackgroundColor(redBackgroundColor)
            binding.orderDetailsContainer.setBackgroundColor(redColor)
            binding.orderInfoContainer.setBackgroundColor(redColor)
            binding.progressBar.progressDrawable = redDrawable
        }

        /**
         * The checks run in order and the first hit wins: the menu can scroll either way, the
         * comment is cut off, the menu area is at or below the minimum height, and finally the
         * on-hold message is cut off. Height is converted to dp first; for example, 160 px at
         * density 2.0 is 80 dp. The result is cached on the Kot. The partial rebind is deferred
         * through postDelayedAction, which keeps the notification out of the layout pass that
         * triggered this measurement.
         */
        fun calculateShowMoreInfo(kot: Kot, position: Int) {
            val rvMenu = binding.rvMenu
            // "Show more" is needed when the menu scrolls, text is cut off or the menu area is too small
            val showMoreInfo = if (rvMenu.canScrollVertically(1) || rvMenu.canScrollVertically(-1)) {
                true
            } else if (binding.tvComments.isTextTruncated()) {
                true
            } else {
                val rootContext = binding.root.context
                val menuHeightDp = binding.rvMenu.height / rootContext.resources.displayMetrics.density
                if (menuHeightDp <= KdsConstants.KOT_CARD_MENU_ITEM_MINIMUM_HEIGHT_DP.toFloat()) {
                    true
                } else {
                    binding.tvOnHoldMessage.isTextTruncated()
                }
            }
            kot.showMoreInfo = showMoreInfo
            kot.isCalculated = true
            binding.root.postDelayedAction {
                notifyItemChanged(position, Payload.UPDATE_BUTTON_VISIBILITY)
            }
        }

        /**
         * There are three outcomes. For PENDING or SCHEDULED needing show-more: with auto-start
         * on, a small icon (code 0) appears beside the main button; with it off, the main button
         * is replaced by a show-more button (code 1). Since PENDING with show-more is handled
         * first, the middle branch is reached only when showMoreInfo is false. The last branch
         * gives other statuses an icon with code 2.
         */
        fun updateButtonVisibility(kot: Kot) {
            val showMoreInfo = kot.showMoreInfo
            if (showMoreInfo && (kot.status == "PENDING" || kot.status == "SCHEDULED")) {
                if (preferences.getString("AUTO_START_MODE", "") == "ENABLED") {
                    binding.btnShowMore.visibility = View.GONE
                    binding.btnMain.visibility = View.VISIBLE
                    binding.ivShowMore.visibility = View.VISIBLE
                    binding.ivShowMore.setOnClickListener(
                        KotItemClickListener(this@KotListAdapter, this, kot, 0)
                    )
                } else {
                    binding.ivShowMore.visibility = View.GONE
                    binding.btnMain.visibility = View.GONE
                    binding.btnShowMore.visibility = View.VISIBLE
                    binding.btnShowMore.setOnClickListener(
                        KotItemClickListener(this@KotListAdapter, this, kot, 1)
                    )
                }
            } else if (!showMoreInfo || kot.status == "PENDING") {
                binding.btnShowMore.visibility = View.GONE
                binding.ivShowMore.visibility = View.GONE
                binding.btnMain.visibility = View.VISIBLE
            } else {
                binding.btnShowMore.visibility = View.GONE
                binding.btnMain.visibility = View.VISIBLE
                binding.ivShowMore.visibility = View.VISIBLE
                binding.ivShowMore.setOnClickListener(
                    KotItemClickListener(this@KotListAdapter, this, kot, 2)
                )
            }
            // Re-applied because a payload bind skips the full bind that would otherwise set the
            // driver ETA views.
            updateDriverEtaVisibility(binding, context, kot)
        }

        /**
         * A new calendar per call. The UTC zone does not change the millisecond arithmetic it is
         * used for.
         */
        fun newUtcCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        fun hideComments() {
            binding.tvComments.text = ""
            binding.lvComments.hide()
        }


        /**
         * Inserts the minute count into the ETA string resource using String.format with the
         * default locale.
         */
        fun formatEta(minute: Long): String {
            return String.format(
                context.getString(R.string.estimated_time_of_arrival_for_delivery),
                minute
            )
        }

        fun disableResumeButton() {
            binding.btnMain.text = context.getString(R.string.resume_button_title)
            binding.btnMain.isEnabled = false
            binding.btnMain.setBackgroundResource(R.drawable.bg_order_action_button_light)
            binding.btnHold.hide()
        }

        /**
         * Used for finished cards. It shows the share of preparation time left and the elapsed
         * time. For example, with 10 minutes (600 s) expected and 240 s elapsed, the rate is
         * 100/600 per second, so progress is 100 - 40 = 60. Past 600 s progress is 0. The label
         * shows whole minutes, or seconds when under a minute: 125,000 ms shows "2" min and 45,000
         * ms shows "45" s. A missing completedTime shows "00" min.
         */
        fun updateProgress(kot: Kot) {
            if (kot.completedTime.isNullOrEmpty()) {
                binding.remainingTimeCount.text = "00"
                binding.remainingMinSecond.setText(R.string.minutes_short)
                return
            }

            try {
                val elapsedMillis = computeElapsedMillis(kot)
                val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toDouble()

                val expectedSeconds = TimeUnit.MINUTES
                    .toSeconds(kot.preparationTimeInMinutes.toLong()).toDouble()
                val percentPerSecond = 100 / expectedSeconds

                if (elapsedSeconds <= expectedSeconds) {
                    binding.progressBar.progress = (100 - (elapsedSeconds * percentPerSecond)
                        .toInt())
                } else {
                    binding.progressBar.progress = 0
                }

                val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) % 60

                if (minutes != 0L) {
                    binding.remainingTimeCount.text = minutes.toString()
                    binding.remainingMinSecond.setText(R.string.minutes_short)
                } else {
                    binding.remainingTimeCount.text = seconds.toString()
                    binding.remainingMinSecond.setText(R.string.seconds_short)
                }

            } catch (e: Exception) {
                binding.progressBar.progress = 0
                binding.remainingTimeCount.text = "00"
                binding.remainingMinSecond.setText(R.string.minutes_short)
            }
        }

        /**
         * Elapsed time is measured from the scheduled recommended start time when one exists,
         * otherwise from orderTime, to completedTime parsed as epoch milliseconds. It throws when
         * the values are missing or cannot be parsed, and updateProgress catches that.
         */
        fun computeElapsedMillis(kot: Kot): Long {
            val completed = newUtcCalendar().apply {
                timeInMillis = kot.completedTime!!.toLong()
            }
            val start = newUtcCalendar().apply {
                val raw = if (kot.scheduledInfo?.recommendedStartTime != null) {
                    kot.scheduledInfo?.recommendedStartTime!!.toLong()
                } else {
                    kot.orderTime!!
                }
                timeInMillis = raw
            }
            return completed.timeInMillis - start.timeInMillis
        }

        /**
         * The counterpart of hideComments: it shows the comment block and replaces its text.
         */
        fun showComment(comment: String) {
            binding.lvComments.show()
            binding.tvComments.text = comment
        }

    }
}
