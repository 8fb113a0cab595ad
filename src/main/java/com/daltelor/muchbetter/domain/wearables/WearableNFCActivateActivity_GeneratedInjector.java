/*
 * Declares the one method that injects a WearableNFCActivateActivity's members.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearableNFCActivateActivity_GeneratedInjector {
    void injectWearableNFCActivateActivity(WearableNFCActivateActivity wearableNFCActivateActivity);
}
