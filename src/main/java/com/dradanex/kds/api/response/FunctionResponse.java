/*
 * Parcelable result object. It carries lists of item statuses, items, kots and errors, plus a type
 * string, a request id, an int message, a quantity, an optional LocalKotItemUpdateModel and a
 * notification flag. Each convenience constructor fills only the fields one kind of result needs;
 * the rest are left null, zero, false or an empty request id. writeToParcel and the nested Creator
 * must handle fields in exactly the same order, so a field added to one must be added to the other
 * at the same position.
 */
package com.dradanex.kds.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradanex.kds.db.model.stationkot.Item;
import com.dradanex.kds.db.model.stationkot.Kot;
import com.dradanex.kds.dto.LocalKotItemUpdateModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FunctionResponse implements Parcelable {
    public static final int $stable = 8;
    /**
     * Android uses this to rebuild instances from a Parcel; Creator defines the read order.
     */
    public static final android.os.Parcelable.Creator<com.dradanex.kds.api.response.FunctionResponse> CREATOR = new com.dradanex.kds.api.response.FunctionResponse.Creator();
    /**
     * Final and without a setter, so only a constructor can set it.
     */
    private final List<ItemStatus> itemStatus;
    private List<Item> items;
    private List<Kot> kots;
    private List<Error> errors;
    private String type;
    private String requestId;
    /**
     * Written and read as a plain int. It is 0 in every convenience constructor except the one
     * that takes message.
     */
    private int message;
    private int qty;
    /**
     * Written behind a presence flag, so it may be null.
     */
    private LocalKotItemUpdateModel localKotItemUpdateModel;
    /**
     * Stays false in the (int, String), (List, String), (List, String, int) and (String, int)
     * constructors.
     */
    private boolean needsNotification;

    @Override
    public String toString() {
        // Prints the fields up to qty; localKotItemUpdateModel and needsNotification are left out
        // of the text.
        StringBuilder builder = (new StringBuilder("FunctionResponse{itemStatus=")).append(this.itemStatus).append(", Items=").append(this.items).append(", kots=").append(this.kots).append(", errors=").append(this.errors).append(", type='").append(this.type).append("', requestId='").append(this.requestId).append("', message=").append(this.message).append(", qty=");
        return builder.append(this.qty).append('}').toString();
    }

    public final List<ItemStatus> getItemStatus() {
        return this.itemStatus;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    public final List<Kot> getKots() {
        return this.kots;
    }

    public final List<Error> getErrors() {
        return this.errors;
    }

    public final String getType() {
        return this.type;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final int getMessage() {
        return this.message;
    }

    public final int getQty() {
        return this.qty;
    }

    public final LocalKotItemUpdateModel getLocalKotItemUpdateModel() {
        return this.localKotItemUpdateModel;
    }

    public final boolean getNeedsNotification() {
        return this.needsNotification;
    }

    public final void setItems(List<Item> items) {
        this.items = items;
    }

    public final void setKots(List<Kot> kots) {
        this.kots = kots;
    }

    public final void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final void setMessage(int message) {
        this.message = message;
    }

    public final void setQty(int qty) {
        this.qty = qty;
    }

    public final void setLocalKotItemUpdateModel(LocalKotItemUpdateModel localKotItemUpdateModel) {
        this.localKotItemUpdateModel = localKotItemUpdateModel;
    }

    public final void setNeedsNotification(boolean needsNotification) {
        this.needsNotification = needsNotification;
    }

    /**
     * Primary constructor. Every other constructor ends here, and Creator calls it directly with
     * the values read from a Parcel.
     */
    public FunctionResponse(List<ItemStatus> itemStatus, List<Item> items, List<Kot> kots, List<Error> errors, String type, String requestId, int message, int qty, LocalKotItemUpdateModel localKotItemUpdateModel, boolean needsNotification) {
        this.itemStatus = itemStatus;
        this.items = items;
        this.kots = kots;
        this.errors = errors;
        this.type = type;
        this.requestId = requestId;
        this.message = message;
        this.qty = qty;
        this.localKotItemUpdateModel = localKotItemUpdateModel;
        this.needsNotification = needsNotification;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public FunctionResponse(List itemStatus, List items, List kots, List errors, String type, String requestId, int message, int qty, LocalKotItemUpdateModel localKotItemUpdateModel, boolean needsNotification, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: a mask of 768 is 256 plus 512, so localKotItemUpdateModel becomes null and
        // needsNotification false while all other arguments pass through. requestId is passed
        // through whatever the mask holds.
        this((defaultsMask & 1) != 0 ? null : itemStatus,
                (defaultsMask & 2) != 0 ? null : items,
                (defaultsMask & 4) != 0 ? null : kots,
                (defaultsMask & 8) != 0 ? null : errors,
                (defaultsMask & 16) != 0 ? null : type,
                requestId,
                (defaultsMask & 64) != 0 ? 0 : message,
                (defaultsMask & 128) != 0 ? 0 : qty,
                (defaultsMask & 256) != 0 ? null : localKotItemUpdateModel,
                (defaultsMask & 512) != 0 ? false : needsNotification);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        List<ItemStatus> itemStatus = this.itemStatus;
        // Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then
        // each element. An empty list writes 1 and 0 and comes back as an empty list, not null.
        if (itemStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(itemStatus.size());

            for (ItemStatus status : itemStatus) {
                // Elements must be non-null, because each one is asked to write itself.
                status.writeToParcel(out, flags);
            }
        }

        List<Item> items = this.items;
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());

            for (Item item : items) {
                item.writeToParcel(out, flags);
            }
        }

        List<Kot> kots = this.kots;
        if (kots == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(kots.size());

            for (Kot kot : kots) {
                kot.writeToParcel(out, flags);
            }
        }

        List<Error> errors = this.errors;
        if (errors == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(errors.size());

            for (Error error : errors) {
                error.writeToParcel(out, flags);
            }
        }

        // Either string may be null; Parcel.writeString accepts null, and readString returns it as
        // null.
        out.writeString(this.type);
        out.writeString(this.requestId);
        out.writeInt(this.message);
        out.writeInt(this.qty);
        LocalKotItemUpdateModel localKotItemUpdateModel = this.localKotItemUpdateModel;
        // The single model object uses the same 0/1 presence flag as the lists, but no size.
        if (localKotItemUpdateModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            localKotItemUpdateModel.writeToParcel(out, flags);
        }

        // The boolean is stored as an int: 1 for true, 0 for false.
        out.writeInt(this.needsNotification ? 1 : 0);
    }

    public FunctionResponse(int message, String type) {
        // Mask 768 clears only localKotItemUpdateModel and needsNotification, which are null and
        // false here anyway. The assignments below store the same type and message again.
        this((List) null, (List) null, (List) null, (List) null, type, "", message, 0, (LocalKotItemUpdateModel) null, false, 768, (DefaultConstructorMarker) null);
        this.type = type;
        this.message = message;
    }

    public FunctionResponse(String type, LocalKotItemUpdateModel localKotItemUpdateModel, boolean needsNotification, int qty) {
        // Calls the primary constructor directly: every list is null, message is 0 and requestId
        // is empty.
        this((List) null, (List) null, (List) null, (List) null, type, "", 0, qty, localKotItemUpdateModel, needsNotification);
    }

    public FunctionResponse(List<Kot> kots, String type) {
        // Leaves itemStatus, items and errors null, message and qty at 0, and requestId empty.
        this((List) null, (List) null, kots, (List) null, type, "", 0, 0, (LocalKotItemUpdateModel) null, false, 768, (DefaultConstructorMarker) null);
        this.type = type;
        this.kots = kots;
    }

    public FunctionResponse(List<Kot> kots, String type, int qty) {
        // For example, (kots, type, 3) gives a response with those kots, that type, qty 3, message
        // 0 and an empty requestId.
        this((List) null, (List) null, kots, (List) null, type, "", 0, qty, (LocalKotItemUpdateModel) null, false, 768, (DefaultConstructorMarker) null);
        this.type = type;
        this.qty = qty;
        this.kots = kots;
    }

    public FunctionResponse(String type, int qty) {
        // Carries only a type and a quantity; every list is null and message is 0.
        this((List) null, (List) null, (List) null, (List) null, type, "", 0, qty, (LocalKotItemUpdateModel) null, false, 768, (DefaultConstructorMarker) null);
        this.type = type;
        this.qty = qty;
    }

    // Bit 8 of defaultsMask sets qty to 0.
    public FunctionResponse(String type, LocalKotItemUpdateModel localKotItemUpdateModel, boolean needsNotification, int qty, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 8 is set, for example with a mask of 8, qty becomes 0 whatever was passed.
        // Other bits have no effect.
        this(type, localKotItemUpdateModel, needsNotification, (defaultsMask & 8) != 0 ? 0 : qty);
    }

    public static final class Creator implements android.os.Parcelable.Creator<FunctionResponse> {
        @Override
        public final FunctionResponse createFromParcel(Parcel parcel) {
            ArrayList<ItemStatus> itemStatus;
            // A 0 flag means the list was null. Otherwise the next int is the element count, used
            // both as the initial capacity and as the loop bound.
            if (parcel.readInt() == 0) {
                itemStatus = null;
            } else {
                int size = parcel.readInt();
                itemStatus = new ArrayList<>(size);

                for (int index = 0; index != size; ++index) {
                    itemStatus.add(ItemStatus.CREATOR.createFromParcel(parcel));
                }
            }

            ArrayList<Item> items;
            if (parcel.readInt() == 0) {
                items = null;
            } else {
                int size = parcel.readInt();
                items = new ArrayList<>(size);

                for (int index = 0; index != size; ++index) {
                    items.add(Item.CREATOR.createFromParcel(parcel));
                }
            }

            ArrayList<Kot> kots;
            if (parcel.readInt() == 0) {
                kots = null;
            } else {
                int size = parcel.readInt();
                kots = new ArrayList<>(size);

                for (int index = 0; index != size; ++index) {
                    kots.add(Kot.CREATOR.createFromParcel(parcel));
                }
            }

            ArrayList<Error> errors;
            if (parcel.readInt() == 0) {
                errors = null;
            } else {
                int size = parcel.readInt();
                errors = new ArrayList<>(size);

                for (int index = 0; index != size; ++index) {
                    errors.add(Error.CREATOR.createFromParcel(parcel));
                }
            }

            String type = parcel.readString();
            String requestId = parcel.readString();
            int message = parcel.readInt();
            int qty = parcel.readInt();
            LocalKotItemUpdateModel localKotItemUpdateModel;
            if (parcel.readInt() == 0) {
                localKotItemUpdateModel = null;
            } else {
                localKotItemUpdateModel = LocalKotItemUpdateModel.CREATOR.createFromParcel(parcel);
            }

            boolean needsNotification;
            // Any nonzero int reads as true, although writeToParcel only ever writes 1.
            if (parcel.readInt() != 0) {
                needsNotification = true;
            } else {
                needsNotification = false;
            }

            return new FunctionResponse(itemStatus, items, kots, errors, type, requestId, message, qty, localKotItemUpdateModel, needsNotification);
        }

        @Override
        public final FunctionResponse[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new com.dradanex.kds.api.response.FunctionResponse[size];
        }
    }
}
