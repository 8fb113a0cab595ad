/*
 * Immutable value pairing a caption string with a URL string; equality and hash both use the two
 * fields, so two instances with the same caption and url are interchangeable as map keys or set
 * members.
 */
package unnamed;

public final class ButtonCaptionUrl {
    public final String caption;
    public final String url;

    public ButtonCaptionUrl(String str, String str2) {
        this.caption = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ButtonCaptionUrl) {
                ButtonCaptionUrl that = (ButtonCaptionUrl) other;
                if (this.caption.equals(that.caption) && this.url.equals(that.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Caption hash times 31 plus url hash; for example, caption hash 2 and url hash 5 give 67.
        return this.url.hashCode() + (this.caption.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("OnActionButtonUrl3(caption=", this.caption, ", url=", this.url, ")");
    }
}
