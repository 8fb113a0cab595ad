/*
 * Value object for a find-place request, holding the place fields and an optional cancellation
 * token. Equality, hashing and the text form are all derived from those two values, so two
 * requests with equal fields and equal or both-null tokens are interchangeable.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;

import java.util.List;

public final class FindPlaceRequest implements FindPlaceRequestBase {
    public final List placeFields;
    public final CancellationToken cancellationToken;

    @Override
    public final CancellationToken getCancellationToken() {
        return this.cancellationToken;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof FindPlaceRequest) {
            FindPlaceRequest that = (FindPlaceRequest) object;
            // placeFields is dereferenced without a null check here, as it is in hashCode and
            // toString. A null token matches only another null token.
            return this.placeFields.equals(that.placeFields) && (this.cancellationToken == null ? that.cancellationToken == null
                    : this.cancellationToken.equals(that.cancellationToken));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int fieldsHash = this.placeFields.hashCode();
        // Mixes the fields hash with 1000003 before XOR-ing in the token hash, which is 0 for a
        // null token. With a fields hash of 0, this gives 1000003 times 1000003, which wraps to
        // -721379959 in int arithmetic.
        int hash = (fieldsHash ^ 1000003) * 1000003;
        CancellationToken token = this.cancellationToken;
        int tokenHash = token == null ? 0 : token.hashCode();
        return hash ^ tokenHash;
    }

    @Override
    public final String toString() {
        String fieldsText = this.placeFields.toString();
        CancellationToken cancellationToken = this.cancellationToken;
        String cancellationTokenString = String.valueOf(cancellationToken);
        // The 56 covers the two fixed labels, of 36 and 20 characters, and the 1 covers the
        // closing brace, so the builder never has to grow.
        StringBuilder builder = new StringBuilder(fieldsText.length() + 56 + cancellationTokenString.length() + 1);
        builder.append("FindCurrentPlaceRequest{placeFields=");
        builder.append(fieldsText);
        builder.append(", cancellationToken=");
        builder.append(cancellationTokenString);
        builder.append("}");
        return builder.toString();
    }

    public FindPlaceRequest(List placeFields, CancellationToken cancellationToken) {
        this.placeFields = placeFields;
        this.cancellationToken = cancellationToken;
    }

}
