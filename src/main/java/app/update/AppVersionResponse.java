/*
 * Holds an update-check result that Gson fills from the JSON keys applicationId, latestVersion,
 * latestVersionCode and updateRequired, and gives it value equality, hashing and a readable
 * string. Only the update flag is readable from outside, through its getter.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AppVersionResponse {
    @SerializedName("applicationId")
    private String applicationId;
    @SerializedName("latestVersion")
    private String latestVersion;
    @SerializedName("latestVersionCode")
    private int latestVersionCode;
    @SerializedName("updateRequired")
    private boolean updateRequired;

    public final boolean isUpdateRequired() {
        return updateRequired;
    }

    /**
     * Two instances are equal only when all four fields match; the strings go through
     * Intrinsics.areEqual, so two null values count as equal rather than throwing.
     */
    public final boolean equals(Object obj) {
            if (this != obj) {
                if(obj instanceof AppVersionResponse)  {
                    AppVersionResponse other = (AppVersionResponse)obj;
                    if(Intrinsics.areEqual(applicationId,   other.applicationId) && Intrinsics.areEqual(latestVersion,   other.latestVersion) && latestVersionCode == other.latestVersionCode && updateRequired == other.updateRequired)  {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
    }

    public final int hashCode() {
            // A missing applicationId or latestVersion contributes 0 to the hash.
            int hash = (this.applicationId == null ? 0 : this.applicationId.hashCode()) * 31;
            // Each field is folded in with the multiply-by-31 step, for example null strings, code
            // 5 and updateRequired true give ((0*31+0)*31+5)*31+1 = 156.
            hash = ((this.latestVersion == null ? 0 : this.latestVersion.hashCode()) + hash) * 31;
            hash = (Integer.hashCode(this.latestVersionCode) + hash) * 31;
            return hash + (this.updateRequired ? 1 : 0);
    }

    /**
     * The text starts with "ApplicationVersionResponse(" and then lists each field as name=value,
     * so a default instance prints latestVersionCode=0 and updateRequired=false.
     */
    public final String toString() {
            StringBuilder sb = new StringBuilder("ApplicationVersionResponse(applicationId=");
            sb.append(this.applicationId);
            sb.append(", latestVersion=");
            sb.append(this.latestVersion);
            sb.append(", latestVersionCode=");
            sb.append(this.latestVersionCode);
            sb.append(", updateRequired=");
            return sb.append(this.updateRequired).append(')').toString();
        }
}
