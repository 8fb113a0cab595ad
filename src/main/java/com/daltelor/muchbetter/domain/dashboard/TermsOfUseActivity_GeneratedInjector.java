/*
 * Hilt_TermsOfUseActivity.inject casts its component to this type and calls this method.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface TermsOfUseActivity_GeneratedInjector {
  void injectTermsOfUseActivity(TermsOfUseActivity activity);
}
