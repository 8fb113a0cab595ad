// Stand-in for the listener type of Huawei AppGallery's install-referrer library, which no
// registry here serves. The attribution SDK names it in its AppGallery referrer class and asks for
// that store only when the library's client is there, which it is not; the test host still loads
// the type with the class (the SDK's install start reads that class's fields).
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
