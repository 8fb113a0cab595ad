/*
 * Completes a TaskCompletionSource from a token lookup: an exception fails it, and a token result
 * completes it only when the registration status is 4, the cache manager reports no refresh is
 * needed and an auth token is present.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements TaskFailureListener {
    public final TaskCompletionSource completionSource;
    public final TokenCacheManager listener;

    public TokenTaskListener(TokenCacheManager cacheManager, TaskCompletionSource completionSource) {
        this.listener = cacheManager;
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleException(Exception exception) {
        // trySetException leaves an already completed source unchanged instead of throwing.
        this.completionSource.trySetException(exception);
        return true;
    }

    @Override
    public final boolean handleToken(TokenResult tokenResult) {
        // Returning false here leaves the completion source untouched.
        if (tokenResult.registrationStatus != 4 || this.listener.needsRefresh(tokenResult)) {
            return false;
        }
        String token = tokenResult.authToken;
        if (token != null) {
            long expiresIn = tokenResult.expiresIn;
            long creationTime = tokenResult.tokenCreationTime;

            Token result = new Token(expiresIn, creationTime, token);
            this.completionSource.setResult(result);
            return true;
        }
        // A result that passes the checks but carries no token is reported and leaves the source
        // incomplete.
        ErrorReporter.report("Null token");
        return false;
    }
}
