/*
 * Thin static forwarders onto Android framework calls: class-typed reads of Intent and Bundle
 * extras, BoringLayout measurement and construction, an EditorBoundsInfo builder,
 * ImageReader.Builder setters, and back-callback registration. Nothing is stored and no method
 * relies on another, so the calls can come in any order. Several results are widened to Object or
 * Serializable, and toBackCallback casts an Object back to the callback type that
 * registerBackCallback accepts.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.daltelor.muchbetter.api.wallet.model.Method;

import java.io.Serializable;
import java.math.BigDecimal;

public abstract class BackCompat {

    /**
     * Plain cast: an argument of any other type throws ClassCastException, and null passes through
     * as null.
     */
    public static OnBackInvokedCallback toBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * The class-typed lookup gives null when the extra is absent or holds something other than a
     * Uri.
     */
    public static Object getContextImageUri(Intent intent) {
        return intent.getParcelableExtra("androidx.browser.customtabs.extra.CONTEXT_IMAGE_DATA_URI", Uri.class);
    }

    /**
     * Same typed lookup under the key "method"; a missing extra or one of another class gives
     * null.
     */
    public static Serializable getMethodExtra(Intent intent) {
        return intent.getSerializableExtra("method", Method.class);
    }

    /**
     * Reads "amount" only as a BigDecimal, with null on absence or a type mismatch.
     */
    public static Serializable getAmountExtra(Intent intent) {
        return intent.getSerializableExtra("amount", BigDecimal.class);
    }

    public static Object getPendingIntent(Bundle bundle) {
        return bundle.getParcelable("androidx.browser.customtabs.customcontentaction.PENDING_INTENT", PendingIntent.class);
    }

    /**
     * The true argument turns on fallback line spacing and the null lets the framework allocate
     * the Metrics; a null result means the text cannot be laid out as a BoringLayout.
     */
    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, textPaint, textDir, true, null);
    }
    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint textPaint,
            int outerWidth,
            Layout.Alignment alignment,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePad,
            boolean useFallbackLineSpace,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The constructor takes useFallbackLineSpace last, after ellipsizedWidth, which differs
        // from this method's parameter order.
        return new BoringLayout(
                text,
                textPaint,
                outerWidth,
                alignment,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpace); }
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() { return new EditorBoundsInfo.Builder(); }
    public static void setDefaultDataSpace(ImageReader.Builder builder, int defaultDataSpace) {
        builder.setDefaultDataSpace(defaultDataSpace);

    }
    public static void setDefaultHardwareBufferFormat(ImageReader.Builder builder, int defaultHardwareBufferFormat) {
        builder.setDefaultHardwareBufferFormat(defaultHardwareBufferFormat);
    }
    public static void setMaxImages(ImageReader.Builder builder, int maxImages) {
        builder.setMaxImages(maxImages);
    }
    public static void setUsage(ImageReader.Builder builder, long usage) {
        builder.setUsage(usage);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY places this callback ahead of default-priority ones, so it receives
        // back events first while it stays registered.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback);
    }

}
