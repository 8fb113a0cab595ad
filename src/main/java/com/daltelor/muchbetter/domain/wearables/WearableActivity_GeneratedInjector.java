/*
 * Declares the one method that injects members into a WearableActivity.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearableActivity_GeneratedInjector {
    void injectWearableActivity(WearableActivity wearableActivity);
}
