/*
 * Holds five values (a nullable catalog item list, a nullable order item list, a position, a
 * required brand id and a nullable order source type) and carries them across an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and HoldOrderDataCreator.createFromParcel
 * reads them back in that same order, so the two must always change together. Each nullable field
 * is preceded by an int flag, 0 for null and 1 for present, so null and empty lists stay distinct
 * after the round trip. equals, hashCode and toString work by value over all five fields.
 */
package com.dradanex.kds.ui.dialog.onholdorder.holdorder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;



import com.dradanex.kds.db.model.catalogitem.CatalogItem;
import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.OrderSourceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HoldOrderData implements Parcelable {
    /**
     * The framework rebuilds instances through this creator, which must read exactly the sequence
     * that writeToParcel produces.
     */
    public static final Parcelable.Creator<HoldOrderData> CREATOR = new HoldOrderDataCreator();
    public final List<CatalogItem> catalogItems;
    public final ArrayList<Item> menuItems;
    public final int position;
    public final String brandId;
    public final OrderSourceType orderSourceType;

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("HoldOrderData(catalogItems=");
        stringBuilder.append(this.catalogItems);
        stringBuilder.append(", menuItems=");
        stringBuilder.append(this.menuItems);
        stringBuilder.append(", position=");
        stringBuilder.append(this.position);
        stringBuilder.append(", brandId=");
        stringBuilder.append(this.brandId);
        stringBuilder.append(", orderSourceType=");
        stringBuilder.append(this.orderSourceType);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and a null list or null
        // enum counts as 0; brandId needs no null check because the constructor rejects null.
        List<CatalogItem> catalogItems = this.catalogItems;
        int result = (catalogItems == null ? 0 : catalogItems.hashCode()) * 31;
        ArrayList<Item> menuItems = this.menuItems;
        result = (result + (menuItems == null ? 0 : menuItems.hashCode())) * 31;
        result = (this.position + result) * 31;
        result = (this.brandId.hashCode() + result) * 31;
        OrderSourceType orderSourceType = this.orderSourceType;
        return result + (orderSourceType != null ? orderSourceType.hashCode() : 0);
    }

    public HoldOrderData(List<CatalogItem> catalogItems, ArrayList<Item> menuItems, int position, String brandId, OrderSourceType orderSourceType) {
        // Only brandId is required; the lists and orderSourceType may be null, and the parcel
        // format handles that with flags.
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        this.catalogItems = catalogItems;
        this.menuItems = menuItems;
        this.position = position;
        this.brandId = brandId;
        this.orderSourceType = orderSourceType;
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
        if (!(other instanceof HoldOrderData)) {
            return false;
        }
        HoldOrderData data = (HoldOrderData) other;
        // areEqual is null-safe, and lists compare element by element, so a rebuilt ArrayList
        // equals any List holding the same items.
        if (!Intrinsics.areEqual(this.catalogItems, data.catalogItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.menuItems, data.menuItems)) {
            return false;
        }
        if (this.position != data.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandId, data.brandId)) {
            return false;
        }
        // Enum constants are singletons, so identity is value equality here, and two nulls also
        // match.
        return this.orderSourceType == data.orderSourceType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Each list is written as its flag, then, if present, its size and each element's own
        // record; for example, two catalog items give 1, 2, record, record, while a null menu list
        // gives a single 0.
        List<CatalogItem> catalogItems = this.catalogItems;
        if (catalogItems == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(catalogItems.size());
            Iterator<CatalogItem> catalogItem = catalogItems.iterator();
            while (catalogItem.hasNext()) {
                catalogItem.next().writeToParcel(parcel, i);
            }
        }
        ArrayList<Item> menuItems = this.menuItems;
        if (menuItems == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(menuItems.size());
            Iterator<Item> menuItem = menuItems.iterator();
            while (menuItem.hasNext()) {
                menuItem.next().writeToParcel(parcel, i);
            }
        }
        // position and brandId carry no flag because they are always written.
        parcel.writeInt(position);
        parcel.writeString(brandId);
        OrderSourceType orderSourceType = this.orderSourceType;
        if (orderSourceType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum travels by name and is restored with valueOf, which throws
            // IllegalArgumentException if no constant has that name.
            parcel.writeString(orderSourceType.name());
        }
    }

    public static final class HoldOrderDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A nonzero flag means a count and that many records follow.
            int catalogFlag = parcel.readInt();
            ArrayList<CatalogItem> catalogItems = null;
            if (catalogFlag == 0) {
                catalogItems = null;
            } else {
                int catalogCount = parcel.readInt();
                // The result is pre-sized to the count and is always an ArrayList, whatever List
                // type was written.
                catalogItems = new ArrayList(catalogCount);
                int i = 0;
                while (i != catalogCount) {
                    catalogItems.add(CatalogItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            ArrayList<Item> menuItems = null;
            if (parcel.readInt() != 0) {
                int menuCount = parcel.readInt();
                menuItems = new ArrayList<Item>(menuCount);
                int j = 0;
                while (j != menuCount) {
                    menuItems.add(Item.CREATOR.createFromParcel(parcel));
                    j++;
                }
            }
            int position = parcel.readInt();
            // readString can return null, and in that case the constructor's brandId check throws.
            String brandId = parcel.readString();
            OrderSourceType orderSourceType = null;
            if (parcel.readInt() != 0) {
                orderSourceType = OrderSourceType.valueOf(parcel.readString());
            }
            return new HoldOrderData(catalogItems, menuItems, position, brandId, orderSourceType);
        }

        @Override
        public final Object[] newArray(int i) {
            return new HoldOrderData[i];
        }
    }
}
