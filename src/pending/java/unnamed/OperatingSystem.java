/*
 * Value object describing an operating system by platform code, version, build version and
 * jailbreak flag. Equality compares all four fields, and hashCode combines the same four.
 */
package unnamed;

public final class OperatingSystem extends OperatingSystemBase {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(String version, String buildVersion, boolean jailbroken, int platform) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    public final String toString() {
        return "OperatingSystem{platform=" + this.platform + ", version=" + this.version + ", buildVersion=" + this.buildVersion + ", jailbroken=" + this.jailbroken + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OperatingSystemBase)) {
            return false;
        }
        OperatingSystem other = (OperatingSystem) (OperatingSystemBase) obj;
        // The version strings must be non-null on this object, because equals is called on them
        // directly.
        return this.platform == other.platform && this.version.equals(other.version) && this.buildVersion.equals(other.buildVersion) && this.jailbroken == other.jailbroken;
    }

    public final int hashCode() {
        // Starts from the platform, then for each later field multiplies by 1000003 and XORs in
        // that field's hash. The flag maps true to 1231 and false to 1237, the same values
        // Boolean.hashCode uses.
        return ((((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
    }
}
