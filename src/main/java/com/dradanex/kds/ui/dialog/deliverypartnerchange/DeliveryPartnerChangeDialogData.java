/*
 * Bundles a Kot with a new DeliveryMode and makes the pair Parcelable. writeToParcel delegates to
 * each field's own writer, Kot first, and CREATOR reads them back in that same order. Both fields
 * are required to be non-null and both take part in equals and hashCode.
 */
package com.dradanex.kds.ui.dialog.deliverypartnerchange;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.dradanex.kds.db.model.stationkot.DeliveryMode;
import com.dradanex.kds.db.model.stationkot.Kot;

public final class DeliveryPartnerChangeDialogData implements Parcelable {
    public final Kot kot;
    public final DeliveryMode newDeliveryMode;
    public static final Creator<DeliveryPartnerChangeDialogData> CREATOR = (Creator) (new Creator() {
        public DeliveryPartnerChangeDialogData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Argument order matters here: the Kot must be read before the DeliveryMode because
            // writeToParcel writes it first.
            return new DeliveryPartnerChangeDialogData(Kot.CREATOR.createFromParcel(in), DeliveryMode.CREATOR.createFromParcel(in));
        }

        public DeliveryPartnerChangeDialogData[] newArray(int size) {
            return new DeliveryPartnerChangeDialogData[size];
        }
    }
            );

    /**
     * Throws if either argument is null, so writeToParcel and hashCode can dereference both fields
     * without further checks.
     */
    public DeliveryPartnerChangeDialogData(Kot kot, DeliveryMode newDeliveryMode) {
        super();
        Intrinsics.checkNotNullParameter(kot, "kot");
        Intrinsics.checkNotNullParameter(newDeliveryMode, "newDeliveryMode");
        this.kot = kot;
        this.newDeliveryMode = newDeliveryMode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.kot.writeToParcel(out, flags);
        this.newDeliveryMode.writeToParcel(out, flags);
    }

    public String toString() {
        return "DeliveryPartnerChangeDialogData(kot=" + kot + ", newDeliveryMode=" + newDeliveryMode + ')';
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeliveryPartnerChangeDialogData)) {
            return false;
        } else {
            DeliveryPartnerChangeDialogData data = (DeliveryPartnerChangeDialogData) o;
            if (!Intrinsics.areEqual(this.kot, data.kot)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.newDeliveryMode, data.newDeliveryMode);
            }
        }
    }

    /**
     * Combines the two hashes as kotHash * 31 + modeHash.
     */
    public int hashCode() {
        int result = this.kot.hashCode();
        return result * 31 + this.newDeliveryMode.hashCode();
    }
}
