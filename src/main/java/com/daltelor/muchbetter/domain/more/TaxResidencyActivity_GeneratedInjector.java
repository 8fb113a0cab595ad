/*
 * Declares the one method that fills the fields of a TaxResidencyActivity.
 */
package com.daltelor.muchbetter.domain.more;

public interface TaxResidencyActivity_GeneratedInjector {
  void injectTaxResidencyActivity(TaxResidencyActivity taxResidencyActivity);
}
