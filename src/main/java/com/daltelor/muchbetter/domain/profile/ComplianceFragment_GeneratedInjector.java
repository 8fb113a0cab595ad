/*
 * Declares the call that Hilt's component uses to inject ComplianceFragment's dependencies into
 * it.
 */
package com.daltelor.muchbetter.domain.profile;

// Generated the way Hilt writes the injector entry point of an @AndroidEntryPoint fragment.
public interface ComplianceFragment_GeneratedInjector {
  void injectComplianceFragment(ComplianceFragment complianceFragment);
}
