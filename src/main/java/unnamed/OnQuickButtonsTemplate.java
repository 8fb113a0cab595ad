/*
 * Value holder pairing a message with a raw list of buttons; equality, hashing and printing all
 * use both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class OnQuickButtonsTemplate {
    public final String message;
    public final ArrayList buttons;

    public OnQuickButtonsTemplate(String message, ArrayList buttons) {
        this.message = message;
        this.buttons = buttons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnQuickButtonsTemplate)) {
            return false;
        }
        OnQuickButtonsTemplate other = (OnQuickButtonsTemplate)obj;
        // Calls equals on this object's own fields, so a null message or button list here throws
        // NullPointerException.
        return this.message.equals(other.message) && this.buttons.equals(other.buttons);
    }

    @Override
    public final int hashCode() {
        // Computed as message hash times 31 plus buttons hash, which stays consistent with equals.
        return this.buttons.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnQuickButtonsTemplate(message=" + this.message + ", buttons=" + this.buttons + ")";
    }
}
