/*
 * Declares the one method that injects a WearableCustomLimitActivity's members.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearableCustomLimitActivity_GeneratedInjector {
    void injectWearableCustomLimitActivity(WearableCustomLimitActivity wearableCustomLimitActivity);
}
