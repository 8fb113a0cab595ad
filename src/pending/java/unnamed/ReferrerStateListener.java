/*
 * Implements the referrer state listener interface and adds no members of its own.
 */
package unnamed;

import com.miui.referrer.api.GetAppsReferrerStateListener;

public final class ReferrerStateListener implements GetAppsReferrerStateListener {
}
