/*
 * Declares the one method that injects a WearableChangeNameActivity's members.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearableChangeNameActivity_GeneratedInjector {
    void injectWearableChangeNameActivity(WearableChangeNameActivity wearableChangeNameActivity);
}
