/*
 * Holds an item's availability flag, display name, item info and a second flag about mandatory
 * modifiers, and passes them through a Parcel. writeToParcel and
 * AvailabilityItemInfoCreator.createFromParcel share one order: the availability int, the name
 * string, the item info's own record, then the second flag int. equals, hashCode and toString
 * cover all four fields, and the constructor requires both displayName and itemInfo to be
 * non-null.
 */
package com.dradanex.kds.ui.settings.menumanagement.datamodels;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;



import com.dradanex.kds.api.v2adaptation.request.ItemInfo;

public final class AvailabilityItemInfo implements Parcelable {
    public static final Parcelable.Creator<AvailabilityItemInfo> CREATOR = new AvailabilityItemInfoCreator();
    public final boolean isAvailable;
    public final String displayName;
    public final ItemInfo itemInfo;
    public final boolean statusChangedWithMandatoryModifier;

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0; for example, with isAvailable true the result starts at 31,
        // becomes (displayName hash + 31) * 31, then folds in itemInfo the same way, and the last
        // flag is added without being multiplied.
        int result = (this.isAvailable ? 1 : 0) * 31;
        result = (this.displayName.hashCode() + result) * 31;
        result = (this.itemInfo.hashCode() + result) * 31;
        return result + (this.statusChangedWithMandatoryModifier ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("AvailabilityItemInfo(isAvailable=");
        stringBuilder.append(this.isAvailable);
        stringBuilder.append(", displayName=");
        stringBuilder.append(this.displayName);
        stringBuilder.append(", itemInfo=");
        stringBuilder.append(this.itemInfo);
        stringBuilder.append(", statusChangedWithMandatoryModifier=");
        return stringBuilder.append(this.statusChangedWithMandatoryModifier).append(')').toString();
    }

    public AvailabilityItemInfo(boolean isAvailable, String displayName, ItemInfo itemInfo, boolean statusChangedWithMandatoryModifier) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(itemInfo, "itemInfo");
        this.isAvailable = isAvailable;
        this.displayName = displayName;
        this.itemInfo = itemInfo;
        this.statusChangedWithMandatoryModifier = statusChangedWithMandatoryModifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AvailabilityItemInfo)) {
            return false;
        } else {
            AvailabilityItemInfo info = (AvailabilityItemInfo) other;
            if (this.isAvailable != info.isAvailable) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, info.displayName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemInfo, info.itemInfo)) {
                return false;
            } else {
                return this.statusChangedWithMandatoryModifier == info.statusChangedWithMandatoryModifier;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel output, int i) {
        Intrinsics.checkNotNullParameter(output, "out");
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        output.writeInt(this.isAvailable ? 1 : 0);
        output.writeString(this.displayName);
        // itemInfo writes its record inline between the two flags, so its reader must consume
        // exactly what it writes, or the final flag is read from the wrong place.
        this.itemInfo.writeToParcel(output, i);
        output.writeInt(this.statusChangedWithMandatoryModifier ? 1 : 0);
    }

    public static final class AvailabilityItemInfoCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel input) {
            Intrinsics.checkNotNullParameter(input, "parcel");
            boolean isAvailable = input.readInt() != 0;
            // If readString returns null here, the constructor's displayName check throws.
            String displayName = input.readString();
            ItemInfo itemInfo = ItemInfo.CREATOR.createFromParcel(input);
            boolean statusChanged = input.readInt() != 0;
            return new AvailabilityItemInfo(isAvailable, displayName, itemInfo, statusChanged);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AvailabilityItemInfo[size];
        }
    }
}
