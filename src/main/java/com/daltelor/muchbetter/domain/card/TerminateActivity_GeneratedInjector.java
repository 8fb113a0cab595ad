/*
 * Declares the injection method that Hilt_TerminateActivity calls on its activity component.
 */
package com.daltelor.muchbetter.domain.card;

public interface TerminateActivity_GeneratedInjector {
    void injectTerminateActivity(TerminateActivity terminateActivity);
}
