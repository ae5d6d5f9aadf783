/*
 * Pairs a nullable list of missing menu items with a nullable map from string keys to order items,
 * and passes both through a Parcel. writeToParcel and
 * MissingIngredientDataCreator.createFromParcel must agree on a single layout: the list flag, size
 * and items, then the map flag, size and key/value pairs. A 0 flag stands for null and 1 for
 * present, so a null collection comes back null rather than empty. equals and hashCode compare
 * both fields by value.
 */
package com.dradanex.kds.ui.dialog.onholdorder.missingingredients;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;



import com.dradanex.kds.api.response.MissingMenuItem;
import com.dradanex.kds.db.model.stationkot.Item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MissingIngredientData implements Parcelable {
    public static final Parcelable.Creator<MissingIngredientData> CREATOR = new MissingIngredientDataCreator();
    public final List<MissingMenuItem> missingItems;
    /**
     * Entries are written in this map's iteration order, and the reader keeps that order by
     * rebuilding into a LinkedHashMap.
     */
    public final Map<String, Item> holdingItems;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MissingIngredientData(missingItems=");
        stringBuilder.append(this.missingItems);
        stringBuilder.append(", holdingItems=");
        stringBuilder.append(this.holdingItems);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public MissingIngredientData(List<MissingMenuItem> missingItems, Map<String, Item> holdingItems) {
        this.missingItems = missingItems;
        this.holdingItems = holdingItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissingIngredientData)) {
            return false;
        }
        MissingIngredientData data = (MissingIngredientData) other;
        if (!Intrinsics.areEqual(this.missingItems, data.missingItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.holdingItems, data.holdingItems);
    }

    @Override
    public int hashCode() {
        // missingItems is weighted by 31 before holdingItems is added, and null counts as 0 on
        // either side.
        int hashCode = (this.missingItems == null ? 0 : this.missingItems.hashCode()) * 31;
        int holdingHash = this.holdingItems != null ? this.holdingItems.hashCode() : 0;
        return hashCode + holdingHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<MissingMenuItem> missingItems = this.missingItems;
        if (missingItems == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(missingItems.size());
            Iterator<MissingMenuItem> menuItem = missingItems.iterator();
            while (menuItem.hasNext()) {
                menuItem.next().writeToParcel(parcel, i);
            }
        }
        Map<String, Item> entry = this.holdingItems;
        if (entry == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Each entry is written as its key string followed directly by its value's record;
            // every value must be non-null, since writeToParcel is called on it.
            parcel.writeInt(entry.size());
            Iterator<Map.Entry<String, Item>> item = entry.entrySet().iterator();
            while (item.hasNext()) {
                Map.Entry<String, Item> holding = item.next();
                parcel.writeString(holding.getKey());
                holding.getValue().writeToParcel(parcel, i);
            }
        }
    }

    public static final class MissingIngredientDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int missingFlag = parcel.readInt();
            ArrayList<MissingMenuItem> missingItems = null;
            // A 0 flag restores null rather than an empty list.
            if (missingFlag == 0) {
                missingItems = null;
            } else {
                int missingCount = parcel.readInt();
                missingItems = new ArrayList(missingCount);
                int i = 0;
                while (i != missingCount) {
                    missingItems.add(MissingMenuItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            Map<String, Item> holdingItems = null;
            if (parcel.readInt() != 0) {
                int holdingCount = parcel.readInt();
                // The LinkedHashMap keeps the entries in the order they were written.
                holdingItems = new LinkedHashMap<>(holdingCount);
                for (int j = 0; j != holdingCount; j++) {
                    // Java evaluates arguments left to right, so the key is read before its value,
                    // matching the writer.
                    holdingItems.put(parcel.readString(), Item.CREATOR.createFromParcel(parcel));
                }
            }
            return new MissingIngredientData(missingItems, holdingItems);
        }

        @Override
        public final Object[] newArray(int i) {
            return new MissingIngredientData[i];
        }
    }
}
