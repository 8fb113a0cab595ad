/*
 * Static helpers with no common data path: unit and equality utilities, coroutine launch wrappers
 * whose int mask swaps in default handlers, Drawable-to-Bitmap rendering, rotation and
 * byte-escaping conversions, list builders, parsing of server JSON responses, and construction of
 * a registration request protobuf. The only shared state is a few public static fields plus the
 * IntervalScheduler singleton, which parseResponse updates. launchWithDefaults feeds launchAsync,
 * and parseResponse hands each message object to MessageParser. The other methods stand alone and
 * need no call order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import ie.nordavex.extremepush.api.model.LocationItem;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetworkUtils {
    public static CacheStore cachedContext;

    /**
     * Uses the system display density rather than a Context's, and the cast truncates toward zero:
     * 3 dp at density 2.625 gives 7.875, which becomes 7.
     */
    public static final int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean objectsEqual(Object first, Object second) {
        // True for the same reference, which covers both being null; a null first with a non-null
        // second gives false, otherwise first.equals decides.
        return first == second ? true : (first != null ? first.equals(second) : false);
    }

    // Bit 8 of mask selects the default error handler.
    public static void launchWithDefaults(int mask, UnaryBlock onComplete, BinaryBlock errorHandler,
                                          BinaryBlock block, LaunchScope scope) {
        LaunchOption option = LaunchOption.STANDARD;
        // With bit 8 set the caller's errorHandler is ignored entirely.
        BinaryBlock handler = (mask & 8) != 0 ? new Invoker(2, 7, null) : errorHandler;
        CoroutineTask task = new CoroutineTask(1, 5, null);
        // Mask 1 leaves bits 2 and 4 clear, so launchAsync keeps the handler and task chosen here
        // instead of swapping in its own defaults; the same task object serves both as completion
        // and inside the block.
        launchAsync(1, task, handler, new CoroutineBlock(option, onComplete, block, task, handler, null), scope);
    }

    public static final EventChannel createChannel() {
        return kotlinx.coroutines.channels.ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    // Bits 2 and 4 of mask select the default error and completion handlers.
    public static TaskHandle launchAsync(int mask, UnaryBlock onComplete, BinaryBlock errorHandler,
                                         BinaryBlock block, LaunchScope scope) {
        Invoker starter = new Invoker(2, 0, null);
        BinaryBlock handler = (mask & 2) != 0 ? new Invoker(2, 1, null) : errorHandler;
        // With bit 4 set, onComplete is replaced; with both bits clear, both caller blocks are
        // used as given.
        UnaryBlock completion = (mask & 4) != 0 ? new CoroutineTask(1, 0, null) : onComplete;
        return CoroutineLaunchers.launch(scope, null, null,
                new CoroutineBlock(starter, block, completion, handler, null), 3);
    }

    /**
     * Returns the drawable's own bitmap when its config already matches the requested one and
     * either reusable is true or no rescaling is needed. Otherwise the drawable is rendered into a
     * new bitmap sized by the scale factor from SizeMath.
     */
    public static Bitmap drawableToBitmap(Drawable source, Bitmap.Config config, ScaleType size, ScaleContext allowInexactSize, boolean reusable) {
        if (source instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) source).getBitmap();

            // Null and HARDWARE both count as ARGB_8888, the same mapping used when allocating
            // below, so a match means a freshly drawn copy would have this same config.
            if (bitmap.getConfig() == (config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config)) {
                if (reusable) {
                    return bitmap;
                }

                // ScaleType.ORIGINAL makes the target equal the bitmap's own dimensions; any other
                // size is converted to pixels through ScaleHelper.
                int dstWidth = SizeMath.areEqual(size, ScaleType.ORIGINAL) ? bitmap.getWidth() : ScaleHelper.toPx(size.width, allowInexactSize);
                int dstHeight = SizeMath.areEqual(size, ScaleType.ORIGINAL) ? bitmap.getHeight() : ScaleHelper.toPx(size.height, allowInexactSize);
                double scale = SizeMath.scaleFactor(bitmap.getWidth(), bitmap.getHeight(), dstWidth, dstHeight, allowInexactSize);
                if (scale == 1.0) {
                    return bitmap;
                }
            }
        }

        Drawable drawable = source.mutate();
        Bitmap.Config[] supportedConfigs = ScaleHelper.SUPPORTED_CONFIGS;
        boolean isBitmapDrawable = drawable instanceof BitmapDrawable;

        // Sizes fall back to 512 px when the drawable reports none.
        BitmapDrawable widthSource = isBitmapDrawable ? (BitmapDrawable) drawable : null;
        Bitmap widthBitmap;
        int srcWidth;
        // A BitmapDrawable's pixel size is preferred because its intrinsic size is density-scaled
        // and may differ from the real bitmap.
        if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
            srcWidth = widthBitmap.getWidth();
        } else {
            srcWidth = drawable.getIntrinsicWidth();
        }
        if (srcWidth <= 0) {
            srcWidth = 512;
        }

        BitmapDrawable heightSource = isBitmapDrawable ? (BitmapDrawable) drawable : null;
        Bitmap heightBitmap;
        int srcHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            srcHeight = heightBitmap.getHeight();
        } else {
            srcHeight = drawable.getIntrinsicHeight();
        }
        if (srcHeight <= 0) {
            srcHeight = 512;
        }

        double scale = SizeMath.scaleFactor(srcWidth, srcHeight,
                SizeMath.areEqual(size, ScaleType.ORIGINAL) ? srcWidth : ScaleHelper.toPx(size.width, allowInexactSize),
                SizeMath.areEqual(size, ScaleType.ORIGINAL) ? srcHeight : ScaleHelper.toPx(size.height, allowInexactSize),
                allowInexactSize);
        // Each side is scaled then rounded, e.g. a 100x50 source with scale 2.5 yields a 250x125
        // bitmap.
        int dstWidth = MathUtils.roundToInt(srcWidth * scale);
        int dstHeight = MathUtils.roundToInt(scale * srcHeight);

        Bitmap bitmap = Bitmap.createBitmap(dstWidth, dstHeight,
                config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);

        // getBounds() returns the live rect, so its values are copied before it changes.
        Rect rect = drawable.getBounds();
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // The bounds are stretched to the whole bitmap so draw fills it, then the saved values are
        // restored so the caller's drawable keeps its layout.
        drawable.setBounds(0, 0, dstWidth, dstHeight);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    public static int degreesToOrientation(int degrees) {
        // Maps clockwise quarter turns to an index 0 to 3, e.g. 180 gives 2. Any other value, such
        // as 45, -90 or 360, goes to Check.fail with "Invalid rotation: 45"; the return 0 is
        // reached only if that call returns.
        switch (degrees) {
            case 0:
                return 0;
            case 90:
                return 1;
            case 180:
                return 2;
            case 270:
                return 3;
            default:
                Check.fail(TextJoin.prefixed(degrees, "Invalid rotation: "));
                return 0;
        }
    }

    public static final int SECURITY_LEVEL_NONE = 0;


    public static final ObjectPool objectPool = new ObjectPool(5);


    public static final AttributeKey SECURITY_LEVEL_KEY = new AttributeKey("io.grpc.internal.GrpcAttributes.securityLevel");

    public static final AttributeKey CLIENT_EAG_ATTRS_KEY = new AttributeKey("io.grpc.internal.GrpcAttributes.clientEagAttrs");




    /**
     * C-style escaping: the named control characters, backslash and both quotes get two-character
     * escapes, printable ASCII 0x20 to 0x7e is copied, and every other byte becomes a three-digit
     * octal escape.
     */
    public static String escapeBytes(ByteSequence bytes) {
        // The capacity is only a starting guess; escapes make the output longer and the builder
        // grows as needed.
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {

                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Bytes are signed, so anything above 0x7f is negative and fails this range
                    // test, landing in the octal branch.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The masks keep only the low 8 bits of the sign-extended byte: byte 0xFF
                        // is int -1, giving digits 3, 7, 7 and the escape "\377".
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static <E> ArrayList<E> newArrayList(E... elements) {
        int length = elements.length;
        ArgChecks.checkNonnegative(length, "arraySize");
        // Capacity is length plus 5 plus a tenth, e.g. 20 elements give 27; the sum is taken in
        // long so a huge length cannot overflow before the saturating cast.
        int capacity = HashCapacity.saturatedCast(length + 5L + length / 10);
        ArrayList<E> list = new ArrayList<>(capacity);
        Collections.addAll(list, elements);
        return list;
    }


    /**
     * Returns null on any JSON error or NullPointerException, including a missing "code". A
     * "message" field is optional and defaults to empty. When both arrays are present, "pushes"
     * wins and "messages" is ignored. Each element is serialized back to a string and parsed by
     * MessageParser.
     */
    public static ResponseMessage parseResponse(String json, WeakReference context) {
        JSONObject jsonobject;
        ResponseMessage result;
        try {
            jsonobject = new JSONObject(json);
            Log2.d("nc5", jsonobject.toString());
            String code = jsonobject.getString("code");
            String message = "";
            if (jsonobject.has("message")) {
                message = jsonobject.getString("message");
            }
            ArrayList<Message> pushes = new ArrayList<Message>();
            if (jsonobject.has("interval")) {
                // This side effect on the shared scheduler happens before the messages are parsed,
                // so it stays in place even when a later element makes the whole parse return
                // null.
                IntervalScheduler.getInstance().setInterval(jsonobject.getInt("interval"));
            }
            JSONArray jpushes = jsonobject.optJSONArray("pushes");
            JSONArray jmessages = jsonobject.optJSONArray("messages");
            int count;
            int i;
            if (jpushes != null) {
                count = jpushes.length();
                for (i = 0; i < count; i++) {
                    pushes.add(
                            MessageParser.parseMessage(jpushes.getJSONObject(i).toString(), context, true));
                }
            } else if (jmessages != null) {
                count = jmessages.length();
                for (i = 0; i < count; i++) {
                    pushes.add(
                            MessageParser.parseMessage(jmessages.getJSONObject(i).toString(), context, true));
                }
            }

            result = new ResponseMessage(code, message, pushes);
        } catch (JSONException e) {
            Log2.d("nc5", e.toString());
            result = null;


        } catch (NullPointerException e) {
            Log2.d("nc5", e.toString());
            result = null;
        }
        return result;
    }


    /**
     * Logs the raw input before parsing; a missing "success" field or any parse failure yields
     * false.
     */
    public static boolean parseSuccess(String json) {
        JSONObject jsonobject;
        try {
            Log2.d("nc5", "ParseSuccess Response " + json);
            jsonobject = new JSONObject(json);
            return jsonobject.optBoolean("success", false);

        } catch (JSONException e) {
            Log2.d("nc5", e.toString());
        } catch (NullPointerException e) {
            Log2.d("nc5", e.toString());
        }
        return false;
    }

    public static List asUnmodifiableList(List list) {
        // A FrozenList supplies its own derived list and a ListWrapper is unwrapped to its
        // delegate; any other list is wrapped, and the RandomAccess variant keeps that marker
        // visible to callers.
        if (list instanceof FrozenList) {
            return ((FrozenList) list).derivedList();
        } else if (list instanceof ListWrapper) {
            return ((ListWrapper) list).delegate;
        } else {
            return ((List) (list instanceof RandomAccess ? new RandomAccessListWrapper(list) : new ListWrapper(list)));
        }
    }

    /**
     * Fills a RequestProto builder from the request, action, source and options, and returns the
     * builder unbuilt so the caller can add further fields.
     */
    public static RequestBuilder buildRequest(RegistrationRequest request, int requestAction, RegistrationSource registrationSource, RegistrationOptions options) {
        int deviceType = 1;
        // Platform ordinals 0 to 4 map to device types 2, 4, 5, 7 and 8; for example ordinal 2
        // gives 5, and ordinal 5 or higher keeps the default 1.
        switch (request.platform.ordinal()) {
            case 0:
                deviceType = 2;
                break;
            case 1:
                deviceType = 4;
                break;
            case 2:
                deviceType = 5;
                break;
            case 3:
                deviceType = 7;
                break;
            case 4:
                deviceType = 8;
                break;
        }


        int deviceConnectivity = 3;
        // Only the programmatic Kotlin API source gets connectivity 2; every other source gets 3.
        if (registrationSource == RegistrationSource.PROGRAMMATIC_KOTLIN_API) {
            deviceConnectivity = 2;
        }

        RequestBuilder requestBuilder = RequestProto.newBuilder();

        ProtoBuilder appBuilder = AppProto.newBuilder();
        // Each copyOnWrite makes the builder's instance a private copy before the setter mutates
        // it, so the sequence must stay in front of every setter call.
        appBuilder.copyOnWrite();
        ((AppProto) appBuilder.instance).setName(request.name);
        appBuilder.copyOnWrite();
        ((AppProto) appBuilder.instance).setVersion(request.version);
        AppProto appProto = (AppProto) appBuilder.build();
        requestBuilder.copyOnWrite();
        ((RequestProto) requestBuilder.instance).setApp(appProto);

        // The registration flag is true only for action 2; the raw action value is stored as well.
        boolean isRegistration = requestAction == 2;
        requestBuilder.copyOnWrite();
        ((RequestProto) requestBuilder.instance).setRegistration(isRegistration);

        requestBuilder.copyOnWrite();
        ((RequestProto) requestBuilder.instance).setAction(requestAction);

        requestBuilder.copyOnWrite();
        ((RequestProto) requestBuilder.instance).setDeviceType(deviceType);

        requestBuilder.copyOnWrite();
        ((RequestProto) requestBuilder.instance).setConnectivity(deviceConnectivity);

        requestBuilder.copyOnWrite();
        ((RequestProto) requestBuilder.instance).setDefaults();

        boolean needsSyncSettings = options.needsSync;
        requestBuilder.copyOnWrite();
        ((RequestProto) requestBuilder.instance).setNeedsSync(needsSyncSettings);

        String extra = options.extra;
        // The extra sub-message is attached only when options.extra is non-null, so a null leaves
        // the field unset rather than empty.
        if (extra != null) {
            ProtoBuilder extraBuilder = ExtraProto.newBuilder();

            extraBuilder.copyOnWrite();
            ((ExtraProto) extraBuilder.instance).setValue(extra);

            requestBuilder.copyOnWrite();
            ((RequestProto) requestBuilder.instance).setExtra((ExtraProto) extraBuilder.build());
        }
        return requestBuilder;
    }
}
