/*
 * Decides whether a cached auth token must be fetched again by comparing its expiry with the
 * system clock in seconds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenCacheManager {

    public static final Pattern EMPTY_PATTERN = Pattern.compile("");
    public final TimeProvider storage;

    public static TokenCacheManager instance;

    public TokenCacheManager(TimeProvider storage) {
        this.storage = storage;
    }

    // A token counts as fresh while it stays valid for at least another hour.
    public final boolean needsRefresh(TokenResult result) {
        // An empty or null token always needs refresh. A token created at 1000 with expiresIn 3600
        // expires at 4600: it is still fresh at now 1000, since 4600 >= 4600, and stale one second
        // later.
        if (!TextUtils.isEmpty(result.authToken)) {
            long expiresAt = result.tokenCreationEpochInSecs + result.expiresInSecs;
            if (expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
                return false;
            }
        }
        return true;
    }

}
