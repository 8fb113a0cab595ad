/*
 * Declares the single method a component uses to inject a WalletFragment.
 */
package com.daltelor.muchbetter.domain.wallet;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
