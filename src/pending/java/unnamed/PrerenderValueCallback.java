/*
 * Adapts a PrerenderOperationCallback to a WebView ValueCallback, sending each received value to
 * one of four WebViewProviderAdapter helpers chosen by kind.
 */
package unnamed;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderOperationCallback;
import androidx.webkit.internal.WebViewProviderAdapter;

public final class PrerenderValueCallback implements ValueCallback {
   public final int kind;
   public final PrerenderOperationCallback callback;

   public PrerenderValueCallback(final PrerenderOperationCallback callback, final int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onReceiveValue(Object value) {
      PrerenderOperationCallback callback = this.callback;
      // Kinds 0 and 2 expect a Void value, while kind 1 and any other kind expect a Throwable; a
      // value of the wrong type fails the cast.
      switch (this.kind) {
         case 0:
            WebViewProviderAdapter.c(callback, (Void) value);
            break;
         case 1:
            WebViewProviderAdapter.a(callback, (Throwable) value);
            break;
         case 2:
            WebViewProviderAdapter.b(callback, (Void) value);
            break;
         default:
            WebViewProviderAdapter.d(callback, (Throwable) value);
            return;
      }
   }
}
