/*
 * Contract that Hilt_ResidencyFragment casts its component to for injection.
 */
package com.daltelor.muchbetter.domain.profile;

public interface ResidencyFragment_GeneratedInjector {
  void injectResidencyFragment(ResidencyFragment residencyFragment);
}
