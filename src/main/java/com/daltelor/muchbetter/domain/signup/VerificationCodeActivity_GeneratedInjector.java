/*
 * Declares the method a component calls to inject dependencies into a VerificationCodeActivity.
 */
package com.daltelor.muchbetter.domain.signup;

public interface VerificationCodeActivity_GeneratedInjector {
  void injectVerificationCodeActivity(VerificationCodeActivity verificationCodeActivity);
}
