/*
 * Single-argument callback that runs one of eight actions chosen by type, casting target, and
 * sometimes the argument, to what that action needs. Cases 0 to 2 cancel or resume the target and
 * ignore their Throwable argument. Case 3 writes target into SharedPreferences, 4 starts a
 * GetSession RPC, 5 and 6 update views, and any other type passes an Integer to an IntHandler.
 * Most cases return Unit, case 3 may return null, and case 4 returns the future from the unary
 * call.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.libraries.places.widget.PlaceDetailsCompactFragment;

import java.util.List;

import okhttp3.Call;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MultiplexedCallback implements Function1 {
    public final int type;
    public final Object target;

    public MultiplexedCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object closeCallback;
        switch (type) {
            case 0: {
                // The Throwable argument is unused; the call is cancelled whatever its value.
                Throwable th = (Throwable) obj;
                ((Call) target).cancel();
                closeCallback = Unit.INSTANCE;
                break;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                Object unit = Unit.INSTANCE;
                ((ResumableContinuation) target).resumeWith(unit);
                closeCallback = unit;
                break;
            }
            case 2:
                ((CancellationTokenSource) target).cancel();
                closeCallback = Unit.INSTANCE;
                break;
            case 3: {
                // target must be the String to store; it is written under a fixed key with apply,
                // which saves asynchronously. If edit or putString returns null, nothing is saved
                // and null is returned instead of Unit.
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                sharedPreferences.getClass();
                closeCallback = null;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updatedEditor = editor.putString("zb", (String) target);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                        closeCallback = Unit.INSTANCE;
                    }
                }
                break;
            }
            case 4: {
                ConnectivityNetworkObserver observer = (ConnectivityNetworkObserver) target;
                String str = (String) obj;
                str.getClass();
                RpcChannel stub = (ManagedRpcChannel) observer.channel;
                // The options mark the call as a future-style stub, which matches the
                // futureUnaryCall below.
                RpcCallOptions callOptions = RpcCallOptions.DEFAULT.withOption(RpcCalls.stubTypeOption, CallStubType.FUTURE);
                ArgumentChecks.checkNotNull(stub, "channel");
                // The request carries the incoming string as its value, and ensureMutable runs
                // before the set call on builder.instance.
                GeneratedBuilder builder = GetSessionRequest.newBuilder();
                builder.ensureMutable();
                ((GetSessionRequest) builder.instance).setValue(str);
                GetSessionRequest request = (GetSessionRequest) builder.build();
                RpcMethodDescriptor descriptor = PushUtils.sharedInstance;
                // Double-checked creation: the shared descriptor is read, then read again under
                // the PushUtils class lock, so concurrent first callers build it only once and
                // later calls skip the lock.
                if (descriptor == null) {
                    synchronized (PushUtils.class) {
                        descriptor = PushUtils.sharedInstance;
                        if (descriptor == null) {
                            MethodDescriptorBuilder methodBuilder = RpcMethodDescriptor.newBuilder();
                            methodBuilder.type = RpcMethodType.UNARY;
                            methodBuilder.fullMethodName = RpcMethodDescriptor.generateFullMethodName(
                                    "google.internal.maps.mapsmobilesdks.v1.MapsMobileSDKsService", "GetSession");
                            // The descriptor is unary and sampled, and its marshallers use the
                            // default request and response instances as prototypes.
                            methodBuilder.sampled = true;
                            GetSessionRequest defaultRequest = GetSessionRequest.getDefaultInstance();
                            EmptyMapHolder emptyMapHolder = ProtoMarshallers.extensionRegistry;
                            methodBuilder.requestMarshaller = new ProtoMarshaller(defaultRequest);
                            GetSessionResponse defaultResponse = GetSessionResponse.getDefaultInstance();
                            methodBuilder.responseMarshaller = new ProtoMarshaller(defaultResponse);
                            descriptor = methodBuilder.build();
                            PushUtils.sharedInstance = descriptor;
                        }
                    }
                }
                closeCallback = RpcCalls.futureUnaryCall(stub.newCall(descriptor, callOptions), request);
                break;
            }
            case 5: {
                ImageLoadingView holder = (ImageLoadingView) target;
                ImageView imageView = holder.image;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("image");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the image is hidden and the failure
                // view shown. An unset image or loadingFailedUi makes the Kotlin helper throw, so
                // the throw null lines are never reached.
                imageView.setVisibility(8);
                View view = holder.loadingFailedUi;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingFailedUi");
                    throw null;
                }
                view.setVisibility(0);
                closeCallback = Unit.INSTANCE;
                break;
            }
            case 6: {
                PlaceBindData bindData = (PlaceBindData) obj;
                PlaceDetailsCompactFragment placeDetailsCompactFragment = (PlaceDetailsCompactFragment) target;
                // Each fragment property is checked before use: a null m, content list or view
                // model throws through the Kotlin uninitialized-property helper before postBind
                // runs.
                ActionRowHolder actionRowHolder = placeDetailsCompactFragment.m;
                if (actionRowHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("compactViewController");
                    throw null;
                }
                boolean fragmentFlag = placeDetailsCompactFragment.s;
                bindData.getClass();
                List list = placeDetailsCompactFragment.o;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("content");
                    throw null;
                }
                boolean contains = list.contains(ContentType.MEDIA);
                boolean showHeader = placeDetailsCompactFragment.u;
                // i stays 0 when the view model holds no place or the place has no item list, so
                // postBind then receives a count of 0.
                int i = 0;
                PlaceDetailsViewModel viewModel = placeDetailsCompactFragment.c;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Source place = (Source) ((PlaceInfo) viewModel.placeState.getValue());
                if (place != null) {
                    List list2 = place.items;
                    if (list2 != null) {
                        i = list2.size();
                    }
                }
                actionRowHolder.postBind(bindData, fragmentFlag, contains, showHeader, i);
                closeCallback = Unit.INSTANCE;
                break;
            }
            default: {
                // The argument must be an Integer or null; anything else throws
                // ClassCastException.
                Integer integer = (Integer) obj;
                ((IntHandler) target).invoke(integer);
                closeCallback = Unit.INSTANCE;
                break;
            }
        }
        return closeCallback;
    }
}
