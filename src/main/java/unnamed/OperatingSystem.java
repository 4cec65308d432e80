/*
 * Immutable value object for an operating system's platform code, version, build version and
 * jailbreak flag. It provides value equality, a matching hash, and a readable string form.
 */
package unnamed;

public final class OperatingSystem extends AbstractOperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(int i, String str, String str2, boolean z) {
        this.platform = i;
        this.version = str;
        this.buildVersion = str2;
        this.jailbroken = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects are equal only when platform, version, build version and jailbreak flag all
        // match; the two strings are compared by content.
        if (obj instanceof AbstractOperatingSystem) {
            AbstractOperatingSystem other = (AbstractOperatingSystem) obj;
            if (this.platform == ((OperatingSystem) other).platform) {
                OperatingSystem operatingSystem = (OperatingSystem) other;
                if (this.version.equals(operatingSystem.version) && this.buildVersion.equals(operatingSystem.buildVersion) && this.jailbroken == operatingSystem.jailbroken) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by XOR and then multiplied by 1000003. The flag adds 1231 for
        // true and 1237 for false, the same values Boolean.hashCode uses.
        return ((((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OperatingSystem{platform=" + this.platform + ", version=" + this.version + ", buildVersion=" + this.buildVersion + ", jailbroken=" + this.jailbroken + "}";
    }
}
