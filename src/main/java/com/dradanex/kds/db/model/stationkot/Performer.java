/*
 * Mutable record of four strings: performer id, performed-at time, performer type and performed
 * user id, and it can travel through an Android Parcel. The no-argument constructor goes through
 * the mask constructor with every bit set, so all fields start null. writeToParcel writes the four
 * strings in field order, and Creator reads them back in that same order.
 */
package com.dradanex.kds.db.model.stationkot;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Performer implements Parcelable {
    private String performerId;
    private String performedAt;
    private String performerType;
    private String performedUserId;
    public static final Parcelable.Creator<Performer> CREATOR = new Creator();
    public static final int $stable;

    public final String getPerformerId() {
        return this.performerId;
    }

    public final void setPerformerId(String performerId) {
        this.performerId = performerId;
    }

    public final String getPerformedAt() {
        return this.performedAt;
    }

    public final void setPerformedAt(String performedAt) {
        this.performedAt = performedAt;
    }

    public final String getPerformerType() {
        return this.performerType;
    }

    public final void setPerformerType(String performerType) {
        this.performerType = performerType;
    }

    public final String getPerformedUserId() {
        return this.performedUserId;
    }

    public final void setPerformedUserId(String performedUserId) {
        this.performedUserId = performedUserId;
    }

    public Performer(String performerId, String performedAt, String performerType, String performedUserId) {
        super();
        this.performerId = performerId;
        this.performedAt = performedAt;
        this.performerType = performerType;
        this.performedUserId = performedUserId;
    }

    // Each set bit in the mask replaces the matching argument with null
    public Performer(String performerId, String performedAt, String performerType, String performedUserId, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to the four arguments in order. For example, mask 5 (1+4) nulls
        // performerId and performerType and keeps the other two.
        this((mask & 1) != 0 ? null : performerId,
                (mask & 2) != 0 ? null : performedAt,
                (mask & 4) != 0 ? null : performerType,
                (mask & 8) != 0 ? null : performedUserId);
    }

    public Performer() {
        // Mask 15 sets all four bits, so every field is null whatever the arguments are, and here
        // they are already null.
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.performerId);
        out.writeString(this.performedAt);
        out.writeString(this.performerType);
        out.writeString(this.performedUserId);
    }

    static {
        $stable = 8;
    }

    public static final class Creator implements Parcelable.Creator<Performer> {
        @Override
        public final Performer createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads fill the fields in the
            // order writeToParcel wrote them.
            return new Performer(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Performer[] newArray(int size) {
            return new Performer[size];
        }
    }
}
