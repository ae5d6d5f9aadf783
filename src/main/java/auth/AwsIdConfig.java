/*
 * Immutable pair of a Cognito user pool id and app client id with value equality, so two configs
 * holding the same strings are equal and hash alike.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

public final class AwsIdConfig {
    public final String clientId;
    public final String poolId;

    @Override
    public final String toString() {
        return new StringBuilder( "AwsIdConfig(poolId=").append(this.poolId).append(", clientId=").append(this.clientId).append(')').toString();
    }

    public AwsIdConfig( String poolId,  String clientId) {
        this.poolId = poolId;
        this.clientId = clientId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AwsIdConfig)) {
            return false;
        } else {
            AwsIdConfig other = (AwsIdConfig) obj;
            if (!Intrinsics.areEqual(this.poolId, other.poolId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientId, other.clientId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the poolId hash plus the clientId hash, e.g. hashes 1 and 2 give
        // 33; both fields must be non-null here, while equals accepts nulls.
        int hashCode = this.poolId.hashCode();
        return this.clientId.hashCode() + (hashCode * 31);
    }
}
