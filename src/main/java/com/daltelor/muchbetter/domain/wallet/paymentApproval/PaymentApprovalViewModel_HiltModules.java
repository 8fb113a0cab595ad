/*
 * Holds the two modules for PaymentApprovalViewModel: KeyModule returns a constant true flag for
 * its key, and BindsModule exposes the view model as a plain ViewModel.
 */
package com.daltelor.muchbetter.domain.wallet.paymentApproval;

import androidx.lifecycle.ViewModel;

public final class PaymentApprovalViewModel_HiltModules {
  private PaymentApprovalViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentApprovalViewModel vm);
  }
}
