/*
 * Adapts thirty unrelated one-argument callbacks to a single Function1 type. The constructor
 * stores a target object and a kind number, and invoke switches on kind to cast the target and the
 * argument to the types that branch expects before passing both to a static helper. Nothing checks
 * at construction that target and kind agree, so a mismatched pair fails only when invoke runs,
 * with a ClassCastException. Each branch's result becomes the function's return value.
 */
package unnamed;

import android.app.PendingIntent;
import android.hardware.SensorEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.compat.ActiveCamera;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.camera.camera2.pipe.compat.RequestCloseById;
import androidx.camera.camera2.pipe.core.ProcessingQueue;
import androidx.camera.camera2.pipe.core.PruningProcessingQueue;
import androidx.camera.camera2.pipe.graph.Result3AStateListenerKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditCommand;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixrerex.core.sensors.SensorProxy;
import com.daltelor.muchbetter.domain.account.PrivacyActivity;
import com.daltelor.muchbetter.domain.account.ProvinceActivity;
import com.daltelor.muchbetter.domain.dashboard.PrivacyNudgeActivity;
import com.daltelor.muchbetter.domain.profile.ResidencyFragment;
import com.daltelor.muchbetter.domain.signup.SignUpActivity;
import com.daltelor.muchbetter.domain.topup.ScannerActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchingFunction implements Function1 {
   /**
    * Selects the branch in invoke: 0 to 28 each pick one case, and every other value, negatives
    * included, runs the SignUpActivity branch.
    */
   public final int kind;

   /**
    * Passed as the first argument to the chosen helper; its runtime type must be the one the
    * kind's branch casts it to.
    */
   public final Object target;

   public DispatchingFunction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.kind) {
         // Kinds 0 and 3 expect an Integer argument; a null argument passes the cast, because
         // casting null never fails, and reaches the helper as null.
         case 0:
            PrivacyActivity privacyActivity = (PrivacyActivity)this.target;
            Integer privacyOption = (Integer)arg;
            result = PrivacyActivity.toggleSetting(privacyActivity, privacyOption);
            break;
         case 1:
            PrivacyNudgeActivity nudgeActivity = (PrivacyNudgeActivity)this.target;
            OnBackPressedCallback backCallback = (OnBackPressedCallback)arg;
            result = PrivacyNudgeActivity.onBackPressedDismiss(nudgeActivity, backCallback);
            break;
         // Kinds 2, 7 and 10 pass the argument on uncast, so any object reaches the helper and
         // only the target is type-checked.
         case 2:
            ProcessingQueue processingQueue = (ProcessingQueue)this.target;
            result = ProcessingQueue.a(processingQueue, arg);
            break;
         case 3:
            ProvinceActivity provinceActivity = (ProvinceActivity)this.target;
            Integer province = (Integer)arg;
            result = ProvinceActivity.selectProvince(provinceActivity, province);
            break;
         // Kinds 4 to 6 all call PruningCamera2DeviceManager helpers: 4 and 5 pair a completion
         // handle or a close request with a Throwable, while 6 pairs the manager itself with an
         // ActiveCamera.
         case 4:
            CompletionHandle completionHandle = (CompletionHandle)this.target;
            Throwable closeError = (Throwable)arg;
            result = PruningCamera2DeviceManager.c(completionHandle, closeError);
            break;
         case 5:
            RequestCloseById closeRequest = (RequestCloseById)this.target;
            Throwable closeByIdError = (Throwable)arg;
            result = PruningCamera2DeviceManager.a(closeRequest, closeByIdError);
            break;
         case 6:
            PruningCamera2DeviceManager deviceManager = (PruningCamera2DeviceManager)this.target;
            ActiveCamera activeCamera = (ActiveCamera)arg;
            result = PruningCamera2DeviceManager.d(deviceManager, activeCamera);
            break;
         case 7:
            PruningProcessingQueue pruningQueue = (PruningProcessingQueue)this.target;
            result = PruningProcessingQueue.a(pruningQueue, arg);
            break;
         case 8:
            FloatProducer progressProducer = (FloatProducer)this.target;
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)arg;
            result = PullToRefreshKt.e(progressProducer, semantics);
            break;
         case 9:
            ReceiveContentNode contentNode = (ReceiveContentNode)this.target;
            DragAndDropEvent dragEvent = (DragAndDropEvent)arg;
            result = ReceiveContentNode.a(contentNode, dragEvent);
            break;
         case 10:
            ControlledComposition composition = (ControlledComposition)this.target;
            result = Recomposer.c(composition, arg);
            break;
         // Kind 10 pairs a ControlledComposition with an uncast argument, and kind 11 pairs a
         // Recomposer with a Throwable; both call static Recomposer helpers.
         case 11:
            Recomposer recomposer = (Recomposer)this.target;
            Throwable recomposeError = (Throwable)arg;
            result = Recomposer.g(recomposer, recomposeError);
            break;
         case 12:
            // Kinds 12 to 14 pair an input connection with an EditCommand, a navigation dispatcher
            // with a DisposableEffectScope, and a ResidencyFragment with a String.
            RecordingInputConnection inputConnection = (RecordingInputConnection)this.target;
            EditCommand editCommand = (EditCommand)arg;
            result = RecordingInputConnection.a(inputConnection, editCommand);
            break;
         case 13:
            NavigationEventDispatcher eventDispatcher = (NavigationEventDispatcher)this.target;
            DisposableEffectScope effectScope = (DisposableEffectScope)arg;
            result = RememberNavigationEventDispatcherOwnerKt.a(eventDispatcher, effectScope);
            break;
         case 14:
            ResidencyFragment residencyFragment = (ResidencyFragment)this.target;
            String residency = (String)arg;
            result = ResidencyFragment.selectResidency(residencyFragment, residency);
            break;
         case 15:
            // Kind 15's target is a raw Map, so its key and value types are not checked here; the
            // helper receives it together with the FrameMetadata argument.
            Map frameListeners = (Map)this.target;
            FrameMetadata frameMetadata = (FrameMetadata)arg;
            result = Result3AStateListenerKt.a(frameListeners, frameMetadata);
            break;
         case 16:
            // Kinds 16 to 18 cover Room: the target is a connection manager, a database or a
            // query, paired with a SupportSQLiteDatabase, a DatabaseConfiguration or a
            // SQLiteStatement respectively.
            RoomConnectionManager connectionManager = (RoomConnectionManager)this.target;
            SupportSQLiteDatabase database = (SupportSQLiteDatabase)arg;
            result = RoomConnectionManager.a(connectionManager, database);
            break;
         case 17:
            RoomDatabase roomDatabase = (RoomDatabase)this.target;
            DatabaseConfiguration configuration = (DatabaseConfiguration)arg;
            result = RoomDatabase.c(roomDatabase, configuration);
            break;
         case 18:
            RoomSQLiteQuery query = (RoomSQLiteQuery)this.target;
            SQLiteStatement statement = (SQLiteStatement)arg;
            result = RoomSQLiteQuery.a(query, statement);
            break;
         case 19:
            Measurable measurable = (Measurable)this.target;
            Placeable.PlacementScope placementScope = (Placeable.PlacementScope)arg;
            result = RulerAlignmentKt.d(measurable, placementScope);
            break;
         case 20:
            // Kind 20 does the work itself instead of calling a helper: it disposes the target and
            // returns Unit. The cast still requires the argument to be a Throwable or null, and
            // the result is Unit whichever error arrives.
            Disposable disposable = (Disposable)this.target;
            Throwable disposeError = (Throwable)arg;
            disposable.dispose();
            result = Unit.INSTANCE;
            break;
         case 21:
            ScannerActivity scannerActivity = (ScannerActivity)this.target;
            String scannedCode = (String)arg;
            result = ScannerActivity.returnScannedCode(scannerActivity, scannedCode);
            break;
         case 22:
            // Kinds 22 to 26 pass Compose state and input values: a Float delta, an Offset, layout
            // coordinates, a focus state and a pointer change.
            ScrollState scrollState = (ScrollState)this.target;
            Float scrollDelta = (Float)arg;
            result = ScrollState.e(scrollState, scrollDelta);
            break;
         case 23:
            ScrollingLogic scrollingLogic = (ScrollingLogic)this.target;
            Offset offset = (Offset)arg;
            result = ScrollingLogic.a(scrollingLogic, offset);
            break;
         case 24:
            SearchBarState searchBarState = (SearchBarState)this.target;
            LayoutCoordinates coordinates = (LayoutCoordinates)arg;
            result = SearchBarKt.B(searchBarState, coordinates);
            break;
         case 25:
            SecureTextFieldController textFieldController = (SecureTextFieldController)this.target;
            FocusState focusState = (FocusState)arg;
            result = SecureTextFieldController.a(textFieldController, focusState);
            break;
         case 26:
            MouseSelectionObserver selectionObserver = (MouseSelectionObserver)this.target;
            PointerInputChange pointerChange = (PointerInputChange)arg;
            result = SelectionGesturesKt.a(selectionObserver, pointerChange);
            break;
         case 27:
            // Kind 27 forwards each SensorEvent together with its SensorProxy.
            SensorProxy sensorProxy = (SensorProxy)this.target;
            SensorEvent sensorEvent = (SensorEvent)arg;
            result = SensorProxy.a(sensorProxy, sensorEvent);
            break;
         case 28:
            // Kind 28 returns the target serializer itself. The cast requires a List, and calling
            // getClass on it throws NullPointerException when the argument is null, so a null list
            // fails here.
            KSerializer serializer = (KSerializer)this.target;
            ((List)arg).getClass();
            result = serializer;
            break;
         default:
            // Reached by any kind outside 0 to 28; the target must be a SignUpActivity and the
            // argument a PendingIntent.
            SignUpActivity signUpActivity = (SignUpActivity)this.target;
            PendingIntent pendingIntent = (PendingIntent)arg;
            result = SignUpActivity.launchPhoneNumberPicker(signUpActivity, pendingIntent);
      }

      return result;
   }
}
