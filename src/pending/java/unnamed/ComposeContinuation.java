/*
 * A one-argument function whose id, set by the constructor, picks one of thirteen bodies, and
 * invoke casts the four Object fields to suit that id. Ids 0–3 and 5–11 forward the fields plus
 * the argument to a static helper in Compose, navigation, camera or app code and return its
 * result. Id 4 edits a MutablePreferences in place and returns null, and every other id takes the
 * default branch. Each constructor fills the fields in a different order, and that order must
 * agree with the casts of the id used, or invoke throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.camera.camera2.impl.StillCaptureRequestControl;
import androidx.camera.camera2.impl.UseCaseCameraRequestControl;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.unit.Density;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import com.daltelor.muchbetter.api.wallet.model.CardDesign;
import com.daltelor.muchbetter.domain.card.OrderVirtualCardActivityKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ComposeContinuation implements Function1 {
    public final int id;
    public final Object primary;
    public final Object secondary;
    public final Object owner;
    public final Object extra;

    /**
     * Fixes id 12, which no case lists, so invoke always takes the default branch with these two
     * functions, the selection state and the toolbar state.
     */
    public ComposeContinuation(Function0 secondary, Function0 owner, TextFieldSelectionState primary, TextToolbarState extra) {
        this.id = 12;
        this.secondary = secondary;
        this.owner = owner;
        this.primary = primary;
        this.extra = extra;
    }

    /**
     * Fixes id 6, so the argument is later treated as the AnimationScope handed to
     * MouseWheelScrollingLogic.a.
     */
    public ComposeContinuation(WheelScrollRef primary, MouseWheelScrollingLogic secondary, NestedScrollScope extra, Function1 owner) {
        this.id = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Fixes id 2, so invoke treats the argument as a BackdropValue and passes it with the density,
     * spec, callback and snackbar state.
     */
    public ComposeContinuation(AnimationSpec extra, Function1 owner, SnackbarHostState secondary, Density primary) {
        this.id = 2;
        this.primary = primary;
        this.extra = extra;
        this.owner = owner;
        this.secondary = secondary;
    }

    /**
     * The primary, secondary, owner, extra layout fits the casts of cases 8 and 10.
     */
    public ComposeContinuation(Object obj, Object obj2, Function1 invoker, MutableState state, int i) {
        this.id = i;
        this.primary = obj;
        this.secondary = obj2;
        this.owner = invoker;
        this.extra = state;
    }

    /**
     * The first parameter goes to owner, and this order fits the casts of cases 3, 4, 5, 7, 9 and
     * 11.
     */
    public ComposeContinuation(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.id = i;
        this.owner = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.extra = obj4;
    }

    /**
     * The second Function1 lands in primary and the Object in extra, which fits the casts of cases
     * 0 and 1.
     */
    public ComposeContinuation(Function1 invoker, Function0 function, Object obj, Function1 invoker2, int i) {
        this.id = i;
        this.owner = invoker;
        this.secondary = function;
        this.extra = obj;
        this.primary = invoker2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // The argument's meaning depends on the id: a BackdropValue, DisposableEffectScope,
        // AnimationScope, NavBackStackEntry, LazyListScope, Throwable, ContextMenuScope,
        // TextContextMenuSession or, for id 4, a MutablePreferences.
        switch (id) {
            case 0:
                result = AnchoredDraggableState.Companion.b((Function1) owner, (Function0) secondary, (AnimationSpec) extra, (Function1) primary, obj);
                break;
            case 1:
                result = androidx.compose.material3.internal.AnchoredDraggableState.Companion.b((Function1) owner, (Function0) secondary, (Function0) extra, (Function1) primary, obj);
                break;
            case 2:
                result = BackdropScaffoldState.Companion.b((BackdropValue) obj, (Density) primary, (AnimationSpec) extra, (Function1) owner, (SnackbarHostState) secondary);
                break;
            case 3:
                result = CoreTextFieldKt.j((LegacyTextFieldState) owner, (TextInputService) primary, (TextFieldValue) secondary, (ImeOptions) extra, (DisposableEffectScope) obj);
                break;
            case 4:
                // Case 4 places packageName in the string set at key. COUNT_KEY rises only for
                // values findKey returns no key for, and LAST_VALUE_KEY holds the last value
                // placed. The three branches below handle a repeat of the last value, a value
                // findKey already locates, and a new value.
                StringSetPreferences store = (StringSetPreferences) owner;
                String packageName = (String) primary;
                String localeTag = (String) secondary;
                Preferences.Key key = (Preferences.Key) extra;
                MutablePreferences mutable = (MutablePreferences) obj;
                Long l = 0L;
                // The last value recorded, read with a default when it is absent.
                String str = (String) PreferenceValues.getOrDefault(mutable, StringSetPreferences.LAST_VALUE_KEY, "");
                // On a repeat, the value is removed with removeValue and added to the set at key
                // only when findKey returns a key whose name differs from localeTag. The count and
                // the last value stay as they are.
                if (str.equals(packageName)) {
                    Preferences.Key existingKey = store.findKey(mutable, packageName);
                    if (existingKey != null && !existingKey.getName().equals(localeTag)) {
                        synchronized (store) {
                            store.removeValue(mutable, packageName);
                            // A new HashSet is built from the current set and written back with
                            // set, instead of adding to the stored set.
                            HashSet hashSet = new HashSet((Collection) PreferenceValues.getOrDefault(mutable, key, new HashSet()));
                            hashSet.add(packageName);
                            mutable.set(key, hashSet);
                        }
                    }
                    result = null;
                    break;
                } else {
                    // A package already held in a stored set is moved to the target set and the
                    // count is left alone.
                    Preferences.Key ownerKey = store.findKey(mutable, packageName);
                    // Here the set at key always receives packageName and the last value is
                    // updated, even when ownerKey is key itself.
                    if (ownerKey != null) {
                        synchronized (store) {
                            store.removeValue(mutable, packageName);
                            HashSet movedSet = new HashSet((Collection) PreferenceValues.getOrDefault(mutable, key, new HashSet()));
                            movedSet.add(packageName);
                            mutable.set(key, movedSet);
                        }
                        mutable.set(StringSetPreferences.LAST_VALUE_KEY, packageName);
                        result = null;
                        break;
                    }
                    // New value: COUNT_KEY, or 0 when absent, is checked before the add.
                    Preferences.Key key2 = StringSetPreferences.COUNT_KEY;
                    long longValue = ((Number) PreferenceValues.getOrDefault(mutable, key2, l)).longValue();
                    // Only a count of exactly 29 triggers eviction. Example: with count 29, k1 {b,
                    // d} and k2 {c}, b is the smallest, so k1 becomes {d} and the count drops to
                    // 28. The add below then brings it back to 29.
                    if (longValue + 1 == 30) {
                        synchronized (store) {
                            // Re-read under the lock, so the decrement starts from the count seen
                            // while holding store.
                            long longValue2 = ((Number) PreferenceValues.getOrDefault(mutable, key2, l)).longValue();
                            // Drop the smallest string found in any string-set preference
                            String keyName = "";
                            Set owningSet = new HashSet();
                            String smallest = null;
                            for (Map.Entry<Preferences.Key<?>, Object> entry : mutable.asMap().entrySet()) {
                                // Every preference whose value is a Set is scanned, not only the
                                // set at key.
                                if (entry.getValue() instanceof Set) {
                                    Set<String> values = (Set) entry.getValue();
                                    for (String value : values) {
                                        // String.compareTo orders by UTF-16 code units, so "B"
                                        // sorts before "a". Because the test is strict, an equal
                                        // string found later does not take the slot.
                                        if (smallest == null || smallest.compareTo(value) > 0) {
                                            keyName = entry.getKey().getName();
                                            smallest = value;
                                            owningSet = values;
                                        }
                                    }
                                }
                            }
                            HashSet hashSet2 = new HashSet(owningSet);
                            hashSet2.remove(smallest);
                            // The shrunken copy is written under a string-set key rebuilt from the
                            // owning entry's name.
                            mutable.set(PreferencesKeys.stringSetKey(keyName), hashSet2);
                            longValue = longValue2 - 1;
                            mutable.set(StringSetPreferences.COUNT_KEY, Long.valueOf(longValue));
                        }
                    }
                    // The set at key is read after any eviction, so a removal from that same set
                    // is kept.
                    HashSet hashSet3 = new HashSet((Collection) PreferenceValues.getOrDefault(mutable, key, new HashSet()));
                    hashSet3.add(packageName);
                    mutable.set(key, hashSet3);
                    // After an eviction this equals the re-read count, since longValue was set one
                    // below it. Otherwise it is the first read plus one.
                    mutable.set(StringSetPreferences.COUNT_KEY, Long.valueOf(longValue + 1));
                    mutable.set(StringSetPreferences.LAST_VALUE_KEY, packageName);
                    result = null;
                    break;
                }
            case 5:
                result = LazyLayoutKt.e((LazyLayoutPrefetchState) owner, (LazyLayoutItemContentFactory) primary, (SubcomposeLayoutState) secondary, (PrefetchScheduler) extra, (DisposableEffectScope) obj);
                break;
            case 6:
                result = MouseWheelScrollingLogic.a((WheelScrollRef) primary, (MouseWheelScrollingLogic) secondary, (NestedScrollScope) extra, (Function1) owner, (AnimationScope) obj);
                break;
            case 7:
                result = NavControllerImpl.a((NavigateRef) owner, (NavControllerImpl) primary, (NavDestination) secondary, (Bundle) extra, (NavBackStackEntry) obj);
                break;
            case 8:
                result = OrderVirtualCardActivityKt.addCardDesignItems((List) primary, (CardDesign) secondary, (Function1) owner, (MutableState) extra, (LazyListScope) obj);
                break;
            case 9:
                result = StillCaptureRequestControl.a((StillCaptureRequestControl) owner, (CaptureCompletion) primary, (StillCaptureRequestControl.CaptureRequest) secondary, (UseCaseCameraRequestControl) extra, (Throwable) obj);
                break;
            case 10:
                result = SwipeableKt.a(primary, (SwipeableState) secondary, (Function1) owner, (MutableState) extra, (DisposableEffectScope) obj);
                break;
            case 11:
                result = TextFieldSelectionStateKt.b((State) owner, (ContextMenuState) primary, (BinaryInvoker) secondary, (TextFieldSelectionState) extra, (ContextMenuScope) obj);
                break;
            // Also reached for id 12 and for any id outside 0–11.
            default:
                result = TextFieldSelectionState_androidKt.g((Function0) secondary, (Function0) owner, (TextFieldSelectionState) primary, (TextToolbarState) extra, (TextContextMenuSession) obj);
                break;
        }
        return result;
    }
}
