/*
 * Holds one text string that is set only by the constructor, as a subtype of EnumEntriesFactory.
 */
package unnamed;

public final class MessageWrapper extends EnumEntriesFactory {
    public MessageWrapper(String text) {
        this.text = text;
    }

    public final String text;
}
