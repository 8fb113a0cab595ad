/*
 * Declares the one method that fills the fields of a WebViewActivity.
 */
package com.daltelor.muchbetter.domain.more;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
