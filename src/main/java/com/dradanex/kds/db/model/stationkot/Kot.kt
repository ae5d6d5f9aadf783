/*
 * Defines Kot, a mutable record that joins order identifiers, station assignment, delivery,
 * scheduling and item data with display state such as selection, progress and animation flags, and
 * passes it between Android components as a Parcelable. writeToParcel flattens every field into a
 * Parcel in a fixed sequence, and the nested Creator reads that same sequence back, so the two
 * must always be changed together. Nullable nested objects and lists travel behind an int presence
 * flag, and lists also carry their size. Identity for equals and hashCode is the order external id
 * alone, so instances that differ in every other field still collapse together in sets and as map
 * keys.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

import com.dradanex.kds.R

import java.util.Objects

/**
 * Every property is a mutable var with a default, so a caller can build a Kot from just an id and
 * fill in the rest later. Because equals, hashCode and toString are overridden below, the data
 * class only adds copy and componentN functions. A copy stays equal to its source because
 * orderExternalId is copied along with everything else.
 */
data class Kot(
    var id: String,
    var originalId: String? = null,
    var externalId: String? = null,
    var orderExternalId: String? = null,
    var orderId: String? = null,
    var eventOwnerId: Int = 0,
    var isOnHold: Boolean = false,
    var displayOnLive: Boolean = false,
    var isCancelling: Boolean = false,
    var eligibleStationIds: ArrayList<String>? = null,
    var assignedStationId: String? = null,
    var sourceInfo: SourceInfo? = null,
    var preparationTimeInMinutes: Int = 0,
    var brandInfo: BrandInfo? = null,
    var selectedDeliveryMode: DeliveryMode? = null,
    var availableDeliveryModes: List<DeliveryMode>? = null,
    var scheduledInfo: ScheduledInfo? = null,
    var scheduledKot: Boolean = false,
    var driverETA: String? = null,
    var status: String? = null,
    var comment: String? = null,
    var items: List<Item>? = null,
    var orderTime: Long? = null,
    var completedTime: String? = null,
    var isSelected: Boolean = false,
    var showMoreInfo: Boolean = false,
    var color: String? = "",
    var progressPercentage: Int = 0,
    var performAnimation: Boolean = false,
    var displayCompleteAnimation: Boolean = false,
    var displayProgressBarOnHold: Boolean = false,
    var lastUpdated: Int = 0,
    var metaData: MetaData? = null,
    var isWaitingForUpdates: Boolean = false,
    var isEligible: Boolean = false,
    var requestId: String? = null,
    var updateTimeInMillis: Long = 0,
    var formattedOrderTime: String? = null,
    var formattedScheduledDate: String? = null,
    var formattedScheduledTime: String? = null,
    var isCalculated: Boolean = false,
    var isDeliveryModeSelected: Boolean = false,
    var orderFirstContainerResId: Int = R.color.order_yellow,
    var driverInfo: DriverInfo? = null,
    var orderSourceType: OrderSourceType? = null,
    var isStarted: Boolean = false
) : Parcelable {

    // Builds a single-line dump in which string fields are wrapped in single quotes. A null value
    // prints as the text null, so a missing orderId shows as orderId='null'. Nested objects and
    // lists print through their own toString.
    override fun toString(): String {
        return "Kot{" +
                "id='" + id + "'" +
                ", originalId='" + originalId + '\''.toString() +
                ", externalId='" + externalId + '\''.toString() +
                ", orderExternalId='" + orderExternalId + '\''.toString() +
                ", orderId='" + orderId + '\''.toString() +
                ", eventOwnerId=" + eventOwnerId +
                ", isOnHold=" + isOnHold +
                ", displayOnLive=" + displayOnLive +
                ", isCancelling=" + isCancelling +
                ", eligibleStationIds=" + eligibleStationIds +
                ", assignedStationId='" + assignedStationId + '\''.toString() +
                ", sourceInfo=" + sourceInfo +
                ", preparationTimeInMinutes=" + preparationTimeInMinutes +
                ", brandInfo=" + brandInfo +
                ", selectedDeliveryMode=" + selectedDeliveryMode +
                ", availableDeliveryModes=" + availableDeliveryModes +
                ", scheduledInfo=" + scheduledInfo +
                ", scheduledKot=" + scheduledKot +
                ", driverETA='" + driverETA + '\''.toString() +
                ", status='" + status + '\''.toString() +
                ", comment='" + comment + '\''.toString() +
                ", items=" + items +
                ", orderTime=" + orderTime +
                ", completedTime='" + completedTime + '\''.toString() +
                ", isSelected=" + isSelected +
                ", showMoreInfo=" + showMoreInfo +
                ", color='" + color + '\''.toString() +
                ", progressPercentage=" + progressPercentage +
                ", performAnimation=" + performAnimation +
                ", displayCompleteAnimation=" + displayCompleteAnimation +
                ", displayProgressBarOnHold=" + displayProgressBarOnHold +
                ", lastUpdated=" + lastUpdated +
                ", metaData=" + metaData +
                ", isWaitingForUpdates=" + isWaitingForUpdates +
                ", isEligible=" + isEligible +
                ", requestId='" + requestId + '\''.toString() +
                ", updateTimeInMillis=" + updateTimeInMillis +
                ", formattedOrderTime='" + formattedOrderTime + '\''.toString() +
                ", formattedScheduledDate='" + formattedScheduledDate + '\''.toString() +
                ", formattedScheduledTime='" + formattedScheduledTime + '\''.toString() +
                ", orderFirstContainerResId=" + orderFirstContainerResId +
                ", isCalculated=" + isCalculated +
                ", orderSourceType=" + orderSourceType +
                ", isStarted=" + isStarted +
                '}'.toString()
    }



    // No-argument constructor for code that creates an empty Kot and sets fields afterwards.
    // Unlike the primary defaults, it sets originalId to an empty string rather than null, and id
    // is empty as well. orderFirstContainerResId is not passed, so it still starts at
    // R.color.order_yellow.
    constructor() : this(
        "", "",null,null, eventOwnerId = 0,
        isOnHold = false,
        displayOnLive = false,
        isCancelling = false,
        eligibleStationIds = null,
        assignedStationId = null,
        sourceInfo = null,
        preparationTimeInMinutes = 0,
        brandInfo = null,
        selectedDeliveryMode = null,
        availableDeliveryModes =  null,
        scheduledInfo = null,
        scheduledKot = false,
        driverETA= null,
        status= null,
        comment = null,
        items = null,
        orderTime = null,
        completedTime = null,
        isSelected = false,
        showMoreInfo = false,
        color = "",
        progressPercentage = 0,
        performAnimation = false,
        displayCompleteAnimation = false,
        displayProgressBarOnHold = false,
        lastUpdated = 0,
        metaData = null,
        isWaitingForUpdates = false,
        isEligible = false,
        requestId = null,
        updateTimeInMillis = 0L,
        formattedOrderTime = null,
        formattedScheduledDate = null,
        formattedScheduledTime = null,
        isCalculated = false,
        isDeliveryModeSelected = false,
        driverInfo = null,
        orderSourceType = null,
        isStarted = false
    )

    // Returns 0 because no field holds a file descriptor, so no special content flags are
    // reported.
    override fun describeContents(): Int {
        return 0
    }

    // Two KOTs are considered equal when they share the same order external id.
    override fun equals(obj: Any?): Boolean {
        // A same-reference check returns early without comparing fields.
        if (this === obj) {
            return true
        }
        // Compares the runtime class exactly rather than using an is check, so any object that is
        // not a Kot is rejected before the cast below.
        if (obj == null || Kot::class.java != obj.javaClass) {
            return false
        }
        val that = obj as Kot
        // Kotlin == on nullable strings is null-safe, so two Kot values that both lack an
        // orderExternalId count as equal.
        return orderExternalId == that.orderExternalId
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares, which keeps equal objects on equal
        // hashes. A null orderExternalId hashes to 31, because Objects.hash over one null element
        // computes 31 * 1 + 0.
        return Objects.hash(orderExternalId)
    }

    // Each write here must line up with a read in createFromParcel in the same position.
    // Inserting, removing or reordering one write without the matching read shifts every later
    // value. Booleans are written as 1 or 0. Each nullable nested object is preceded by an int
    // flag, 0 for absent and 1 for present, so the reader knows whether to read its body.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(originalId)
        dest.writeString(externalId)
        dest.writeString(orderExternalId)
        dest.writeString(orderId)
        dest.writeInt(eventOwnerId)
        dest.writeInt(if (isOnHold) 1 else 0)
        dest.writeInt(if (displayOnLive) 1 else 0)
        dest.writeInt(if (isCancelling) 1 else 0)
        // writeStringList accepts null and marks it in the stream, so createStringArrayList on the
        // reading side returns null rather than an empty list.
        dest.writeStringList(eligibleStationIds)
        dest.writeString(assignedStationId)
        if (sourceInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its own fields inline into this same Parcel, so its CREATOR
            // must read exactly as much as it writes for the fields after it to stay aligned.
            sourceInfo?.writeToParcel(dest, flags)
        }
        dest.writeInt(preparationTimeInMinutes)
        if (brandInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            brandInfo?.writeToParcel(dest, flags)
        }
        if (selectedDeliveryMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedDeliveryMode?.writeToParcel(dest, flags)
        }
        // A list is written as a presence flag, then its element count, then each element inline.
        // Two delivery modes produce 1, 2 and both bodies, while a null list produces only 0.
        if (availableDeliveryModes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableDeliveryModes?.size!!)
            for (deliveryMode: DeliveryMode? in availableDeliveryModes!!) {
                deliveryMode?.writeToParcel(dest, flags)
            }
        }
        if (scheduledInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scheduledInfo?.writeToParcel(dest, flags)
        }
        dest.writeInt(if (scheduledKot) 1 else 0)
        dest.writeString(driverETA)
        dest.writeString(status)
        dest.writeString(comment)
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Items follow the same flag, count and bodies layout as the delivery modes above.
            dest.writeInt(items?.size!!)
            for (item: Item? in items!!) {
                item?.writeToParcel(dest, flags)
            }
        }
        if (orderTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // orderTime is a nullable Long, so it gets a presence flag. A missing time writes only
            // the 0 and no long value.
            dest.writeLong(orderTime!!)
        }
        dest.writeString(completedTime)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (showMoreInfo) 1 else 0)
        dest.writeString(color)
        dest.writeInt(progressPercentage)
        dest.writeInt(if (performAnimation) 1 else 0)
        dest.writeInt(if (displayCompleteAnimation) 1 else 0)
        dest.writeInt(if (displayProgressBarOnHold) 1 else 0)
        dest.writeInt(lastUpdated)
        if (metaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaData?.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isWaitingForUpdates) 1 else 0)
        dest.writeInt(if (isEligible) 1 else 0)
        dest.writeString(requestId)
        // updateTimeInMillis is non-null, so it is written directly with no flag.
        dest.writeLong(updateTimeInMillis)
        dest.writeString(formattedOrderTime)
        dest.writeString(formattedScheduledDate)
        dest.writeString(formattedScheduledTime)
        dest.writeInt(if (isCalculated) 1 else 0)
        dest.writeInt(if (isDeliveryModeSelected) 1 else 0)
        dest.writeInt(orderFirstContainerResId)
        if (driverInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            driverInfo?.writeToParcel(dest, flags)
        }
        if (orderSourceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is written by its constant name, and the reader rebuilds it with valueOf.
            // Renaming a constant means values written under the old name can no longer be read.
            dest.writeString(orderSourceType?.name)
        }
        // This is the last value in the stream. A new field is written after it, and its read goes
        // after the matching read in createFromParcel.
        dest.writeInt(if (isStarted) 1 else 0)
    }

    // Rebuilds a Kot by reading the Parcel in the same sequence writeToParcel wrote it, then
    // passes every value to the primary constructor.
    class Creator : Parcelable.Creator<Kot> {
        override fun createFromParcel(source: Parcel): Kot {
            // id is non-null in Kot, so this read is asserted with !!. A Parcel whose first string
            // is null throws NullPointerException here.
            val id = source.readString()!!
            val originalId = source.readString()
            val externalId = source.readString()
            val orderExternalId = source.readString()
            val orderId = source.readString()
            val eventOwnerId = source.readInt()
            // Any nonzero int counts as true, which matches the 1 or 0 written for booleans.
            val isOnHold = source.readInt() != 0
            val displayOnLive = source.readInt() != 0
            val isCancelling = source.readInt() != 0
            val eligibleStationIds = source.createStringArrayList()
            val assignedStationId = source.readString()
            // The flag is read first. Only when it is nonzero does the nested CREATOR read the
            // object's own fields.
            val sourceInfo: SourceInfo? = if (source.readInt() == 0) null else SourceInfo.CREATOR.createFromParcel(source)
            val preparationTimeInMinutes = source.readInt()
            val brandInfo: BrandInfo? = if (source.readInt() == 0) null else BrandInfo.CREATOR.createFromParcel(source)
            val selectedDeliveryMode: DeliveryMode? = if (source.readInt() == 0) null else DeliveryMode.CREATOR.createFromParcel(source)

            var availableDeliveryModes: ArrayList<DeliveryMode>? = null
            if (source.readInt() != 0) {
                val availableDeliveryModesSize = source.readInt()
                // Pre-sizes the list with the stored count and reads exactly that many elements,
                // so a stored 3 reads three DeliveryMode bodies.
                availableDeliveryModes = ArrayList<DeliveryMode>(availableDeliveryModesSize)
                for (i in 0 until availableDeliveryModesSize) {
                    availableDeliveryModes.add(DeliveryMode.CREATOR.createFromParcel(source))
                }
            }
            val scheduledInfo: ScheduledInfo? = if (source.readInt() == 0) null else ScheduledInfo.CREATOR.createFromParcel(source)
            val scheduledKot = source.readInt() != 0

            val driverETA: String? =  source.readString()
            val status = source.readString()
            val comment = source.readString()

            var items: ArrayList<Item>? = null
            if (source.readInt() != 0) {
                val itemsSize = source.readInt()
                items = ArrayList<Item>(itemsSize)
                for (i in 0 until itemsSize) {
                    // Each item body is read by Item.CREATOR, which must consume exactly the
                    // fields that Item writes.
                    items.add(Item.CREATOR.createFromParcel(source))
                }
            }
            // Reads the long only after a nonzero flag, mirroring the write, so the completedTime
            // string read next stays aligned.
            val orderTime: Long? = if (source.readInt() == 0) null else source.readLong()

            val completedTime: String? = source.readString()
            val isSelected = source.readInt() != 0
            val showMoreInfo = source.readInt() != 0
            val color: String? = source.readString()
            val progressPercentage = source.readInt()
            val performAnimation = source.readInt() != 0
            val displayCompleteAnimation = source.readInt() != 0
            val displayProgressBarOnHold = source.readInt() != 0
            val lastUpdated = source.readInt()
            val metaData: MetaData? = if (source.readInt() == 0) null else MetaData.CREATOR.createFromParcel(source)

            val isWaitingForUpdates = source.readInt() != 0
            val isEligible = source.readInt() != 0
            val requestId: String? = source.readString()
            // Read without a flag because writeToParcel writes this long unconditionally.
            val updateTimeInMillis = source.readLong()
            val formattedOrderTime: String? = source.readString()

            val formattedScheduledDate: String? = source.readString()
            val formattedScheduledTime: String? = source.readString()
            val isCalculated = source.readInt() != 0
            val isDeliveryModeSelected = source.readInt() != 0
            // The resource id comes back as the same raw int that was written. It is not checked
            // against any resource.
            val orderFirstContainerResId = source.readInt()
            val driverInfo: DriverInfo? = if (source.readInt() == 0) null else DriverInfo.CREATOR.createFromParcel(source)

            // valueOf throws IllegalArgumentException if the stored name is not a current
            // OrderSourceType constant, and !! throws if the name string is null.
            val orderSourceType: OrderSourceType? = if (source.readInt() == 0) null else OrderSourceType.valueOf(source.readString()!!)
            val isStarted = source.readInt() != 0
            // Named arguments make the argument order here irrelevant. Only the read order above
            // has to follow the write order.
            return Kot(
                id = id,
                originalId = originalId,
                externalId = externalId,
                orderExternalId = orderExternalId,
                orderId = orderId,
                eventOwnerId = eventOwnerId,
                isOnHold = isOnHold,
                displayOnLive = displayOnLive,
                isCancelling = isCancelling,
                eligibleStationIds = eligibleStationIds,
                assignedStationId = assignedStationId,
                sourceInfo = sourceInfo,
                preparationTimeInMinutes = preparationTimeInMinutes,
                brandInfo = brandInfo,
                selectedDeliveryMode = selectedDeliveryMode,
                availableDeliveryModes = availableDeliveryModes,
                scheduledInfo = scheduledInfo,
                scheduledKot = scheduledKot,
                driverETA = driverETA,
                status = status,
                comment = comment,
                items = items,
                orderTime = orderTime,
                completedTime = completedTime,
                isSelected = isSelected,
                showMoreInfo = showMoreInfo,
                color = color,
                progressPercentage = progressPercentage,
                performAnimation = performAnimation,
                displayCompleteAnimation = displayCompleteAnimation,
                displayProgressBarOnHold = displayProgressBarOnHold,
                lastUpdated = lastUpdated,
                metaData = metaData,
                isWaitingForUpdates = isWaitingForUpdates,
                isEligible = isEligible,
                requestId = requestId,
                updateTimeInMillis = updateTimeInMillis,
                formattedOrderTime = formattedOrderTime,
                formattedScheduledDate = formattedScheduledDate,
                formattedScheduledTime = formattedScheduledTime,
                isCalculated = isCalculated,
                isDeliveryModeSelected = isDeliveryModeSelected,
                orderFirstContainerResId = orderFirstContainerResId,
                driverInfo = driverInfo,
                orderSourceType = orderSourceType,
                isStarted = isStarted
            )

        }

        /**
         * Gives the framework an array of nulls of the requested size, for use when a Parcel holds
         * an array of Kot.
         */
        override fun newArray(size: Int): Array<Kot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Kot> = Creator()
    }

}
