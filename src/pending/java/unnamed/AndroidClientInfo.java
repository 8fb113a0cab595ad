/*
 * Holds a fixed set of device and client build descriptors as immutable public fields, set once by
 * the constructor, and gives them value semantics. Equality, hashing and the text form all walk
 * the fields in the same order, starting with sdkVersion and ending with applicationBuild. Every
 * field is dereferenced in equals and hashCode, so a null field in this object makes either method
 * throw NullPointerException.
 */
package unnamed;

public final class AndroidClientInfo extends InfoBase {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Parameters arrive in the order that equals, hashCode and toString use, which differs from
     * the alphabetical field declarations, so callers must pass them positionally in this order.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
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

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InfoBase) {
            InfoBase infoBase = (InfoBase) obj;
            // All twelve fields must be equal for a true result, and the && chain stops at the
            // first mismatch.
            if (this.sdkVersion.equals(((AndroidClientInfo) infoBase).sdkVersion) && this.model.equals(((AndroidClientInfo) infoBase).model) && this.hardware.equals(((AndroidClientInfo) infoBase).hardware) && this.device.equals(((AndroidClientInfo) infoBase).device) && this.product.equals(((AndroidClientInfo) infoBase).product) && this.osBuild.equals(((AndroidClientInfo) infoBase).osBuild) && this.manufacturer.equals(((AndroidClientInfo) infoBase).manufacturer) && this.fingerprint.equals(((AndroidClientInfo) infoBase).fingerprint) && this.locale.equals(((AndroidClientInfo) infoBase).locale) && this.country.equals(((AndroidClientInfo) infoBase).country) && this.mccMnc.equals(((AndroidClientInfo) infoBase).mccMnc) && this.applicationBuild.equals(((AndroidClientInfo) infoBase).applicationBuild)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from sdkVersion's hash XORed with 1000003, then for each later field multiplies
        // the running value by 1000003 and XORs in that field's hash, so field order affects the
        // result; int overflow simply wraps.
        return ((((((((((((((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.hardware.hashCode()) * 1000003) ^ this.device.hashCode()) * 1000003) ^ this.product.hashCode()) * 1000003) ^ this.osBuild.hashCode()) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.fingerprint.hashCode()) * 1000003) ^ this.locale.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ this.mccMnc.hashCode()) * 1000003) ^ this.applicationBuild.hashCode();
    }

    @Override
    public final String toString() {
        // Builds a brace-delimited list of name=value pairs in the equality order; a null String
        // or Integer field appended through StringBuilder.append prints as null.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append("");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        return StringConcat.concat(sb, this.applicationBuild, "}");
    }
}
