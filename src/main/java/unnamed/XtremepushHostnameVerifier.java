/*
 * Decides whether a TLS host name is accepted. When the shared preference flag is on (it defaults
 * to true), only one fixed domain and its subdomains can pass. Any host that gets through must
 * also pass the platform's default HostnameVerifier. Both switch branches run the same checks, so
 * kind does not change the outcome.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class XtremepushHostnameVerifier implements HostnameVerifier {
    public final int kind;
    public final Context context;

    public XtremepushHostnameVerifier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        boolean result = true;
        switch (this.kind) {
            case 0:
                // With the flag off, the domain restriction is skipped; result stays true and the
                // default verifier alone decides.
                if (PreferenceUtils.getBoolean(this.context, "SHARED_HOSTNAME_VERIFICATION", true)) {
                    if (host != null) {
                        // Locale.US keeps case folding stable under locales such as Turkish, where
                        // default lowercasing of "I" differs.
                        String lowerCase = host.toLowerCase(Locale.US);
                        // Mixed-case input has already been lowercased here. The suffix test
                        // includes the leading dot, so a name that merely ends with the domain's
                        // letters, with no dot before them, fails.
                        if (lowerCase.equals("xtremepush.com") || lowerCase.endsWith(".xtremepush.com")) {
                            return result && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
                        }
                    }
                    // A null or foreign host leaves result false, so the return below rejects it
                    // without calling the default verifier.
                    result = false;
                }
                // The certificate must still match the host.
                return result && host != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
            default:
                if (PreferenceUtils.getBoolean(this.context, "SHARED_HOSTNAME_VERIFICATION", true)) {
                    if (host != null) {
                        String lowerCase = host.toLowerCase(Locale.US);
                        if (lowerCase.equals("xtremepush.com") || lowerCase.endsWith(".xtremepush.com")) {
                            return result && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
                        }
                    }
                    result = false;
                }
                // The certificate must still match the host.
                return result && host != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
        }
    }
}
