/*
 * Groups AccountViewModel's Hilt modules: BindsModule exposes it through an abstract ViewModel
 * binding, and KeyModule.provide returns true. The private constructors keep the outer class and
 * both modules from being instantiated.
 */
package com.daltelor.muchbetter.domain.account;

import androidx.lifecycle.ViewModel;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
