// Stand-in for the push SDK's background queue entry: a tag and its values.
package unnamed;

public class BackgroundTask {
    public final String tag;
    public final Object first;
    public final Object second;

    public BackgroundTask(String tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
