/*
 * Holds four optional user strings. Equality is null-safe and field by field, the hash keeps room
 * for fields the class does not hold, and the text form prints those fields as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * User metadata; fields not held here are printed as null.
 */
public final class UserMetadata {
    public final String firstName;
    public final String lastName;
    public final String phoneNumber;
    public final String email;

    public UserMetadata(String firstName, String lastName, String phoneNumber, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserMetadata)) return false;

        UserMetadata metadata = (UserMetadata) o;

        // Intrinsics.areEqual treats two nulls as equal, so records with the same null fields
        // compare equal.
        return Intrinsics.areEqual(firstName, metadata.firstName)
                && Intrinsics.areEqual(lastName, metadata.lastName)
                && Intrinsics.areEqual(phoneNumber, metadata.phoneNumber)
                && Intrinsics.areEqual(email, metadata.email);
    }

    @Override
    public int hashCode() {
        // The hash is a 31-based chain over eight slots, in the order the text form prints them,
        // and absent slots add zero. All-null fields give 0.
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        // The three absent fields between lastName and phoneNumber each add a factor of 31.
        result = 923521 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        // The final multiply stands for the trailing absent slot, which adds zero.
        return 31 * result;
    }

    @Override
    public String toString() {
        return "Metadata(firstName="
                + firstName
                + ", lastName="
                + lastName
                + ", name="
                + null
                + ", locale="
                + null
                + ", timeZone="
                + null
                + ", phoneNumber=" + phoneNumber + ", email=" + email + ", extraParams=" + null + ")";
    }
}
