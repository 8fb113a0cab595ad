/*
 * Immutable value that pairs a whitelabel flag with a widget status, with equality, hashing and
 * string form all built from both fields.
 */
package unnamed;

public final class WidgetConfig2 {
    public final boolean whitelabel;
    public final WidgetStatus status;

    public WidgetConfig2(boolean whitelabel, WidgetStatus status) {
        this.whitelabel = whitelabel;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WidgetConfig2) {
                WidgetConfig2 widgetConfig2 = (WidgetConfig2) obj;
                if (this.whitelabel == widgetConfig2.whitelabel && this.status == widgetConfig2.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the status hash plus 31 times the flag's hash, so a null status throws
        // NullPointerException here.
        return this.status.hashCode() + (Boolean.hashCode(this.whitelabel) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is WidgetConfig, which differs from the class name.
        return "WidgetConfig(whitelabel=" + this.whitelabel + ", status=" + this.status + ")";
    }
}
