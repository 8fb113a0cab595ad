/*
 * Immutable value carrying a button identifier; two instances are equal and hash alike exactly
 * when their buttonId strings are equal, and toString renders OnButton(buttonId=...).
 */
package unnamed;

public final class OnButton {
    public final String buttonId;

    public OnButton(String buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof OnButton)) {
            return false;
        }

        OnButton other = (OnButton) object;

        // buttonId must be non-null, because both equals and hashCode dereference it and would
        // throw NullPointerException.
        boolean equal = this.buttonId.equals(other.buttonId);

        return equal;
    }

    @Override
    public final int hashCode() {
        int hash = this.buttonId.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("OnButton(buttonId=", this.buttonId, ")");
    }
}
