/*
 * Pairs an application id with an optional list of endpoint items and carries them between Android
 * components as a Parcelable. equals and hashCode cover both fields. The list is written as a
 * count followed by each item inline, with -1 standing for a null list. The creator reads that
 * same layout back and hands each item to TroubleshootItem's creator.
 */
package com.dradanex.kdsmaster.api.response.troubleshoot;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public final class TroubleshootResponse implements Parcelable {

  @SerializedName("applicationId")
  private final String applicationId;
  @SerializedName("endpoints")
  private final ArrayList<TroubleshootItem> endpoints;

  public TroubleshootResponse(String applicationId, ArrayList<TroubleshootItem> endpoints) {
    Intrinsics.checkNotNullParameter(applicationId, "applicationId");
    this.applicationId = applicationId;
    this.endpoints = endpoints;
  }

  public String toString() {
    return "TroubleshootResponse(applicationId=" + this.applicationId + ", endpoints=" + this.endpoints + ')';
  }

  public int hashCode() {
    // A null list adds 0, so the hash is then just applicationId.hashCode()*31; an id hashing to 2
    // gives 62.
    return (this.applicationId.hashCode() * 31 + (this.endpoints == null ? 0 : this.endpoints.hashCode()));
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof TroubleshootResponse)) {
      return false;
    } else {
      TroubleshootResponse response = (TroubleshootResponse)o;
      if (!Intrinsics.areEqual(this.applicationId, response.applicationId)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.endpoints, response.endpoints);
      }
    }
  }

  public final ArrayList<TroubleshootItem> getEndpoints() {
    return this.endpoints;
  }

  public static final Creator<TroubleshootResponse> CREATOR = new TroubleshootResponseCreator();

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.applicationId);
    ArrayList<TroubleshootItem> endpoints = this.endpoints;
    if (endpoints == null) {
      // -1 marks a null list, distinct from 0 for an empty one, so a round trip keeps null and
      // empty apart.
      out.writeInt(-1);
      return;
    }
    out.writeInt(endpoints.size());
    Iterator<TroubleshootItem> iterator = endpoints.iterator();

    while(iterator.hasNext()) {
      // Items are written back to back with no per-item marker, so every element must be non-null.
      iterator.next().writeToParcel(out, flags);
    }

  }

  public static final class TroubleshootResponseCreator implements Creator<TroubleshootResponse> {

    public TroubleshootResponse createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      String applicationId = parcel.readString();
      int count = parcel.readInt();
      // Any negative count, not only -1, rebuilds a null list.
      if (count < 0) {
        return new TroubleshootResponse(applicationId, null);
      }
      ArrayList<TroubleshootItem> endpoints = new ArrayList<>(count);
      int index = 0;

      // Reads exactly count items in sequence, relying on them following in the order
      // writeToParcel wrote them.
      while(index != count) {
        endpoints.add(TroubleshootItem.CREATOR.createFromParcel(parcel));
        ++index;
      }

      return new TroubleshootResponse(applicationId, endpoints);
    }

    public TroubleshootResponse[] newArray(int size) {
      return new TroubleshootResponse[size];
    }
  }
}
