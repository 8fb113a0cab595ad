/*
 * Wraps single platform calls that exist only on newer Android releases. These are the typed
 * Bundle and Intent lookups, LineBreakConfig and the accessibility services listener from API 33,
 * and DateFormat.HourCycle from API 31. Every method is static and keeps no state, so callers must
 * check the SDK level before calling any of them.
 */
package unnamed;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityManager;

import com.ixrerex.sdk.result.IxrerexResult;
import com.daltelor.muchbetter.api.wallet.model.Method;
import com.daltelor.muchbetter.domain.signup.PasscodeEntryMode;
import com.daltelor.muchbetter.domain.topup.WebRequest;

import java.io.Serializable;

public abstract class BundleIntentHelpers {

   /**
    * Returns null when the key is absent, maps to null, or holds something that is not a Method;
    * the other typed lookups here behave the same way for their own classes.
    */
   public static Serializable getLoadMethod(Bundle bundle) {
      return bundle.getSerializable("load_method", Method.class);
   }

   /**
    * Returns the constant's declaration position, so it is only meaningful when compared with
    * other ordinals of the same enum.
    */
   public static int hourCycle24Ordinal() {
      return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
   }

   public static int hourCycle11Ordinal() {
      return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
   }

   public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
      return new LineBreakConfig.Builder();
   }

   /**
    * Unchecked cast: throws ClassCastException when the object does not implement the listener
    * interface, while null passes through as null.
    */
   public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
      return (AccessibilityManager.AccessibilityServicesStateChangeListener)listener;
   }

   public static Serializable getIxrerexResult(Intent intent) {
      return intent.getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT", IxrerexResult.class);
   }

   public static Serializable getPasscodeEntryMode(Bundle bundle) {
      return bundle.getSerializable("entry_mode", PasscodeEntryMode.class);
   }

   public static Object getNfcTag(Intent intent) {
      return intent.getParcelableExtra("android.nfc.extra.TAG", Tag.class);
   }

   public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
      builder.setLineBreakConfig(config);
   }

   public static int hourCycle12Ordinal() {
      return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
   }

   public static Serializable getTopupRequest(Bundle bundle) {
      return bundle.getSerializable("topup.request", WebRequest.class);
   }

   public static int hourCycle23Ordinal() {
      return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
   }
}
