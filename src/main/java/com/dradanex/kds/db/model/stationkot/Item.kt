/*
 * Holds one order item's fields and copies them to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence, so the two must be changed together. Each nullable nested value is preceded by an int
 * flag: 0 means null and 1 means the value follows. The CREATOR companion rebuilds an Item by
 * calling the Parcel constructor.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

import com.dradanex.kds.ui.dialog.ralrenix.uimodels.ItemChangeType

data class Item
    (var id: String = "",
     var kotId: String = "",
     var menuItemId: String? = null,
     var menuItemName: String? = null,
     var menuItemNameTranslation: MenuItemNameTranslation? = null,
     var quantity: Int = 0,
     var status: String? = null,
     var comments: String? = null,
     var metaData: MetaData? = null,
     var modifierInfoList: List<ModifierInfo>? = null,
     var assignedStationId: String?=null,
     var isEligible: Boolean = false,
     var preparationTimeInMinutes: Int = 0,
     var isSelected: Boolean = false,
     var modifierLines: Int = 0,
     var orderId: String? = null,
     var itemChangeType: ItemChangeType? = null,
     var uniqueItemId: String? = null,
     var isItemHeldFromPOS: Boolean? = null,
     var isCancelled: Boolean = false
) : Parcelable {
    // Reads the fields in exactly the order writeToParcel wrote them. A single read out of step
    // shifts every later field. Because id and kotId use !!, a null string in either slot throws a
    // NullPointerException.
    constructor(p: Parcel) : this(
        id = p.readString()!!,
        kotId = p.readString()!!,
        menuItemId = p.readString(),
        menuItemName = p.readString(),
        menuItemNameTranslation = if (p.readInt() == 0) null else MenuItemNameTranslation.createFromParcel(p),
        quantity = p.readInt(),
        status = p.readString(),
        comments = p.readString(),
        metaData = if (p.readInt() == 0) null else MetaData.createFromParcel(p),
        modifierInfoList = if (p.readInt() == 0) null else mutableListOf<ModifierInfo>().apply {
            // The element count was written before the elements. Each ModifierInfo then consumes
            // its own bytes, so the loop reads them one after another.
            val size = p.readInt()
            repeat(size) {
                ModifierInfo.CREATOR.createFromParcel(p).also { list -> this.add(list) }
            }
        },
        assignedStationId = p.readString(),
        isEligible = p.readInt() != 0,
        preparationTimeInMinutes = p.readInt(),
        isSelected = p.readInt() != 0,
        modifierLines = p.readInt(),
        orderId = p.readString(),
        itemChangeType = if(p.readInt() == 0) null else ItemChangeType.valueOf(p.readString()!!),
        uniqueItemId = p.readString(),
        isItemHeldFromPOS = if(p.readInt() == 0) null else p.readInt() != 0,
        isCancelled = p.readInt() != 0,
    )

    override fun toString(): String {
        return "Item{id='$id', kotId='$kotId', menuItemId='$menuItemId', menuItemName='$menuItemName', " +
                "menuItemNameTranslation'$menuItemNameTranslation', quantity=$quantity, status='$status', " +
                "comments='$comments', metaData=$metaData, modifierInfoList=$modifierInfoList, " +
                "assignedStationId='$assignedStationId', isEligible=$isEligible, " +
                "preparationTimeInMinutes=$preparationTimeInMinutes, isSelected=$isSelected, " +
                "modifierLines=$modifierLines, orderId=$orderId}"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(kotId)
        out.writeString(menuItemId)
        out.writeString(menuItemName)
        // The 1/0 flag tells the Parcel constructor whether to call
        // MenuItemNameTranslation.createFromParcel or to leave the field null.
        out.writeInt(if (menuItemNameTranslation == null) 0 else 1)
        menuItemNameTranslation?.writeToParcel(out, flags)
        out.writeInt(quantity)
        out.writeString(status)
        out.writeString(comments)
        out.writeInt(if (metaData == null) 0 else 1)
        metaData?.writeToParcel(out, flags)
        // A list is written as flag, size and then elements. An empty list writes 1 then 0 and
        // reads back as an empty list, which stays distinct from a null list.
        out.writeInt(if (modifierInfoList == null) 0 else 1)
        if (modifierInfoList != null) {
            out.writeInt(modifierInfoList!!.size)
            for (element in modifierInfoList!!) {
                element.writeToParcel(out, flags)
            }
        }
        out.writeString(assignedStationId)
        out.writeInt(if(isEligible) 1 else 0)
        out.writeInt(preparationTimeInMinutes)
        out.writeInt(if(isSelected) 1 else 0)
        out.writeInt(modifierLines)
        out.writeString(orderId)
        out.writeInt(if (itemChangeType == null) 0 else 1)
        // The enum is stored by its name and read back with valueOf. A name with no matching
        // constant throws IllegalArgumentException.
        itemChangeType?.let { out.writeString(it.name) }
        out.writeString(uniqueItemId)
        // A nullable Boolean takes up to two ints. For example, false is written as 1, 0, true as
        // 1, 1, and null as a single 0.
        out.writeInt(if (isItemHeldFromPOS == null) 0 else 1)
        isItemHeldFromPOS?.let { out.writeInt(if (it) 1 else 0) }
        out.writeInt(if(isCancelled) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the companion by the name CREATOR. newArray returns an array holding only
    // nulls.
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(p: Parcel): Item = Item(p)
        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }


}
