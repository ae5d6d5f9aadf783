/*
 * Holds two lists of AvailabilityItemInfo, items marked unavailable and items marked available,
 * and makes them Parcelable. Each list is written as its size followed by its items, unavailable
 * list first, and CREATOR rebuilds both lists in that order. equals and hashCode compare the two
 * lists by content through the lists' own equals and hashCode.
 */
package com.dradanex.kds.ui.dialog.menumanagement.availabilitychange;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.kds.ui.settings.menumanagement.datamodels.AvailabilityItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AvailabilityChangeDialogData implements Parcelable {
    public final List<AvailabilityItemInfo> itemsMarkedUnavailable;
    public final List<AvailabilityItemInfo> itemsMarkedAvailable;
    public static final Creator<AvailabilityChangeDialogData> CREATOR = (Creator) (new Creator() {
        public AvailabilityChangeDialogData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Count prefix of the unavailable list. For example, a parcel holding 2, item, item, 0
            // yields a two-item unavailable list and an empty available list.
            int length = in.readInt();

            List itemsMarkedUnavailable;
            // Counts down from the prefix to zero, reading one AvailabilityItemInfo per pass; a
            // zero count skips the loop entirely.
            for (itemsMarkedUnavailable = (List) (new ArrayList(length)); length != 0; --length) {
                itemsMarkedUnavailable.add((AvailabilityItemInfo) AvailabilityItemInfo.CREATOR.createFromParcel(in));
            }

            // The available list's count follows the last unavailable item directly.
            length = in.readInt();

            List itemsMarkedAvailable;
            for (itemsMarkedAvailable = (List) (new ArrayList(length)); length != 0; --length) {
                itemsMarkedAvailable.add((AvailabilityItemInfo) AvailabilityItemInfo.CREATOR.createFromParcel(in));
            }

            return new AvailabilityChangeDialogData(itemsMarkedUnavailable, itemsMarkedAvailable);
        }

        public AvailabilityChangeDialogData[] newArray(int size) {
            return new AvailabilityChangeDialogData[size];
        }
    }
            );

    public String toString() {
        return "AvailabilityChangeDialogData(itemsMarkedUnavailable=" + itemsMarkedUnavailable + ", itemsMarkedAvailable=" + itemsMarkedAvailable + ')';
    }

    /**
     * Stores both list references as passed, without copying them here.
     */
    public AvailabilityChangeDialogData(List<AvailabilityItemInfo> itemsMarkedUnavailable, List<AvailabilityItemInfo> itemsMarkedAvailable) {
        super();
        Intrinsics.checkNotNullParameter(itemsMarkedAvailable, "itemsMarkedAvailable");
        this.itemsMarkedUnavailable = itemsMarkedUnavailable;
        this.itemsMarkedAvailable = itemsMarkedAvailable;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writes the list size to the parcel and returns the list's iterator
        out.writeInt(this.itemsMarkedUnavailable.size());
        Iterator iterator = this.itemsMarkedUnavailable.iterator();

        while (iterator.hasNext()) {
            ((AvailabilityItemInfo) iterator.next()).writeToParcel(out, flags);
        }

        // Second count prefix, written only after every unavailable item so that the reader meets
        // it at the right position.
        out.writeInt(this.itemsMarkedAvailable.size());
        iterator = this.itemsMarkedAvailable.iterator();

        while (iterator.hasNext()) {
            ((AvailabilityItemInfo) iterator.next()).writeToParcel(out, flags);
        }

    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AvailabilityChangeDialogData)) {
            return false;
        } else {
            AvailabilityChangeDialogData data = (AvailabilityChangeDialogData) o;
            if (!Intrinsics.areEqual(this.itemsMarkedUnavailable, data.itemsMarkedUnavailable)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.itemsMarkedAvailable, data.itemsMarkedAvailable);
            }
        }
    }

    /**
     * Mixes the two list hashes as unavailableHash * 31 + availableHash, so swapping the lists
     * generally changes the result.
     */
    public int hashCode() {
        int result = this.itemsMarkedUnavailable.hashCode();
        return result * 31 + this.itemsMarkedAvailable.hashCode();
    }
}
