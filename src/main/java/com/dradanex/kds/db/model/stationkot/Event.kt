/*
 * Moves an event to and from a Parcel: its numeric id, kot id and type, plus an optional
 * performer, kot, item list and item id list. writeToParcel emits the fields in a fixed sequence,
 * and createFromParcel consumes them in exactly that sequence. Nested Performer, Kot and Item
 * objects are handed to their own writeToParcel and CREATOR. Any added or reordered field must be
 * mirrored on both sides, or every later read is misaligned.
 */
package com.dradanex.kds.db.model.stationkot

import android.os.Parcel
import android.os.Parcelable

data class Event(
        var id: Int = 0,
        var kotId: String? = null,
        var type: String? = null,
        var performer: Performer? = null,
        val kot: Kot? = null,
        val kotItems: List<Item>? = null,
        var itemIds: List<String?>? = null

) : Parcelable {

        override fun toString(): String {
                return "Event(id=$id, kotId=$kotId, type=$type, performer=$performer, kot=$kot, kotItems=$kotItems, itemIds=$itemIds)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(kotId)
                parcel.writeString(type)
                // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
                val performer = this.performer
                if (performer == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        performer.writeToParcel(parcel, flags)
                }
                val kot = this.kot
                if (kot == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        kot.writeToParcel(parcel, flags)
                }
                val kotItems = this.kotItems
                if (kotItems == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The count after the flag tells the reader how many Item records follow;
                        // an empty list writes flag 1 and size 0 and reads back as an empty list,
                        // not null.
                        parcel.writeInt(kotItems.size)
                        for (item in kotItems) {
                                item.writeToParcel(parcel, flags)
                        }
                }
                // No presence flag here: writeStringList records a null list itself, and null
                // entries inside the list come back as null strings.
                parcel.writeStringList(itemIds)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Event> {
                override fun createFromParcel(parcel: Parcel): Event {
                        val id = parcel.readInt()
                        val kotId = parcel.readString()
                        val type = parcel.readString()
                        // The flag must be read before delegating because nested CREATORs start
                        // reading at once; e.g. flag 0 yields a null performer and leaves the next
                        // int as the kot flag.
                        val performer = if (parcel.readInt() == 0) null else Performer.CREATOR.createFromParcel(parcel)
                        val kot = if (parcel.readInt() == 0) null else Kot.CREATOR.createFromParcel(parcel)
                        var kotItems: ArrayList<Item>? = null
                        if (parcel.readInt() != 0) {
                                val size = parcel.readInt()
                                val items = ArrayList<Item>(size)
                                for (i in 0 until size) {
                                        items.add(Item.CREATOR.createFromParcel(parcel))
                                }
                                kotItems = items
                        }
                        val itemIds = parcel.createStringArrayList()
                        return Event(id, kotId, type, performer, kot, kotItems, itemIds)
                }

                override fun newArray(size: Int): Array<Event?> {
                        return arrayOfNulls(size)
                }
        }

}
