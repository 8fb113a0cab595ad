/*
 * Declares the one method that fills the fields of a StatementActivity.
 */
package com.daltelor.muchbetter.domain.more;

public interface StatementActivity_GeneratedInjector {
  void injectStatementActivity(StatementActivity statementActivity);
}
