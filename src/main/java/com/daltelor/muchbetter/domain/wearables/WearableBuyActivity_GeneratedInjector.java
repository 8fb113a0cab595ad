/*
 * Declares the one method that injects members into a WearableBuyActivity.
 */
package com.daltelor.muchbetter.domain.wearables;

public interface WearableBuyActivity_GeneratedInjector {
    void injectWearableBuyActivity(WearableBuyActivity wearableBuyActivity);
}
