/*
 * Groups a menu item's catalog items with menu and brand identifiers and sends them through a
 * Parcel. Each nested CatalogItem is written inline by its own writeToParcel and read back through
 * CatalogItem.CREATOR, so all of them share one parcel cursor. Both sides use the same order: list
 * flag, size, the items, then three strings.
 */
package com.dradanex.kds.db.model.catalogitem

import android.os.Parcel
import android.os.Parcelable

data class MenuCatalogItems(
    var catalogItems: MutableList<CatalogItem>? = null,
    var menuItemId: String? = null,
    var menuItemName: String? = null,
    var brandId: String? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag, then the size and each item written in place
        if (parcel.readInt() == 0) null else mutableListOf<CatalogItem>().apply {
            repeat(parcel.readInt()) {
                // Each item uses up exactly what its writeToParcel wrote, leaving the cursor on
                // the next item or on menuItemId.
                add(
                    CatalogItem.CREATOR.createFromParcel(parcel)
                )
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only 0; an empty list writes 1 then 0 and is rebuilt as an empty mutable
        // list.
        if (catalogItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(catalogItems!!.size)

            catalogItems!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The strings follow the list, so they can only be read after every item has been read.
        parcel.writeString(menuItemId)
        parcel.writeString(menuItemName)
        parcel.writeString(brandId)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuCatalogItems> {
        override fun createFromParcel(parcel: Parcel): MenuCatalogItems {
            return MenuCatalogItems(parcel)
        }

        override fun newArray(size: Int): Array<MenuCatalogItems?> {
            return arrayOfNulls(size)
        }
    }
}
