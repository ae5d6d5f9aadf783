/*
 * Carries the data a cancellation dialog needs (a Kot, two item lists and two strings) across
 * Android components as a Parcelable. writeToParcel lays the fields out in a fixed order: the Kot,
 * a count then each CatalogItem, a count then each wastage Item, then orderId and itemName.
 * CREATOR reads them back in exactly that order, so the two methods must be changed together.
 * Parcel data is positional, and any shift misreads every later field. The constructor rejects
 * null in all five arguments, and equals and hashCode use all five fields.
 */
package com.dradanex.kds.ui.dialog.cancellation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CancellationDialogData implements Parcelable {
    public final Kot kot;
    public final List<CatalogItem> catalogItems;
    public final List<Item> wastageKotItems;
    public final String orderId;
    public final String itemName;
    /**
     * Rebuilds an instance from a parcel written by writeToParcel, consuming values in the same
     * sequence they were written.
     */
    public static final Creator<CancellationDialogData> CREATOR = (Creator) (new Creator() {
        public CancellationDialogData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The Kot comes first because writeToParcel writes it before anything else.
            Kot kot = Kot.CREATOR.createFromParcel(in);
            // Count prefix written by writeToParcel. The loop reads exactly this many items,
            // so a count of 0 yields an empty list.
            int length = in.readInt();

            List catalogItems;
            // Presizes the list to the count and decrements the count once per item read, so a
            // count of 3 reads three CatalogItems and stops.
            for (catalogItems = (List) (new ArrayList(length)); length != 0; --length) {
                catalogItems.add((CatalogItem) CatalogItem.CREATOR.createFromParcel(in));
            }

            // The wastage count sits right after the last catalog item; reading it any earlier
            // would take bytes of an item as the count.
            length = in.readInt();

            List wastageKotItems;
            for (wastageKotItems = (List) (new ArrayList(length)); length != 0; --length) {
                wastageKotItems.add((Item) Item.CREATOR.createFromParcel(in));
            }

            // Java evaluates arguments left to right, so the first readString yields orderId and
            // the second yields itemName, matching the write order.
            return new CancellationDialogData(kot, catalogItems, wastageKotItems, in.readString(), in.readString());
        }

        public CancellationDialogData[] newArray(int size) {
            return new CancellationDialogData[size];
        }
    }
            );

    public String toString() {
        return "CancellationDialogData(kot=" + kot + ", catalogItems=" + catalogItems + ", wastageKotItems=" + wastageKotItems + ", orderId=" + orderId + ", itemName=" + itemName + ')';
    }

    /**
     * Stores the references as passed; each checkNotNullParameter call throws on a null argument
     * before any field is assigned.
     */
    public CancellationDialogData(Kot kot, List<CatalogItem> catalogItems, List<Item> wastageKotItems, String orderId, String itemName) {
        super();
        Intrinsics.checkNotNullParameter(kot, "kot");
        Intrinsics.checkNotNullParameter(catalogItems, "catalogItems");
        Intrinsics.checkNotNullParameter(wastageKotItems, "wastageKotItems");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        this.kot = kot;
        this.catalogItems = catalogItems;
        this.wastageKotItems = wastageKotItems;
        this.orderId = orderId;
        this.itemName = itemName;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.kot.writeToParcel(out, flags);
        // writes the list size to the parcel, then each item
        out.writeInt(this.catalogItems.size());
        Iterator iterator = this.catalogItems.iterator();

        while (iterator.hasNext()) {
            ((CatalogItem) iterator.next()).writeToParcel(out, flags);
        }

        out.writeInt(this.wastageKotItems.size());
        iterator = this.wastageKotItems.iterator();

        while (iterator.hasNext()) {
            ((Item) iterator.next()).writeToParcel(out, flags);
        }

        // The two strings go last, orderId before itemName, as createFromParcel expects.
        out.writeString(this.orderId);
        out.writeString(this.itemName);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CancellationDialogData)) {
            return false;
        } else {
            CancellationDialogData data = (CancellationDialogData) o;
            if (!Intrinsics.areEqual(this.kot, data.kot)) {
                return false;
            } else if (!Intrinsics.areEqual(this.catalogItems, data.catalogItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.wastageKotItems, data.wastageKotItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.orderId, data.orderId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.itemName, data.itemName);
            }
        }
    }

    /**
     * Folds the five field hashes with multiplier 31 in the same field order that equals compares,
     * so equal instances hash alike.
     */
    public int hashCode() {
        int result = this.kot.hashCode();
        result = result * 31 + this.catalogItems.hashCode();
        result = result * 31 + this.wastageKotItems.hashCode();
        result = result * 31 + this.orderId.hashCode();
        return result * 31 + this.itemName.hashCode();
    }
}
