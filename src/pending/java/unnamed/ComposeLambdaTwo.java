/*
 * Defers one of thirty no-argument computations, chosen by kind, over two stored values. Most
 * kinds cast first and second to the types a static helper expects and return that helper's
 * result. A few do their own work: building an enum descriptor from constant names, collecting
 * alternative JSON names per element while rejecting duplicates, formatting a digit-count message,
 * or running a regex search. Values are stored as Object, so a kind whose casts do not match what
 * was stored fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;

import androidx.camera.video.MimeMatchedVideoCapabilities;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.camera.video.internal.muxer.Media3MuxerImpl;
import androidx.camera.video.internal.muxer.MediaMuxerImpl;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.window.reflection.ReflectionUtils;

import com.daltelor.muchbetter.domain.card.OrderVirtualCardActivity;
import com.daltelor.muchbetter.domain.dashboard.EventActivityKt;
import com.daltelor.muchbetter.domain.iban.IbanActivity;
import com.daltelor.muchbetter.domain.iban.IbanDisplayActivityKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerScreenKt;
import com.daltelor.muchbetter.domain.wallet.billPayments.QRScannerViewModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public final class ComposeLambdaTwo implements Function0 {
    // Selects which body invoke() runs
    public final int kind;

    public final Object second;
    public final Object first;

    /**
     * Accepts any two values; their order must match the casts of the chosen kind.
     */
    public ComposeLambdaTwo(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields as the other constructor, with kind last and second typed as String, which fits
     * the kinds whose second value is a string: 0, 1, 2, 23, 24 and the default regex branch.
     */
    public ComposeLambdaTwo(Object first, String second, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;

        // Kinds 29 and above, and negative kinds, reach the default regex branch. Except for kinds
        // 8 and 20, every branch that forwards to a helper passes first then second in stored
        // order and returns the result unchanged.
        switch (kind) {
            case 0:
                EnumHolder enumHolder = (EnumHolder) first;
                String serialName = (String) second;
                Enum[] enumValues = enumHolder.values;
                // The descriptor is sized to the number of constants before any element is added.
                EnumDescriptorBuilder builder = new EnumDescriptorImpl(serialName, enumValues.length);

                int enumCount = enumValues.length;
                int enumIndex = 0;
                while (enumIndex < enumCount) {
                    // Each constant contributes its name() in array order, so constants A and B
                    // yield elements A then B; the second addElement argument is always false.
                    Enum enumValue = enumValues[enumIndex];

                    String enumName = enumValue.name();
                    builder.addElement(enumName, false);

                    enumIndex++;
                }
                // Returns the builder itself, which is an EnumDescriptorImpl.
                return builder;
            case 1:
                Function1 stringCallback = (Function1) first;
                String callbackValue = (String) second;
                return EventActivityKt.invokeStringCallback(stringCallback, callbackValue);
            case 2:
                MutableState dropdownState = (MutableState) first;
                String dropdownText = (String) second;
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.f(dropdownState, dropdownText);
            case 3:
                ParentNode focusParent = (ParentNode) first;
                FocusableNode focusableNode = (FocusableNode) second;
                return FocusableNode.b(focusParent, focusableNode);
            // Kinds 4 and 14 both take a MovableContentStateReference as second and differ in
            // whether first must be a GapComposer or a LinkComposer.
            case 4:
                GapComposer gapComposer = (GapComposer) first;
                MovableContentStateReference gapReference = (MovableContentStateReference) second;
                return GapComposer.c(gapComposer, gapReference);
            case 5:
                // Kinds 5 and 6 both expect an Http2Connection in first and differ in what second
                // must hold: an Http2Stream for 5, a ParentNode for 6.
                Http2Connection http2Connection = (Http2Connection) first;
                Http2Stream http2Stream = (Http2Stream) second;
                return Http2Connection.ReaderRunnable.c(http2Connection, http2Stream);
            case 6:
                Http2Connection readerConnection = (Http2Connection) first;
                ParentNode readerNode = (ParentNode) second;
                return Http2Connection.ReaderRunnable.a(readerConnection, readerNode);
            case 7:
                IbanActivity ibanActivity = (IbanActivity) first;
                State ibanState = (State) second;
                return IbanActivity.checkIbanVerification(ibanActivity, ibanState);
            case 8:
                List ibanList = (List) first;
                Context shareContext = (Context) second;
                // The stored order is list then context, but shareIbanDetails takes the context
                // first.
                return IbanDisplayActivityKt.shareIbanDetails(shareContext, ibanList);
            case 9:
                SerialDescriptor descriptor = (SerialDescriptor) first;
                Json json = (Json) second;
                // LinkedHashMap keeps suggested names in the order they are met, element by
                // element.
                Map namesMap = new LinkedHashMap();

                SerialAnnotations jsonAnnotations = json.annotations;
                ResultKt.validate(json, descriptor);

                int elementCount = descriptor.getElementsCount();
                int elementIndex = 0;
                while (elementIndex < elementCount) {
                    Iterable elementAnnotations = (Iterable) descriptor.getElementAnnotations(elementIndex);

                    ArrayList jsonNamesList = new ArrayList();

                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }

                    JsonNames jsonNames;
                    // An element contributes only when exactly one JsonNames annotation is found;
                    // with none, or with two or more, it adds no names and raises no error.
                    if (jsonNamesList.size() == 1) {
                        jsonNames = (JsonNames) jsonNamesList.get(0);
                    } else {
                        jsonNames = null;
                    }

                    if (jsonNames != null) {
                        String[] names = jsonNames.names();

                        // A null names array is skipped like a missing annotation.
                        if (names != null) {
                            int namesLength = names.length;
                            int nameIndex = 0;
                            while (nameIndex < namesLength) {
                                String suggestedName = names[nameIndex];

                                String kindLabel = "property";
                                // The label only changes the wording of the error: "enum value"
                                // for an ENUM descriptor, "property" otherwise.
                                if (Intrinsics.areEqual(descriptor.getKind(), EnumKind.ENUM)) {
                                    kindLabel = "enum value";
                                }

                                // A name clashes with any earlier suggested name, whether from a
                                // prior element or from earlier in the same array; element names
                                // themselves are never checked. Example: element 0 lists a and b
                                // and element 1 lists b; after a->0 and b->0 are stored, b at
                                // index 1 throws.
                                if (namesMap.containsKey(suggestedName)) {
                                    // The message is built from the name, the label, descriptor.e
                                    // of both indices and the descriptor itself; the index that
                                    // already holds the name is looked up in namesMap.
                                    String message = "The suggested name '" + suggestedName + "' for " + kindLabel + " " + descriptor.e(elementIndex) + " is already one of the names for " + kindLabel + " " + descriptor.e(((Number) MapsKt.getValue(namesMap, suggestedName)).intValue()) + "" + descriptor;
                                    throw new JsonNameConflictException(ActivityToken.build(-1, message, null, null, null));
                                }

                                // Maps each suggested name to the index of the element that
                                // declares it, boxed as Integer.
                                namesMap.put(suggestedName, elementIndex);

                                nameIndex++;
                            }
                        }
                    }

                    elementIndex++;
                }

                // An empty result is returned as the shared EmptyMap.INSTANCE instead of the fresh
                // LinkedHashMap.
                return namesMap.isEmpty() ? EmptyMap.INSTANCE : namesMap;
            case 10:
                // Kinds 10, 11 and 13 all expect a State as first; only the kind says which layout
                // state type second must be.
                State gridItems = (State) first;
                LazyGridState gridState = (LazyGridState) second;
                return LazyGridItemProviderKt.b(gridItems, gridState);
            case 11:
                State pagerItems = (State) first;
                PagerState pagerState = (PagerState) second;
                return LazyLayoutPagerKt.d(pagerItems, pagerState);
            case 12:
                SaveableStateRegistry stateRegistry = (SaveableStateRegistry) first;
                SaveableStateHolder stateHolder = (SaveableStateHolder) second;
                return LazySaveableStateHolderKt.a(stateRegistry, stateHolder);
            case 13:
                State staggeredItems = (State) first;
                LazyStaggeredGridState staggeredState = (LazyStaggeredGridState) second;
                return LazyStaggeredGridItemProviderKt.a(staggeredItems, staggeredState);
            case 14:
                LinkComposer linkComposer = (LinkComposer) first;
                MovableContentStateReference linkReference = (MovableContentStateReference) second;
                return LinkComposer.d(linkComposer, linkReference);
            case 15:
                Media3MuxerImpl media3Muxer = (Media3MuxerImpl) first;
                MediaFormat media3Format = (MediaFormat) second;
                return Media3MuxerImpl.c(media3Muxer, media3Format);
            // Kinds 15 and 16 both take a MediaFormat as second, and first must be the muxer
            // implementation that matches the kind.
            case 16:
                MediaMuxerImpl mediaMuxer = (MediaMuxerImpl) first;
                MediaFormat mediaFormat = (MediaFormat) second;
                return MediaMuxerImpl.b(mediaMuxer, mediaFormat);
            case 17:
                VideoEncoderInfo.Finder encoderFinder = (VideoEncoderInfo.Finder) first;
                MimeMatchedVideoCapabilities videoCapabilities = (MimeMatchedVideoCapabilities) second;
                return MimeMatchedVideoCapabilities.a(encoderFinder, videoCapabilities);
            case 18:
                NavController.NavControllerNavigatorState navigatorState = (NavController.NavControllerNavigatorState) first;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) second;
                return NavController.NavControllerNavigatorState.a(navigatorState, backStackEntry);
            case 19:
                DrawerState drawerState = (DrawerState) first;
                MutableFloatState drawerOffset = (MutableFloatState) second;
                return NavigationDrawerKt.c(drawerState, drawerOffset);
            case 20:
                DrawerValue drawerValue = (DrawerValue) first;
                Function1 drawerCallback = (Function1) second;
                // Stored as value then callback, but passed to NavigationDrawerKt.x callback
                // first.
                return NavigationDrawerKt.x(drawerCallback, drawerValue);
            case 21:
                NextFrameEndCallbackQueue callbackQueue = (NextFrameEndCallbackQueue) first;
                Function0 frameCallback = (Function0) second;
                return NextFrameEndCallbackQueue.a(callbackQueue, frameCallback);
            case 22:
                DigitParser digitParser = (DigitParser) first;
                ParserInput parserInput = (ParserInput) second;
                // Builds a message string and throws nothing; for example, a count of 3 and input
                // text 12ab give "Only found 3 digits in a row, but need to parse 12ab".
                return "Only found " + digitParser.count + " digits in a row, but need to parse " + parserInput.text();
            case 23:
                // Reads the name from second and the provider from first, so the (first, String
                // second, kind) constructor fits this kind.
                String descriptorName = (String) second;
                SerialDescriptorProvider descriptorProvider = (SerialDescriptorProvider) first;
                return SerialDescriptors.create(descriptorName, SharedPool.SHARED_D, new SerialDescriptor[0], new BackPressedCallback(descriptorProvider, 18));
            case 24:
                OrderVirtualCardActivity cardActivity = (OrderVirtualCardActivity) first;
                String cardArgument = (String) second;
                return OrderVirtualCardActivity.placeCardOrder(cardActivity, cardArgument);
            case 25:
                Context dataStoreContext = (Context) first;
                PreferenceDataStoreSingletonDelegate dataStoreDelegate = (PreferenceDataStoreSingletonDelegate) second;
                return PreferenceDataStoreSingletonDelegate.a(dataStoreContext, dataStoreDelegate);
            case 26:
                QRScannerViewModel qrViewModel = (QRScannerViewModel) first;
                Function0 qrCallback = (Function0) second;
                return QRScannerScreenKt.qrScannerScreenBusyClickLambda(qrViewModel, qrCallback);
            case 27:
                MutableScatterSet scatterSet = (MutableScatterSet) first;
                ControlledComposition composition = (ControlledComposition) second;
                return Recomposer.d(scatterSet, composition);
            case 28:
                Class reflectionClass = (Class) first;
                Method reflectionMethod = (Method) second;
                return ReflectionUtils.a(reflectionClass, reflectionMethod);
            default:
                Regex regex = (Regex) first;
                String regexInput = (String) second;
                // Searches regexInput from index 0 and returns Kotlin's MatchResult for the first
                // match, or null when there is none.
                return regex.find(regexInput, 0);
        }
    }
}
