/*
 * Holds one long value and, when invoked with a single argument, uses kind to pick a fixed static
 * helper that takes the long plus the argument cast to the type that helper expects. Kinds 0 and 8
 * take a DrawScope, 2 and 3 a SupportSQLiteDatabase, 1 a CacheDrawScope, 4 a
 * SemanticsPropertyReceiver and 7 a ShowHoldStillAnimation. Kind 5 ignores the argument and
 * returns the long itself, kind 6 writes it into MutablePreferences, and every other kind goes to
 * WorkSpecDao_Impl with an SQLiteConnection.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.ixrerex.defaultui.view.scan.animationhandler.animations.ShowHoldStillAnimation;
import com.daltelor.muchbetter.domain.account.AccountActivityKt;
import com.daltelor.muchbetter.domain.wallet.WalletComponentsKt;

import ixrerex.defaultui.K;

import kotlin.jvm.functions.Function1;

/** Runs one of several lambdas that capture a long value, chosen by kind. */
public final class LongArgFunction implements Function1 {
  public final long value;
  public final int kind;

  public LongArgFunction(long value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object arg) {
      int kind = this.kind;
      long value = this.value;

      // An argument of the wrong type for the chosen kind throws ClassCastException before the
      // helper runs.
      switch (kind) {
          case 0:
              return AccountActivityKt.drawAvatarCircle(value, (DrawScope) arg);
          case 1:
              return AndroidCursorHandle_androidKt.f(value, (CacheDrawScope) arg);
          case 2:
              return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m(value, (SupportSQLiteDatabase) arg);
          case 3:
              return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.I(value, (SupportSQLiteDatabase) arg);
          case 4:
              return CoreTextFieldKt.a(value, (SemanticsPropertyReceiver) arg);
          case 5:
              // The long is autoboxed to a Long, and the argument is never read.
              return value;

          case 6:

              MutablePreferences mutablePreferences = (MutablePreferences) arg;
              // The value is stored under PreferenceKeys.valueKey, replacing any value already
              // held under that key.
              mutablePreferences.set(PreferenceKeys.valueKey, value);

              // The write is the whole effect, so this kind returns null instead of a result.
              return null;

          case 7:
              return K.a(value, (ShowHoldStillAnimation) arg);
          case 8:
              return WalletComponentsKt.drawProgressRing(value, (DrawScope) arg);
          // Any kind above 8 or below 0 ends here.
          default:
              return WorkSpecDao_Impl.I(value, (SQLiteConnection) arg);
      }
  }
}
