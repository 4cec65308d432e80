/*
 * Value object for twelve device, build and locale attributes. Equality, hashing and text form are
 * all derived from those same twelve fields in declaration order. Every field may be null, and
 * each member handles null field by field. Because equals and hashCode read the same fields, equal
 * instances always hash the same.
 */
package unnamed;

public final class N8 extends g4 {
    /**
     * The instance is immutable once built. Every field is final, and sdkVersion is a boxed
     * Integer so that it can be absent.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Values are stored as given, with no validation or defaults, so null stays null and shows up
     * as "null" in toString.
     */
    public N8(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Two instances are equal when all twelve fields match pairwise. A pair of nulls counts as a
     * match. Comparison stops at the first field that differs.
     */
    @Override // unnamed.g4
    public final boolean equals(Object obj) {
        boolean result;
        // A reference to the same object returns true at once, without reading any field.
        if (obj != this) {
            if (obj instanceof g4) {
                g4 other = (g4) obj;
                Integer sdkVersion = this.sdkVersion;
                // Each field uses a null-safe test. If this side is null, the other side must also
                // be null. Otherwise String or Integer equals decides.
                if (sdkVersion != null ? sdkVersion.equals(((N8) other).sdkVersion) : ((N8) other).sdkVersion == null) {
                    String model = this.model;
                    if (model != null ? model.equals(((N8) other).model) : ((N8) other).model == null) {
                        String hardware = this.hardware;
                        if (hardware != null ? hardware.equals(((N8) other).hardware) : ((N8) other).hardware == null) {
                            String device = this.device;
                            if (device != null ? device.equals(((N8) other).device) : ((N8) other).device == null) {
                                String product = this.product;
                                if (product != null ? product.equals(((N8) other).product) : ((N8) other).product == null) {
                                    String osBuild = this.osBuild;
                                    if (osBuild != null ? osBuild.equals(((N8) other).osBuild) : ((N8) other).osBuild == null) {
                                        String manufacturer = this.manufacturer;
                                        if (manufacturer != null ? manufacturer.equals(((N8) other).manufacturer) : ((N8) other).manufacturer == null) {
                                            String fingerprint = this.fingerprint;
                                            if (fingerprint != null ? fingerprint.equals(((N8) other).fingerprint) : ((N8) other).fingerprint == null) {
                                                String locale = this.locale;
                                                if (locale != null ? locale.equals(((N8) other).locale) : ((N8) other).locale == null) {
                                                    String country = this.country;
                                                    if (country != null ? country.equals(((N8) other).country) : ((N8) other).country == null) {
                                                        String mccMnc = this.mccMnc;
                                                        if (mccMnc != null ? mccMnc.equals(((N8) other).mccMnc) : ((N8) other).mccMnc == null) {
                                                            String applicationBuild = this.applicationBuild;
                                                            // The last field is checked through an N8 reference.
                                                            // A full match returns true from here, before the
                                                            // fallthrough assignments below.
                                                            N8 info = (N8) other;
                                                            if (applicationBuild != null ? applicationBuild.equals(info.applicationBuild) : info.applicationBuild == null) {
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                result = false;
            }
            // Reaching this point means the argument is not a g4 or a field differed, so the
            // result is false.
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override // unnamed.g4
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        int lastHash = 0;
        // The seed XORs the first hash with 1000003 before the multiply. With sdkVersion null this
        // is 1000003 × 1000003 = 1000006000009, which wraps to -721379959.
        int hash2 = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hash3 = (hash2 ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hash4 = (hash3 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hash5 = (hash4 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hash6 = (hash5 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hash7 = (hash6 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hash8 = (hash7 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hash9 = (hash8 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hash10 = (hash9 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hash11 = (hash10 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hash12 = (hash11 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The final field is XORed in without the trailing multiply, so a null applicationBuild
        // leaves hash12 unchanged.
        if (applicationBuild != null) {
            lastHash = applicationBuild.hashCode();
        }
        return hash12 ^ lastHash;
    }

    @Override
    public final String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }
}
