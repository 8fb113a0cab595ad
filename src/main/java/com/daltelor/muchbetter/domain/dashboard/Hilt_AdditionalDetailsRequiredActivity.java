/*
 * Base for AdditionalDetailsRequiredActivity that injects its members once a context becomes
 * available. The constructor registers a listener, and the listener calls inject(). inject()
 * obtains the component through generatedComponent(), which the superclass chain provides.
 */
package com.daltelor.muchbetter.domain.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.daltelor.muchbetter.domain.idVerify.IdVerifyBaseActivity;

public abstract class Hilt_AdditionalDetailsRequiredActivity extends IdVerifyBaseActivity {
  private boolean injected = false;

  public Hilt_AdditionalDetailsRequiredActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting. Later calls, including a re-entrant call made during
    // injection, therefore do nothing.
    if (!injected) {
      injected = true;
      ((AdditionalDetailsRequiredActivity_GeneratedInjector) generatedComponent()).injectAdditionalDetailsRequiredActivity((AdditionalDetailsRequiredActivity) this);
    }
  }
}
