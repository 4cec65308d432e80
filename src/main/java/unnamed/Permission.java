/*
 * Immutable record of one permission's name, whether it was granted, and whether a rationale
 * should be shown, with value equality and hashing.
 */
package unnamed;

public final class Permission {
    public final boolean granted;
    public final String name;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean z, boolean z2, String str) {
        this.name = str;
        this.granted = z;
        this.shouldShowRequestPermissionRationale = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so only another Permission can compare equal.
        if (obj != null && Permission.class == obj.getClass()) {
            Permission permission = (Permission) obj;
            // The two boolean flags are compared before the name string.
            if (this.granted != permission.granted || this.shouldShowRequestPermissionRationale != permission.shouldShowRequestPermissionRationale) {
                return false;
            }
            return this.name.equals(permission.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over the name, then each flag as 0 or 1. For example, name hash 10,
        // granted, with no rationale gives (10*31+1)*31+0 = 9641.
        return (((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31) + (this.shouldShowRequestPermissionRationale ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Permission{name='" + this.name + "', granted=" + this.granted + ", shouldShowRequestPermissionRationale=" + this.shouldShowRequestPermissionRationale + '}';
    }
}
