/*
 * Request body for an application version check, serialized by Gson under the names in the
 * SerializedName annotations. The application id and version are fixed strings. The constructor
 * records the current time in milliseconds as text and reads the device's ANDROID_ID from secure
 * settings through the application instance. It then stores the caller's username, partner id and
 * location id. equals, hashCode and toString cover all seven fields, so two requests built in
 * different milliseconds are never equal.
 */
package api.version;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.provider.Settings;



import com.dradanex.kds.KdsApplication;

import com.google.gson.annotations.SerializedName;

public final class ApplicationVersionRequest {
    @SerializedName("applicationId")
    private final String applicationId = "kds";
    @SerializedName("applicationVersion")
    private final String applicationVersion = "20250107-2102";
    @SerializedName("deviceUid")
    private final String deviceUid;
    @SerializedName("locationId")
    private final String locationId;
    @SerializedName("partnerId")
    private final String partnerId;
    @SerializedName("timestamp")
    private final String timestamp;
    @SerializedName("username")
    private final String username;

    public ApplicationVersionRequest(String username, String partnerId, String locationId) {
        // The timestamp is captured once, at construction, as the decimal string of
        // System.currentTimeMillis.
        String valueOf = String.valueOf(System.currentTimeMillis());
        Context applicationContext = KdsApplication.appInstance.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "KdsApplication.appInstance.applicationContext");
        // This needs KdsApplication.appInstance to be set. A null result from secure settings
        // fails the check on the next line.
        String string = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(context.conten\u2026ttings.Secure.ANDROID_ID)");
        Intrinsics.checkNotNullParameter(valueOf, "timestamp");
        this.timestamp = valueOf;
        // username, partnerId and locationId may be null; hashCode counts a null as 0, and equals
        // compares them with null-tolerant areEqual.
        this.username = username;
        this.partnerId = partnerId;
        this.locationId = locationId;
        this.deviceUid = string;
    }

    @Override
    public final int hashCode() {
        // Kotlin data-class hash: it starts from applicationId, then for each later field it
        // multiplies the running value by 31 and adds that field's hash. deviceUid is added last,
        // without a final multiply.
        int hashCode = this.applicationId.hashCode() * 31;
        int timestampHash = (hashCode + this.timestamp.hashCode()) * 31;
        int versionHash = (timestampHash + this.applicationVersion.hashCode()) * 31;
        String username = this.username;
        int usernameHash = (versionHash + (username == null ? 0 : username.hashCode())) * 31;
        String partnerId = this.partnerId;
        int partnerIdHash = (usernameHash + (partnerId == null ? 0 : partnerId.hashCode())) * 31;
        String locationId = this.locationId;
        int locationIdHash = (partnerIdHash + (locationId != null ? locationId.hashCode() : 0)) * 31;
        return this.deviceUid.hashCode() + locationIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApplicationVersionRequest(applicationId=");
        builder.append(this.applicationId);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", applicationVersion=");
        builder.append(this.applicationVersion);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", partnerId=");
        builder.append(this.partnerId);
        builder.append(", locationId=");
        builder.append(this.locationId);
        // In the text form, the deviceUid field is labelled deviceId.
        builder.append(", deviceId=");
        return builder.append(this.deviceUid).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationVersionRequest)) {
            return false;
        }
        ApplicationVersionRequest applicationVersionRequest = (ApplicationVersionRequest) obj;
        return Intrinsics.areEqual(this.applicationId, applicationVersionRequest.applicationId) && Intrinsics.areEqual(this.timestamp, applicationVersionRequest.timestamp) && Intrinsics.areEqual(this.applicationVersion, applicationVersionRequest.applicationVersion) && Intrinsics.areEqual(this.username, applicationVersionRequest.username) && Intrinsics.areEqual(this.partnerId, applicationVersionRequest.partnerId) && Intrinsics.areEqual(this.locationId, applicationVersionRequest.locationId) && Intrinsics.areEqual(this.deviceUid, applicationVersionRequest.deviceUid);
    }
}
