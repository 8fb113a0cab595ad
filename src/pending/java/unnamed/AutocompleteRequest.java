/*
 * Holds one autocomplete query together with the cancellation token source that can cancel it, as
 * an immutable value with field-wise equality. The query must be non-null. The token source is
 * stored as given, and equals, hashCode and toString all dereference it, so they need it to be
 * non-null too.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;

public final class AutocompleteRequest extends LoggerBase {
    public final CancellationTokenSource cancellationTokenSource;
    public final String query;

    public AutocompleteRequest(CancellationTokenSource cancellationTokenSource, String query) {
        this.cancellationTokenSource = cancellationTokenSource;
        if (query != null) {
            this.query = query;
            return;
        }
        // A null query goes to NullChecks.fail, and the throw null after it ends the constructor
        // abruptly in any case, so no instance is built with a null query.
        NullChecks.fail("Null query");
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof AutocompleteRequest) {
            AutocompleteRequest autocompleteRequest = (AutocompleteRequest) other;
            if (this.cancellationTokenSource.equals(autocompleteRequest.cancellationTokenSource) && this.query.equals(autocompleteRequest.query)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes as ((sourceHash ^ 1000003) * 1000003) ^ queryHash, so requests that
        // equals treats as equal hash alike.
        return this.query.hashCode() ^ ((this.cancellationTokenSource.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        String source = this.cancellationTokenSource.toString();
        String queryText = this.query;
        // Initial capacity comes from StringCapacity.of, given the source length plus 35 for the
        // fixed labels, together with the query.
        StringBuilder builder = new StringBuilder(StringCapacity.of(source.length() + 35, 1, queryText));
        NodeInitializer.appendAll(builder, "AutocompleteRequest{source=", source, ", query=", queryText);
        builder.append("}");
        return builder.toString();
    }
}
