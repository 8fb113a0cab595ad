/*
 * Immutable holder for one ButtonState. Equality and hashing delegate to it, so sendButton must be
 * non-null for equals and hashCode to work.
 */
package unnamed;

public final class SendButtonData implements DataHolder {
    public final ButtonState sendButton;

    public SendButtonData(ButtonState sendButton) {
        this.sendButton = sendButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SendButtonData && this.sendButton.equals(((SendButtonData) other).sendButton);
        }
    }

    @Override
    public int hashCode() {
        return this.sendButton.hashCode();
    }

    @Override
    public String toString() {
        return "Data(sendButton=" + this.sendButton + ")";
    }
}
