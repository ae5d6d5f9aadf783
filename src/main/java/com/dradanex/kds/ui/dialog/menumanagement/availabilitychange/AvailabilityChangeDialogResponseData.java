/*
 * Returns the outcome of an availability change dialog as a Parcelable: the chosen
 * AvailabilityChangeOption plus the two lists of AvailabilityItemInfo. writeToParcel writes the
 * option as its constant name, then each list as a count followed by its items, unavailable first.
 * CREATOR reads the same sequence back and turns the name into the constant with valueOf. The
 * constructor rejects null in all three arguments, and equals, hashCode and toString cover all
 * three fields.
 */
package com.dradanex.kds.ui.dialog.menumanagement.availabilitychange;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.kds.ui.settings.menumanagement.datamodels.AvailabilityItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AvailabilityChangeDialogResponseData implements Parcelable {
    public final AvailabilityChangeOption selectedOption;
    public final List<AvailabilityItemInfo> itemsMarkedUnavailable;
    public final List<AvailabilityItemInfo> itemsMarkedAvailable;
    public static final Creator<AvailabilityChangeDialogResponseData> CREATOR = (Creator) (new Creator() {
        public AvailabilityChangeDialogResponseData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // valueOf needs the exact constant name written by writeToParcel. An unknown name
            // makes it throw IllegalArgumentException, and a null string makes it throw
            // NullPointerException.
            AvailabilityChangeOption option = AvailabilityChangeOption.valueOf(in.readString());
            // The unavailable count is read only after the option string, because that string is
            // written first.
            int length = in.readInt();

            List itemsMarkedUnavailable;
            for (itemsMarkedUnavailable = (List) (new ArrayList(length)); length != 0; --length) {
                itemsMarkedUnavailable.add((AvailabilityItemInfo) AvailabilityItemInfo.CREATOR.createFromParcel(in));
            }

            // The available count follows the last unavailable item.
            length = in.readInt();

            List itemsMarkedAvailable;
            for (itemsMarkedAvailable = (List) (new ArrayList(length)); length != 0; --length) {
                itemsMarkedAvailable.add((AvailabilityItemInfo) AvailabilityItemInfo.CREATOR.createFromParcel(in));
            }

            return new AvailabilityChangeDialogResponseData(option, itemsMarkedUnavailable, itemsMarkedAvailable);
        }

        public AvailabilityChangeDialogResponseData[] newArray(int size) {
            return new AvailabilityChangeDialogResponseData[size];
        }
    }
            );

    public AvailabilityChangeDialogResponseData(AvailabilityChangeOption selectedOption, List<AvailabilityItemInfo> itemsMarkedUnavailable, List<AvailabilityItemInfo> itemsMarkedAvailable) {
        super();
        Intrinsics.checkNotNullParameter(selectedOption, "selectedOption");
        Intrinsics.checkNotNullParameter(itemsMarkedUnavailable, "itemsMarkedUnavailable");
        Intrinsics.checkNotNullParameter(itemsMarkedAvailable, "itemsMarkedAvailable");
        this.selectedOption = selectedOption;
        this.itemsMarkedUnavailable = itemsMarkedUnavailable;
        this.itemsMarkedAvailable = itemsMarkedAvailable;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writing name() ties the parcel to constant names, so reordering AvailabilityChangeOption
        // does not change what is read back.
        out.writeString(this.selectedOption.name());
        // writes the list size to the parcel and returns the list's iterator
        out.writeInt(this.itemsMarkedUnavailable.size());
        Iterator iterator = this.itemsMarkedUnavailable.iterator();

        while (iterator.hasNext()) {
            ((AvailabilityItemInfo) iterator.next()).writeToParcel(out, flags);
        }

        out.writeInt(this.itemsMarkedAvailable.size());
        iterator = this.itemsMarkedAvailable.iterator();

        while (iterator.hasNext()) {
            ((AvailabilityItemInfo) iterator.next()).writeToParcel(out, flags);
        }

    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AvailabilityChangeDialogResponseData)) {
            return false;
        } else {
            AvailabilityChangeDialogResponseData data = (AvailabilityChangeDialogResponseData) o;
            // Enum constants are singletons, so an identity comparison is enough for the option.
            if (this.selectedOption != data.selectedOption) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemsMarkedUnavailable, data.itemsMarkedUnavailable)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.itemsMarkedAvailable, data.itemsMarkedAvailable);
            }
        }
    }

    /**
     * Folds the option, unavailable-list and available-list hashes with multiplier 31 in that
     * order, matching the fields that equals checks.
     */
    public int hashCode() {
        int result = this.selectedOption.hashCode();
        result = result * 31 + this.itemsMarkedUnavailable.hashCode();
        return result * 31 + this.itemsMarkedAvailable.hashCode();
    }

    public String toString() {
        return "AvailabilityChangeDialogResponseData(selectedOption=" + selectedOption + ", itemsMarkedUnavailable=" + itemsMarkedUnavailable + ", itemsMarkedAvailable=" + itemsMarkedAvailable + ')';
    }
}
