/*
 * Value object for a video identified only by its URL, which serves as its text form and as the
 * basis of equality and hashing.
 */
package unnamed;

public final class VideoItem extends jw5 {
    public final String url;

    public VideoItem(String url) {
        this.url = url;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The URL must be non-null, since equals and hashCode call methods on it.
            return ((other instanceof VideoItem)) && url.equals(((VideoItem) other).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Video(url=", url, ")");
    }
}
