/*
 * Declares the method a component calls to inject dependencies into a SignUpActivity.
 */
package com.daltelor.muchbetter.domain.signup;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
