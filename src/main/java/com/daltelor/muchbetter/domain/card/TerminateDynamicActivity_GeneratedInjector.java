/*
 * Declares the injection method that Hilt_TerminateDynamicActivity calls on its activity
 * component.
 */
package com.daltelor.muchbetter.domain.card;

public interface TerminateDynamicActivity_GeneratedInjector {
    void injectTerminateDynamicActivity(TerminateDynamicActivity terminateDynamicActivity);
}
