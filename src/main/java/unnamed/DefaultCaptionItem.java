/*
 * Holds a caption and a button id as an immutable pair, and compares, hashes and prints instances
 * by both strings.
 */
package unnamed;

public final class DefaultCaptionItem extends CaptionItem {
    public final String caption;
    public final String buttonId;

    public DefaultCaptionItem(String caption, String buttonId) {
        this.caption = caption;
        this.buttonId = buttonId;
    }

    @Override
    public final String getCaption() {
        return this.caption;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DefaultCaptionItem) && this.caption.equals(((DefaultCaptionItem) obj).caption) && this.buttonId.equals(((DefaultCaptionItem) obj).buttonId);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here and in equals; for a caption hash of 2 and a buttonId
        // hash of 5 the result is 5 + 2 * 31 = 67.
        return this.buttonId.hashCode() + (this.caption.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Default(caption=", this.caption, ", buttonId=", this.buttonId, ")");
    }
}
