/*
 * Holds one troubleshooting endpoint entry that Gson fills through the serialized names of its
 * first three fields, and passes it between Android components as a Parcelable. equals and
 * hashCode cover all five fields, and uri is the only one that may be null. writeToParcel writes
 * the five strings in a fixed order, and the creator reads them back in that same order into the
 * constructor, so the two must change together.
 */
package com.dradanex.kdsmaster.api.response.troubleshoot;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

public final class TroubleshootItem implements Parcelable {

  @SerializedName("displayText")
  private final String displayText;
  @SerializedName("uri")
  private final String uri;
  @SerializedName("authorization")
  private final String authorization;
  /**
   * Public and mutable, unlike the three fields above, yet part of equals and hashCode, so
   * changing type or result changes the item's hash.
   */
  public String type;
  public String result;

  public TroubleshootItem(final String displayText, final String uri, final String authorization, final String type, final String result) {
    Intrinsics.checkNotNullParameter(displayText, "displayText");
    Intrinsics.checkNotNullParameter(authorization, "authorization");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(result, "result");
    this.displayText = displayText;
    this.uri = uri;
    this.authorization = authorization;
    this.type = type;
    this.result = result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TroubleshootItem(displayText=");
    builder.append(this.displayText);
    builder.append(", uri=");
    builder.append(this.uri);
    builder.append(", authorization=");
    builder.append(this.authorization);
    builder.append(", type=");
    builder.append(this.type);
    builder.append(", result=");
    builder.append(this.result);
    builder.append(')');
    return builder.toString();
  }

  public int hashCode() {
    // Folds the fields in as hash = hash*31 + fieldHash, with a null uri counting as 0. For
    // example, if every field hashes to 1, the result is 31^4+31^3+31^2+31+1 = 954305.
    int hash = this.displayText.hashCode() * 31;
    String uri = this.uri;
    int uriHash;
    if (uri == null) {
      uriHash = 0;
    } else {
      uriHash = uri.hashCode();
    }

    hash = (hash + uriHash) * 31;
    hash = (this.authorization.hashCode() + hash) * 31;
    hash = (this.type.hashCode() + hash) * 31;
    return this.result.hashCode() + hash;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof TroubleshootItem)) {
      return false;
    } else {
      TroubleshootItem item = (TroubleshootItem)o;
      if (!Intrinsics.areEqual(this.displayText, item.displayText)) {
        return false;
      } else if (!Intrinsics.areEqual(this.uri, item.uri)) {
        return false;
      } else if (!Intrinsics.areEqual(this.authorization, item.authorization)) {
        return false;
      } else if (!Intrinsics.areEqual(this.type, item.type)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.result, item.result);
      }
    }
  }

  public final String getAuthorization() {
    return this.authorization;
  }

  public final String getDisplayText() {
    return this.displayText;
  }

  public final String getUri() {
    return this.uri;
  }

  public static final Creator<TroubleshootItem> CREATOR = new TroubleshootItemCreator();

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(this.displayText);
    out.writeString(this.uri);
    out.writeString(this.authorization);
    out.writeString(this.type);
    out.writeString(this.result);
  }

  public static final class TroubleshootItemCreator implements Creator<TroubleshootItem> {

    public TroubleshootItem createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads the strings in writeToParcel's order. If the parcel holds null for any field other
      // than uri, the constructor's null checks throw a NullPointerException.
      return new TroubleshootItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    public TroubleshootItem[] newArray(int size) {
      return new TroubleshootItem[size];
    }
  }
}
