/*
 * Declares the callback that fills the injected members of a DashboardActivity.
 */
package com.daltelor.muchbetter.domain.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
