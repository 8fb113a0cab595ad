/*
 * Packs many small callbacks into one Function1. The constructor stores a captured object and a
 * selector, and each invoke switches on that selector to run one branch. Each branch uses the
 * captured object and the call's argument. Most branches cast both values and pass them to a
 * helper elsewhere. A few do their work inline: closing a WebSocket, setting an error flag,
 * building a fresh session record after a DataStore corruption, and trimming stored heartbeat date
 * sets to today's entry. The selector never changes after construction, so each instance always
 * runs the same branch.
 */
package unnamed;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.camera.camera2.adapter.CoroutineAdaptersKt;
import androidx.camera.camera2.pipe.internal.GraphSessionLock;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.IndicatorLineNode;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.SQLiteConnection;

import com.ixrerex.core.data.country.Country;
import com.ixrerex.core.util.JsonUtilKt;
import com.ixrerex.defaultui.view.ConfirmationFragment;
import com.ixrerex.defaultui.view.CountrySelectionAdapter;
import com.ixrerex.defaultui.view.CountrySelectionFragment;
import com.ixrerex.sdk.credentials.IxrerexCredential;
import com.ixrerex.sdk.scanpart.IxrerexScanPart;
import com.daltelor.muchbetter.domain.dashboard.EventSuccessActivity;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementScreenKt;
import com.daltelor.muchbetter.domain.gamification.CoinsStatementUiState;
import com.daltelor.muchbetter.domain.idVerify.IdVerifyDocSentActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Pair;

import okhttp3.WebSocket;
import okhttp3.internal.cache.DiskLruCache;

import org.json.JSONArray;

import kotlin.Unit;

public final class LambdaDispatcher2 implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 match a listed case, and any other value
     * falls to the default branch.
     */
    public final int switching_field;
    /**
     * Held for the instance's lifetime and passed to the chosen branch, usually as the first
     * argument. Its runtime type must match that branch's cast, or invoke throws
     * ClassCastException.
     */
    public final Object capturedValue;

    public LambdaDispatcher2(Object obj, int i) {
        this.switching_field = i;
        this.capturedValue = obj;
    }

    /**
     * Casts the argument to the type the selected branch expects. Branches that only cause a side
     * effect return Unit.INSTANCE, and the heartbeat branch returns null.
     */
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.capturedValue;
        switch (i) {
            case 0:
                return CoinsStatementScreenKt.statementListContent((CoinsStatementUiState) obj2, (LazyListScope) obj);
            case 1:
                return CompositionLocalKt.b((HostDefaultKey) obj2, (CompositionLocalAccessorScope) obj);
            case 2:
                return ConfirmationFragment.c((ConfirmationFragment) obj2, (ixrerex.dui.b0) obj);
            case 3:
                return ContextMenuGesturesKt.a((ContextMenuState) obj2, (Offset) obj);
            case 4:
                return CoroutineAdaptersKt.g((CallbackToFutureAdapter.Completer) obj2, (Throwable) obj);
            case 5:
                return ((CoroutinesRoom.Companion) null).a((Callable) obj2, (SQLiteConnection) obj);
            case 6:
                return CountrySelectionAdapter.a((CountrySelectionAdapter) obj2, (Integer) obj);
            case 7:
                return CountrySelectionFragment.b((CountrySelectionFragment) obj2, (Country) obj);
            case 8:
                return DataStoreImpl.b((DataStoreImpl) obj2, (Throwable) obj);
            case 9:
                return DatePickerKt.v((Pair) obj2, (SemanticsPropertyReceiver) obj);
            case 10:
                return DefaultSingleRowTopAppBarOverride.b((SingleRowTopAppBarOverrideScope) obj2, (Float) obj);
            case 11:
                return DefaultTwoRowsTopAppBarOverride.a((TwoRowsTopAppBarOverrideScope) obj2, (Float) obj);
            case 12:
                ((WebSocket) obj2).close(1001, (String) null);
                return unit;
            case 13:
                return DiskLruCache.a((DiskLruCache) obj2, (IOException) obj);
            case 14:
                ((IoErrorState) obj2).hasErrors = true;
                return unit;
            case 15:
                return DragGestureNode.a((DragGestureNode) obj2, (PointerType) obj);
            case 16:
                return DrawerKt.s((BottomDrawerState) obj2, (Density) obj);
            case 17:
                return EventSuccessActivity.finishOnBack((EventSuccessActivity) obj2, (OnBackPressedCallback) obj);
            case 18:
                CorruptionException corruptionException = (CorruptionException) obj;
                // The corrupt data is not recovered; after the warning, a newly generated session
                // takes its place.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                // The fresh session's other two fields are null, so the value carries only the new
                // session id.
                return new SessionRecord(((SessionDataProvider) obj2).generator.newSession(null), null, null);
            case 19:
                return FlowLayoutKt.e((MutableVector) obj2, (Placeable.PlacementScope) obj);
            case 20:
                Path path = (Path) obj;
                // The path goes through onPathResult, tagged with the operation name
                // "listRecursively", before the caller sees it.
                return ((ForwardingFileSystem) obj2).onPathResult(path, "listRecursively");
            case 21:
                return FragmentNavigator.i((FragmentNavigator) obj2, (NavBackStackEntry) obj);
            case 22:
                return GraphSessionLock.a((LockToken) obj2, (Throwable) obj);
            case 23:
                // Keeps only today's entry in each stored set and records how many sets remain.
                HeartBeatStorage storage = (HeartBeatStorage) obj2;
                // Only set-valued entries are touched. Other preference values, including the
                // count itself, are left as they are while looping.
                MutablePreferences mutablePreferences = (MutablePreferences) obj;
                Preferences.Key countKey = HeartBeatStorage.COUNT_KEY;
                long count = 0L;
                for (Map.Entry entry : mutablePreferences.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // Today's key is formatted again for each entry, from the current clock.
                        // For example, three stored sets where two contain today's string end with
                        // those two reduced to {today}, the third removed, and the count key set
                        // to 2.
                        String current = storage.formatDate(System.currentTimeMillis());
                        if (set.contains(current)) {
                            Object[] elements = {current};
                            HashSet singleton = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!singleton.add(element)) {
                                Checks.fail(StringBuilderHelper.withPrefix(element, "duplicate element: "));
                                return null;
                            }
                            // The stored set is replaced by an unmodifiable one-element set, so
                            // older dates in a set that still holds today are dropped.
                            mutablePreferences.set(key, Collections.unmodifiableSet(singleton));
                            count += 1L;
                        } else {
                            // A set with no entry for today is removed entirely and does not add
                            // to the count.
                            mutablePreferences.remove(key);
                        }
                    }
                }
                // When no set holds today's date, the count key is removed instead of storing 0.
                if (count == 0L) {
                    mutablePreferences.remove(countKey);
                } else {
                    mutablePreferences.set(countKey, count);
                }
                return null;
            case 24:
                return IconKt.a((ColorProducer) obj2, (CacheDrawScope) obj);
            case 25:
                return IconKt.c((GraphicsLayer) obj2, (ContentDrawScope) obj);
            case 26:
                return IdVerifyDocSentActivity.goToDashboard((IdVerifyDocSentActivity) obj2, (OnBackPressedCallback) obj);
            case 27:
                return IndicatorLineNode.a((IndicatorLineNode) obj2, (CacheDrawScope) obj);
            case 28:
                return JsonUtilKt.a((JSONArray) obj2, (Integer) obj);
            default:
                // Any selector outside 0 through 28 ends up here, so an unexpected selector runs
                // this call instead of failing.
                return IxrerexCredential.a((IxrerexCredential) obj2, (IxrerexScanPart) obj);
        }
    }
}
