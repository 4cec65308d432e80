/*
 * Immutable value object holding six strings about an application, with value-based equality, a
 * hash built from the same fields and a readable dump. The constructor stores each argument in one
 * field by position. equals compares the fields one by one, and hashCode mixes them in the same
 * order. toString prints them along with a fixed organization=null entry that no field backs.
 */
package unnamed;

public final class ApplicationInfo2 extends ApplicationInfo {
    public final String displayVersion;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;
    public final String identifier;
    public final String installationUuid;
    public final String version;

    /**
     * Arguments map by position: versionCode goes to version, versionName to displayVersion,
     * publicKey to developmentPlatform and name to developmentPlatformVersion. equals and hashCode
     * dereference identifier and version with no guard, so these two must be non-null; the other
     * four may be null.
     */
    public ApplicationInfo2(String identifier, String versionCode, String versionName, String installationUuid, String publicKey, String name) {
        this.identifier = identifier;
        this.version = versionCode;
        this.displayVersion = versionName;
        this.installationUuid = installationUuid;
        this.developmentPlatform = publicKey;
        this.developmentPlatformVersion = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ApplicationInfo) {
            ApplicationInfo2 b = (ApplicationInfo2) o;
            // identifier and version are compared with equals directly. Each of the other four
            // fields uses a null-aware check, so two nulls count as equal.
            if (this.identifier.equals(b.identifier) && this.version.equals(b.version)) {
                String string = b.displayVersion;
                String string2 = this.displayVersion;
                if (string2 == null ? string == null : string2.equals(string)) {
                    String string4 = this.installationUuid;
                    if (string4 == null ? b.installationUuid == null : string4.equals(b.installationUuid)) {
                        String string3 = this.developmentPlatform;
                        if (string3 == null ? b.developmentPlatform == null : string3.equals(b.developmentPlatform)) {
                            String string5 = this.developmentPlatformVersion;
                            if (string5 == null ? b.developmentPlatformVersion == null : string5.equals(b.developmentPlatformVersion)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with one field's hash and multiplies by 1000003,
        // starting from identifier.hashCode() ^ 1000003. A null field contributes 0, so objects
        // that equals treats as equal also get equal hashes.
        int hashCode = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        // the always-null organization adds nothing, so its factor merges into 1000003 * 1000003
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * -721379959;
        String str2 = this.installationUuid;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.developmentPlatform;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.developmentPlatformVersion;
        return hashCode4 ^ (str4 == null ? 0 : str4.hashCode());
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null optional field as the text null.
        StringBuilder ob = new StringBuilder("Application{identifier=");
        String str = this.identifier;
        ob.append(str);
        ob.append(", version=");
        String str2 = this.version;
        ob.append(str2);
        ob.append(", displayVersion=");
        String str3 = this.displayVersion;
        ob.append(str3);
        ob.append(", organization=null");
        ob.append(", installationUuid=");
        String str4 = this.installationUuid;
        ob.append(str4);
        ob.append(", developmentPlatform=");
        String str5 = this.developmentPlatform;
        ob.append(str5);
        ob.append(", developmentPlatformVersion=");
        String str6 = this.developmentPlatformVersion;
        ob.append(str6);
        ob.append("}");
        return ob.toString();
    }
}
