/*
 * Hilt_IdVerifyBaseActivity.inject() casts its component to this one-method interface.
 */
package com.daltelor.muchbetter.domain.idVerify;

public interface IdVerifyBaseActivity_GeneratedInjector {
  void injectIdVerifyBaseActivity(IdVerifyBaseActivity idVerifyBaseActivity);
}
