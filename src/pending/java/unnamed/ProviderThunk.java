/*
 * Zero-argument Kotlin function that defers one of thirty computations, chosen by kind, on a
 * single captured value. invoke casts value to the type its kind expects, then either calls a
 * static helper with it, returns it or a value read from it, waits on a latch, or builds a message
 * from it; kinds outside 0 to 28 go to the default case. Any Throwable from the chosen branch,
 * checked or not, is rethrown as-is rather than wrapped.
 */
package unnamed;

import android.os.FileObserver;

import androidx.activity.OnBackPressedDispatcher;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.video.internal.workaround.DefaultEncoderProfilesProvider;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.datastore.core.FileStorage;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.internal.NavDestinationImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.ixrerex.defaultui.IxrerexActivity;
import com.daltelor.muchbetter.domain.card.OrderWidgetsOptionActivity;
import com.daltelor.muchbetter.domain.dashboard.EventActivity;
import com.daltelor.muchbetter.domain.iban.IbanActivity;
import com.daltelor.muchbetter.domain.offers.OfferDetailsActivity;

import java.io.File;

import ixrerex.core.K2;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.WebSocket;
import okhttp3.internal.http2.Http2Connection;

public final class ProviderThunk implements Function0 {
   public final int kind;
   public final Object value;

   /**
    * Each value must have the type that its kind's branch expects; a mismatch shows up only when
    * invoke runs, as a ClassCastException.
    */
   public ProviderThunk(final Object value, final int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      try {
         int kind = this.kind;
         Object value = this.value;
         switch (kind) {
            case 0:
               return DatePickerColors.a((DatePickerColors) value);
            case 1:
               return DefaultEncoderProfilesProvider.a((DefaultEncoderProfilesProvider) value);
            case 2:
               return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) value);
            case 3:
               return DefaultTwoRowsTopAppBarOverride.j((TwoRowsTopAppBarOverrideScope) value);
            case 4:
               // Kinds 4 and 18 return the value itself as the factory, while kinds 5 and 19 first
               // read it from a holder object.
               return (WebSocket.Factory) value;
            case 5:
               // The captured value is another ProviderThunk; its stored value is returned without
               // invoking that thunk.
               return (WebSocket.Factory) ((ProviderThunk) value).value;
            case 6:
               return DrawerState.c((DrawerState) value);
            case 7:
               return androidx.compose.material.DrawerState.b((androidx.compose.material.DrawerState) value);
            case 8:
               return EventActivity.createLazyValue((EventActivity) value);
            case 9:
               return ExtensionEmbeddingBackend.a((ExtensionEmbeddingBackend) value);
            case 10:
               return FileStorage.a((File) value);
            // Blocks the calling thread on the holder's latch and returns UnitResult.INSTANCE once
            // await returns.
            case 11:
               ((LatchHolder) value).latch.await();
               return UnitResult.INSTANCE;
            case 12:
               return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) value);
            case 13:
               return GroupableFeature.a((GroupableFeature) value);
            case 14:
               return Http2Connection.I((Http2Connection) value);
            case 15:
               return IbanActivity.createLazyValue((IbanActivity) value);
            case 16:
               return InputMethodManagerImpl.a((InputMethodManagerImpl) value);
            case 17:
               return IxrerexActivity.t((IxrerexActivity) value);
            case 18:
               return (Call.Factory) value;
            case 19:
               // Reads the factory two levels down, through the provider's source field.
               return (Call.Factory) ((CallFactoryProvider) value).source.value;
            case 20:
               return K2.a((FileObserver) value);
            case 21:
               return LegacyTextInputMethodRequest.a((LegacyTextInputMethodRequest) value);
            case 22:
               return ModalWideNavigationRailState.b((ModalWideNavigationRailState) value);
            case 23:
               return NavBackStackEntry.a((NavBackStackEntry) value);
            case 24:
               return NavDestinationImpl.b((String) value);
            case 25:
               return NavHostFragment.d((NavHostFragment) value);
            case 26:
               // Builds an error message from the input the cursor has not yet consumed; the
               // string is returned, not thrown.
               return "Unexpected end of input: yet to parse ".concat(((ParseCursor) value).remainingInput());
            case 27:
               return OfferDetailsActivity.createLazyValue((OfferDetailsActivity) value);
            case 28:
               return OnBackPressedDispatcher.a((OnBackPressedDispatcher) value);
            // Every kind above 28, and any negative kind, lands here and expects an
            // OrderWidgetsOptionActivity.
            default:
               return OrderWidgetsOptionActivity.createLazyValue((OrderWidgetsOptionActivity) value);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw, and the method never returns
      // normally.
      throw (T) thrown;
   }
}
