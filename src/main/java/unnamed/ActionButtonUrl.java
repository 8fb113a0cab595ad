/*
 * Immutable value pairing a button caption with a URL; two instances are equal only when both
 * fields are equal.
 */
package unnamed;

public final class ActionButtonUrl {
    public final String caption;
    public final String url;

    public ActionButtonUrl(String caption, String url) {
        this.caption = caption;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is always equal. Otherwise the other object must be an ActionButtonUrl
        // with an equal caption and url. A null caption or url on this side throws
        // NullPointerException.
        if (this != o) {
            if (!(o instanceof ActionButtonUrl)) {
                return false;
            }
            ActionButtonUrl other = (ActionButtonUrl) o;
            if (!this.caption.equals(other.caption) || !this.url.equals(other.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as caption hash times 31 plus url hash, so it stays consistent with equals. For
        // example, hashes 2 and 5 give 67.
        return this.url.hashCode() + (this.caption.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.join("OnActionButtonUrl1(caption=", this.caption, ", url=", this.url, ")");
    }
}
