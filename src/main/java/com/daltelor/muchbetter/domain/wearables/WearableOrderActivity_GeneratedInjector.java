/*
 * Declares the one method that injects a WearableOrderActivity's members.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearableOrderActivity_GeneratedInjector {
    void injectWearableOrderActivity(WearableOrderActivity wearableOrderActivity);
}
