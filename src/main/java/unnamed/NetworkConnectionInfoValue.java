/*
 * Immutable value that pairs a network kind with a mobile subtype; either may be null. It provides
 * field-wise equality, a matching hash and a readable string.
 */
package unnamed;

public final class NetworkConnectionInfoValue extends ConnectionInfo {
    public final NetworkKind networkType;
    public final MobileKind mobileSubtype;

    public NetworkConnectionInfoValue(NetworkKind networkKind, MobileKind mobileKind) {
        this.networkType = networkKind;
        this.mobileSubtype = mobileKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        NetworkKind networkKind = this.networkType;
        // Null-safe field comparison: two null networkType values count as equal, and likewise for
        // mobileSubtype below.
        if (networkKind == null ? ((NetworkConnectionInfoValue) connectionInfo).networkType == null : networkKind.equals(((NetworkConnectionInfoValue) connectionInfo).networkType)) {
            MobileKind mobileKind = this.mobileSubtype;
            NetworkConnectionInfoValue other = (NetworkConnectionInfoValue) connectionInfo;
            if (mobileKind == null ? other.mobileSubtype == null : mobileKind.equals(other.mobileSubtype)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkKind networkKind = this.networkType;
        int iHashCode = networkKind == null ? 0 : networkKind.hashCode();
        MobileKind mobileKind = this.mobileSubtype;
        // Each step multiplies by 1000003 in int arithmetic, which wraps on overflow. With both
        // fields null the result is (0 ^ 1000003) * 1000003 = -721379959.
        return (((iHashCode ^ 1000003) * 1000003) ^ (mobileKind != null ? mobileKind.hashCode() : 0));
    }

    @Override
    public final String toString() {
        // Prints the field values through their own toString, or "null" when a field is absent.
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
