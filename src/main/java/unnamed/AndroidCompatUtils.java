/*
 * Thin static wrappers, each forwarding to one Android framework call with some arguments fixed,
 * so other code reaches these calls through one class. The class keeps no state, and its methods
 * may be called in any order.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public abstract class AndroidCompatUtils {
   /**
    * Passes defStyleAttr through with a default style resource of 0. The sibling method below does
    * the reverse.
    */
   public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet set, TypedArray array, int defStyleAttr) {
      layout.saveAttributeDataForStyleable(context, attrs, set, array, defStyleAttr, 0);
   }

   public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle options) throws FileNotFoundException {
      // Asks the provider for a stream of any image subtype. The null cancellation signal means
      // the open cannot be aborted once started.
      return resolver.openTypedAssetFile(uri, "image/*", options, null);
   }

   public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode mode) {
      return new BlendModeColorFilter(color, mode);
   }

   public static void noOp() {
   }

   public static void addLinks(SpannableString text, Function urlSpanFactory) {
      // The factory receives each matched link text and returns the span used for that link.
      Linkify.addLinks(text, 7, urlSpanFactory);
   }

   public static void disableStatusBarContrast(Window window) {
      window.setStatusBarContrastEnforced(false);
   }

   public static void saveStyleableAttributesWithFlags(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet set, TypedArray array, int defStyleRes) {
      layout.saveAttributeDataForStyleable(context, attrs, set, array, 0, defStyleRes);
   }

   public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
      // The framework signature takes flags and executor before the connection, so the arguments
      // are reordered here. Connection callbacks run on the given executor.
      return context.bindService(intent, flags, executor, connection);
   }
}
