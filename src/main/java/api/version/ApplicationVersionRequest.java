package api.version;

import android.content.Context;
import android.provider.Settings;

import androidx.appcompat.widget.u_2;
import androidx.recyclerview.widget.g_2;

import b8.e_2;

import com.dradanex.kds.KdsApplication;

import ga.b_2;

public final class ApplicationVersionRequest {
    @b_2("applicationId")
    private final String applicationId = "kds";
    @b_2("applicationVersion")
    private final String applicationVersion = "20250107-2102";
    @b_2("deviceUid")
    private final String deviceUid;
    @b_2("locationId")
    private final String locationId;
    @b_2("partnerId")
    private final String partnerId;
    @b_2("timestamp")
    private final String timestamp;
    @b_2("username")
    private final String username;

    public ApplicationVersionRequest(String username, String partnerId, String locationId) {
        // The timestamp is captured once at construction as epoch milliseconds in decimal. Two
        // requests built at different times therefore differ in equals and hashCode.
        String valueOf = String.valueOf(System.currentTimeMillis());
        Context applicationContext = KdsApplication.Companion.getAppInstance().getApplicationContext();
        e_2.M(applicationContext, "KdsApplication.appInstance.applicationContext");
        // Reads ANDROID_ID through KdsApplication's application context. KdsApplication's app
        // instance must exist before any request is built.
        String string = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
        e_2.M(string, "getString(context.conten\u2026ttings.Secure.ANDROID_ID)");
        e_2.N(valueOf, "timestamp");
        this.timestamp = valueOf;
        // username, partnerId and locationId are stored as given and may be null. hashCode and
        // equals both handle null for these three.
        this.username = username;
        this.partnerId = partnerId;
        this.locationId = locationId;
        this.deviceUid = string;
    }

    @Override
    public final int hashCode() {
        // The fold order is applicationId, timestamp, applicationVersion, username, partnerId,
        // locationId, deviceUid. A null username, partnerId or locationId contributes 0. The
        // constants applicationId and applicationVersion still take part, as they do in equals.
        int hashCode = this.applicationId.hashCode() * 31;
        int timestampHash = u_2.e(this.timestamp, hashCode, 31);
        int versionHash = u_2.e(this.applicationVersion, timestampHash, 31);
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
        StringBuilder builder = a0.u_2.i("ApplicationVersionRequest(applicationId=");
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
        builder.append(", deviceId=");
        return g_2.m(builder, this.deviceUid, ')');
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
        return e_2.G(this.applicationId, applicationVersionRequest.applicationId) && e_2.G(this.timestamp, applicationVersionRequest.timestamp) && e_2.G(this.applicationVersion, applicationVersionRequest.applicationVersion) && e_2.G(this.username, applicationVersionRequest.username) && e_2.G(this.partnerId, applicationVersionRequest.partnerId) && e_2.G(this.locationId, applicationVersionRequest.locationId) && e_2.G(this.deviceUid, applicationVersionRequest.deviceUid);
    }
}
