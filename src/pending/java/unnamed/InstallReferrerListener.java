/*
 * Huawei install referrer state listener whose setup-finished and disconnect callbacks both do
 * nothing, so the response code is discarded.
 */
package unnamed;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

public final class InstallReferrerListener implements InstallReferrerStateListener {

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {

    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {

    }
}
