/*
 * Immutable value that describes the OS release, its code name and whether the device is rooted.
 * Both strings are required to be non-null when it is built. equals, hashCode and toString cover
 * all three fields.
 */
package unnamed;

public final class OsData {
    public final String osRelease;
    public final String osCodeName;
    public final boolean isRooted;

    public OsData(String osRelease, String osCodeName, boolean isRooted) {
        // Rejecting nulls here lets equals and hashCode call methods on both strings without
        // guards.
        if (osRelease != null) {
            this.osRelease = osRelease;
            if (osCodeName != null) {
                this.osCodeName = osCodeName;
                this.isRooted = isRooted;
                return;
            }
            throw new NullPointerException("Null osCodeName");
        }
        throw new NullPointerException("Null osRelease");
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameCodeName;
        compare: {
            if (object == this) return true;
            if (object instanceof OsData) {
                object = (OsData)object;
                String otherRelease = ((OsData)object).osRelease;
                // Leaves the labelled block as soon as the release or the code name differs, which
                // falls through to false.
                if (!this.osRelease.equals(otherRelease) || !(sameCodeName = this.osCodeName.equals(((OsData)object).osCodeName))) break compare;
                boolean rooted = this.isRooted;
                boolean otherRooted = ((OsData)object).isRooted;
                // Reaching here means both strings match, so the result depends only on the rooted
                // flags.
                if (rooted == otherRooted) return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 1000003 (0xF4243). Each field is folded in with XOR and a multiply
        // by 1000003. 1231 and 1237 are the Boolean hash codes for true and false.
        return ((this.osRelease.hashCode() ^ 0xF4243) * 1000003 ^ this.osCodeName.hashCode()) * 1000003 ^ (this.isRooted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String release = this.osRelease;
        String codeName = this.osCodeName;
        boolean rooted = this.isRooted;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OsData{osRelease=");
        stringBuilder.append(release);
        stringBuilder.append(", osCodeName=");
        stringBuilder.append(codeName);
        stringBuilder.append(", isRooted=");
        stringBuilder.append(rooted);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
